/*
 * Hosts chart content in the view_chart_song_detail layout and exposes that layout's spinner
 * through getSpinner, so a fragment can fill and show it. The toolbar setup hook is overridden to
 * do nothing.
 */
package com.pellator.me2korea.domain.main.data.detail;

import android.os.Bundle;
import android.widget.Spinner;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;

public class ChartDetailActivity extends AbstractDetailActivity {
    public Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the base class runs against an inflated
        // hierarchy, and toolbar is used only after that call.
        setContentView(R.layout.view_chart_song_detail);
        super.onCreate(savedInstanceState);
        spinner = findViewById(R.id.post_spinner);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_16px);
    }

    @Override
    public void setupToolbar() {

    }

    public Spinner getSpinner() {
        return spinner;
    }
}
