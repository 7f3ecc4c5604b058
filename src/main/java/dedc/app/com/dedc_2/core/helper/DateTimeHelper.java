package dedc.app.com.dedc_2.core.helper;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * helper in order to handle convert and manipulate dates
 */
public class DateTimeHelper {

    /**
     * Null or empty input gives "". Unparsable input comes back unchanged rather than throwing.
     * Both patterns use the device's default locale.
     */
    public static String formatDate(String fromPattern, String toPattern, String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromPattern);
        SimpleDateFormat toFormat = null;
        Date date;
        try {
            date = fromFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
        toFormat = new SimpleDateFormat(toPattern);
        return toFormat.format(date);
    }

    public static String formatDate(String fromPattern, String toPattern, String dateStr, Locale fromLocale, Locale toLocale) {

        // A null fromLocale falls back to the default-locale overload and toLocale is then
        // ignored. Otherwise toLocale must be non-null, because the SimpleDateFormat constructor
        // rejects a null locale.
        if (fromLocale == null) {
            return formatDate(fromPattern, toPattern, dateStr);
        }
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromPattern, fromLocale);
        SimpleDateFormat toFormat = null;
        Date date;
        try {
            date = fromFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
        toFormat = new SimpleDateFormat(toPattern, toLocale);
        return toFormat.format(date);
    }

    /**
     * date to string
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String convertDateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * date to string
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String convertDateToStringForServer(Date date, String pattern) {
        // Locale.ENGLISH keeps Western digits and English month and day names whatever the device
        // language, so the server always gets one format.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }


    /**
     * @param dateString - the date string
     * @param pattern    - the format e.g "yyyy-MM-dd'T'HH:mm:ss.sss"
     * @return date
     */
    public static Date convertStringToDate(String dateString, String pattern) {
        // Returns null when the text does not match the pattern, so callers must check for null.
        Date result = null;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            result = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * convert epoch to date
     *
     * @param date
     * @return
     */
    public static Date parseMsTimestampToDateWithFormat(String date) {
        // /Date(1530121200000+0400)/
        if (date == null) {
            return null;
        }
        int offsetFlag = 0;
        // Example: "/Date(1530121200000+0400)/" has "Date(" at 1, so digits start at 6 and '+' is
        // at 19. That gives 1530121200000 ms. The offset is dropped because the epoch value is
        // already absolute. Without a sign, digits are read up to ')'. Non-numeric digits throw
        // NumberFormatException.
        int startTimestampIndex = date.indexOf("Date(") + 5;
        int endTimestampIndex = date.indexOf(")");
        if (date.indexOf("+") > 0) {
            offsetFlag = date.indexOf("+");
        } else if (date.indexOf("-") > 0) {
            offsetFlag = date.indexOf("-");
        }

        long epoc = offsetFlag > 0 ? Long.parseLong(date.substring(startTimestampIndex, offsetFlag))
                : Long.parseLong(date.substring(startTimestampIndex, endTimestampIndex));
        return new Date(epoc);
    }

    /**
     * convert timestamp to date string
     *
     * @param timestamp
     * @param format
     * @return
     */
    public static String timestampToDateString(long timestamp, String format) {
        try {
            // An invalid pattern is caught here and gives "" instead of an exception.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * check if date - {@link Date} - is today
     *
     * @param date
     * @return
     */
    public static boolean isToday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * check if date - {@link Date} - is tommorow
     *
     * @param date
     * @return - true if tommorow
     * - false otherwise
     */
    public static boolean isTomorrow(Date date) {
        Calendar calDate = Calendar.getInstance();
        calDate.setTime(date);
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_YEAR, 1);
        return calDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /* check if dates are equal, without minutes
     *
     * @param dateOne
     * @param dateTwo
     * @return - true if dateTwo and dateOne are in same day and hour
     * - false otherwise
     */
    public static boolean areDatesEqual(Date dateOne, Date dateTwo) {
        Calendar calDateOne = Calendar.getInstance();
        calDateOne.setTime(dateOne);
        Calendar calDateTwo = Calendar.getInstance();
        calDateTwo.setTime(dateTwo);
        return calDateTwo.get(Calendar.YEAR) == calDateOne.get(Calendar.YEAR)
                && calDateTwo.get(Calendar.DAY_OF_YEAR) == calDateOne.get(Calendar.DAY_OF_YEAR)
                && calDateTwo.get(Calendar.HOUR_OF_DAY) == calDateOne.get(Calendar.HOUR_OF_DAY);
    }


    /**
     * added hours to a Date object
     *
     * @param date  - {@link Date} a date object to add hours
     * @param hours added hours
     * @return date after added hours
     */
    public static Date addHours(Date date, int hours) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // For add, HOUR behaves like HOUR_OF_DAY. A negative count moves back, and day and month
        // roll over as needed.
        cal.add(Calendar.HOUR, hours);
        return cal.getTime();
    }

    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Rolls across month and year ends, for example 31 Dec plus 1 gives 1 Jan of the next
        // year. A negative count goes back.
        cal.add(Calendar.DAY_OF_YEAR, days);
        return cal.getTime();
    }

    /**
     * parse date format according to ISO8601 -> to -> 9999-12-31T23:59:59
     */
    public static final String FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * parse date format according to Time Slot -> to -> EEEE dd-MM-yyyy
     */
    public static final String FORMAT_DAY_DATE = "EEEE dd-MM-yyyy";
    public static final String FORMAT_DAY_NAME = "EEEE";

    /**
     * time format in store list , e.g: 08:00
     */
    public static final String FORMAT_TIME_SLOT = "HH:mm";
}
