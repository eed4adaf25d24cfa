/*
 * Draws one circle per adapter page of a bound ViewPager, lights the circle of the selected page,
 * and forwards pager events to an optional outside listener. setViewPager registers this view on
 * the pager, builds the circles and selects a start page. A swipe then arrives through
 * onPageSelected and a tap through onCircleClicked, and both go through setCurrentItem, which
 * moves the pager and toggles the circles. notifyDataSetChanged rebuilds the circles after the
 * adapter count changes.
 */
package fr.peldatec.app.presentation.catalog.productdetails.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomCircleIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager indicator shown as a horizontal row of circles; tapping a circle goes to the matching index.
 */

public class TextDrawablePageIndicator extends RelativeLayout implements
        ViewPager.OnPageChangeListener,
        CustomCircleIndicatorView.OnCircleClickListener{
    private Context mContext;
    private int mCount;
    private Drawable mDrawableOn;
    private Drawable mDrawableOff;
    private boolean mIsIndexesDisplayed;
    @BindView(R.id.pager_indicator_container)
    LinearLayout mContainer;


    private List<CustomCircleIndicatorView> mCircles;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    public TextDrawablePageIndicator(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TextDrawablePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public TextDrawablePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * The layout must be inflated into this view and bound before any circle can be added to
     * mContainer.
     */
    private void init(){
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.view_pager_indicator_container, this, true);
        ButterKnife.bind(this, view);
        mCircles = new ArrayList<>();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator is updated before the outside listener runs, so that listener sees the new
        // circle state.
        setCurrentItem(position);

        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    private void createIcons(){
        mContainer.removeAllViews();
        // The count falls back to 0 with no pager or adapter, which leaves the row empty and
        // mCircles an empty list.
        mCount = mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : 0;
        mCircles = new ArrayList<>();
        if (mCount > 0) {
            for (int i = 0; i < mCount; i++) {
                // Labels are 1-based text, so page 0 shows "1", while the click index given to the
                // listener stays 0-based.
                CustomCircleIndicatorView circleIndicatorView = new CustomCircleIndicatorView(getContext(), i + 1 + "", mDrawableOn, mDrawableOff);
                circleIndicatorView.displayIndexes(mIsIndexesDisplayed);
                circleIndicatorView.setOnCircleClickListener(this, i);
                mCircles.add(circleIndicatorView);
                mContainer.addView(circleIndicatorView);
            }
        }
    }

    public void setViewPager(ViewPager viewPager, Drawable drawableOn, Drawable drawableOff, boolean isIndexesDisplayed) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mDrawableOn = drawableOn;
        mDrawableOff = drawableOff;
        mIsIndexesDisplayed = isIndexesDisplayed;

        if (mViewPager != null && mViewPager.getAdapter() != null) {
            mCount = mViewPager.getAdapter().getCount();
        }
        createIcons();
        setCurrentItem(0);
    }
    /**
     * Unlike the other overload, this one leaves mIsIndexesDisplayed at its earlier value, which
     * is false if never set, and starts at the given position instead of 0.
     */
    public void setViewPager(ViewPager viewPager, Drawable drawableOn, Drawable drawableOff, int position) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mDrawableOn = drawableOn;
        mDrawableOff = drawableOff;

        if (mViewPager != null && mViewPager.getAdapter() != null) {
            mCount = mViewPager.getAdapter().getCount();
        }
        createIcons();
        setCurrentItem(position);
    }
    public void setCurrentItem(int currentItem) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // Moving the pager can call back into onPageSelected, which calls this method again with
        // the same item.
        mViewPager.setCurrentItem(currentItem);

        if (mViewPager != null && mViewPager.getAdapter() != null) {
            // Only the circle whose index equals currentItem is turned on. An index outside 0 to
            // size - 1 turns every circle off.
            for (int i = 0; i < mCircles.size(); i++) {
                CustomCircleIndicatorView circle = mCircles.get(i);
                if (i == currentItem) {
                    circle.toggleOn();
                } else {
                    circle.toggleOff();
                }
            }
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return mListener;
    }

    public void notifyDataSetChanged() {
        // Rebuilds without calling setCurrentItem, so no circle is toggled on here.
        createIcons();
    }

    @Override
    public void onCircleClicked(int position) {
        // A tap reuses the same path as a swipe, so the pager and the circles stay in step.
        setCurrentItem(position);
    }
}
