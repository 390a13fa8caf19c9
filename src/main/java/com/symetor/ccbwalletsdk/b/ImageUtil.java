package com.symetor.ccbwalletsdk.b;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageUtil {
    // lowers the JPEG quality in steps of 10 until the output fits maxKb KB or quality 10 is reached
    public static byte[] compressBitmap(final Bitmap bitmap, int maxKb) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Integer division truncates, so with maxKb = 19 an output of 20479 bytes counts as 19 KB and
        // is accepted. The output can stay above maxKb once quality reaches 10.
        while (out.toByteArray().length / 1024 > maxKb) {
            out.reset();
            final int nextQuality = quality - 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, nextQuality, out);
            if (nextQuality == 10) {
                break;
            }
            quality = nextQuality;
        }
        return out.toByteArray();
    }

    public static boolean isEmptyString(final String s) {
        // The literal text "null", in any case, also counts as empty.
        return s == null || s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    /**
     * Returns null for empty input. String.split drops trailing empty parts, so "a-" yields one
     * element.
     */
    public static String[] splitByDash(final String s) {
        String[] split = null;
        if (isEmptyString(s)) {
            return split;
        }
        split = s.split("-");
        return split;
    }
}
