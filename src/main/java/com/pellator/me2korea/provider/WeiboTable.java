/*
 * Creates the weibo table of posts (ids, user fields, text, picture, repost/comment/attitude
 * counts, times, type, source) and rebuilds it on upgrade; its columns are the ones the content
 * provider accepts in projections.
 */
package com.pellator.me2korea.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class WeiboTable {

	public static void createTable(SQLiteDatabase database) {
		// Any change to these column names must be matched in the provider's allowed projection
		// list.
		String createWeiboTableSQL = "create table weibo(_id integer primary key autoincrement, idstr text, uid text, profileImageUrl text, screenName text, thumbnail_pic text, weibo_text text, reposts_count integer, comments_count integer, attitudes_count integer, created_at text, update_time text, weibo_type text, sourceName text );";
		Log.w("WeiboTable", "create weibo table: " + createWeiboTableSQL);
		database.execSQL(createWeiboTableSQL);
	}

	public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w(WeiboTable.class.getName(), "upgrading database from version " + oldVersion + " to "
				+ newVersion);
		// Drops the table on any version change, discarding all posts, before recreating it.
		database.execSQL("DROP TABLE IF EXISTS weibo");
		createTable(database);
	}
}
