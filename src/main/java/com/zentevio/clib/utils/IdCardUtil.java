/*
 * Validates resident ID numbers in a fixed order: length, digit format, region prefix, birth date,
 * then the checksum for 18-character numbers. The first failing step decides the ERROR_* code. The
 * number is normalised once in the constructor, so isCorrect can be called repeatedly.
 */
package com.zentevio.clib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号校验（18 位，兼容 15 位旧号）
 */
public class IdCardUtil {
    public static final int OK = 0;
    public static final int ERROR_LENGTH = 1;
    public static final int ERROR_FORMAT = 2;
    public static final int ERROR_AREA = 3;
    public static final int ERROR_BIRTHDAY = 4;
    public static final int ERROR_CHECK_CODE = 5;

    /**
     * Weight for each of the first 17 digits in the checksum.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11 to give the expected last character.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /**
     * Leading and trailing commas let a two-digit prefix be tested as ",NN," so it can only match
     * a whole entry.
     */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,";

    private final String idCard;

    public IdCardUtil(String idCard) {
        // Trimming and upper-casing let a lowercase final x pass the [\dX] format.
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase(Locale.ROOT);
    }

    /** 0 为正确，其余为错误码 */
    public int isCorrect() {
        int len = idCard.length();
        if (len != 18 && len != 15) {
            return ERROR_LENGTH;
        }
        String pattern = len == 18 ? "\\d{17}[\\dX]" : "\\d{15}";
        if (!idCard.matches(pattern)) {
            return ERROR_FORMAT;
        }
        if (!PROVINCES.contains("," + idCard.substring(0, 2) + ",")) {
            return ERROR_AREA;
        }
        // A 15-character number carries a six-digit birth date, so "19" is prefixed to form
        // yyyyMMdd.
        String birthday = len == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
        if (!isBirthday(birthday)) {
            return ERROR_BIRTHDAY;
        }
        // A 15-character number has no check character, so it passes once its birth date is valid.
        if (len == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
            }
            // A weighted sum of 100 gives 100 % 11 = 1, so the last character must be '0'.
            if (CHECK_CODES[sum % 11] != idCard.charAt(17)) {
                return ERROR_CHECK_CODE;
            }
        }
        return OK;
    }

    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Non-lenient parsing rejects an impossible day such as the 30th of February instead of
        // rolling it into the next month.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // The date must not lie in the future and the string must sort after "1900", so years
            // before 1900 fail while 1900 itself passes.
            return date.getTime() <= System.currentTimeMillis() && yyyyMMdd.compareTo("1900") > 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
