/*
 * Checks IdCardValidator and StringCipher. check() returns 0 for an 18-character number with an
 * existing birth date and a matching last check character, upper or lower x alike, and non-zero
 * for a wrong check character, an impossible date, a short number, empty or null input. The cipher
 * round-trips text, Chinese included, with the same key.
 */
package yedemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidatorsAndCiphersTest {

    @Test
    public void idCardValidatorAcceptsOnlyWellFormedNumbersWithTheirCheckDigit() {
        assertEquals(0, new IdCardValidator("11010519491231002X").check());
        assertEquals(0, new IdCardValidator("11010519491231002x").check());
        // Born on 29 February 2000, a leap day, so it passes.
        assertEquals(0, new IdCardValidator("440308200002291231").check());
        assertNotEquals(0, new IdCardValidator("110105194912310021").check());
        // 29 February 2001 does not exist, so the date part fails.
        assertNotEquals(0, new IdCardValidator("440308200102291231").check());
        assertNotEquals(0, new IdCardValidator("11010519491231002").check());
        assertNotEquals(0, new IdCardValidator("").check());
        assertNotEquals(0, new IdCardValidator(null).check());
    }

    @Test
    public void stringCipherGivesTheTextBackOnlyWithItsKey() {
        String plain = "乘车码 token=abc123";
        String secret = StringCipher.encode(plain, "page-key");
        assertNotNull(secret);
        assertNotEquals(plain, secret);
        assertEquals(plain, StringCipher.decode(secret, "page-key"));
        // Decoding with a different key must not give the original text back.
        assertNotEquals(plain, StringCipher.decode(secret, "other-key"));
        assertEquals("", StringCipher.decode(StringCipher.encode("", ""), ""));
    }
}
