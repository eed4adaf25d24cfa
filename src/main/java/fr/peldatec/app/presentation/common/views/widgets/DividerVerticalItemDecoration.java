/*
 * Draws a vertical divider drawable to the right of each attached child of a RecyclerView. Every
 * divider spans the same vertical band, from the top padding plus an adjustable offset down to the
 * bottom padding. setTopOffset only changes a field that the next onDrawOver reads.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerVerticalItemDecoration extends RecyclerView.ItemDecoration
{
    private Drawable mDivider;
    /**
     * Extra pixels pushed down from the top padding; it is used as given, with no dp conversion,
     * and defaults to 0.
     */
    private int mTopOffset;

    public DividerVerticalItemDecoration(Context context, @DrawableRes int drawableId)
    {
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state)
    {
        // The band is computed once per draw and shared by all children, so dividers don't follow
        // each child's own top and bottom.
        final int top = parent.getPaddingTop() + mTopOffset;
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider is placed right after the child's right margin and is as wide as the
            // drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
