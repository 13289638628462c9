/*
 * Stand-in for Broccoli's me.samlss.broccoli.PlaceholderParameter (not served by any registry): the view
 * a placeholder stands over.
 */
package me.samlss.broccoli;

import android.view.View;

public class PlaceholderParameter {

    private View view;

    public View getView() {
        return view;
    }

    public static class Builder {

        private final PlaceholderParameter parameter = new PlaceholderParameter();

        public Builder setView(View view) {
            parameter.view = view;
            return this;
        }

        public PlaceholderParameter build() {
            return parameter;
        }
    }
}
