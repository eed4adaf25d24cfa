package fr.peldatec.app.presentation.utils.media;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Class which encode barcode.
 */
public class BarcodeEncoder {
    /**
     * Fully opaque ARGB colours, one per module state.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    /**
     * Return Barcode bitmap.
     *
     * @param contents Barcode content
     * @param format Barcode format
     * @param width Barcode width
     * @param height Barcode height
     *
     * @return A Barcode bitmap
     *
     * @throws com.google.zxing.WriterException
     */
    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width,
            int height) throws com.google.zxing.WriterException {
        // Null contents give null instead of an exception.
        if (contents == null) {
            return null;
        }

        String encoding = guessAppropriateEncoding(contents);
        Map<EncodeHintType, Object> hints = null;
        // Hints are sent only for text beyond Latin-1. Otherwise ZXing uses its default character
        // set.
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, width, height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // The matrix may differ from the requested size, so the bitmap takes the result's
        // dimensions.
        int width_res = result.getWidth();
        int height_res = result.getHeight();
        int[] pixels = new int[width_res * height_res];
        for (int y = 0; y < height_res; y++) {
            // Row-major layout: pixel (x, y) sits at y * width + x. With width 200, (5, 2) lands
            // at index 405.
            int offset = y * width_res;
            for (int x = 0; x < width_res; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width_res, height_res, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width_res, 0, 0, width_res, height_res);
        return bitmap;
    }

    /**
     * Return UTF-8 if the contents hold characters beyond Latin-1.
     *
     * @param contents Barcode content
     *
     * @return "UTF-8" or null if no specific encoding is needed
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            // Characters above 0xFF, such as U+20AC, cannot be encoded in ISO-8859-1.
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
