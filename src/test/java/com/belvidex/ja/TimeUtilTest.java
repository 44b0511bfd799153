/*
 * Checks TimeUtil.isSubValid on dates written with TimeUtil.DATE_FORMAT: today and tomorrow pass,
 * while yesterday, null, empty and unreadable strings fail.
 */
package com.belvidex.ja;

import com.belvidex.ja.utils.TimeUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TimeUtilTest {

    @Test
    public void subscriptionIsValidThroughItsLastDay() {
        SimpleDateFormat format = new SimpleDateFormat(TimeUtil.DATE_FORMAT, Locale.US);
        long day = 24 * 60 * 60 * 1000L;
        // Today itself passes, so a subscription stays valid through its last day.
        assertTrue(TimeUtil.isSubValid(format.format(new Date())));
        assertTrue(TimeUtil.isSubValid(format.format(new Date(System.currentTimeMillis() + day))));
        assertFalse(TimeUtil.isSubValid(format.format(new Date(System.currentTimeMillis() - day))));
        assertFalse(TimeUtil.isSubValid(null));
        assertFalse(TimeUtil.isSubValid(""));
        // Far-future strings must still fail if they do not match the format or do not name a real
        // day.
        assertFalse(TimeUtil.isSubValid("31-12-2099"));
        assertFalse(TimeUtil.isSubValid("2099-02-30"));
    }
}
