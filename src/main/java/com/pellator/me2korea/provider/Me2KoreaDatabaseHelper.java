/*
 * Opens the SQLite file me2korea.db at schema version 3 and hands all schema work to the six table
 * classes. On first creation it runs each class's createTable in turn, and on a version change it
 * runs each upgradeTable, which drops and rebuilds that table.
 */
package com.pellator.me2korea.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Me2KoreaDatabaseHelper extends SQLiteOpenHelper {
	public Me2KoreaDatabaseHelper(Context context) {
		// Raising the version passed here above 3 is what makes SQLiteOpenHelper call onUpgrade on
		// databases that already exist.
		super(context, "me2korea.db", null, 3);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// An exception from any createTable is caught and only printed, so the tables after the
		// failing one are not created while onCreate still returns normally.
		try {
			Log.w(Me2KoreaDatabaseHelper.class.getSimpleName(), "onCreate");
			ChartTable.createTable(database);
			WeiboTable.createTable(database);
			TaobaoTable.createTable(database);
			VideoTable.createTable(database);
			VideoTVTable.createTable(database);
			WeichatNewsTable.createTable(database);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Unlike onCreate, nothing here is caught, so a failing upgrade propagates to whoever is
		// opening the database.
		ChartTable.upgradeTable(database, oldVersion, newVersion);
		WeiboTable.upgradeTable(database, oldVersion, newVersion);
		TaobaoTable.upgradeTable(database, oldVersion, newVersion);
		VideoTable.upgradeTable(database, oldVersion, newVersion);
		VideoTVTable.upgradeTable(database, oldVersion, newVersion);
		WeichatNewsTable.upgradeTable(database, oldVersion, newVersion);
	}
}
