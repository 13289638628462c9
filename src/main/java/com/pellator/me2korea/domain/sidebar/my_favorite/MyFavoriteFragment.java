/*
 * Lists the user's favorite posts and offers an edit mode for selecting and deleting them.
 * onCreateView inflates its own layout, builds the list with a load-more footer and a
 * CollectionAdapter, wires the edit toolbar, enters normal mode through exitEditMode, shows the
 * loading view and asks the presenter to load. The presenter answers through showPosts, showEmpty
 * or deleteSelected. Edit state lives in the adapter's editMode flag and selectedIds set;
 * enterEditMode, exitEditMode and showPosts each replace the set with a new one. The host
 * activity's title and right-hand text switch between the two modes.
 */
package com.pellator.me2korea.domain.sidebar.my_favorite;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.common.LoadMoreFooter;
import com.pellator.me2korea.domain.sidebar.my_favorite.adapter.CollectionAdapter;
import com.takwolf.android.hfrecyclerview.HeaderAndFooterRecyclerView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MyFavoriteFragment extends BaseFragment<MyFavoriteView, MyFavoritePresenter> implements MyFavoriteView {
    //widgets
    private CheckBox selectAllCheckBox; //a variable to get this checkbox
    public TextView selectedCountView;  //shows how many posts have been selected


    //objects
    public CollectionAdapter adapter;
    private static String TAG = "COLLECTION";

    //widgets
    private SwipeRefreshLayout swipeRefreshLayout;
    private HeaderAndFooterRecyclerView recyclerView;
    private LinearLayout editLayout;  //variable to get the layout


    //select post listeners
    public interface SelectionListener {
        void onSelectionChanged();
    }

    /**
     * Handed to the adapter, which calls onSelectionChanged after every selection toggle.
     */
    SelectionListener selectionListener = new FavoriteSelectionListener(this);


    //=======================================
    //           load more
    //=======================================

    private LoadMoreFooter loadMoreFooter;

    /**
     * Passed to the LoadMoreFooter built in onCreateView.
     */
    LoadMoreFooter.OnLoadMoreListener loadMoreListener = new FavoriteLoadMoreListener(this);



    //=======================================
    //           edit mode
    //=======================================


    //enter edit mode
    final void enterEditMode() {
        //get the layout of edit toolbar
        AbstractDetailActivity detailActivity = (AbstractDetailActivity) getActivity();

        // The right text becomes the cancel that leaves edit mode; exitEditMode sets it back.
        detailActivity.titleView.setText("编辑");
        detailActivity.headerImage.setVisibility(View.GONE);
        detailActivity.rightTextView.setVisibility(View.VISIBLE);
        detailActivity.rightTextView.setText("取消");
        detailActivity.rightTextView.setOnClickListener(v -> exitEditMode());
        adapter.editMode = true;
        // A fresh empty set is used each time, so no earlier selection carries into a new edit
        // session.
        adapter.selectedIds = new HashSet<Integer>();

        // Because the set was just emptied, the count reads "已选择0条".
        updateSelectedCount();
        // Rebinding every row makes the adapter show the checkboxes now that editMode is true.
        adapter.notifyDataSetChanged();
        editLayout.setVisibility(View.VISIBLE); //show the bottom toolbar
        // setChecked fires the select-all listener only when the box was checked before.
        selectAllCheckBox.setChecked(false);

    }

    final void updateSelectedCount() {

        // set text name
        if (selectedCountView != null) {
            // The text follows the set's size; with three ids selected it reads "已选择3条". It needs
            // the adapter and its selectedIds to exist.
            selectedCountView.setText("已选择" + adapter.selectedIds.size() + "条");

        }
    }

    // exit edit mode
    public void exitEditMode() {

        //get the normal layout
        AbstractDetailActivity detailActivity = (AbstractDetailActivity) getActivity();

        // Restores the normal title and sets the right-hand text to "编辑", so it now enters edit
        // mode.
        detailActivity.titleView.setText("我的收藏");
        detailActivity.headerImage.setVisibility(View.GONE);
        detailActivity.rightTextView.setVisibility(View.VISIBLE);
        detailActivity.rightTextView.setText("编辑");

        class EnterEditClickListener implements View.OnClickListener {
            final MyFavoriteFragment fragment;

            public EnterEditClickListener(MyFavoriteFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onClick(View v) {
                fragment.enterEditMode();
            }
        }

        // In normal mode the right text enters edit mode.
        detailActivity.rightTextView.setOnClickListener(new EnterEditClickListener(this));

        adapter.editMode = false;
        // Dropping the old set discards any selection made in edit mode.
        adapter.selectedIds = new HashSet<Integer>();

        updateSelectedCount();
        adapter.notifyDataSetChanged();
        // Hides the bottom edit toolbar.
        editLayout.setVisibility(View.GONE); //no show
        selectAllCheckBox.setChecked(false);

    }

    /* edit mode prep */
    private void initEditViews(LinearLayout editLayout) {
        //判断该元素是否选择
        selectAllCheckBox = (CheckBox) editLayout.findViewById(R.id.select_all);
        // Select-all changes go to SelectAllCheckedListener, which holds a reference to this
        // fragment.
        selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckedListener(this));
        selectedCountView = (TextView) editLayout.findViewById(R.id.selected_count);

        // The view with the action_delete id is wired below to leave edit mode.
        TextView cancelDelete = (TextView) editLayout.findViewById(R.id.action_delete);

        //取消编辑操作监听器
        class ExitEditClickListener implements View.OnClickListener {
            final MyFavoriteFragment fragment;

            public ExitEditClickListener(MyFavoriteFragment fragment) {
                this.fragment = fragment;
            }
            public void onClick(View v) {
                fragment.exitEditMode();

            }
        }
        cancelDelete.setOnClickListener(new ExitEditClickListener(this));

    }


    //initial setup for views
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "posts posts: " );
        // The parent's returned view is not used; this fragment inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        // init view
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        initViews(view);

        // editLayout must be found before initEditViews and exitEditMode, both of which use it.
        editLayout = view.findViewById(R.id.edit_layout);
        bindViews(view);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh stays off for this list.
        swipeRefreshLayout.setEnabled(false);   //禁用刷新

        //initial setup for listview
        recyclerView = view.findViewById(R.id.favorite_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //create loadMoreFooter
        loadMoreFooter = new LoadMoreFooter(getActivity(), recyclerView, loadMoreListener);

        //set the adapter
        adapter = new CollectionAdapter(getActivity(), selectionListener);
        // The adapter must exist before exitEditMode runs, because that method writes its editMode
        // and selectedIds.
        recyclerView.setAdapter(adapter);

        // Must run before exitEditMode, which uses selectAllCheckBox and selectedCountView.
        initEditViews(editLayout);

        //set up the normal toolbar and cancel the edit layout
        exitEditMode();

        //show loading view
        showLoading();

        //loadData
        presenter.loadData();
        return view;
    }



    @Override
    protected MyFavoritePresenter createPresenter() {
        return new MyFavoritePresenter(this);
    }



    protected void initViews(View view) {
        bindViews(view);
        // The status container holds the loading or empty view and starts invisible until
        // showLoading(true) reveals it.
        containerLayout = (LinearLayout) view.findViewById(R.id.status_container_layout);

        //set it OFF
        containerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * With retry true, the status view replaces the content only when the adapter has no posts. A
     * non-empty list returns early and stays visible. The status branch also hides the right-hand
     * text, so edit mode can't be opened with nothing listed. With retry false the content view is
     * shown again.
     */
    public void showLoading(boolean retry) {
        //只有当Post列表为空时才显示
        if (retry) {
            if (adapter != null) {
                List<Post> posts = adapter.posts;
                if (posts != null && !posts.isEmpty()) {
                    return;
                }
            }
            //隐藏内容View，并显示状态View
            containerLayout.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.INVISIBLE);
            ((AbstractDetailActivity) getActivity()).rightTextView.setVisibility(View.GONE);
        } else {
            //显示内容View
            containerLayout.setVisibility(View.INVISIBLE);
            contentView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * methods for model view
     */
    @Override
    public void showPosts(List<Post> posts) {
        hideLoading();
        // Switches back from the status view to the list.
        showLoading(false); //hide the loading

        Log.d(TAG, "posts posts: " + posts);

        adapter.posts = posts;
        // Selections are reset because the new list may not contain the previously selected ids.
        adapter.selectedIds = new HashSet<>();

        adapter.notifyDataSetChanged();

        // After every load the footer is set to the no-more state.
        loadMoreFooter.setLoadState(LoadMoreFooter.STATE_NO_MORE);

        //load more
        if (posts == null || posts.isEmpty()) {
            // A null or empty result leaves the footer reading "暂无收藏".
            loadMoreFooter.tvText.setText("暂无收藏");
        }

    }

    @Override
    public void showEmpty() {
        hideLoading();
        loadMoreFooter.tvText.setText("暂无收藏");
        // Shows the status view unless the adapter already holds posts.
        showLoading(true);
    }

    @Override
    public void deleteSelected() {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // list; with post ids 1, 2, 3 and {2} selected, posts 1 and 3 remain.
        Iterator<Post> iterator = this.adapter.posts.iterator();
        while (iterator.hasNext()) {
            Post next = iterator.next();
            if (this.adapter.selectedIds.contains(next.id)) {
                iterator.remove();

            }
        }
        // Clearing the set makes the count read zero, and the redraw unchecks every box.
        this.adapter.selectedIds.clear();
        updateSelectedCount();
        this.adapter.notifyDataSetChanged();
    }

}
