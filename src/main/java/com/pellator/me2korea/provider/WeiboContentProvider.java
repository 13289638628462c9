/*
 * Exposes the weibo table through a ContentProvider at CONTENT_URI: a URI ending in weibo
 * addresses the whole table and weibo/<number> a single row by _id. Each operation gets the
 * database from the helper made in onCreate, matches the URI to one of the two codes and runs the
 * matching SQLite call. Delete, insert and update then notify observers of the URI, and query
 * registers its cursor for those notifications so observers can reload. A URI matching neither
 * pattern throws IllegalArgumentException.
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

import java.util.Arrays;
import java.util.HashSet;

public class WeiboContentProvider extends ContentProvider {

	/**
	 * Its authority and path are exactly the first pattern registered below, so it matches code
	 * 10.
	 */
	public static final Uri CONTENT_URI = Uri
			.parse("content://com.pellator.me2korea.provider.WeiboContentProvider/weibo");

	private static final UriMatcher URI_MATCHER;
	static {
		// Codes 10 and 20 are the case labels every operation switches on; the # wildcard matches
		// only a numeric segment, so weibo/abc yields NO_MATCH and is rejected.
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI("com.pellator.me2korea.provider.WeiboContentProvider", "weibo", 10);
		URI_MATCHER.addURI("com.pellator.me2korea.provider.WeiboContentProvider", "weibo/#", 20);
	}

	/**
	 * Set in onCreate; every operation relies on it being non-null.
	 */
	private Me2KoreaDatabaseHelper databaseHelper;

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int rowsDeleted = 0;
		String id;
		SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();
		switch (URI_MATCHER.match(uri)) {
		case 10:
			rowsDeleted = sqlDB.delete("weibo", selection, selectionArgs);
			break;
		case 20:
			// The path id is put in front of the caller's selection with AND; for example weibo/7
			// with selection "weibo_type=?" deletes where _id=7 and weibo_type=?.
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete("weibo", "_id=" + id, null);
			} else {
				rowsDeleted = sqlDB.delete("weibo", "_id=" + id + " and " + selection, selectionArgs);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}

		// Observers are notified even when no row was deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	@Override
	public String getType(Uri uri) {
		// Returns null for every URI, so no MIME type is reported for either pattern.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();
		long id = 0;
		switch (URI_MATCHER.match(uri)) {
		case 10:
			// Only the whole-table URI accepts inserts; the new row id is appended to it, giving a
			// URI such as weibo/42 that matches code 20 for later reads.
			id = sqlDB.insert("weibo", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			return ContentUris.withAppendedId(uri, id);
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}

	}

	@Override
	public boolean onCreate() {
		databaseHelper = new Me2KoreaDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		// Runs before URI matching, so a bad column name is rejected even when the URI is valid; a
		// null projection passes and selects all columns.
		checkProjection(projection);
		queryBuilder.setTables("weibo");
		switch (URI_MATCHER.match(uri)) {
		case 10:
			break;
		case 20:
			// SQLiteQueryBuilder combines this clause with the caller's selection using AND.
			queryBuilder.appendWhere("_id=" + uri.getLastPathSegment());
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		// A writable database is opened even for reads.
		SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();
		Cursor cursor = queryBuilder.query(sqlDB, projection, selection, selectionArgs, null, null,
				sortOrder);
		// Ties the cursor to this URI so notifyChange calls from the write methods reach it.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int rowsUpdated = 0;
		String id = null;
		SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();
		switch (URI_MATCHER.match(uri)) {
		case 10:
			rowsUpdated = sqlDB.update("weibo", values, selection, selectionArgs);
			break;
		case 20:
			// Same id handling as delete: weibo/7 with a selection updates only rows matching both
			// _id=7 and that selection.
			id = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection)) {
				rowsUpdated = sqlDB.update("weibo", values, "_id=" + id, null);
			} else {
				rowsUpdated = sqlDB.update("weibo", values,
						"_id=" + id + " and " + selection, selectionArgs);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}

		// Notifies observers regardless of how many rows changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}

	/**
	 * The allowed names are exactly the 14 columns of the weibo create statement, so a column
	 * added there must be added here too or projections naming it throw. Duplicate names collapse
	 * in the set and pass.
	 */
	private void checkProjection(String[] projection) {
		String[] available = { "_id", "idstr", "uid", "profileImageUrl", "screenName",
				"thumbnail_pic", "weibo_text", "reposts_count", "comments_count",
				"attitudes_count", "created_at", "update_time", "weibo_type", "sourceName" };
		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));

			if (!availableColumns.containsAll(requestedColumns)) {
				throw new IllegalArgumentException("Unknown columns in projection");
			}
		}

	}

}
