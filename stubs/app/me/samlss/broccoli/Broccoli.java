/*
 * Stand-in for samlss's Broccoli (me.samlss.broccoli.Broccoli, not served by any registry): shows a grey
 * placeholder in the place of views whose content is still loading, and gives them back their own
 * background when it is removed.
 */
package me.samlss.broccoli;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Broccoli {

    private static final int PLACEHOLDER_COLOR = 0xFFDDDDDD;

    private final List<PlaceholderParameter> parameters = new ArrayList<>();

    /** The backgrounds of the views that show a placeholder. */
    private final Map<View, Drawable> backgrounds = new HashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        parameters.add(parameter);
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : parameters) {
            View view = parameter.getView();
            if (!backgrounds.containsKey(view)) {
                backgrounds.put(view, view.getBackground());
                view.setBackground(new ColorDrawable(PLACEHOLDER_COLOR));
            }
        }
    }

    public void removeAllPlaceholders() {
        for (Map.Entry<View, Drawable> shown : backgrounds.entrySet()) {
            shown.getKey().setBackground(shown.getValue());
        }
        backgrounds.clear();
        parameters.clear();
    }
}
