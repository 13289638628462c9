/*
 * Maps content URIs onto one SQLite table through Me2KoreaDatabaseHelper. The constructor derives
 * the table and registers two URI patterns from the subclass's content URI. query, update and
 * delete pass through where, which turns the match into a selection, while insert accepts only the
 * whole-table pattern. Each write notifies observers of its URI, which query registers on its
 * cursors.
 */
package com.pellator.me2korea.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

/**
 * A provider over one table of me2korea.db, served as WeiboContentProvider serves "weibo": the
 * content URI's last segment names the table, "table" is the whole table and "table/#" one row.
 */
public abstract class TableContentProvider extends ContentProvider {

	private final String table;

	/**
	 * Code 10 matches the whole table and 20 a single row by numeric id; anything else is
	 * NO_MATCH.
	 */
	private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	/**
	 * Null until onCreate runs; every data method depends on it.
	 */
	private Me2KoreaDatabaseHelper databaseHelper;

	protected TableContentProvider(Uri contentUri) {
		table = contentUri.getLastPathSegment();
		uriMatcher.addURI(contentUri.getAuthority(), table, 10);
		uriMatcher.addURI(contentUri.getAuthority(), table + "/#", 20);
	}

	@Override
	public boolean onCreate() {
		databaseHelper = new Me2KoreaDatabaseHelper(getContext());
		return true;
	}

	/** The selection for uri: the caller's, narrowed to the row for "table/#". */
	private String where(Uri uri, String selection) {
		switch (uriMatcher.match(uri)) {
		case 10:
			return selection;
		case 20:
			String id = "_id=" + ContentUris.parseId(uri);
			// For example, "chart/5" with selection "sid = ?" yields "_id=5 and sid = ?", and with
			// no selection just "_id=5".
			return TextUtils.isEmpty(selection) ? id : id + " and " + selection;
		default:
			// query, update and delete all reach this for a URI that fits neither pattern.
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables(table);
		Cursor cursor = queryBuilder.query(databaseHelper.getWritableDatabase(), projection,
				where(uri, selection), selectionArgs, null, null, sortOrder);
		// Lets loaders on this cursor requery when notifyChange is called for the URI.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Inserting at a row URI is refused; rows are only added through the whole-table URI.
		if (uriMatcher.match(uri) != 10) {
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		long id = databaseHelper.getWritableDatabase().insert(table, null, values);
		getContext().getContentResolver().notifyChange(uri, null);
		// The new row id is appended to the table URI, for example chart/12.
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();
		int rowsDeleted = sqlDB.delete(table, where(uri, selection), selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();
		int rowsUpdated = sqlDB.update(table, values, where(uri, selection), selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
