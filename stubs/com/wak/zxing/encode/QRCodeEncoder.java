// Stand-in for com.wak.zxing's encoder: a working replacement that reads the zxing ENCODE intent
// (format, text or byte data, margins) and hands it to zxing core to draw the code as a bitmap.
package com.wak.zxing.encode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {

    private final int dimension;
    private final BarcodeFormat format;
    private final String contents;
    private final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);

    /**
     * The library encoder adds prefixes such as mailto: or tel: for typed ENCODE_TYPE values and
     * builds contacts as vCard or MECARD depending on useVCard. Here every type except
     * BYTE_ARRAY_TYPE is encoded as the plain ENCODE_DATA text, and context and useVCard are
     * unused.
     */
    public QRCodeEncoder(Context context, Intent intent, int dimension, boolean useVCard) throws WriterException {
        this.dimension = dimension;
        String formatName = intent.getStringExtra("ENCODE_FORMAT");
        try {
            format = formatName == null ? BarcodeFormat.QR_CODE : BarcodeFormat.valueOf(formatName);
        } catch (IllegalArgumentException e) {
            throw new WriterException("unknown format " + formatName);
        }
        if ("BYTE_ARRAY_TYPE".equals(intent.getStringExtra("ENCODE_TYPE"))) {
            byte[] data = intent.getByteArrayExtra("ENCODE_DATA");
            if (data == null) {
                throw new WriterException("no data");
            }
            // ISO-8859-1 maps each byte to one character, so byte mode carries the bytes unchanged.
            contents = new String(data, StandardCharsets.ISO_8859_1);
            hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
        } else {
            contents = intent.getStringExtra("ENCODE_DATA");
            if (contents == null || contents.isEmpty()) {
                throw new WriterException("no data");
            }
            if (!StandardCharsets.ISO_8859_1.newEncoder().canEncode(contents)) {
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            }
        }
        if (intent.hasExtra("ENCODE_MARGINS")) {
            hints.put(EncodeHintType.MARGIN, intent.getIntExtra("ENCODE_MARGINS", 4));
        }
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
