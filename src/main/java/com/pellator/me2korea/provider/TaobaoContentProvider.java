/*
 * Serves the taobao table of me2korea.db at CONTENT_URI, whose last segment "taobao" names the
 * table.
 */
package com.pellator.me2korea.provider;

import android.net.Uri;

public class TaobaoContentProvider extends TableContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.pellator.me2korea.provider.TaobaoContentProvider/taobao");

	public TaobaoContentProvider() {
		super(CONTENT_URI);
	}
}
