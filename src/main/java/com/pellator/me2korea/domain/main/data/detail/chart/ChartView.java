package com.pellator.me2korea.domain.main.data.detail.chart;

import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.domain.detail.PostDetailView;
import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;

import java.util.List;

/**
 * A chart post's page, as ChartPresenter fills it: the charts for the spinner, and the comments.
 */
public interface ChartView extends PostDetailView {

    void showChartPosts(List<ChartPostInfo> postInfos);

    void stopRefreshing();

    void showComments(List<JsonComment> comments);
}
