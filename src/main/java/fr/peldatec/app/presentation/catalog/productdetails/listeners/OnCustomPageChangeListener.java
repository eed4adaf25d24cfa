/*
 * Couples a vertical container pager with a nested vertical detail pager so that each pager is
 * allowed only the swipe directions the current page calls for, and keeps a page indicator in
 * step. The constructor hooks the parent listener onto the container pager. setChildViewPager must
 * be called later to hook the child listener and apply the stored detail direction. Both inner
 * listeners write the two shared direction fields and move the indicator, and
 * updateChildCurrentItem maps the indicator back to a detail page. Indicator item 0 stands for the
 * container page itself, and item n for detail page n - 1.
 */
package fr.peldatec.app.presentation.catalog.productdetails.listeners;

import android.support.v4.view.ViewPager;

import fr.peldatec.app.presentation.common.views.widgets.ConstrainedVerticalViewPager;
import fr.peldatec.app.presentation.common.views.widgets.CustomIconPageIndicator;

public class OnCustomPageChangeListener {
    private ConstrainedVerticalViewPager mProductContainerViewPager;
    private ConstrainedVerticalViewPager mProductDetailViewPager;

    /**
     * Last computed directions for each pager. The parent listener writes both but applies only
     * the container one, so the detail value waits here until a child is attached or the child
     * listener fires.
     */
    private ConstrainedVerticalViewPager.SwipeDirection mProductContainerAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
    private ConstrainedVerticalViewPager.SwipeDirection mProductDetailAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.up;

    private OnCustomParentPageChangeListener mOnProductContainerPageChangeListener;
    private OnCustomChildPageChangeListener mOnProductDetailPageChangeListener;

    private CustomIconPageIndicator mIconPageIndicator;
    /**
     * Container position from the previous parent selection, used to tell whether an odd page was
     * reached moving forward or backward.
     */
    private int mProductContainerViewPagerCurrentIndex = 0;

    public OnCustomPageChangeListener(ConstrainedVerticalViewPager productContainerViewPager, CustomIconPageIndicator iconPageIndicator) {
        mOnProductContainerPageChangeListener = new OnCustomParentPageChangeListener();
        mOnProductDetailPageChangeListener = new OnCustomChildPageChangeListener();
        mProductContainerViewPager = productContainerViewPager;
        mProductContainerViewPager.setAllowedSwipeDirection(ConstrainedVerticalViewPager.SwipeDirection.down);
        mProductContainerViewPager.addOnPageChangeListener(mOnProductContainerPageChangeListener);
        mIconPageIndicator = iconPageIndicator;
    }

    public void setChildViewPager(ConstrainedVerticalViewPager productDetailViewPager) {
        mProductDetailViewPager = productDetailViewPager;
        // Reads the shared field rather than a constant, so a child attached after the container
        // changed page picks up the direction the parent listener chose.
        mProductDetailViewPager.setAllowedSwipeDirection(mProductDetailAllowedSwipeDirection);
        mProductDetailViewPager.addOnPageChangeListener(mOnProductDetailPageChangeListener);
    }

    public CustomIconPageIndicator getIconPageIndicator() {
        return mIconPageIndicator;
    }

    public class OnCustomChildPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Shifted by one because indicator item 0 is the container page, so detail page 0
            // lights item 1.
            mIconPageIndicator.setCurrentItem(position + 1);
            // With four detail pages, page 0 locks the detail pager to up and lets the container
            // move down, and page 3 does the reverse. Pages 1 and 2 give the detail pager every
            // direction and freeze the container.
            if (position == 0) {
                mProductContainerAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
                mProductDetailAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.up;
            }
            else if (position == (mProductDetailViewPager.getAdapter().getCount() - 1)) {
                mProductContainerAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.up;
                mProductDetailAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
            }
            else {
                mProductContainerAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.none;
                mProductDetailAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.all;
            }
            mProductContainerViewPager.setAllowedSwipeDirection(mProductContainerAllowedSwipeDirection);
            mProductDetailViewPager.setAllowedSwipeDirection(mProductDetailAllowedSwipeDirection);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public class OnCustomParentPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Even container positions give the container every direction and lock the detail
            // pager. Odd positions are entered at one edge of their detail pages.
            if (position % 2 == 0) {
                mIconPageIndicator.setCurrentItem(0);
                mProductContainerAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.all;
                mProductDetailAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.none;
            } else if (position > mProductContainerViewPagerCurrentIndex) {
                mProductContainerAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
                mProductDetailAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.up;
                mIconPageIndicator.setCurrentItem(1);
            } else {
                mProductContainerAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.up;
                mProductDetailAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;

                int lastElementPosition = mIconPageIndicator.getCount() - 1;
                mIconPageIndicator.setCurrentItem(lastElementPosition);
            }
            // Saved after the comparison above so the next selection compares against this one.
            mProductContainerViewPagerCurrentIndex = position;
            mProductContainerViewPager.setAllowedSwipeDirection(mProductContainerAllowedSwipeDirection);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Does nothing before setChildViewPager. Otherwise indicator item 3 moves the detail pager to
     * page 2.
     */
    public void updateChildCurrentItem() {
        if (mProductDetailViewPager != null) {
            mProductDetailViewPager.setCurrentItem(getIconPageIndicator().getCurrentItem() - 1);
        }
    }
}
