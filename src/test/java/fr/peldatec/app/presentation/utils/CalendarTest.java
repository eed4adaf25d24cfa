/*
 * Starts the home screen over a calendar provider that DeviceCalendar installs, then reads the
 * provider's calendars and events tables back. Writing needs both the calendar permissions and the
 * app's own setting; the second test drops the permission and expects no event. The third runs
 * with the default time zone set to Paris and checks an event's start as an absolute instant.
 * events() resolves each event's calendar id through the calendars table.
 */
package fr.peldatec.app.presentation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;
import fr.peldatec.app.testing.DeviceCalendar;

/** The brand's events go into the device calendar, in a calendar of the app's name, when the user allows it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void theHomeScreenAddsTheBrandEventsToTheAppCalendar() {
        // Installed before the app starts, so both the app's writes and the queries below reach
        // the same provider.
        DeviceCalendar.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The app's own setting must be on as well as the permissions.
        PreferencesHelper.setAllowsCalendar(true);

        AppTest.startHome();

        // Exactly two, so an event written twice would also keep the wait from passing.
        AppTest.waitUntil("the events in the calendar", () -> events().size() == 2);
        assertTrue(events().contains("Début des soldes in Peldatec"));
        assertTrue(events().contains("Ventes privées in Peldatec"));
    }

    @Test
    public void withoutTheCalendarPermissionNothingIsWritten() {
        DeviceCalendar.install();
        PreferencesHelper.setAllowsCalendar(true);

        AppTest.startHome();
        // Nothing is expected to appear, so there is no condition to wait for; a fixed 1.5 s gives
        // any write time to happen.
        AppTest.runFor(1500);

        assertEquals(0, events().size());
    }

    @Test
    public void onADeviceInParisAnEventStartsAtTheServersTime() {
        TimeZone deviceZone = TimeZone.getDefault();
        // The previous default is kept and restored in finally, so later tests in the same JVM do
        // not run in Paris time.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        try {
            DeviceCalendar.install();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            PreferencesHelper.setAllowsCalendar(true);

            AppTest.startHome();

            AppTest.waitUntil("the events in the calendar", () -> events().size() == 2);
            try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                    new String[]{"dtstart"}, "title = ?", new String[]{"Début des soldes"}, null)) {
                assertTrue(c.moveToFirst());
                // The expected start is a UTC instant; an event stored at the server's wall-clock
                // time shifted by the Paris offset would miss it by that offset.
                assertEquals(Instant.parse("2099-06-24T08:00:00Z").toEpochMilli(), c.getLong(0));
            }
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    /** The device calendar's events, each as "title in calendar name". */
    private static List<String> events() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Calendar id to name, so each event can be labelled by its calendar; an id not found
        // gives "null" in the label.
        Map<Long, String> calendars = new HashMap<>();
        try (Cursor c = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{"_id", "name"}, null, null, null)) {
            while (c.moveToNext()) {
                calendars.put(c.getLong(0), c.getString(1));
            }
        }
        List<String> events = new ArrayList<>();
        try (Cursor c = resolver.query(CalendarContract.Events.CONTENT_URI, new String[]{"title", "calendar_id"}, null, null, null)) {
            while (c.moveToNext()) {
                events.add(c.getString(0) + " in " + calendars.get(c.getLong(1)));
            }
        }
        return events;
    }
}
