/*
 * Creates the videoTV table keyed by Chinese title and rebuilds it on upgrade, and publishes its
 * column names for callers building projections.
 */
package com.pellator.me2korea.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class VideoTVTable {

	/**
	 * Names the same 19 columns as the create statement, but totalCount sits after type here, so a
	 * projection built from this array returns columns in this order rather than the table's.
	 */
	public static String[] COLUMNS = { "_id", "titleCn", "titleEn", "alias", "actor", "director",
			"writer", "tvStation", "area", "info", "imgSrc", "playCount", "finished", "playLinks",
			"type", "totalCount", "firstTime", "update_time", "last_update_time" };

	public static void createTable(SQLiteDatabase database) {
		// titleCn is the primary key and _id is a plain integer without autoincrement, so a second
		// insert with an existing titleCn conflicts and _id holds only what the inserter supplies.
		String createVideoTVTableSQL = "create table videoTV(_id integer, titleCn text primary key, titleEn text, alias text, actor text, director text, writer text, "
				+ "tvStation text, area text, info text, imgSrc text, playCount integer, totalCount integer, finished text, playLinks text, type text, firstTime text, update_time text, "
				+ "last_update_time text);";
		Log.w("VideoTVTable", "create TV table: " + createVideoTVTableSQL);
		database.execSQL(createVideoTVTableSQL);
	}

	/**
	 * Drops and recreates the table, so all stored rows are discarded whatever the two versions
	 * are.
	 */
	public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w(ChartTable.class.getName(), "upgrading database from version " + oldVersion + " to "
				+ newVersion);
		database.execSQL("DROP TABLE IF EXISTS videoTV");
		createTable(database);
	}
}
