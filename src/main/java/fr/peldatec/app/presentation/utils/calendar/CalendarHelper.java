/*
 * Adds events to the device calendar through the Android calendar content provider. addEvent first
 * checks both calendar permissions and that the event has not already ended. It then resolves the
 * app's own calendar, finding it by name or creating a local one, and deletes any event there with
 * the same title and start. Finally it inserts the new event and returns its id. The calendar id
 * is cached in a static field shared by all calls.
 */
package fr.peldatec.app.presentation.utils.calendar;

import android.Manifest.permission;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.Calendar;
import java.util.Date;

public class CalendarHelper {

    private static final String CALENDAR_URI_EVENTS = "content://com.android.calendar/events";

    /**
     * Calendar id shared by every call; it stays null until retrieveCalendarId finds or creates
     * the app's calendar.
     */
    private static Long mCalendarId;

    /**
     * Returns the inserted event id, or null when a permission is missing, the event is already
     * over, or the insert throws.
     */
    public static Long addEvent(Context context, String title, @NonNull Date startDate, @Nullable Date endDate) {
        if ((ContextCompat.checkSelfPermission(context, permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(context, permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)) {
            return null;
        }

        // The event's end is the end date when one is given, otherwise the start; an event whose
        // end lies before now is not added.
        Calendar cal = Calendar.getInstance();
        if (endDate == null) {
            cal.setTime(startDate);
        } else {
            cal.setTime(endDate);
        }
        if (cal.before(Calendar.getInstance())) return null;

        retrieveCalendarId(context);
        // Deleting an event with the same title and start first keeps repeated calls from creating
        // duplicates; this step reads mCalendarId, so it must follow retrieveCalendarId.
        removeEvent(context, title, startDate);
        Long result;
        try {
            ContentResolver cr = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(Events.DTSTART, startDate.getTime());
            if (endDate == null) {
                // Without an end date the event lasts one hour, so a 10:00 start gets an 11:00
                // end.
                values.put(Events.DTEND, startDate.getTime() + (DateUtils.HOUR_IN_MILLIS));
            } else {
                values.put(Events.DTEND, endDate.getTime());
            }
            values.put(Events.TITLE, title);
            values.put(Events.CALENDAR_ID, mCalendarId);
            values.put(Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            Uri uri = cr.insert(Events.CONTENT_URI, values);

            // The provider returns a URI that ends in the new row id, and that id is parsed as the
            // result.
            result = Long.parseLong(uri.getLastPathSegment());
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    private static void removeEvent(Context context, @Nullable Long eventId) {
        if (eventId == null) return;
        context.getContentResolver().delete(ContentUris.withAppendedId(Uri.parse(CALENDAR_URI_EVENTS), eventId), null, null);
    }

    private static void removeEvent(Context context, String title, Date startDate) {
        // An empty title skips the lookup, so nothing is deleted.
        if (StringUtils.isEmpty(title)) return;
        // Matches on title, exact start milliseconds and the cached calendar id, so events in
        // other calendars are kept.
        Cursor cur = context.getContentResolver().query(Uri.parse(CALENDAR_URI_EVENTS), new String[]{Events._ID},
                Events.TITLE + "=? AND " + Events.DTSTART + "=? AND " + Events.CALENDAR_ID + "=?",
                new String[]{title, String.valueOf(startDate.getTime()), String.valueOf(mCalendarId)}, null);
        while (cur.moveToNext()) {
            removeEvent(context, cur.getLong(cur.getColumnIndex(Events._ID)));
        }
        cur.close();

    }

    /**
     * Fills mCalendarId only when both calendar permissions are granted; otherwise the field is
     * left unchanged.
     */
    private static void retrieveCalendarId(Context context) {
        if ((ContextCompat.checkSelfPermission(context,permission.WRITE_CALENDAR)  != PackageManager.PERMISSION_GRANTED ) ||
                (ContextCompat.checkSelfPermission(context, permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        // Look up the calendar named after the app; create a local one if none exists.
        if (mCalendarId != null) return;
        String appName = context.getString(R.string.app_name);

        Cursor cursor = context.getContentResolver().query(Calendars.CONTENT_URI,
                new String[]{Calendars._ID},
                Calendars.NAME + "=?",
                new String[]{appName}, null);

        // Only the first calendar with the app's name is used.
        if (cursor.moveToFirst()) {
            mCalendarId = cursor.getLong(cursor.getColumnIndex(Calendars._ID));
        }
        cursor.close();

        if (mCalendarId == null) {
            ContentValues cv = new ContentValues();
            cv.put(Calendars.ACCOUNT_NAME, appName);
            cv.put(Calendars.ACCOUNT_TYPE, "LOCAL");
            cv.put(Calendars.NAME, appName);
            cv.put(Calendars.CALENDAR_DISPLAY_NAME, appName);
            cv.put(Calendars.CALENDAR_COLOR, context.getResources().getColor(R.color.colorCalendarPeldatec));
            cv.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
            cv.put(Calendars.OWNER_ACCOUNT, appName);
            cv.put(Calendars.VISIBLE, 1);
            cv.put(Calendars.SYNC_EVENTS, 1);
            // CalendarContract accepts inserts into the calendars table only from a sync adapter,
            // so the URI carries the sync-adapter flag along with the same account name and type
            // as the values.
            Uri builtUri = Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(Calendars.ACCOUNT_NAME, appName)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "LOCAL")
                    .build();
            Uri cal = context.getContentResolver().insert(builtUri, cv);
            // The new calendar's id is taken from the last segment of the returned URI and cached
            // for later calls.
            mCalendarId = Long.parseLong(cal.getLastPathSegment());
        }
    }

    @SuppressWarnings("unused")
    private static void removeCalendar(Context context, @Nullable Long calendarId) {
        if (calendarId == null) return;
        context.getContentResolver().delete(
                ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, calendarId), null, null);
    }
}
