/*
 * Receives the rank rules, one UserRankRule per level, after the presenter has built them.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.userrankrules;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.repositories.model.UserRankRule;

import java.util.List;

/**
 * The points rules screen.
 */
public interface RankRulesView extends BaseView {

    void onRulesLoaded(List<UserRankRule> rules);
}
