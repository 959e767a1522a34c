/*
 * Converts between epoch milliseconds and display strings, and renders an elapsed time as a short
 * "ago" phrase. Each method builds its own SimpleDateFormat per call, so no formatter state is
 * shared between calls. getDateTimeDifference breaks the elapsed time into units and hands the two
 * largest to formatTime for wording.
 */
package com.lorsaria.pronunciationapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {


    /**
     * Parses text such as "05 March 2024" using month names from the default locale; any failure
     * is printed and yields 0.
     */
    public static long getDateInLong(String date) {
        SimpleDateFormat sdf = null;
        long time = 0;

        sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

        try {
            time = sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String getDateInDayFormat(long timeMills) {
        String strDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            strDate = sdf.format(new Date(timeMills));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDate;
    }


    /**
     * The zone is forced to UTC, so the same instant prints the same on every device, unlike
     * getDateInDayFormat, which uses the local zone.
     */
    public static String getDateIn24HrsFormatInUTC(long timeMills) {
        String strDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            strDate = sdf.format(new Date(timeMills));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDate;
    }



    /**
     * Measures from now back to datetime; a future datetime gives a negative span, no unit is
     * positive, and "0" is returned. Example: exactly 30 days ago gives months 1, then the 2-day
     * remainder gives weeks 0, so the result is "1 month ago".
     */
    public static String getDateTimeDifference(long datetime) {

        String retValue = null;

        Date currentDate = new Date();
        //in milliseconds
        long timeRemaining = currentDate.getTime() - datetime;

        long diffSeconds = 1000;
        long diffMinutes = diffSeconds * 60;
        long diffHours = diffMinutes * 60;
        long diffDays = diffHours * 24;
        long diffWeeks = diffDays * 7;
        // A month is counted as 4 weeks, which is 28 days, not a calendar month.
        long diffMonths = diffWeeks * 4;

        // Each division takes whole units, and the following modulo keeps only the remainder for
        // the next smaller unit.
        long months =timeRemaining/ diffMonths;
        timeRemaining %= diffMonths;
        long weeks = timeRemaining / diffWeeks;
        timeRemaining %= diffWeeks;
        long day = timeRemaining / diffDays;
        timeRemaining %= diffDays;
        long hours = timeRemaining / diffHours;
        timeRemaining %= diffHours;
        long minute = timeRemaining / diffMinutes;
        timeRemaining %= diffMinutes;
        long second = timeRemaining / diffSeconds;

        // Only the largest nonzero unit is reported, with the next smaller unit as detail.
        if (months > 0) {
            retValue = formatTime(months, weeks, " month", " week");
        } else if (weeks > 0) {
            retValue = formatTime(weeks, day, " week", " day");
        } else if (day > 0) {
            retValue = formatTime(day, hours, " day", " hour");
        } else if (hours > 0) {
            retValue = formatTime(hours, minute, " hour", " min");
        } else if (minute > 0) {
            if (minute == 1){
                retValue = minute + " min ago";
            } else {
                retValue = minute + " mins ago";
            }
        } else if (second > 0) {
            retValue = second + " secs ago";
        }
        // Also reached when less than one second has passed.
        if (retValue==null){
            return "0";
        } else {
            return retValue;
        }
    }

    /**
     * Appends "s" to both unit words only when count is not 1; the sub-unit's plural depends on
     * count, not on subDivisionCount, and it is dropped when zero.
     */
    private static String formatTime(long count, long subDivisionCount, String time, String subDivisionTime){
        if(count ==1){
            if(subDivisionCount>0) {
                return count + time + subDivisionCount + subDivisionTime +" ago";
            }

            return count + time + " ago" ;
        }

        if(subDivisionCount>0) {
            return count + time+"s " + subDivisionCount + subDivisionTime + "s  ago";
        }

        return count + time+"s  ago" ;
    }

    /**
     * Parses the input with the Date(String) constructor, which throws IllegalArgumentException on
     * unreadable text that is not caught here, then prints day, short month name and year.
     */
    public static String getDateInddmmyyFormat(String yourDate) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Date date = new Date(yourDate);
        String outPut = outputFormat.format(date);
        return outPut;
    }

}
