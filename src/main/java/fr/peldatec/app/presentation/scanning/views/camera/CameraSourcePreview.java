package fr.peldatec.app.presentation.scanning.views.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Shows the camera preview on a surface, with the overlay (its child in the layout) on top.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView mSurfaceView;
    private CameraSource mCameraSource;
    private GraphicOverlay mOverlay;
    private boolean mSurfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceAvailable = true;
                // A source started before the surface existed starts now.
                if (mCameraSource != null) {
                    try {
                        mCameraSource.start(holder);
                    } catch (IOException e) {
                        Log.e("CameraSourcePreview", "Unable to start camera source.", e);
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceAvailable = false;
            }
        });
        addView(mSurfaceView, 0);
    }

    /**
     * Starts the camera on the preview surface, or once that surface is created if it is not there
     * yet. A null source (no camera allowed yet) only stops the previous one.
     */
    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        stop();
        if (cameraSource == null) {
            return;
        }
        mCameraSource = cameraSource;
        mOverlay = overlay;
        if (mSurfaceAvailable) {
            mCameraSource.start(mSurfaceView.getHolder());
        }
    }

    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
            mCameraSource = null;
        }
        if (mOverlay != null) {
            mOverlay.clear();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
