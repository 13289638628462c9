/*
 * The retry button reruns every section load of the data screen, not only the ones that failed.
 */
package com.pellator.me2korea.domain.main.data.submain;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final DataFragment fragment;

    RetryClickListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.loadData();
    }
}
