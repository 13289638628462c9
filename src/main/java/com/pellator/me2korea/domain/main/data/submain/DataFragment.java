/*
 * Builds the data screen, which shows four lists: chart posts, recommended songs, important
 * schedules and programs. Each list starts with blank placeholder rows and gets real data when the
 * presenter calls a show method back. onCreateView wires views and listeners, fills the
 * placeholders through initAdapters, then asks the presenter to load. Each show method replaces
 * one adapter's list, redraws it and unfreezes it. updateContentVisibility switches between the
 * container layout and the loading layout, depending on whether the adapters still hold
 * placeholders.
 */
package com.pellator.me2korea.domain.main.data.submain;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.cache.db.DataImportantInfo;
import com.pellator.me2korea.cache.db.RecommendSong;
import com.pellator.me2korea.domain.main.data.detail.recommend_song.RecommendSongAdapter;
import com.pellator.me2korea.domain.main.data.submain.adapter.ChartPostInfo;
import com.pellator.me2korea.domain.main.data.submain.adapter.DataChartPostInfoAdapter;
import com.pellator.me2korea.domain.main.data.submain.adapter.DataRecommendSongAdapter;
import com.pellator.me2korea.domain.main.data.submain.adapter.ImportantScheduleAdapter;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DataFragment extends BaseFragment<DataView, DataPresenter> implements DataView {
    //--- Variables
    private RecyclerView chartRecycler;
    DataChartPostInfoAdapter chartAdapter;

    private RecyclerView recommendRecycler;
    /**
     * Declared as the base song adapter but assigned a DataRecommendSongAdapter in initAdapters;
     * showRecommendSongs writes its songs list directly.
     */
    private RecommendSongAdapter recommendAdapter;

    private RecyclerView scheduleRecycler;
    private ImportantScheduleAdapter scheduleAdapter;

    private RecyclerView programRecycler;
    /**
     * Same adapter class as the schedule list, told apart by the type string "program"; only this
     * adapter receives tag mappings, so only program rows can show a tag.
     */
    private ImportantScheduleAdapter programAdapter;

    private SwipeRefreshLayout refreshLayout;
    private LinearLayout loadingLayout;
    protected Button retryButton;

    /**
     * Created with the fragment, before any view exists, and attached to the swipe layout in
     * onCreateView.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshListener(this);

    //--- Methods
    final String formatCurrentYearMonth() {
        // The pattern gives a four-digit year, a hyphen and a zero-padded month, using the default
        // locale and time zone; a new formatter is built on each call, so calls share no formatter
        // state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date currentDate = new Date();

        String currentMonth = format.format(currentDate);

        return currentMonth;
    }

    /**
     * Gives every list blank rows so the screen has its shape before data arrives: 5 chart
     * entries, 3 songs, 5 schedules and 5 programs. Each is a default-constructed object whose
     * null name or title the adapters treat as a placeholder. Must run after onCreateView has
     * found the recycler views, and before any show method, since those write straight into these
     * adapters.
     */
    private void initAdapters() {
        // Chart Post Infos
        List<ChartPostInfo> infos = new LinkedList<>();
        for (int i = 0; i < 5; i ++) {
            infos.add(new ChartPostInfo());
        }
        chartAdapter = new DataChartPostInfoAdapter(getActivity(), infos);
        chartRecycler.setAdapter(chartAdapter);
        chartRecycler.setLayoutFrozen(true); // Disable scrolling while placeholder shown

        List<RecommendSong> songs = new LinkedList<>();
        for (int i = 0; i < 3; i ++) {
            songs.add(new RecommendSong());
        }
        recommendAdapter = new DataRecommendSongAdapter(getActivity(), songs, new DataRecommendSongListener(this));
        recommendRecycler.setAdapter(recommendAdapter);
        // The song list is frozen like the chart list; the schedule and program lists are not
        // frozen here.
        recommendRecycler.setLayoutFrozen(true);

        List<DataImportantInfo> schedules = new LinkedList<>();
        for (int i = 0; i < 5; i ++) {
            schedules.add(new DataImportantInfo());
        }
        scheduleAdapter = new ImportantScheduleAdapter(getActivity(), schedules, "schedule");
        scheduleRecycler.setAdapter(scheduleAdapter);

        List<DataImportantInfo> programes = new LinkedList<>();
        for (int i = 0; i < 5; i ++) {
            programes.add(new DataImportantInfo());
        }
        programAdapter = new ImportantScheduleAdapter(getActivity(), programes, "program");
        programRecycler.setAdapter(programAdapter);
    }

    @Override
    public void showRecommendSongs(List<RecommendSong> songs) {
        recommendAdapter.songs = songs;
        recommendAdapter.notifyDataSetChanged();
        // Unfreezing lets the list scroll again now that it holds real rows; the given list is
        // used as is, so an empty list leaves no rows.
        recommendRecycler.setLayoutFrozen(false);
    }

    @Override
    public void onAttach(Context context) {
        Log.d("DataFragment", "onAttach: ");
        super.onAttach(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d("DataFragment", "onCreateView: ");
        final View view = inflater.inflate(R.layout.fragment_data, container, false);

        loadingLayout = view.findViewById(R.id.loadingLayout);
        // containerLayout is not declared in this class and comes from the base class; it starts
        // hidden, so only the loading layout shows until updateContentVisibility changes it.
        containerLayout = view.findViewById(R.id.container);
        containerLayout.setVisibility(View.GONE);
        // Charts ----------------------------------------------------------------------------------
        // chart section
        chartRecycler = view.findViewById(R.id.chart_post_list);
        // chart section: Create horizontal layout manager
        LinearLayoutManager chartLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal so the chart logos sit in one row; the other three lists use vertical layout
        // managers.
        chartLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // chart section: Set layout
        chartRecycler.setLayoutManager(chartLayoutManager);

        TextView chartMoreView = view.findViewById(R.id.chart_more);
        chartMoreView.setOnClickListener(new ChartMoreClickListener(this));

        // Latest Recommend Songs -------------------------------------------------------------------
        // recommend section
        recommendRecycler = view.findViewById(R.id.songs);
        // Nested scrolling is turned off here and likewise for the schedule and program lists.
        recommendRecycler.setNestedScrollingEnabled(false);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        TextView recommendMoreView = view.findViewById(R.id.recommend_more);
        recommendMoreView.setOnClickListener(new RecommendMoreClickListener(this));

        // Important Schedules ----------------------------------------------------------------------
        // schedule section
        scheduleRecycler = view.findViewById(R.id.schedule_list);
        scheduleRecycler.setNestedScrollingEnabled(false);
        scheduleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        TextView scheduleMoreView = view.findViewById(R.id.schedule_more);
        scheduleMoreView.setOnClickListener(new ScheduleMoreClickListener(this));

        // Important Programes ----------------------------------------------------------------------
        // program section
        programRecycler = view.findViewById(R.id.program_list);
        programRecycler.setNestedScrollingEnabled(false);
        programRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        TextView programMoreView = view.findViewById(R.id.program_more);
        programMoreView.setOnClickListener(new ProgramMoreClickListener(this));

        // Refresh
        refreshLayout = view.findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);

        // Button retry
        retryButton = view.findViewById(R.id.retry);
        // Made visible here whatever the load state; clicks go to RetryClickListener with this
        // fragment.
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new RetryClickListener(this));

        // Load data
        initAdapters();
        // Called after initAdapters because the presenter's callbacks, such as showChartPostInfos,
        // dereference the adapter fields, which are null until initAdapters runs.
        presenter.loadData();

        return view;
    }

    @Override
    public void onDestroy() {
        Log.d("DataFragment", "onDestroy: ");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Log.d("DataFragment", "onDetach: ");
        super.onDetach();
    }

    @Override
    public void onPause() {
        Log.d("DataFragment", "onPause: ");
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d("DataFragment", "onResume: ");
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d("DataFragment", "onStart: ");
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d("DataFragment", "onStop: ");
        super.onStop();
    }

    @Override
    public void reloadData() {
        // Ends the swipe spinner first, then calls updateContentVisibility(true), which shows the
        // container only if all four adapters still hold placeholders.
        stopRefreshing();
        updateContentVisibility(true);
    }

    @Override
    protected DataPresenter createPresenter() {
        return new DataPresenter(this);
    }

    @Override
    public void showImportantSchedules(List<DataImportantInfo> infos, String type, Map<String, TagMappingInfo> tagMappingInfos) {
        // The type string picks the target list; a value other than "schedule" or "program" is
        // ignored, and a null type throws NullPointerException. Tag mappings are stored only for
        // programs.
        if (type.equals("schedule")) {
            scheduleAdapter.items = infos;
            scheduleAdapter.notifyDataSetChanged();
            scheduleRecycler.setLayoutFrozen(false);
        } else if (type.equals("program")) {
            programAdapter.items = infos;
            programAdapter.tagMappings = tagMappingInfos;
            programAdapter.notifyDataSetChanged();
            programRecycler.setLayoutFrozen(false);
        }
    }

    @Override
    public void showChartPostInfos(List<ChartPostInfo> infos) {
        // Hides the container and shows the loading layout before binding the chart rows; the
        // other show methods leave visibility alone.
        updateContentVisibility(false);
        chartAdapter.items = infos;
        chartAdapter.notifyDataSetChanged();
        chartRecycler.setLayoutFrozen(false);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    // true: show the container layout if no section has loaded data; false: show the loading layout
    public void updateContentVisibility(boolean enabled) {
        if(enabled) {
            // All four checks must pass. For example, if only the charts have loaded,
            // chartAdapter.isPlaceholder() is false and neither layout changes. With enabled
            // false, the switch happens every time.
            if (chartAdapter.isPlaceholder() &&
                    recommendAdapter.isPlaceholder() &&
                    scheduleAdapter.isPlaceholder() &&
                    programAdapter.isPlaceholder()) {
                containerLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
            }
        } else {
            containerLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }
}
