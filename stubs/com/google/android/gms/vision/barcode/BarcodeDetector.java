// Stand-in for Google Mobile Vision's com.google.android.gms.vision.barcode.BarcodeDetector: decodes the barcodes
// of the formats it is built for in each frame with ZXing; a barcode keeps its tracking id while its value is seen.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarcodeDetector extends Detector<Barcode> {

    private static final int[] FORMATS = {Barcode.CODE_128, Barcode.CODE_39, Barcode.CODE_93, Barcode.CODABAR,
            Barcode.DATA_MATRIX, Barcode.EAN_13, Barcode.EAN_8, Barcode.ITF, Barcode.QR_CODE, Barcode.UPC_A,
            Barcode.UPC_E, Barcode.PDF417, Barcode.AZTEC};
    private static final BarcodeFormat[] ZXING_FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    public static class Builder {
        private int mFormats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        /** A bit mask of Barcode format constants; ALL_FORMATS (0) reads every format. */
        public Builder setBarcodeFormats(int formats) {
            mFormats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(mFormats);
        }
    }

    private final Map<DecodeHintType, Object> mHints = new EnumMap<>(DecodeHintType.class);
    private final Map<String, Integer> mTrackingIds = new HashMap<>();
    private int mNextTrackingId;

    private BarcodeDetector(int formats) {
        List<BarcodeFormat> possible = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if (formats == Barcode.ALL_FORMATS || (formats & FORMATS[i]) != 0) {
                possible.add(ZXING_FORMATS[i]);
            }
        }
        mHints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        mHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    @Override
    public synchronized SparseArray<Barcode> detect(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));

        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, mHints);
        } catch (NotFoundException e) {
            results = new Result[0];
        }

        SparseArray<Barcode> barcodes = new SparseArray<>();
        for (Result result : results) {
            Barcode barcode = new Barcode();
            barcode.format = FORMATS[Arrays.asList(ZXING_FORMATS).indexOf(result.getBarcodeFormat())];
            barcode.rawValue = result.getText();
            // Mobile Vision gives displayValue as a user-friendly form of the barcode that can
            // differ from rawValue; in this stub both are the same decoded text.
            barcode.displayValue = result.getText();
            // In this stub the corner points are the ZXing result points: finder pattern centres
            // for 2-D codes, or the two end points for 1-D codes. Mobile Vision instead gives the
            // four corners of the barcode.
            List<Point> corners = new ArrayList<>();
            for (ResultPoint point : result.getResultPoints() != null ? result.getResultPoints() : new ResultPoint[0]) {
                if (point != null) {
                    corners.add(new Point(Math.round(point.getX()), Math.round(point.getY())));
                }
            }
            barcode.cornerPoints = corners.toArray(new Point[0]);
            Integer id = mTrackingIds.get(barcode.rawValue);
            if (id == null) {
                id = mNextTrackingId++;
                mTrackingIds.put(barcode.rawValue, id);
            }
            barcodes.put(id, barcode);
        }
        return barcodes;
    }
}
