/*
 * Parses date strings in several formats by trying one pattern after another until one succeeds,
 * then falls back to reading the text as epoch milliseconds.
 */
package fr.peldatec.app.presentation.utils.calendar;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DateTimeHelper {

    /**
     * Returns null for null or empty input, or when no format matches; in the second case it also
     * logs a warning.
     */
    public static Date getDateFromString(String value) {

        if (TextUtils.isEmpty(value)) {
            return null;
        }

        // The quoted 'Z' is matched as literal text, so the parser's time zone is set to UTC
        // explicitly.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sdf.parse(value);
        } catch (ParseException ignored) {
        }

        // Order matters: SimpleDateFormat.parse accepts a match on a leading part of the text, so
        // longer patterns run before the bare date. For "2020-03-04T10:15:30Z" the first pattern
        // fails at the seconds colon, the second fails at the 'T', and the third succeeds.
        if (date == null) {
            // No zone is set on this pattern or on the later ones without setTimeZone, so their
            // text is read in the device's default time zone.
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                date = sdf.parse(value);
            } catch (ParseException ignored) {
            }
        }

        if (date == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = sdf.parse(value);
            } catch (ParseException ignored) {
            }
        }

        if (date == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = sdf.parse(value);
            } catch (ParseException ignored) {
            }
        }

        if (date == null) {
            sdf = new SimpleDateFormat("EEE MMM dd yy HH:mm:ss 'GMT-0000 (GMT)'", Locale.US);
            try {
                date = sdf.parse(value);
            } catch (ParseException ignored) {
            }
        }

        if (date == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = sdf.parse(value);
            } catch (ParseException ignored) {
            }
        }

        if (date == null) {
            sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                date = sdf.parse(value);
            } catch (ParseException ignored) {
            }
        }

        if (date == null) {
            try {
                // A purely numeric value is taken as milliseconds since the epoch.
                long dt = Long.parseLong(value);
                date = new Date(dt);
            } catch (Exception ignored) {

            }
        }


        if (date == null) {
            Timber.w("Failed to deserialize date: " + value);
        }
        return date;
    }
}
