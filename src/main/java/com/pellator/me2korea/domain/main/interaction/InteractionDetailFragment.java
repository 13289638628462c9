/*
 * Shows an interaction post as a web page inside a JsBridge WebView. onCreateView builds the view,
 * starts the presenter and shows a loading state. When the presenter delivers the post,
 * showPostDetail reads the interaction id and type from the post's raw JSON content and then sets
 * up the WebView: it registers bridge handlers, exposes stored sign-in values to the page and
 * loads a URL built from those two fields. The page talks back through the bridge handlers, the
 * NativeOauthInfo object and JavaScript alerts, which are shown as native dialogs.
 */
package com.pellator.me2korea.domain.main.interaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.config.AppConstants;
import com.pellator.me2korea.data.local.PostActionApi;
import com.pellator.me2korea.data.local.SettingsKey;
import com.pellator.me2korea.domain.detail.AbstractPostDetailFragment;

public class InteractionDetailFragment extends AbstractPostDetailFragment {

    private BridgeWebView webView;

    /**
     * Turns page alerts into native dialogs and logs page titles; progress updates are ignored.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        /**
         * @param view view
         * @param url 页面地址
         * @param message 网页下发的文本信息
         * @param result 设置是否允许
         * @return 是否触发
         */
        @Override
        public boolean onJsAlert(WebView view,
                                 String url,
                                 String message,
                                 JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message)
            .setPositiveButton("确定",null);
            b.setCancelable(false);

            b.create().show();
            // The alert is confirmed as soon as the dialog is shown, so the page's alert call
            // returns without waiting for the button. Returning true keeps the WebView from
            // showing its own dialog.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("webdemo", "网页标题:" + title);
        }
    };


    /**
     * Application context, used for the files directory that holds the app cache path; it does not
     * depend on the fragment being attached.
     */
    private Context context = Me2Application.getAppContext();
    private String interactionType;
    private Integer interactionId;


    /**
     * Must be set by initJsHandler before setupWebView runs, because setupWebView hands it to the
     * default bridge handler.
     */
    private InteractionBridgeHandler.DataCallback jsHandler;

    private void initJsHandler() {
        jsHandler = new InteractionBridgeHandler.DataCallback() {
            @Override
            public void sendData(String data) {
                // 网页发送的数据不做处理
            }
        };
    }

    /**
     * Needs webView from onCreateView and interactionType and interactionId from showPostDetail.
     * Each call both configures the view and starts a load.
     */
    private void setupWebView() {
        webView.setWebViewClient(new InteractionWebViewClient(webView,getActivity(),presenter));

        webView.setDefaultHandler(new InteractionBridgeHandler(jsHandler));
        webView.setWebChromeClient(chromeClient);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        }

        webView.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
        webView.setVerticalScrollBarEnabled(false); //垂直滚动条不显示
        webView.setScrollContainer(false);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//启用js
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        Log.d("InteractionDetailFragment", "webtrace --->  mContext is " +  context);
        settings.setAppCachePath(context.getFilesDir().getAbsolutePath() + "/cache/");


        //设置缓存最大M
        settings.setAppCacheMaxSize(20*1024*1024);
        //启用缓存
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //  提交表单  js交互

        PostActionApi.init();
        // Replies to the page with a message that echoes the received data; the data itself is
        // only logged.
        webView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("InteractionDetailFragment", "html返回数据为:" + data);
                if (!TextUtils.isEmpty(data)) {

                }
                function.onCallBack("Native已经接收到数据：" + data + "，请确认！");
            }
        });

        // Only shows a toast, and only while the fragment is attached; no callback is sent back to
        // the page.
        webView.registerHandler("functionOpen", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if(getActivity()!=null){
                    Toast.makeText(getActivity(),"网页在打开你的文件预览",Toast.LENGTH_SHORT).show();
                }
            }
        });


        // OauthInfo reads the token, token secret and user info from preferences when it is built
        // here, after PostActionApi.init() has run above. The page therefore sees the values
        // stored at setup time.
        webView.addJavascriptInterface(new OauthInfo(),"NativeOauthInfo");
        // Example: type vote and id 5 give interactionUrl() +
        // "myApp/www/vote/5/index.html?/catName=vote&interactionId=5". The type is URL-encoded in
        // both places, and a null id appears as the text null.
        webView.loadUrl(AppConstants.interactionUrl() + "myApp/www/" + Uri.encode(interactionType) + "/" + interactionId + "/index.html?/catName=" + Uri.encode(interactionType) + "&interactionId=" + interactionId);


    }

    @Override
    public void showPostDetail(PostDetail post) {
        // The base class handles the post first; hideLoading then ends the loading state started
        // in onCreateView.
        super.showPostDetail(post);
        hideLoading();
        String content_raw = post.content_raw;
        // Any failure here, such as content that is not a JSON object or an interaction_id that is
        // not numeric, skips WebView setup and puts the view back into its loading state.
        try {
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(content_raw);
            interactionId = (jsonObject.get("interaction_id") == null) ? null : jsonObject.get("interaction_id").getAsInt();
            interactionType = (jsonObject.get("interaction_type") == null) ? null : jsonObject.get("interaction_type").getAsString();
            // initJsHandler must come first, since setupWebView passes jsHandler to the bridge.
            initJsHandler();
            setupWebView();
        } catch (Exception e) {
            setLoading(true);
        }

    }


    /**
     * Exposed to the page as NativeOauthInfo; getAuth returns JSON with the keys token,
     * token_secret and user_info.
     */
    public class OauthInfo {

        private String token;

        private String token_secret;

        private String user_info;

        /**
         * Reads each value from PostActionApi's preferences and falls back to the SettingsKey
         * default when none is stored.
         */
        public OauthInfo() {
            this.token = PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_ACCESS_TOKEN.getId(),(String)SettingsKey.SETTINGS_ACCESS_TOKEN.getDefaultValue());
            this.token_secret = PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_ACCESS_TOKEN_SECRET.getId(),(String)SettingsKey.SETTINGS_ACCESS_TOKEN_SECRET.getDefaultValue());
            this.user_info = PostActionApi.getPreferences().getString(SettingsKey.SETTINGS_USER_INFO.getId(),(String)SettingsKey.SETTINGS_USER_INFO.getDefaultValue());
            Log.d("InteractionDetailFragment", "OauthInfo created");
        }

        public OauthInfo(String token, String token_secret, String user_info) {
            this.token = token;
            this.token_secret = token_secret;
            this.user_info = user_info;
        }

        /**
         * Only methods with this annotation can be called from page scripts; Gson serializes the
         * three string fields of this object.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public String getAuth() {
            return new Gson().toJson(this);
        }

        @Override
        public String toString() {
            return "OauthInfo{" +
                    "token='" + token + '\'' +
                    ", token_secret='" + token_secret + '\'' +
                    ", user_info='" + user_info + '\'' +
                    '}';
        }
    }


    @JavascriptInterface
    public void getClient(String msg) {
        Log.i("webdemo", "html调用客户端:" + msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Log.d("InteractionDetailFragment", "onCreateView: ");
        super.onCreateView(inflater, container, bundle);
        // The view returned by super.onCreateView is not used; this layout is what the fragment
        // shows.
        View root = inflater.inflate(R.layout.view_interaction_header, container, false);
        initViews(root);
        titleView.setVisibility(View.GONE);// 隐藏标题
        zanLayout.setVisibility(View.GONE);// 隐藏点赞布局
        favoriteCountView.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        this.webView = root.findViewById(R.id.interation_web);
        registerForContextMenu(webView);// 长按响应
        // Starts loading the post. The result arrives later in showPostDetail, which ends the
        // loading state shown just below.
        presenter.start();
        initCommentsList(root); //点赞回复
        showLoading();
        Log.d("InteractionDetailFragment", "webtrace presenter: " + presenter);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
    }

}
