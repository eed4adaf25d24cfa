// Stand-in for Google Mobile Vision's com.google.android.gms.vision.barcode.Barcode: a barcode found in a frame.
package com.google.android.gms.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int CODE_128 = 1;
    public static final int CODE_39 = 2;
    public static final int CODE_93 = 4;
    public static final int CODABAR = 8;
    public static final int DATA_MATRIX = 16;
    public static final int EAN_13 = 32;
    public static final int EAN_8 = 64;
    public static final int ITF = 128;
    public static final int QR_CODE = 256;
    public static final int UPC_A = 512;
    public static final int UPC_E = 1024;
    public static final int PDF417 = 2048;
    public static final int AZTEC = 4096;

    /** One of the format constants above. */
    public int format;
    public String rawValue;
    public String displayValue;
    /** The points where the barcode was found, in frame pixels. */
    public Point[] cornerPoints;

    public Rect getBoundingBox() {
        Rect box = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        for (Point point : cornerPoints) {
            box.union(point.x, point.y);
        }
        return cornerPoints.length == 0 ? new Rect() : box;
    }
}
