/*
 * Serves the video table of me2korea.db at CONTENT_URI, whose last segment names the table.
 */
package com.pellator.me2korea.provider;

import android.net.Uri;

public class VideoContentProvider extends TableContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.pellator.me2korea.provider.VideoContentProvider/video");

	public VideoContentProvider() {
		super(CONTENT_URI);
	}
}
