/*
 * A FrameLayout that passes its height constraint as the width constraint and its width constraint
 * as the height constraint when measuring itself and its children.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RotateFrameLayout extends FrameLayout {
    public RotateFrameLayout(Context context) {
        super(context);
    }

    public RotateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    }
}
