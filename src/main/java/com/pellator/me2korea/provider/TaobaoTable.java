/*
 * Creates the taobao table of listing rows (link, image, name, price, sale and comment counts,
 * type, store, update time) and rebuilds it on upgrade.
 */
package com.pellator.me2korea.provider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class TaobaoTable {

	public static void createTable(SQLiteDatabase database) {
		String createTaobaoTableSQL = "create table taobao(_id integer primary key autoincrement, link text, img_src text, name text, price integer, sale_num integer, comment_num integer, taobao_type text, store text, update_time text);";
		Log.w("TaobaoTable", "create taobao table: " + createTaobaoTableSQL);
		database.execSQL(createTaobaoTableSQL);
	}

	/**
	 * Any version change drops the table first, discarding its rows, then recreates the same
	 * schema.
	 */
	public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
		Log.w("TaobaoTable", "upgrading database from version " + oldVersion + " to " + newVersion);
		database.execSQL("DROP TABLE IF EXISTS taobao");
		createTable(database);
	}
}
