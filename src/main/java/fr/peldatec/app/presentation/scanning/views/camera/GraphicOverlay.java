package fr.peldatec.app.presentation.scanning.views.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Transparent view laid over the camera preview that draws the graphics of the codes being
 * tracked. Graphics are added and removed from the detector's thread.
 */
public class GraphicOverlay extends View {

    private final Set<Graphic> mGraphics = new HashSet<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(Graphic graphic) {
        synchronized (mGraphics) {
            mGraphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (mGraphics) {
            mGraphics.remove(graphic);
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (mGraphics) {
            mGraphics.clear();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Graphic> graphics;
        synchronized (mGraphics) {
            graphics = new ArrayList<>(mGraphics);
        }
        for (Graphic graphic : graphics) {
            graphic.draw(canvas);
        }
    }

    /**
     * One item drawn on the overlay.
     */
    public abstract static class Graphic {
        private final GraphicOverlay mOverlay;

        public Graphic(GraphicOverlay overlay) {
            mOverlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /**
         * Redraws the overlay after this graphic changed.
         */
        public void postInvalidate() {
            mOverlay.postInvalidate();
        }
    }
}
