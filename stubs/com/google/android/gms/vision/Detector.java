// Stand-in for Google Mobile Vision's com.google.android.gms.vision.Detector: finds items in the frames it
// receives (bitmaps, from the CameraSource stand-in) and hands each frame's detections, keyed by tracking id,
// to its processor.
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import android.util.SparseArray;

public abstract class Detector<T> {

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public static class Detections<T> {
        private final SparseArray<T> mItems;

        public Detections(SparseArray<T> items) {
            mItems = items;
        }

        public SparseArray<T> getDetectedItems() {
            return mItems;
        }
    }

    private Processor<T> mProcessor;

    /** The items found in the frame, keyed by tracking id: the same item keeps its id from frame to frame. */
    public abstract SparseArray<T> detect(Bitmap frame);

    public void setProcessor(Processor<T> processor) {
        mProcessor = processor;
    }

    public void receiveFrame(Bitmap frame) {
        SparseArray<T> items = detect(frame);
        Processor<T> processor = mProcessor;
        if (processor != null) {
            processor.receiveDetections(new Detections<>(items));
        }
    }

    /** Releases the processor too. */
    public void release() {
        if (mProcessor != null) {
            mProcessor.release();
            mProcessor = null;
        }
    }
}
