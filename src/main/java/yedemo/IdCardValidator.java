/*
 * Runs three checks in order and returns the first failure: the pattern, then a strict yyyyMMdd
 * parse of characters 7 to 14, then the weighted sum of the first 17 digits. The constructor trims
 * and upper-cases the input once, so a final lower-case x passes. A null input becomes a string
 * that fails the pattern.
 */
package yedemo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks an 18-digit resident identity number: its form, its birth date and its check digit
 * (ISO 7064 MOD 11-2). check() gives 0 for a valid number, else the reason.
 */
public class IdCardValidator {
    public static final int VALID = 0;
    public static final int BAD_FORMAT = 1;
    public static final int BAD_BIRTHDAY = 2;
    public static final int BAD_CHECK_DIGIT = 3;
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_DIGITS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String number;

    public IdCardValidator(String number) {
        this.number = number == null ? "" : number.trim().toUpperCase(Locale.ROOT);
    }

    public int check() {
        if (!number.matches("[1-9]\\d{16}[\\dX]")) {
            return BAD_FORMAT;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates such as 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date birthday = format.parse(number.substring(6, 14));
            // This is a text comparison after the shared first six digits. A year of 1899 sorts
            // below "1900" and fails, while 1900 or later passes.
            if (birthday.after(new Date()) || number.compareTo(number.substring(0, 6) + "1900") < 0) {
                return BAD_BIRTHDAY;
            }
        } catch (ParseException e) {
            return BAD_BIRTHDAY;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        // The sum modulo 11 picks the expected last character. For example, a sum of 100 gives
        // index 1, so the number must end in 0.
        return number.charAt(17) == CHECK_DIGITS[sum % 11] ? VALID : BAD_CHECK_DIGIT;
    }
}
