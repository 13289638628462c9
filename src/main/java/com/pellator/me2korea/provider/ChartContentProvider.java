/*
 * Serves the chart table of me2korea.db at CONTENT_URI, whose last segment "chart" names the
 * table.
 */
package com.pellator.me2korea.provider;

import android.net.Uri;

public class ChartContentProvider extends TableContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.pellator.me2korea.provider.ChartContentProvider/chart");

	public ChartContentProvider() {
		super(CONTENT_URI);
	}
}
