/*
 * Makes a FrameLayout whose height is measured from the width spec. Both the layout and its
 * children are measured against the parent's width constraint in both directions, so any height
 * constraint is ignored.
 */
package fr.peldatec.app.presentation.inspiration.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Under an EXACTLY width spec of 300px the layout measures 300x300. Under AT_MOST, each
     * dimension is resolved from the children, so a square result is not guaranteed.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions to keep the view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
