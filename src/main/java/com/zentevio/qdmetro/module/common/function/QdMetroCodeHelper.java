/*
 * Draws QR codes into an ImageView. The public showQrCode overloads render through
 * QdMetroCodeUtil.syncEncodeQRCode with no logo and a background of -1, which as an ARGB int is
 * opaque white. The foreground is the health code colour, or black when no bean is given. The
 * private encode overloads instead hand the data to QRCodeEncoder through an ENCODE intent.
 */
package com.zentevio.qdmetro.module.common.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.zentevio.qdmetro.bean.HealthCodeStateBean;
import com.wak.zxing.encode.QRCodeEncoder;

public class QdMetroCodeHelper {
    public static void showQrCode(String codeString, ImageView ivAd, int size, HealthCodeStateBean healthCodeStateBean){
        // A null result from the encoder is passed to the view unchanged.
        Bitmap qrCodeBitmap= QdMetroCodeUtil.syncEncodeQRCode(codeString,size,healthCodeStateBean==null?Color.BLACK:healthCodeStateBean.getColor(),-1,null);
        ivAd.setImageBitmap(qrCodeBitmap);
    }
    public static void showQrCode(byte[] codeString, ImageView ivAd, int size, HealthCodeStateBean healthCodeStateBean){
        // Works like the String overload, but the bytes go to the byte-array encoder, which places
        // them in the code as ISO-8859-1 characters.
        Bitmap qrCodeBitmap=QdMetroCodeUtil.syncEncodeQRCode(codeString,size,healthCodeStateBean==null?Color.BLACK:healthCodeStateBean.getColor(),-1,null);
        ivAd.setImageBitmap(qrCodeBitmap);
    }



    private static void encode(final Context context, final String codeString, ImageView ivAd,  int qrImage){
        // The intent is never sent; it only carries the format, data type, data and a zero margin
        // for QRCodeEncoder to read.
        Intent intent = new Intent();
        intent.setAction("com.google.zxing.client.android.ENCODE");
        intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.name());
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE");
        intent.putExtra("ENCODE_DATA", codeString);
        intent.putExtra("ENCODE_MARGINS",0);
        QRCodeEncoder qrCodeEncoder;
        Bitmap bitmap;
        try {
            qrCodeEncoder = new QRCodeEncoder(context, intent, qrImage, true);
            bitmap = qrCodeEncoder.encodeAsBitmap();
            // On a null bitmap or a WriterException the view keeps whatever image it had.
            if (bitmap == null) {
                return;
            }
            ivAd.setImageBitmap(bitmap);
        } catch (WriterException e) {
            return;
        }
    }

    private static void encode(final Context context, final byte[] codeString, ImageView ivAd,  int qrImage){
        Intent intent = new Intent();
        intent.setAction("com.google.zxing.client.android.ENCODE");
        intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.name());
        // BYTE_ARRAY_TYPE tells the encoder that the data extra is a byte array rather than text.
        intent.putExtra("ENCODE_TYPE", "BYTE_ARRAY_TYPE");
        intent.putExtra("ENCODE_DATA", codeString);
        intent.putExtra("ENCODE_MARGINS", 0);
        QRCodeEncoder qRCode;
        Bitmap bitmap;
        try {
            qRCode = new QRCodeEncoder(context, intent, qrImage, true);
            bitmap = qRCode.encodeAsBitmap();
            if (bitmap == null) {
                return;
            }
            ivAd.setImageBitmap(bitmap);
        } catch (WriterException e) {
            return;
        }
    }

}
