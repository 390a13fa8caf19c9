/*
 * Plain JUnit checks of TimeUtils' date parsing, formatting and span text, and of Arith's
 * string-based decimal arithmetic.
 */
package com.zentevio.clib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Ride times, route durations and yuan amounts as the record, route and ticket screens show them. */
public class TimeAndNumberFormatTest {

    @Test
    public void timesFormatAndSpansCountFromTheFirstUnit() {
        String entry = "20240305081502";
        assertEquals("2024-03-05 08:15",
                TimeUtils.date2String(TimeUtils.string2Date(entry, TimeUtils.FORMAT_YYYYMMDDHHMMSS), TimeUtils.FORMAT_Y_M_D_HH_MM));
        assertEquals("03-05 08:15",
                TimeUtils.date2String(TimeUtils.string2Date(entry, TimeUtils.FORMAT_YYYYMMDDHHMMSS), TimeUtils.FORMAT_M_D_H_M));
        // The one-argument date2String round-trips to the compact fourteen-digit form.
        assertEquals(entry, TimeUtils.date2String(TimeUtils.string2Date(entry, TimeUtils.FORMAT_YYYYMMDDHHMMSS)));
        // Unparseable text yields null rather than an exception.
        assertNull(TimeUtils.string2Date("not a date", TimeUtils.FORMAT_YYYYMMDDHHMMSS));

        // 3725 s is 1 h 2 min 5 s, and precision 3 keeps all three units.
        assertEquals("1小时2分钟5秒", TimeUtils.millis2FitTimeSpan(3725_000L, 3));
        // 90,005,000 ms is 1 day 1 h 5 s; precision 2 keeps the first two units, which drops the
        // seconds.
        assertEquals("1天1小时", TimeUtils.millis2FitTimeSpan(90_000_000L + 5_000L, 2));
        long start = TimeUtils.string2Date(entry, TimeUtils.FORMAT_YYYYMMDDHHMMSS).getTime();
        long end = TimeUtils.string2Date("20240305085532", TimeUtils.FORMAT_YYYYMMDDHHMMSS).getTime();
        // 08:15:02 to 08:55:32 is 40 min 30 s.
        assertEquals("40分钟30秒", TimeUtils.millsToTimeSpan(start, end, 2));
        // A zero span still prints 0 seconds.
        assertEquals("0秒", TimeUtils.millsToTimeSpan(start, start, 2));
    }

    @Test
    public void amountsAreExactDecimalStrings() {
        // String sums avoid binary rounding: 1.1 plus 2.2 gives exactly 3.3.
        assertEquals("3.3", Arith.add(Arith.add("0", "1.1"), "2.2"));
        // A null operand counts as zero.
        assertEquals("2", Arith.add(null, "2"));
        // divDecimal keeps two decimals, so 250 / 100 gives 2.50 and 600 / 100 gives 6.00.
        assertEquals("2.50", Arith.divDecimal("250", "100"));
        assertEquals("6.00", Arith.divDecimal(Arith.mul("200", "3"), "100"));
        // div with scale 1 rounds half up: 1.249 gives 1.2 and 1.250 gives 1.3.
        assertEquals("1.2", Arith.div("1249", "1000", 1));
        assertEquals("1.3", Arith.div("1250", "1000", 1));
    }
}
