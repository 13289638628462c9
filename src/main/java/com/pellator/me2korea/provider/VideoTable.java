/*
 * Creates the video table of linked items (image, title, author, play count, times, type) and
 * rebuilds it on upgrade.
 */
package com.pellator.me2korea.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class VideoTable {

	public static void createTable(SQLiteDatabase database) {
		String createVideoTableSQL = "create table video(_id integer primary key autoincrement, link text, "
				+ "imgSrc text, title text, author text, playCount integer, createTime text, update_time text, type text );";
		Log.w("VideoTable", "create video table: " + createVideoTableSQL);
		database.execSQL(createVideoTableSQL);
	}

	/**
	 * A version change drops the table and recreates the same schema, so stored rows do not
	 * survive.
	 */
	public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w(ChartTable.class.getName(), "upgrading database from version " + oldVersion + " to "
				+ newVersion);
		database.execSQL("DROP TABLE IF EXISTS video");
		createTable(database);
	}
}
