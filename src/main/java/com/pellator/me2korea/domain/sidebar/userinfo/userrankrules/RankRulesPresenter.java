package com.pellator.me2korea.domain.sidebar.userinfo.userrankrules;

import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.cache.repositories.model.UserRankRule;

import java.util.ArrayList;
import java.util.List;

/**
 * The levels and the points each one spans (the ones the rules screen lists: Lv1 0-100 up to Lv5
 * 5000-10000).
 */
public class RankRulesPresenter extends ActivityPresenter<RankRulesView> {

    private static final int[] LEVEL_POINTS = {0, 100, 500, 2000, 5000, 10000};

    public void loadRankRules() {
        List<UserRankRule> rules = new ArrayList<>();
        for (int level = 1; level < LEVEL_POINTS.length; level++) {
            UserRankRule rule = new UserRankRule();
            rule.level = level;
            rule.minPoint = LEVEL_POINTS[level - 1];
            rule.maxPoint = LEVEL_POINTS[level];
            rules.add(rule);
        }
        view.onRulesLoaded(rules);
    }
}
