// Stand-in for Google Mobile Vision's com.google.android.gms.vision.CameraSource: a plain stand-in for the camera
// device. The device's frames are the bitmaps handed to CameraSource.onFrame; while a camera source is started,
// each one goes to its detector, on the caller's thread. Only one source holds the camera at a time.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

public class CameraSource {

    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private static CameraSource sStarted;

    public static class Builder {
        private final Detector<?> mDetector;
        private int mFacing = CAMERA_FACING_BACK;
        private Size mPreviewSize = new Size(1024, 768);

        public Builder(Context context, Detector<?> detector) {
            mDetector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            mPreviewSize = new Size(width, height);
            return this;
        }

        public Builder setFacing(int facing) {
            mFacing = facing;
            return this;
        }

        /** Frames come when they are handed over, at no set rate. */
        public Builder setRequestedFps(float fps) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(mDetector, mFacing, mPreviewSize);
        }
    }

    private final Detector<?> mDetector;
    private final int mFacing;
    private final Size mPreviewSize;

    private CameraSource(Detector<?> detector, int facing, Size previewSize) {
        mDetector = detector;
        mFacing = facing;
        mPreviewSize = previewSize;
    }

    /** Hands a frame seen by the camera to the started source's detector; false when no source is started. */
    public static boolean onFrame(Bitmap frame) {
        CameraSource source;
        synchronized (CameraSource.class) {
            source = sStarted;
        }
        if (source == null) {
            return false;
        }
        source.mDetector.receiveFrame(frame);
        return true;
    }

    /** Starts the camera with no preview surface. */
    public CameraSource start() throws IOException {
        synchronized (CameraSource.class) {
            if (sStarted != null && sStarted != this) {
                throw new IOException("the camera is in use");
            }
            sStarted = this;
        }
        return this;
    }

    /** Starts the camera; the stand-in shows nothing on the preview surface. */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        return start();
    }

    public void stop() {
        synchronized (CameraSource.class) {
            if (sStarted == this) {
                sStarted = null;
            }
        }
    }

    public void release() {
        stop();
    }

    public Size getPreviewSize() {
        return mPreviewSize;
    }

    public int getCameraFacing() {
        return mFacing;
    }
}
