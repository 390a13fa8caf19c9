package yedemo;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zentevio.qdmetro.module.common.function.QdMetroCodeUtil;

/** A square QR code of the text, black on white, size pixels wide. */
public class QrCodeEncoder {

    public static Bitmap encode(String content, int size) {
        return QdMetroCodeUtil.syncEncodeQRCode(content, size, Color.BLACK, Color.WHITE, null);
    }
}
