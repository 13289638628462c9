/*
 * Shows a picture post as a pager of its images. onCreateView looks up the pager, page indicator
 * and navigation buttons, wires their listeners and then starts the presenter. When showPostDetail
 * is called, it collects every img src from the post's HTML, builds a PictorialDetailAdapter over
 * them, and fills in the title and counts. updateNavigationButtons keeps the previous and next
 * arrows in step with the current page. showPopupMenu opens a bottom sheet of share, copy-link and
 * save actions, and each of their listeners gets this fragment and the popup.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.domain.detail.AbstractPostDetailFragment;
import com.pellator.me2korea.domain.main.pictorial.adapter.PictorialDetailAdapter;
import com.pellator.me2korea.util.DateUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.LinkedList;
import java.util.List;

public class PictorialDetailFragment extends AbstractPostDetailFragment {
    View rootView;
    ViewPager viewPager;
    PictorialDetailAdapter adapter;
    private ImageView prevButton;
    private ImageView nextButton;
    TextView pageIndicator;
    private ImageView pageBackButton;
    /**
     * Handed to every PictorialDetailAdapter built here, so page actions from the images come back
     * through this one listener.
     */
    PageActionListener pageListener = new PicturePopupListener(this);

    @Override
    protected void initContentViews(View rootView) {
        super.initContentViews(rootView);
        int statusbarHeight = ((AbstractDetailActivity) getActivity()).getStatusBarHeight();
        Log.d("PictorialDetailFragment", "onCreate: statusbarHeight: " + statusbarHeight);
        // 46 dp converted to pixels and rounded: at density 3.0 this is 138.5, truncated to 138.
        // The status bar height is then added so the content starts below both.
        int padding = (int) (46 * getResources().getDisplayMetrics().density + 0.5F);
        containerLayout.setPadding(0, padding + statusbarHeight, 0, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_pictorial_detail, container, false);
        initViews(rootView);
        rootView.findViewById(R.id.post_detail_content).setVisibility(View.GONE);
        viewPager = rootView.findViewById(R.id.pictorial_image_pager);
        viewPager.addOnPageChangeListener(new PageSwipeListener(this));
        pageIndicator = rootView.findViewById(R.id.pictorial_page);
        prevButton = rootView.findViewById(R.id.pictorial_pre_button);
        nextButton = rootView.findViewById(R.id.pictorial_next_button);
        prevButton.setOnClickListener(new PrevClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        pageBackButton = rootView.findViewById(R.id.post_detail_back2);
        pageBackButton.setOnClickListener(new BackClickListener(this));
        // Started last, after the view fields that showPostDetail writes to have been looked up.
        presenter.start();
        return rootView;
    }

    private List<String> parseImageUrls(String content) {
        List<String> imageUrls = new LinkedList<>();
        // Images are kept in document order; Jsoup returns an empty string for an img without src,
        // so such an entry is still added.
        for (Element ele : Jsoup.parse(content).select("img")) {
            imageUrls.add(ele.attr("src"));
        }
        return imageUrls;
    }


    @Override
    public void showPostDetail(PostDetail postDetail) {
        Log.d("PictorialDetailFragment", "displayPost: ");
        super.showPostDetail(postDetail);
        hideLoading();
        String content = postDetail.content;
        List<String> urls = parseImageUrls(content);
        // A new adapter is built for each detail shown, and it must be set on the pager before
        // updateNavigationButtons reads its count.
        adapter = new PictorialDetailAdapter(getActivity(), urls, pageListener);
        viewPager.setAdapter(adapter);
        updateNavigationButtons();
        pageIndicator.setText("1 / " + String.valueOf(urls.size()));
        titleView.setText(DateUtils.formatTitle(postDetail.title));
        bottomLayout.setVisibility(View.VISIBLE);

        // An empty count string is shown as 0.
        String favoriteCount = postDetail.favorite_count.equals("") ? "0" : postDetail.favorite_count;
        String zanCount = postDetail.zan_count.equals("") ? "0" : postDetail.zan_count;
        String commentCount = postDetail.comment_count.equals("") ? "0" : postDetail.comment_count;
        favoriteCountView.setText(favoriteCount);
        zanCountView.setText(zanCount);
        commentCountView.setText(commentCount);

    }

    public interface PageActionListener {
        void onAction();
    }

    /**
     * Hides an arrow with INVISIBLE so the layout keeps its space: with 3 pages, page 0 hides
     * previous, page 2 hides next and page 1 shows both; with no pages both are hidden.
     */
    final void updateNavigationButtons() {
        int crtPosition = viewPager.getCurrentItem();
        if (crtPosition < adapter.getCount() - 1) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.INVISIBLE);
        }
        if (crtPosition > 0) {
            prevButton.setVisibility(View.VISIBLE);
        } else {
            prevButton.setVisibility(View.INVISIBLE);
        }
    }

    final void showPopupMenu() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popupContentView = inflater.inflate(R.layout.pictorial_detail_bottom_popup, null);
        PopupWindow popupWindow = new PopupWindow(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key events such as back; the translucent black background
        // sits behind the buttons.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        Button shareButton = popupContentView.findViewById(R.id.pictorial_btn_pop_share);
        Button copyLinkButton = popupContentView.findViewById(R.id.pictorial_btn_pop_copylink);
        Button saveButton = popupContentView.findViewById(R.id.pictorial_btn_pop_save2album);
        shareButton.setOnClickListener(new PopupShareListener(this, popupWindow));
        copyLinkButton.setOnClickListener(new PopupCopyListener(this, popupWindow));
        saveButton.setOnClickListener(new PopupSaveListener(this, popupWindow));
        // Anchored to rootView's window at the bottom edge with no offset.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
}
