/*
 * Concrete post detail screen that adds a WebView to the shared bottom bar and comment preview
 * from AbstractPostDetailFragment. onCreateView inflates fragment_post_detail, runs the base
 * initialisation and configures the WebView. It then records the screen width and density, turns
 * the host's right-hand text into a share button, and asks the presenter for the post and its
 * state. When the post arrives, the WebView is revealed and a ResizeImagesTask starts on a new
 * thread. Two string helpers prepare HTML: one prefixes an escaped title header, the other
 * rewrites img sizes to fit the screen.
 */
package com.pellator.me2korea.domain.detail;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.AbstractDetailActivity;
import com.pellator.me2korea.cache.db.PostDetail;

public class PostDetailFragment
        extends AbstractPostDetailFragment
{
    WebView webView;

    Handler handler = new UiHandler(this);

    public PostDetailFragment() {
        Log.d("PostDetailFragment", "PostDetailFragment constructor");
    }

    /**
     * Filled in onCreateView from the display metrics; resizeImages divides by density, which
     * stays 0 until then.
     */
    private int screenWidth;
    private float density;

    private void initWebView() {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webView.setScrollContainer(false);
        webView.setWebViewClient(new DetailWebViewClient(this));

        WebSettings webSettings = webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 不显示缩放工具
        webSettings.setBuiltInZoomControls(false);
        // With wide viewport off, the page is laid out to the WebView's own width.
        webSettings.setUseWideViewPort(false);

    }

    //对文本html中的所有图片缩放设置为适合屏幕宽度
    final String resizeImages(String html) {
        // Any exception, such as an img without a numeric width or height, aborts the whole pass
        // and returns the input unchanged.
        try {
            org.jsoup.nodes.Element doc = org.jsoup.Jsoup.parse(html);
            for (org.jsoup.nodes.Element img : doc.select("img")) {
                String w = img.attr("width");
                String h = img.attr("height");

                // Target width in dp is the screen width over density, minus 40. For example, 1080
                // px at density 3 gives 320, and a 640x480 image gets newH = 320*480/640 = 240.
                float fw = screenWidth/density - 20*2;
                int newH = (int) (fw * Integer.parseInt(h)/Integer.parseInt(w));
                //适应屏幕宽度显示图片
                if (img.attr("src").toLowerCase().endsWith(".gif")) {
                    // GIFs are centred through the parent's style. One narrower than the target
                    // keeps its pixel size divided by density: a 640x480 GIF at density 3 becomes
                    // about 213.3 by 160.0, under 320. Wider GIFs fill 100% at newH.
                    org.jsoup.nodes.Element parent = img.parent();
                    String style = parent.attr("style");
                    parent.attr("style",  style + "text-align: center;");
                    double fscreenWidth = screenWidth/density - 20*2;
                    double fw2 = Integer.parseInt(w)/this.density;
                    if (fw2 < fscreenWidth) {
                        img.attr("width", String.valueOf(Integer.parseInt(w)/(this.density)));
                        img.attr("height", String.valueOf(Integer.parseInt(h)/(this.density)));
                    } else {
                        img.attr("width", "100%");
                        img.attr("height", "" + String.valueOf(newH));
                    }
                    continue;
                }
                // Non-GIF images always fill 100% width, with a height that keeps their aspect
                // ratio at the target width.
                img.attr("width", "100%");
                img.attr("height", "" + String.valueOf(newH));

            }
            // jsoup returns the full document, so html and body wrappers surround the input
            // fragment.
            return doc.toString();
        } catch (Exception e) {return html;}
    }

    @Override
    public void showLoadingOverlay() {
        super.showLoadingOverlay();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only image hits, plain or inside a link, get the single save item with id 1; other
        // long-presses keep whatever the superclass added.
        WebView.HitTestResult result = webView.getHitTestResult();
        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            menu.setHeaderTitle(null);
            MenuItem save = menu.add(0, 1, 0, "点击保存");
            save.setOnMenuItemClickListener(new SaveImageMenuClickListener(this, result));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // Called for the base back-button wiring; its returned view is ignored in favour of the
        // layout inflated below.
        super.onCreateView(inflater, container, args);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_post_detail, container, false);
        initViews(view);
        // initViews must run first because it reads post_id and assigns titleView, which is hidden
        // here along with the WebView until the post arrives.
        webView = view.findViewById(R.id.webView);
        webView.setVisibility(View.INVISIBLE);
        titleView.setVisibility(View.GONE);

        initWebView();
        // Registration lets long-presses on the WebView reach onCreateContextMenu above.
        registerForContextMenu(webView);
        initCommentsList(view);

        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Captured before the presenter loads below are requested.
        screenWidth = metrics.widthPixels;
        density  = metrics.density;
        // The host's right-hand text opens the share pop-up.
        AbstractDetailActivity host = (AbstractDetailActivity) getActivity();
        // The cast above means this fragment must live in an AbstractDetailActivity.
        host.rightTextView.setText("分享");
        host.rightTextView.setVisibility(View.VISIBLE);
        host.rightTextView.setOnClickListener(new ShareClickListener(this));
        presenter.loadPostDetail();
        presenter.loadPostState();

        return view;
    }

    /**
     * Puts the title in a styled header section ahead of code, with < and > turned into &lt; and
     * &gt;; for example, "a<b" becomes "a&lt;b". A null title throws.
     */
    final String wrapContent(String code, String title) {
        String content = "<section style=\"padding: 10px 10px;\"><p style='margin: 0 0 10px 0; text-align: justify;font:normal 20px/28px Noto SansCJK;color: #383838;padding: 0px;margin: 0px;'>"
                + title.replace("<", "&lt;").replace(">", "&gt;")
                + "</p></section>";
        return content + code;
    }

    @Override
    public void showPostDetail(PostDetail postDetail) {
        Log.d("PostDetailFragment", "displayPost: ");
        // The base call stores postDetail and fills the counts before the WebView is revealed.
        super.showPostDetail(postDetail);

        hideLoading();
        titleView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        // The task runs on a new plain thread, off the UI thread, and is given this fragment and
        // the post.
        new Thread(new ResizeImagesTask(this, postDetail)).start();

        Log.e("PostDetailFragment", "displayPost: " + postDetail);
    }

}
