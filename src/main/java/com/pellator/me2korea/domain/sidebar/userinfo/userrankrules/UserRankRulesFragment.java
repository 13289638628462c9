/*
 * Shows the signed-in user's name, avatar, rank and points, a progress bar toward the next level,
 * and fixed text on how points are earned and what each level needs. onCreateView binds the
 * widgets, colors them, reads the current user and asks the presenter for the rank rules.
 * onRulesLoaded then fills every widget from that user and scales the progress bar using the rule
 * whose level matches the user's rank. The user must be read before the rules are requested,
 * because onRulesLoaded draws nothing when user is null.
 */
package com.pellator.me2korea.domain.sidebar.userinfo.userrankrules;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.cache.repositories.model.UserRankRule;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.util.ImageUtil;

import java.util.List;

public class UserRankRulesFragment extends BaseFragment<RankRulesView, RankRulesPresenter> implements
        RankRulesView {

    /**
     * Snapshot of the current user taken in onCreateView; onRulesLoaded reads the name, avatar
     * URL, rank and point from it.
     */
    public MeResponse user;
    /**
     * Last list passed to onRulesLoaded; while it is null the progress bar is not updated.
     */
    public List<UserRankRule> rules;
    private ImageView rankBadgeView;
    private ImageView pointBadgeView;
    private TextView rankText;
    private TextView pointText;
    private TextView displayNameText;
    private ImageView avatarView;
    private TextView rulesText;
    private TextView levelsText;
    private ProgressBar levelProgressBar;
    private TextView levelText;
    private TextView nextLevelText;


    /**
     * Needs the views bound in onCreateView. mutate() gives each badge its own drawable state, so
     * tinting one does not recolor other views that share the same background resource.
     */
    private void applyTextColors() {
        this.rankText.setTextColor(Color.parseColor("#ff8888"));
        this.pointText.setTextColor(Color.parseColor("#ff8888"));
        this.rankBadgeView.getBackground().mutate().setTint(Color.parseColor("#ff8888"));
        this.pointBadgeView.getBackground().mutate().setTint(Color.parseColor("#ff8888"));
        this.displayNameText.setTextColor(Color.parseColor("#555555"));
        this.levelText.setTextColor(Color.parseColor("#ff8888"));
        this.nextLevelText.setTextColor(Color.parseColor("#ff8888"));

    }

    @Override
    public void onRulesLoaded(List<UserRankRule> rules) {
        // The rules are stored even when there is no user, but nothing is drawn in that case.
        this.rules = rules;

        if (user != null) {
            this.displayNameText.setText(user.display_name);
            String url = user.user_url;
            // Only an empty, non-null URL sets the bundled profile icon directly. Any other value,
            // null included, goes to ImageUtil with that icon passed as its last argument.
            if (url != null && url.equals("")) {
                this.avatarView.setImageDrawable(getResources().getDrawable(R.drawable.profile_icon));
            } else {
                ImageUtil.loadImage(getActivity(), user.user_url, this.avatarView, R.drawable.profile_icon);
            }

            this.rankText.setText(user.rank);
            this.pointText.setText(user.point);
            // A point string that does not parse as an integer counts as 0 for the progress
            // calculation, while the raw text is still shown.
            int point;
            try {
                point = Integer.parseInt(user.point);
            } catch (Exception e) {
                e.printStackTrace();
                point = 0;
            }

            try {
                // The rank is stored as e.g. "3级"; strip the suffix to get the level number
                int rank = Integer.parseInt(user.rank.replace("级", ""));
                this.levelText.setText("Lv" + rank);
                this.nextLevelText.setText("Lv" + (rank + 1));

                // Progress is relative to the current level: the matching rule's minPoint is
                // subtracted from point, and the result is divided by the rule's span. For
                // example, rank 3 with minPoint 500, maxPoint 2000 and 1250 points gives (750 /
                // 1500) * 100 = 50.
                if (this.rules != null) {
                    int rate = 0;
                    for (UserRankRule rule : this.rules) {
                        // The first rule whose level equals the rank is used.
                        if (rank == rule.level) {
                            rate = rule.maxPoint - rule.minPoint;
                            point -= rule.minPoint;
                            break;
                        }
                    }

                    int pos = (int) (((double) point / rate) * 100);
                    this.levelProgressBar.setProgress(pos);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }

            // The earning rules and level ranges below are fixed text and are not built from the
            // loaded rules list.
            StringBuffer buffer = new StringBuffer();
            buffer.append("1. 新用户注册可获得5个人气值\n");
            buffer.append("2. 发表一条评论可获得2个人气值\n");
            buffer.append("3. 得到一条回复可获得1个人气值\n");
            buffer.append("4. 点赞一篇文章可获得1个人气值\n");
            buffer.append("5. 点赞一条评论可获得1个人气值\n");
            buffer.append("6. 自己的评论被其他人点赞可获得2个人气值\n");
            buffer.append("7. 收藏一篇文章可获得1个人气值\n");
            buffer.append("8. 点赞或回复自己的评论均无法获得人气值");
            this.rulesText.setText(buffer.toString());

            // setLength(0) empties the buffer so it can be reused for the level table.
            buffer.setLength(0);
            buffer.append("Lv1: 人气值 0-100\n");
            buffer.append("Lv2: 人气值 100-500\n");
            buffer.append("Lv3: 人气值 500-2000\n");
            buffer.append("Lv4: 人气值 2000-5000\n");
            buffer.append("Lv5: 人气值 5000-10000");
            this.levelsText.setText(buffer.toString());
        }
    }

    @Override
    protected RankRulesPresenter createPresenter() {
        return new RankRulesPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.user_rank_rules_view, container, false);

        // The host activity must be an AbstractDetailActivity, or this cast throws. A missing
        // title view just leaves the title unchanged.
        TextView title = ((AbstractDetailActivity)this.getActivity()).titleView;
        if (title != null) {
            title.setText("积分规则");
        }

        this.displayNameText = view.findViewById(R.id.rank_rules_display_name);
        this.rankText = view.findViewById(R.id.rank_rules_rank);
        this.pointText = view.findViewById(R.id.rank_rules_point);
        this.rankBadgeView = view.findViewById(R.id.rank_rules_rank_badge);
        this.pointBadgeView = view.findViewById(R.id.rank_rules_point_badge);
        this.levelProgressBar = view.findViewById(R.id.levelProgressBar);
        this.levelText = view.findViewById(R.id.rank_rules_level);
        this.nextLevelText = view.findViewById(R.id.rank_rules_next_level);
        this.avatarView = view.findViewById(R.id.rank_rules_avatar);
        this.rulesText = view.findViewById(R.id.rank_rules_rules);
        this.levelsText = view.findViewById(R.id.rank_rules_levels);

        // Runs only after every view above has been found, because it dereferences them.
        applyTextColors();

        // user is assigned before loadRankRules, so onRulesLoaded sees it even if the rules arrive
        // at once.
        user = PostActionApi.getCurrentUser();
        presenter.loadRankRules();

        return view;
    }
}
