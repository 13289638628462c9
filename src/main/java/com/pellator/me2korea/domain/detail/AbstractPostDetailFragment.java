/*
 * Base post detail screen: it wires a bottom bar of zan, favourite and comment controls, a preview
 * comment list, a share pop-up and a loading overlay, and implements PostDetailView so
 * PostDetailPresenter can push counts, comments and post data back into it. A subclass such as
 * PostDetailFragment inflates its own layout, then calls initViews and initCommentsList before
 * asking the presenter to load, because the view fields those callbacks touch are only assigned
 * there. Zan and favourite reach the presenter only when PostActionApi reports a current user;
 * otherwise the login screen opens. The full comments screen is started for a result, and a
 * returned result refreshes the comment count and list.
 */
package com.pellator.me2korea.domain.detail;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.WhiteActionBarActivity;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.base.BaseFragment;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.domain.comments.CommentsFragment;
import com.pellator.me2korea.domain.comments.CommentsNavigator;
import com.pellator.me2korea.domain.comments.adapter.CommentAdapter;
import com.pellator.me2korea.domain.comments.adapter.OnCommentItemClickListener;
import com.pellator.me2korea.util.AppLog;

import java.util.List;

public abstract class AbstractPostDetailFragment extends BaseFragment<PostDetailView,PostDetailPresenter>
        implements  PostDetailView {

    /**
     * Null until the first showPostDetail; setLoading relies on this to show the loading overlay
     * only before any post has been displayed.
     */
    protected PostDetail postDetail;

    protected RelativeLayout contentLayout;

    protected ImageView coverImage;
    protected TextView titleView;

    private TextView     commentsHeader;
    private TextView     viewAllCommentsView;
    private TextView     noCommentsView;

    protected EditText   commentInput;
    protected TextView zanCountView;
    protected TextView favoriteCountView;
    protected TextView commentCountView;
    //顶部返回按钮
    protected ImageView backButton;
    protected FrameLayout zanLayout;
    protected FrameLayout favoriteLayout;
    protected FrameLayout commentLayout;
    protected LinearLayout bottomLayout;
    protected Button commentButton;

    /**
     * Stays null unless initCommentsList ran; onActivityResult checks it before reloading
     * comments.
     */
    private RecyclerView commentsList;//评论列表
    protected CommentAdapter commentAdapter;
    private OnCommentItemClickListener itemClickListener;//评论列表项点击事件

    /**
     * Read from the "post_id" fragment argument in initViews and passed to the zan and favourite
     * calls and to the comments screen.
     */
    public int postId;
    /**
     * With no current user nothing is sent to the presenter and the login screen opens instead;
     * zanPost follows the same pattern.
     */
    final void favoritePost() {
        if (PostActionApi.getCurrentUser() != null) {
            presenter.favoritePost(postId);
        }else{
            showLoginPrompt();
        }
    }
    final void zanPost() {
        if (PostActionApi.getCurrentUser() != null) {
            presenter.zanPost(postId);
        }else{
            showLoginPrompt();
        }
    }
    /**
     * Starts CommentsFragment inside WhiteActionBarActivity for this post, using 10002 as the
     * request code; onActivityResult acts when the result code is also 10002.
     */
    final void openComments() {
        Intent intent = new Intent(getActivity(), WhiteActionBarActivity.class);
        intent.putExtra("post_id",postId);
        intent.putExtra("fragment", CommentsFragment.class);
        startActivityForResult(intent, 10002);
    }


    /**
     * Must run after commentAdapter exists; initCommentsList calls it right after building the
     * adapter and before attaching it to the list.
     */
    protected void setupCommentListener() {
        itemClickListener = new CommentItemClickListener(this, this);
        commentAdapter.setOnItemClickListener(itemClickListener);
    }

    //显示底部弹出菜单
    public void showSharePopup() {
        // Inflated without a parent because the PopupWindow hosts it; the window spans the full
        // width and wraps its height.
        View popupView = getLayoutInflater().inflate(R.layout.popup_picture_actions, null);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height);

        // Focusable so the pop-up takes key events, such as back, while it is shown.
        popupWindow.setFocusable(true);

        ColorDrawable colorDrawable = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(colorDrawable);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // Each of the six share icons gets its own listener built with this fragment.
        ImageView option1 = (ImageView) popupView.findViewById(R.id.share_option1);
        option1.setOnClickListener(new WechatShareListener(this));
        ImageView option2 = (ImageView) popupView.findViewById(R.id.share_option2);
        option2.setOnClickListener(new MomentsShareListener(this));
        ImageView option3 = (ImageView) popupView.findViewById(R.id.share_option3);
        option3.setOnClickListener(new QqShareListener(this));
        ImageView option4 = (ImageView) popupView.findViewById(R.id.share_option4);
        option4.setOnClickListener(new QzoneShareListener(this));
        ImageView option5 = (ImageView) popupView.findViewById(R.id.share_option5);
        option5.setOnClickListener(new WeiboShareListener(this));
        ImageView option6 = (ImageView) popupView.findViewById(R.id.share_option6);
        option6.setOnClickListener(new ChooserShareListener(this));
        TextView option_cancel = (TextView) popupView.findViewById(R.id.share_option_cancel);
        // The cancel listener is also given the popup window it belongs to.
        option_cancel.setOnClickListener(new PopupCancelClickListener(this, popupWindow));


        // Anchored to the fragment's root view and pinned to the bottom edge with no offset, so
        // getView() must be non-null when this runs.
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The -1000 default marks a missing "new_comment_count" extra and leaves the count text
        // unchanged; data must be non-null in this branch.
        if(resultCode == 10002) {
            AppLog.log("PostDetailFragment --- onActivityResult " + resultCode);
            int new_count = data.getIntExtra("new_comment_count", -1000);
            if (new_count != -1000) {
                commentCountView.setText(String.valueOf(new_count));
            }
            if (commentsList != null ) {
                presenter.loadComments();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Looked up in the host activity's layout, not the fragment's, so it is null when the
        // activity has no toolbar_back view.
        backButton = getActivity().findViewById(R.id.toolbar_back);
        if (backButton != null) {
            backButton.setOnClickListener(new BackClickListener(this));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        Log.d("AbstractPostDetailFra", "onPause: " + String.valueOf(postId));
        super.onPause();
    }
    @Override
    public void onResume() {
        Log.d("AbstractPostDetailFra", "onResume: " + String.valueOf(postId));
        super.onResume();
    }

    @Override
    protected PostDetailPresenter createPresenter() {
        return new PostDetailPresenter(this);
    }
    @Override
    public void showLoadingOverlay() {
        // Calls the base hideLoading first, then setLoading(true), which only has an effect while
        // postDetail is still null.
        hideLoading();
        setLoading(true);
    }

    /**
     * true: if no post has been shown, the overlay becomes visible, the content turns INVISIBLE
     * (keeping its space) and the back button is removed. false: overlay hidden and content shown
     * regardless of postDetail, while the back button's visibility is left as it was.
     */
    public void setLoading(boolean active) {
        if (active) {
            if (postDetail == null) {
                containerLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.INVISIBLE);
                if (backButton != null) {
                    backButton.setVisibility(View.GONE);
                }
            }
        } else {
            containerLayout.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoginPrompt() {
       CommentsNavigator.openLogin(getActivity());
    }

    @Override
    public void showPostDetail(PostDetail postDetail) {
        // Counts arrive as strings; setTextOrZero shows blank or null ones as 0.
        setLoading(false);
        this.postDetail = postDetail;

        setTextOrZero(favoriteCountView, postDetail.favorite_count);
        setTextOrZero(zanCountView, postDetail.zan_count);
        setTextOrZero(commentCountView, postDetail.comment_count);
    }


    @Override
    public void setComments(List<JsonComment> comments) {
        commentsHeader.setVisibility(View.VISIBLE);
        commentAdapter.comments = comments;
        commentAdapter.notifyDataSetChanged();

        if (comments.isEmpty()) {
            viewAllCommentsView.setVisibility(View.INVISIBLE);
            noCommentsView.setVisibility(View.VISIBLE);
        } else {
            viewAllCommentsView.setVisibility(View.VISIBLE);
            noCommentsView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null or empty string shows "0"; for example, favorite_count "" displays 0 while "12"
     * displays 12.
     */
    private void setTextOrZero(TextView textView, String value) {
        if (value != null && !value.equals("")) {
            textView.setText(value);
        } else {
            textView.setText("0");
        }
    }
    @Override
    public int getPostId() {
        return postId;
    }
    @Override
    public void setZanCount(int count) {
        zanCountView.setText(String.valueOf(count));
    }

    @Override
    public void setFavoriteCount(int count) {
        favoriteCountView.setText(String.valueOf(count));
    }

    @Override
    public void setItemCount(View view, int itemCount) {
        LinearLayout layout = (LinearLayout) view;
        TextView countView = layout.findViewById(R.id.tabCount);
        countView.setText(String.valueOf(itemCount));
    }

    @Override
    public void showToastMessage(String message) {
        super.showToastMessage(message);
    }


    /**
     * Needs fragment arguments: getInt returns 0 when "post_id" is absent, and a null Bundle
     * throws. Runs initBottomBar, bindViews and then initContentViews; the comment list is set up
     * separately by initCommentsList.
     */
    protected void initViews(View view) {

        titleView = view.findViewById(R.id.postTitle);
        Bundle args = getArguments();
        postId = args.getInt("post_id");

        commentButton = view.findViewById(R.id.commentButton);
        commentButton.setVisibility(View.VISIBLE);
        commentButton.setOnClickListener(new CommentButtonClickListener(this));


        initBottomBar(view);
        bindViews(view);
        initContentViews(view);
    }

    protected void initBottomBar(View view) {
        coverImage = view.findViewById(R.id.coverImage);
        commentInput = view.findViewById(R.id.commentInput);
        zanCountView = view.findViewById(R.id.zanCount);
        favoriteCountView = view.findViewById(R.id.favoriteCount);
        commentCountView = view.findViewById(R.id.commentCount);
        favoriteLayout = view.findViewById(R.id.favoriteLayout);
        zanLayout= view.findViewById(R.id.zanLayout);
        commentLayout = view.findViewById(R.id.commentLayout);

        // Made unfocusable so tapping it does not start text entry here; the tap goes to
        // CommentBoxClickListener instead.
        commentInput.setFocusable(false);
        commentInput.setFocusableInTouchMode(false);
        commentInput.setOnClickListener(new CommentBoxClickListener(this));

        // Layouts may omit these three containers, so each listener is attached only when its view
        // exists; commentInput has no such check and must be present.
        if (favoriteLayout != null) {
            favoriteLayout.setOnClickListener(new FavoriteClickListener(this));
        }
        if (zanLayout != null) {
            zanLayout.setOnClickListener(new ZanClickListener(this));
        }
        if (commentLayout != null) {
            commentLayout.setOnClickListener(new CommentEntryClickListener(this));
        }
        bottomLayout = view.findViewById(R.id.bottomlayout);
    }

    protected void initCommentsList(View view) {

        // The adapter is built and its click listener attached before it is set on the list. The
        // header, view-all and no-comments views start INVISIBLE until setComments decides.
        commentsList = view.findViewById(R.id.postCommentsList);
        commentsList.setLayoutManager(new CommentLayoutManager(this, getActivity()));
        commentAdapter = new CommentAdapter(getActivity(), true);
        setupCommentListener();
        commentsList.setAdapter(commentAdapter);
        viewAllCommentsView = view.findViewById(R.id.viewAllComments);
        viewAllCommentsView.setOnClickListener(new ViewAllCommentsClickListener(this));
        noCommentsView = view.findViewById(R.id.noComments);
        commentsHeader = view.findViewById(R.id.commentsHeader);

        viewAllCommentsView.setVisibility(View.INVISIBLE);
        noCommentsView.setVisibility(View.INVISIBLE);
        commentsHeader.setVisibility(View.INVISIBLE);
    }

    protected void initContentViews(View view) {
        // Content starts visible and the overlay hidden, and setLoading later swaps them.
        // containerLayout is not declared in this class but is assigned here.
        contentLayout = view.findViewById(R.id.contentLayout);
        contentLayout.setVisibility(View.VISIBLE);
        containerLayout = view.findViewById(R.id.container_layout);
        containerLayout.setVisibility(View.INVISIBLE);

    }
}
