package com.quadarix.mapssdk;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Methods to deal with header dates.
 */
final class DateUtils2
{
    final static String LOG_TAG = "n";


    // Independent mutable content on parsers
    // ...so we create new ones each time in methods below;
    static SimpleDateFormat formatter;
    static Date date;


    /**
     * epochTime is in seconds. For example, 1 formats as "Thu, 01 Jan 1970 00:00:01 GMT".
     */
    static String formatHttpDate(long epochTime) {
        Date date = new Date(epochTime * 1000);

        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(date.getTime()) + " GMT";
    }


    /**
     * Uses legacy RFC and default date parser.
     */
    private static SimpleDateFormat[] parsers = new SimpleDateFormat[]{
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US),
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm zzzz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US),          // e.g. 2017-06-07T11:03:56+02:00
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzzz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss z", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd'T'HHmmss.SSSz", Locale.US),
            new SimpleDateFormat("yyyy-MM-dd", Locale.US)
        };


    static {
        // Every parser reads in GMT, so strings without a zone are taken as GMT.
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        for (SimpleDateFormat parser : parsers) {
            parser.setTimeZone(gmtTimeZone);
        }
    }

    private final static int dateFormatLevel = 2;

    /**
     * Parses {@code value} into a date, or returns null if no parser accepts it.
     */
    private static Date parseHttpDate(String value)
    {
        // Edge case stuff
        if (value == null) {
            return null;
        }
        value = value.trim();


        // Convert user time zone to standard GMT
        if (value.endsWith("Z")) {
            // A trailing "Z" becomes "GMT": "2017-06-07T11:03:56Z" turns into "...56GMT", which
            // the "ss z" pattern can read.
            value = value.substring(0, value.length() - 1);
            value += "GMT";
        }


        // Date-only strings of 10 characters skip zone rewriting. Longer ones are required by the
        // substrings below, which reach 9 characters back.
        if (value.length() > 10 ) {

            // Ensure 2 digits only for hours : All string elements on left are static so...just count elements from right
            int p4 = value.length() - 4;
            int p5 = value.length() - 5;
            String timeZone = value.substring(p5);
            int index1 = timeZone.indexOf("+");
            int index2 = timeZone.indexOf("-");
            int index3 = timeZone.indexOf(":");

            // A one-digit hour offset gets padded: "...+2:00" becomes "...+02:00".
            if ((index1 == 0 || index2 == 0) && index3 == 2) {
                value = value.substring(0, p5) + timeZone.substring(0, 1) + "0" + value.substring(p4);
            }


            // Ensure normal form of general time zones with offset: upper level
            String afterEnd = value.substring(value.length() - 6);
            int index_A = afterEnd.indexOf("-");
            int index_B = afterEnd.indexOf("+");
            int index_C = afterEnd.indexOf(":");
            // "+02:00" loses its colon, e.g. "...56+02:00" becomes "...56+0200" for the Z pattern.
            // After "GMT" it stays, since z reads "GMT+02:00".
            if ((index_A == 0 || index_B == 0) && index_C == 3) {

                String timeZonePart = value.substring(value.length() - 9, value.length() - 6);
                if ("GMT".equals(timeZonePart)) {
                    dbglog.Log(LOG_TAG, "General time zone with offset, no change");
                }
                else {
                    String fix = afterEnd.substring(0, 3) + afterEnd.substring(4);
                    value = value.substring(0, value.length() - 6) + fix;
                }
            }
        }


        /*
         * Finally parse the value date.
         */
        for (int i = 0, count = parsers.length; i < count; i++)
        {
            // Parsers are tried in array order and the first success wins. parse(String) may stop
            // before the end, so the short "yyyy-MM-dd" must stay last.
            try {
                return parsers[i].parse(value);
            }
            catch (NumberFormatException | ParseException | ArrayIndexOutOfBoundsException e) {
                // Try another parser format
            }
        }
        return null;
    }


    static long parseToMillis(String value)
    {
        // Null or unparseable input gives 0, which cannot be told apart from the epoch itself.
        Date date = parseHttpDate(value);
        return date != null ? date.getTime() : 0;
    }


    /**
     * Convenience definition
     * @return Returns a timestamp of now
     */
    static String nowTimestamp()
    {
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HHmmss.SSSz", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(now.getTime()) + " GMT";
    }

    static String nowIso8601(){
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        int sdkversion = Build.VERSION.SDK_INT;
        SimpleDateFormat formatter;

        // The XXX pattern needs API 24. With UTC, older devices end in "+0000" and newer ones in
        // "Z".
        if(sdkversion<24) formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK);
        else formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.UK);

        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date.getTime());

    }
}
