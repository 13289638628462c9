/*
 * Looks up each picture name as a drawable in the app's own package and returns the ids in the
 * order of the names.
 */
package com.pellator.me2korea.domain.welcome.activity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the guide pages' picture names into their drawable ids.
 */
public class ResourceMapper implements Function<List<String>, List<Integer>> {

    private final WelcomeGuideActivity activity;

    public ResourceMapper(WelcomeGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<Integer> apply(List<String> names) {
        List<Integer> ids = new ArrayList<>();
        for (String name : names) {
            // getIdentifier gives 0 when no drawable has that name, and that 0 still takes the
            // name's place in the list.
            ids.add(activity.getResources().getIdentifier(name, "drawable", activity.getPackageName()));
        }
        return ids;
    }
}
