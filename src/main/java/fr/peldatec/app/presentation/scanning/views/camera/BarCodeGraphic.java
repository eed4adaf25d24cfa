/*
 * Overlay graphic holding the latest detection of one code. updateBarcode swaps in the new value
 * and asks the overlay to redraw, and draw outlines the code's bounding box in green with its
 * display value written below it.
 */
package fr.peldatec.app.presentation.scanning.views.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Frames a tracked code on the overlay and writes its value under it.
 */
public class BarCodeGraphic extends GraphicOverlay.Graphic {

    private final Paint mRectPaint = new Paint();
    private final Paint mTextPaint = new Paint();
    /**
     * Written by updateBarcode and read by draw, which may run on another thread; draw copies it
     * once so both uses see the same detection.
     */
    private volatile Barcode mBarcode;

    public BarCodeGraphic(GraphicOverlay overlay) {
        super(overlay);
        mRectPaint.setColor(Color.GREEN);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(4.0f);
        mTextPaint.setColor(Color.GREEN);
        mTextPaint.setTextSize(36.0f);
    }

    /**
     * Takes the code's latest position and redraws.
     */
    public void updateBarcode(Barcode barcode) {
        mBarcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        Barcode barcode = mBarcode;
        if (barcode == null) {
            return;
        }
        RectF rect = new RectF(barcode.getBoundingBox());
        canvas.drawRect(rect, mRectPaint);
        if (barcode.displayValue != null) {
            // The baseline sits one text size below the box, so the text starts under the frame
            // rather than overlapping it.
            canvas.drawText(barcode.displayValue, rect.left, rect.bottom + mTextPaint.getTextSize(), mTextPaint);
        }
    }
}
