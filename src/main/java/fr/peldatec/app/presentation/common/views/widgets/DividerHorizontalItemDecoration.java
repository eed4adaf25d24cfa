/*
 * Draws a horizontal divider drawable under each attached child of a RecyclerView. The line runs
 * across the list's inner width, minus an optional margin at both ends. The constructors set the
 * drawable and, depending on the overload, the skip flags and a dp margin. onDrawOver then reads
 * those fields on every frame to place one divider per child that isn't skipped.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fr.peldatec.app.presentation.utils.converter.ConverterUtils;

public class DividerHorizontalItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Drawable painted under each row; its intrinsic height sets the divider thickness.
     */
    private Drawable mDivider;
    /**
     * The skip flags test a child's index among attached children, not its adapter position, so
     * the first or last row on screen loses its divider even in the middle of a scrolled list.
     */
    private boolean mSkipFirstLine = false;
    private boolean mSkipLastLine = false;
    /**
     * Inset in pixels applied to both ends of every divider; it stays 0 for constructors without a
     * margin argument.
     */
    private int mMargin = 0;

    public DividerHorizontalItemDecoration(Context context, @DrawableRes int drawableId)
    {
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    public DividerHorizontalItemDecoration(Context context, @DrawableRes int drawableId, int margin)
    {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // The margin is given in dp and converted to pixels once here, so onDrawOver works only in
        // pixels.
        mMargin = ConverterUtils.dpToPx(context, margin);
    }

    public DividerHorizontalItemDecoration(Context context, @DrawableRes int drawableId, boolean skipLastLine)
    {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mSkipLastLine = skipLastLine;
    }

    public DividerHorizontalItemDecoration(Context context, @DrawableRes int drawableId, boolean skipLastLine, int margin)
    {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mSkipLastLine = skipLastLine;
        mMargin = ConverterUtils.dpToPx(context, margin);
    }

    public DividerHorizontalItemDecoration(Context context, @DrawableRes int drawableId, boolean skipFirstLine, boolean skipLastLine, int margin)
    {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mSkipFirstLine = skipFirstLine;
        mSkipLastLine = skipLastLine;
        mMargin = ConverterUtils.dpToPx(context, margin);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The horizontal extent is the list's width inside its padding, read fresh on each draw so
        // size or padding changes apply.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++)
        {
            // With 5 children and only mSkipLastLine set, children 0 to 3 get a divider and child
            // 4 does not; with both flags set, only children 1 to 3 do.
            if ((!mSkipFirstLine || i != 0) && (!mSkipLastLine || i != childCount - 1))
            {
                final View child = parent.getChildAt(i);

                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts just below the child's bottom margin and extends down by the
                // drawable's intrinsic height; because this runs in onDrawOver, it paints on top
                // of whatever lies there.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left + mMargin, top, right - mMargin, bottom);
                mDivider.draw(canvas);
            }
        }
    }
}
