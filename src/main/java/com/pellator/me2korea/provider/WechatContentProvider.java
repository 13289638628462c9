/*
 * Serves the wechat_news table of me2korea.db at CONTENT_URI, whose last segment names the table.
 */
package com.pellator.me2korea.provider;

import android.net.Uri;

public class WechatContentProvider extends TableContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.pellator.me2korea.provider.WechatContentProvider/wechat_news");

	public WechatContentProvider() {
		super(CONTENT_URI);
	}
}
