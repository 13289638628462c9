/*
 * Turns a spinner choice into its chart post id and reloads the page only when that id differs
 * from the post shown.
 */
package com.pellator.me2korea.domain.main.data.detail.chart;

import android.view.View;
import android.widget.AdapterView;

import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;

/**
 * Shows the chart post chosen in the spinner; choosing the one shown loads nothing.
 */
class ChartSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ChartFragment fragment;

    ChartSpinnerListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // post_id is held as a string; a non-numeric value throws NumberFormatException here.
        int postId = Integer.parseInt(((ChartPostInfo) parent.getItemAtPosition(position)).post_id);
        // The id is stored before loadPostDetail runs, because that load reads the post id from
        // the view; the check also keeps a repeat selection of the shown chart from reloading it.
        if (postId != fragment.postId) {
            fragment.postId = postId;
            ((ChartPresenter) fragment.presenter).loadPostDetail();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
