/*
 * Backs the calendar provider with two SQLite tables and routes each query, insert, delete and
 * update to the table named by the first segment of the URI's path. install() must run before the
 * code under test reaches the calendar authority. Rows get their _id from SQLite, and insert hands
 * it back as the last segment of the returned URI.
 */
package fr.peldatec.app.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;

/**
 * Stand-in for the device's calendar provider (CalendarContract, authority com.android.calendar), which Robolectric
 * lacks: its calendars and events tables in an in-memory SQLite database, with their _id as the last path segment.
 */
public class DeviceCalendar extends ContentProvider {

    /**
     * Set in onCreate and used by every call. It lives only as long as this provider instance.
     */
    private SQLiteDatabase db;

    /** Registers a fresh, empty calendar provider for the running test and returns it. */
    public static DeviceCalendar install() {
        // Robolectric builds the provider, calls onCreate and registers it under the authority, so
        // each call gives empty tables.
        return Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database that nothing keeps on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, name TEXT,"
                + " calendar_displayName TEXT, calendar_color INTEGER, calendar_access_level INTEGER, ownerAccount TEXT,"
                + " visible INTEGER, sync_events INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER,"
                + " dtend INTEGER, eventTimezone TEXT)");
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Query parameters are dropped before the id is appended: inserting row 3 through
        // .../calendars?a=b returns .../calendars/3. A failed insert appends -1.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // A URI with an id segment deletes only that row, and the selection and args passed in are
        // ignored.
        if (uri.getPathSegments().size() > 1) {
            return db.delete(table(uri), "_id=?", new String[]{uri.getLastPathSegment()});
        }
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Only the selection picks the rows, and an id segment in the URI has no effect here.
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
