/*
 * Plain JUnit checks of RegexUtils' phone and Base64 patterns, and of IdCardUtil.isCorrect, which
 * returns 0 for a valid number and a named error code otherwise.
 */
package com.zentevio.clib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentevio.clib.utils.regex.RegexUtils;

import org.junit.Test;

/** The login phone check, the scanned-code Base64 check and the ID-card check of the sign screen. */
public class RegexAndIdCardTest {

    @Test
    public void phoneAndBase64Checks() {
        // isMobileSpace needs the spaced 3-4-4 form and a leading 1; isMobileExact needs eleven
        // digits with no spaces and rejects null.
        assertTrue(RegexUtils.isMobileSpace("138 1234 5678"));
        assertFalse(RegexUtils.isMobileSpace("13812345678"));
        assertFalse(RegexUtils.isMobileSpace("238 1234 5678"));
        assertTrue(RegexUtils.isMobileExact("13812345678"));
        assertFalse(RegexUtils.isMobileExact("1381234567"));
        assertFalse(RegexUtils.isMobileExact(null));
        assertTrue(RegexUtils.isBase64("YXxifGM="));
        // A pipe is outside the Base64 alphabet, and the empty string is rejected as well.
        assertFalse(RegexUtils.isBase64("a|b|c"));
        assertFalse(RegexUtils.isBase64(""));
    }

    @Test
    public void idCardCheck() {
        // A trailing check character X is accepted in either case.
        assertEquals(0, new IdCardUtil("11010519491231002X").isCorrect());
        assertEquals(0, new IdCardUtil("11010519491231002x").isCorrect());
        assertEquals(0, new IdCardUtil("370202199001011237").isCorrect());
        // Changing only the last digit of a valid number fails the check code.
        assertEquals(IdCardUtil.ERROR_CHECK_CODE, new IdCardUtil("370202199001011238").isCorrect());
        // Month 13 fails the birthday check, area prefix 99 fails the area check, a letter in the
        // body fails the format check, and ten characters fail the length check.
        assertEquals(IdCardUtil.ERROR_BIRTHDAY, new IdCardUtil("370202199013011237").isCorrect());
        assertEquals(IdCardUtil.ERROR_AREA, new IdCardUtil("990202199001011237").isCorrect());
        assertEquals(IdCardUtil.ERROR_FORMAT, new IdCardUtil("37020219900101123A").isCorrect());
        assertEquals(IdCardUtil.ERROR_LENGTH, new IdCardUtil("3702021990").isCorrect());
    }
}
