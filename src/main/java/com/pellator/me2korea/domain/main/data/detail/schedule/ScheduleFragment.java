/*
 * Shows a month-based schedule in a pull-to-refresh list whose rows come from the presenter
 * through the ScheduleView callbacks. onCreateView builds the views, reads the series type and
 * starting month from the host activity's intent, and asks the presenter for that month.
 * displaySchedule replaces the whole list, displayTopLoadMoreSchedule puts an earlier page in
 * front, and displayLoadMoreSchedule adds a later page at the end. The topMonth and bottomMonth
 * fields mark the first and last months in the list, and each load path updates the one it
 * extends. showEmpty and setEmptyVisible switch between the content view and the container layout.
 */
package com.pellator.me2korea.domain.main.data.detail.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.domain.common.LoadMoreFooter;
import com.pellator.me2korea.domain.main.data.detail.schedule.adapter.ScheduleAdapter;
import com.pellator.me2korea.domain.main.data.submain.adapter.TagMappingInfo;
import com.pellator.me2korea.util.DateUtils;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ScheduleFragment extends BaseFragment<ScheduleView, SchedulePresenter>
    implements ScheduleView {
  SwipeRefreshLayout.OnRefreshListener refreshListener = new RefreshListener(this);
  private HeaderAndFooterRecyclerView recyclerView;
  private LoadMoreFooter loadMoreFooter;
  LoadMoreFooter.OnLoadMoreListener loadMoreListener = new LoadMoreListener(this);
  private ScheduleAdapter adapter;
  private SwipeRefreshLayout refreshLayout;
  ImageButton refreshButton;
  protected Button retryButton;

  TextView monthLabel;

  String seriesType;
  String month;

  String topMonth;
  String bottomMonth;

  /**
   * The host must be a WhiteActionBarActivity, because the cast below needs it for its title view
   * and its intent extras.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    ImageView back = getActivity().findViewById(R.id.img_back);
    if (back != null){
      back.setVisibility(View.GONE);
    }
    View rootView;
    rootView = inflater.inflate(R.layout.fragment_schedule, container, false);

    // initViews runs before the adapter exists, so its container layout starts out invisible, and
    // setEmptyVisible then sees a null adapter as an empty list.
    initViews(rootView);
    refreshLayout = rootView.findViewById(R.id.refresh_layout);
    refreshLayout.setOnRefreshListener(refreshListener);
    refreshLayout.setColorSchemeResources(R.color.ColorPrimary);
    recyclerView = rootView.findViewById(R.id.recycler_view);
    recyclerView.setNestedScrollingEnabled(false);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(linearLayoutManager);

    monthLabel = rootView.findViewById(R.id.date_header);

    recyclerView.addOnScrollListener(new ScrollListener(this));
    loadMoreFooter = new LoadMoreFooter(getActivity(), recyclerView, loadMoreListener);

    // The adapter starts with a mutable empty list, so getItemCount works before the first load
    // and later appends can call addAll on it.
    List<ScheduleViewModel> items = new ArrayList<>();
    adapter = new ScheduleAdapter(getActivity(), items);

    recyclerView.setAdapter(adapter);

    WhiteActionBarActivity activity = (WhiteActionBarActivity) getActivity();

    Intent intent = activity.getIntent();
    seriesType = intent.getStringExtra("series_type");

    month = getActivity().getIntent().getStringExtra("month");
    // Both ends of the loaded range start at the requested month, so loading earlier or later
    // months starts from this month.
    topMonth = bottomMonth = month;
    // The series_type extra must be present here. A value other than the two handled leaves the
    // title as it was.
    if (seriesType.equals("schedule")) {
      activity.titleView.setText("日程");
    } else if (seriesType.equals("program")) {
      activity.titleView.setText("节目时间");
    }

    refreshButton = (ImageButton) rootView.findViewById(R.id.imgbutton_refresh);
    refreshButton.setOnClickListener(new RefreshClickListener(this));

    retryButton = rootView.findViewById(R.id.menu_button);
    retryButton.setVisibility(View.VISIBLE);
    retryButton.setOnClickListener(new RetryClickListener(this));

    // The loading indicator is cleared by displaySchedule or by showEmpty.
    showLoading();
    presenter.loadSchedule(seriesType , month);
    return rootView;
  }

  /**
   * Stops the loading indicator and the refresh button's animation. setEmptyVisible only shows the
   * empty state when the adapter holds no rows, so an empty result keeps any list already on
   * screen.
   */
  @Override
  public void showEmpty() {
    hideLoading();
    refreshButton.clearAnimation();
    setEmptyVisible(true);
  }

  /**
   * Parses a yyyy-MM string, adds shift months through Calendar and formats the result back, so
   * the year rolls over as needed. For example, December with a shift of 1 gives January of the
   * next year. Unparseable input returns null.
   */
  String shiftMonth(String month, int shift) {
    String dataInString = null;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
    try {
      Date date = formatter.parse(month);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.add(Calendar.MONTH, shift);
      dataInString = formatter.format(calendar.getTime());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return dataInString;
  }



  @Override protected SchedulePresenter createPresenter() {
    return new SchedulePresenter(this);
  }

  /**
   * An empty or null page leaves topMonth and the list unchanged, but the refresh indicator is
   * still stopped below.
   */
  @Override
  public void displayTopLoadMoreSchedule(List<ScheduleViewModel> items , String month) {
    Log.d("ScheduleFragment", "displayTopLoadMoreSchedule: ");
    if (items != null && items.size() > 0) {


      topMonth = month;
      monthLabel.setText(DateUtils.formatMonth(topMonth));

      Log.d("ScheduleFragment", "newDataItemCount: " + items.size());

      // Copies the current rows after the new ones, then makes the incoming list the adapter's
      // list. The earlier month ends up first, and the caller's list is now owned and changed by
      // the adapter.
      items.addAll(adapter.items);
      adapter.items = items;
      adapter.notifyDataSetChanged();
      // Jumps to the top so the prepended earlier month is what the user sees.
      recyclerView.getLayoutManager().scrollToPosition(0);
    }
    refreshLayout.setRefreshing( false);
  }

  protected void initViews(View rootView) {
    bindViews(rootView);
    // containerLayout and contentView are set outside the code shown. Here the container is hidden
    // until setEmptyVisible(true) reveals it.
    containerLayout = rootView.findViewById(R.id.recycler_view_container);
    containerLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void displaySchedule(List<ScheduleViewModel> items , Map<String, TagMappingInfo> tagMappings) {
    setEmptyVisible(false);
    hideLoading();
    Log.d("ScheduleFragment", "displaySchedule: ");
    adapter.items = items;
    adapter.tagMappings = tagMappings;
    adapter.notifyDataSetChanged();
    recyclerView.scrollToPosition(0);
    // Resets both bounds to the fragment's starting month rather than to anything in items, so a
    // full reload throws away any top or bottom paging done before.
    bottomMonth = topMonth = month;
    loadMoreFooter.setLoadState(LoadMoreFooter.STATE_FULL);
    refreshButton.clearAnimation();
  }

  /**
   * Appends a later month. A null or empty page sets footer STATE_NO_MORE and leaves bottomMonth as it
   * was. A non-empty page sets STATE_FULL.
   */
  @Override public void displayLoadMoreSchedule(List<ScheduleViewModel> items, String month) {
    Log.d("ScheduleFragment", "displayLoadMoreSchedule: ");
    if (items != null && items.size() > 0) {


      bottomMonth = month;


      // Appends in place, so the adapter's current list must be mutable.
      adapter.items.addAll(items);
      adapter.notifyDataSetChanged();
      loadMoreFooter.setLoadState(LoadMoreFooter.STATE_FULL);
    } else {
      loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);
    }
  }

  /**
   * With true, the container is shown and the content hidden only when no rows are loaded. With
   * false, the content is always restored.
   */
  public void setEmptyVisible(boolean b) {
    if (b) {
      if (adapter == null || adapter.items == null || adapter.items.isEmpty()) {
        containerLayout.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.INVISIBLE);
      }
    } else {
      containerLayout.setVisibility(View.INVISIBLE);
      contentView.setVisibility(View.VISIBLE);
    }
  }
}
