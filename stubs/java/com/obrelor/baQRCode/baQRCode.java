// Stand-in for the baQRCode B4A library: draws a QR code bitmap, encoded by ZXing core.
package com.obrelor.baQRCode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

public class baQRCode {
    private QRCodeWriter writer;

    public void initialize() {
        writer = new QRCodeWriter();
    }

    /** A black-on-white QR code of text, size by size pixels. */
    public Bitmap QR_Encode(String text, int size) throws WriterException {
        BitMatrix m = writer.encode(text, BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int w = m.getWidth(), h = m.getHeight();
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                px[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
