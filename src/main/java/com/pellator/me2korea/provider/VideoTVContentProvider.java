/*
 * Serves the videoTV table of me2korea.db at CONTENT_URI, whose last segment names the table.
 */
package com.pellator.me2korea.provider;

import android.net.Uri;

public class VideoTVContentProvider extends TableContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.pellator.me2korea.provider.VideoTVContentProvider/videoTV");

	public VideoTVContentProvider() {
		super(CONTENT_URI);
	}
}
