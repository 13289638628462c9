/*
 * Creates the wechat_news table of message rows (id, category, picture, link, text, times, flag,
 * favorite) and rebuilds it on upgrade.
 */
package com.pellator.me2korea.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class WeichatNewsTable {

	public static void createTable(SQLiteDatabase database) {
		// The favorite column has no declared type, so SQLite gives it no type affinity and stores
		// whatever value type is written.
		String createWeichatNewsTableSQL = "create table wechat_news(_id integer primary key autoincrement, "
				+ "msgid text, category text, thumbnail_pic text, detail_link text, weibo_text text, created_at text, update_time text, flag text, favorite);";
		Log.w("WeichatNewsTable", "create wechat table: " + createWeichatNewsTableSQL);
		database.execSQL(createWeichatNewsTableSQL);

	}

	public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w(WeiboTable.class.getName(), "upgrading database from version " + oldVersion
				+ " to " + newVersion);
		// Drops the table on any version change, so stored rows are lost, then recreates it.
		database.execSQL("DROP TABLE IF EXISTS wechat_news");
		createTable(database);

	}
}
