/*
 * Turns text or raw bytes into a square QR bitmap: QRCodeWriter builds the module matrix, each
 * cell becomes one pixel in the caller's foreground or background colour, and addLogoToQRCode can
 * scale a logo into the centre. Any failure along the way ends in a null result rather than an
 * exception.
 */
package com.zentevio.qdmetro.module.common.function;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;

public class QdMetroCodeUtil {

    /**
     * Public shared hints that ask for UTF-8 text and error correction level H, the highest level
     * zxing offers.
     */
    public static final Hashtable<EncodeHintType, Object> HINTS=new Hashtable<>();
    static {
        HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");
        HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
    }

    /**
     * A null string returns null straight away. No error correction hint is set, so QRCodeWriter's
     * default level applies.
     */
    public static Bitmap syncEncodeQRCode(String divceStrra, int QR_WIDTH, int charColor, int bgColor, Bitmap logoBitmap) {

        if (divceStrra == null) {
            return null;
        }

        try {
            Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            // 数据编码方式
            String format = guessAppropriateEncoding(divceStrra);
            // Only text with a character above 0xFF gets the UTF-8 hint; otherwise no charset is
            // set and zxing's default applies.
            if (format != null) {
                hints.put(EncodeHintType.CHARACTER_SET, format);
            }
            // 设置白边大小
            hints.put(EncodeHintType.MARGIN, 0);
            // 生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(divceStrra, BarcodeFormat.QR_CODE, QR_WIDTH, QR_WIDTH, hints);
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[QR_WIDTH * QR_WIDTH];

            // The layout is row-major: with QR_WIDTH 200, cell x 3, y 2 lands at 2 * 200 + 3 =
            // 403, matching the stride passed to setPixels.
            for (int y = 0; y < QR_WIDTH; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        // 记录黑块信息
                        // 以y为行，x为列计算位置
                        pixels[y * QR_WIDTH + x] = charColor;
                    } else {
                        pixels[y * QR_WIDTH + x] = bgColor;
                    }
                }
            }
            // ARGB_8888 keeps any alpha in the two colours.
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_WIDTH, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_WIDTH);
            return addLogoToQRCode(bitmap, logoBitmap);
        } catch (Exception e) {
            // Any exception from encoding or bitmap creation comes back as null.
            return null;
        }
    }
    /**
     * Unlike the String overload there is no null guard, and no format hint is passed.
     * Any exception still ends in null.
     */
    public static Bitmap syncEncodeQRCode(byte[] divceStrra, int QR_WIDTH, int charColor, int bgColor, Bitmap logoBitmap) {

        try {
            Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            // 设置白边大小
            hints.put(EncodeHintType.MARGIN, 0);
            // zxing core takes a String: ISO-8859-1 maps each byte to one char, so the code holds the bytes unchanged
            hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
            // 生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(new String(divceStrra, StandardCharsets.ISO_8859_1), BarcodeFormat.QR_CODE, QR_WIDTH, QR_WIDTH, hints);
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[QR_WIDTH * QR_WIDTH];

            for (int y = 0; y < QR_WIDTH; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        // 记录黑块信息
                        // 以y为行，x为列计算位置
                        pixels[y * QR_WIDTH + x] = charColor;
                    } else {
                        pixels[y * QR_WIDTH + x] = bgColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_WIDTH, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_WIDTH);
            return addLogoToQRCode(bitmap, logoBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap addLogoToQRCode(Bitmap rawbitmap, Bitmap logoBitmap) {
        // Without a logo, or without a QR bitmap, the input is returned as it is.
        if (rawbitmap == null || logoBitmap == null) {
            return rawbitmap;
        }
        int width = rawbitmap.getWidth();
        int height = rawbitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // Scales the logo to a fifth of the QR width and keeps its aspect ratio: width 200 and
        // logo width 100 give 0.4, so the logo is drawn 40 pixels wide.
        float scaleFactor = width * 1.0f / 5 / logoWidth;
        Bitmap newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newbmp);
            canvas.drawBitmap(rawbitmap, 0, 0, null);
            // Scaling pivots on the centre and the logo is drawn centred in unscaled coordinates,
            // so it stays centred after scaling: with width 200 and logo width 100, its span from
            // 50 to 150 maps to 80 to 120.
            canvas.scale(scaleFactor, scaleFactor, width / 2, height / 2);
            canvas.drawBitmap(logoBitmap, (width - logoWidth) / 2, (height - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // If drawing fails the result is null, and the plain QR bitmap is discarded too.
            newbmp = null;
        }
        return newbmp;
    }

    private static String guessAppropriateEncoding(CharSequence contents) {
        // Returns UTF-8 at the first character above 0xFF; an empty string or one that is all
        // Latin-1 gives null.
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
