package fr.peldatec.app.presentation.utils.converter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    @Nullable
    public static String getDWDate(@Nullable final String date) {
        if(!TextUtils.isEmpty(date)) {
            final SimpleDateFormat originDF = new SimpleDateFormat("dd/MM/yyyy");
            originDF.setLenient(false);
            try {
                final Date _tmpDate = originDF.parse(date);
                if (_tmpDate != null) {
                    final SimpleDateFormat wdDF = new SimpleDateFormat("yyyy-MM-dd");
                    wdDF.setLenient(false);
                    return wdDF.format(_tmpDate);
                }
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Calculates the number of days between two calendar days in a manner
     * which is independent of the Calendar type used.
     *
     * @param d1 The first date.
     * @param d2 The second date.
     * @return The number of days between the two dates. Zero is
     *         returned if the dates are the same. The result is d1 minus d2, so it is
     *         negative when d1 is the earlier day.
     */
    public static int daysBetween(final Calendar d1, final Calendar d2) {
        // The calendars are cloned because date1 is moved back year by year below, and the
        // caller's calendars must not change.
        Calendar date1 = (Calendar) d1.clone();
        Calendar date2 = (Calendar) d2.clone();


        // If dates are on same year, just substract the day of year value
        if (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)) {
            return date1.get(Calendar.DAY_OF_YEAR) - date2.get(Calendar.DAY_OF_YEAR);
        }

        // If date2 year is after date1 year, swap variables so date1 is the later one (and
        // negate the result)
        int sign = 1;
        if(date2.get(Calendar.YEAR) > date1.get(Calendar.YEAR)) {
            final Calendar _tmpDate = date1;
            date1 = date2;
            date2 = _tmpDate;
            sign = -1;
        }

        // Step the first date back a year at a time until both dates are on the same year
        int diff = 0;
        // Read before the loop, because moving back a year can change the day of year (Feb 29
        // becomes Feb 28).
        final int srcDayOfYear = date1.get(Calendar.DAY_OF_YEAR);
        while(date1.get(Calendar.YEAR) > date2.get(Calendar.YEAR)) {
            date1.add(Calendar.YEAR, -1);
            // This adds the length of each year stepped into, 365 or 366. For example, with date1
            // on day 10 of year Y+1 and date2 on day 360 of a 365-day year Y: 365 + 10 - 360 = 15.
            diff += date1.getActualMaximum(Calendar.DAY_OF_YEAR);
        }

        // Add/subtract them day of years
        diff += srcDayOfYear -  date2.get(Calendar.DAY_OF_YEAR);

        return sign * diff;
    }
}
