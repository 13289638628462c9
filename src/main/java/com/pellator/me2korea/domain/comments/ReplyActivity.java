/*
 * One screen writes a reply to the post, a reply to a comment, or a report, chosen by the "type"
 * intent extra. onCreate binds the views, then initViews reads the extras, loads the current user,
 * fills the target line and sets up the toolbar. submitReply checks the trimmed text and passes it
 * to the presenter. When the presenter reports a new comment count, the activity returns result
 * 10002 with that count and finishes. The other CommentView callbacks do nothing here.
 */
package com.pellator.me2korea.domain.comments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellator.me2korea.R;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.base.BaseAppCompatActitvity;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.network.entities.MeResponse;

import java.util.List;

/** 回复标题评论/回复作者评论/举报都在ReplyActivity界面处理 */
public class ReplyActivity extends BaseAppCompatActitvity<CommentView, CommentPresenter> implements CommentView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.reply_info)
    TextView mReplyDest;

    @BindView(R.id.reply_content)
    AppCompatEditText mReplyContent;
    @BindView(R.id.page_title_info)
    TextView mPageTitle;
    /**
     * Compared with equalsIgnoreCase against "report " including the trailing space, so "report"
     * without it counts as a reply to the post. The extra must be present, because replyType is
     * dereferenced without a null check.
     */
    private String replyType;// type: "report " / reply_comment / 其他为回复本帖
    private String content ="";
    private int postId = 0;    /** 帖子id */
    private int commentId = 0; /** 评论id */
    private int authorId = 0;  /** 评论作者ID */
    /**
     * Optional extras; the target line is shown only when both are set.
     */
    private String commentAuthorName = null;
    private String commentContent = null;
    private int realFloor = 0;

    private MeResponse currentUser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        initViews();

    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    public void displayComments(List<JsonComment> comments) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public int getPostId() {
        return 0;
    }

    @Override
    public void updateFloor(View holder, int floor) {

    }

    /**
     * Code 10002 is the value CommentsFragment.onActivityResult checks for, and new_comment_count
     * carries the updated total.
     */
    @Override
    public void onCommentCountUpdated(int commentCount) {
        Intent intent = new Intent();
        intent.putExtra("new_comment_count", commentCount);
        setResult(10002,intent);

        finish();
    }

    @Override
    public void displayLoadMoreComments(List<JsonComment> comments) {

    }

    /**
     * Whitespace-only input trims to empty, shows a toast and sends nothing. Each branch returns
     * after exactly one presenter call.
     */
    final void submitReply() {
        content = mReplyContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.toast_empty_content);
            return;
        }
        // 写评论的3种方式
        if(replyType.equalsIgnoreCase("report ")) {
            // A report names the target comment and its author; the user's id, display name and
            // email come from currentUser.
            presenter.sendReport(currentUser.id,authorId, postId, commentId, currentUser.display_name, currentUser.email, content);
            return;
        }
        else if(replyType.equalsIgnoreCase("reply_comment")) { // 回复作者
            presenter.sendReply(currentUser.id,authorId, postId, commentId, currentUser.display_name, currentUser.email, content);
            return;
        }else { // 回复本帖
            // A reply to the post sends 0 as both author and comment id.
            presenter.sendReply(currentUser.id, 0 /**  回复本帖 */, postId, 0 /** 0:回复标题 */, currentUser.display_name, currentUser.email,content);
            return;
        }
    }

    /**
     * readIntentExtras runs first because the next steps read replyType and the comment extras;
     * loadCurrentUser fills the fields submitReply uses.
     */
    private void initViews(){
        readIntentExtras();
        loadCurrentUser();
        updateReplyDestText();
        setupToolbar();
    }

    /** 获取当前登陆的用户信息 */
    private void loadCurrentUser(){
        currentUser = PostActionApi.getCurrentUser();
    }

    /** 更新回复关键信息 */
    private void updateReplyDestText(){
        // For example, realFloor 3 gives "回复3楼 @" + author name + "发表的" + content. For types other
        // than report and reply_comment, the text is not set here but the view is still made
        // visible.
        if(commentAuthorName!= null && commentContent!= null){
            if (replyType.equalsIgnoreCase("report "))
                mReplyDest.setText("举报" + realFloor + "楼 @" + commentAuthorName + "发表的" + commentContent);
            else if (replyType.equalsIgnoreCase("reply_comment")) {
                mReplyDest.setText("回复" + realFloor + "楼 @" + commentAuthorName + "发表的" + commentContent);
            }
            mReplyDest.setVisibility(View.VISIBLE);
        }else{
            mReplyDest.setVisibility(View.GONE);
        }
    }

    /** 回复评论，读取评论上下文Comment中相关信息 */
    private void readIntentExtras() {
        Intent intent = getIntent();
        replyType = intent.getStringExtra("type");

        // Missing ids default to 0, the same value a reply to the post sends.
        postId = intent.getIntExtra("post_id", 0);
        commentId = intent.getIntExtra("comment_id", 0);
        authorId = intent.getIntExtra("author", 0);

        commentContent = intent.getStringExtra("comment_content");//可以不传
        commentAuthorName = intent.getStringExtra("comment_author_name");//可以不传
        realFloor = intent.getIntExtra("comment_real_floor", 0);
    }

    private void setupToolbar(){
        /** 根据操作类型设置标题和EditText显示的提示信息 */
        String reply_title = null;
        String reply_hint = null;
        // Only the "report " type gets the report title and hint; every other type uses the reply
        // strings.
        if (replyType.equalsIgnoreCase("report ")) {
            reply_title = getResources().getString(R.string.report);
            reply_hint = getResources().getString(R.string.write_report);
        } else {
            reply_title = getResources().getString(R.string.reply);
            reply_hint = getResources().getString(R.string.write_reply);
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        TextView submitButton = (TextView) findViewById(R.id.submit_reply);
        submitButton.setOnClickListener(new SubmitClickListener(this));

        // 显示操作类型标题
        mPageTitle.setText(reply_title);
        // Focus goes to the input so the user can type straight away.
        mReplyContent.requestFocus();
        mReplyContent.setHint(reply_hint);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the slide-out animation applies to the closing activity.
        overridePendingTransition(R.anim.stay_in_place, R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The toolbar back arrow closes the screen with the same exit animation as the
                // back key.
                finish();
                overridePendingTransition(R.anim.stay_in_place, R.anim.slide_out_right);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
