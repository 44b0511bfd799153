package com.belvidex.ja.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** The one format of every validDate, e.g. 2027-03-31. */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * True while the date is today or later. A null, empty or unparseable date is not valid.
     */
    public static boolean isSubValid(String date) {
        if (date == null || date.isEmpty())
            return false;
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setLenient(false);
        try {
            Date today = format.parse(format.format(new Date()));
            return !format.parse(date).before(today);
        } catch (ParseException e) {
            return false;
        }
    }
}
