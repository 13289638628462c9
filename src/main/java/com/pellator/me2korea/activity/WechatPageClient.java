/*
 * After each page finishes loading, injects a script into the WebView that trims paragraphs inside
 * the js_content element.
 */
package com.pellator.me2korea.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WechatPageClient extends WebViewClient {
	final WechatDetailActivity activity;
	
	WechatPageClient(WechatDetailActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Removal covers the separator paragraph and up to seven after it, clamped to the last
	 * paragraph. With no separator, deletePos equals the count and that loop removes nothing. It
	 * deletes backwards so earlier indices in the live collection stay valid.
	 */
	public void onPageFinished(WebView view, String url){
		// strips the trailing block after the dashed separator line and the leading follow prompt
		String jst = "javascript:function delFunction(){" +
				"var pTags = document.getElementById(\"js_content\").getElementsByTagName('p');" +
				"var deletePos = pTags.length;" +
				"for(var i = 0; i<pTags.length; i++){" +
					"var sper = pTags[i].getElementsByTagName('span');" +
					"if (sper[1] == undefined)continue;" +
					"else if (sper[1].innerHTML == '--------------------------------'){" +
					"deletePos = i; " +
					"break;" +
					"}" +
				"}" +
				
				"var endPos = deletePos+7;" +
				"if(endPos > pTags.length - 1)endPos = pTags.length - 1;"+
				
				"for(var i = endPos; i>=deletePos; i--){" +
					"\tpTags[i].parentNode.removeChild(pTags[i]);"+
				"}" +
				
				"var tag = document.getElementById(\"js_content\").getElementsByTagName('p')[0];" +
				"var spans = tag.getElementsByTagName('span');" +
				"if(spans[0].innerHTML == '还没关注？——')tag.parentNode.removeChild(tag);" +
				"}";

		// The first load only defines delFunction in the page and the second call runs it, so the
		// order matters.
		view.loadUrl(jst);
		view.loadUrl("javascript:delFunction()");
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}
}
