/*
 * Builds the chart table of ranked entries, with parallel Chinese title, artist and album columns,
 * and rebuilds it on a schema version change; the database helper calls both methods inside its
 * own create and upgrade callbacks.
 */
package com.pellator.me2korea.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class ChartTable {

	public static void createTable(SQLiteDatabase database) {
		String createChartTableSQL = "create table chart(_id integer primary key autoincrement, sid integer, rank integer, avatar text, "
				+ "title text, "
				+ "chinese_title text, "
				+ "artists text, "
				+ "chinese_artists text, "
				+ "album text, "
				+ "chinese_album text, "
				+ "update_time text, "
				+ "extern_link text, "
				+ "type integer, translate integer );";
		Log.w(ChartTable.class.getSimpleName(), "create chart table: " + createChartTableSQL);
		database.execSQL(createChartTableSQL);
	}

	/**
	 * Drops the table before recreating it, so every stored chart row is lost on any version
	 * change; oldVersion and newVersion are only logged.
	 */
	public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w(ChartTable.class.getName(), "upgrading database from version " + oldVersion + " to "
				+ newVersion);
		database.execSQL("DROP TABLE IF EXISTS chart");
		createTable(database);
	}
}
