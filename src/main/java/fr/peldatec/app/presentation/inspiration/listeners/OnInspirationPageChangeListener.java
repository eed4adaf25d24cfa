/*
 * Hands vertical swipes between a parent vertical pager and the recycler view or web view on its
 * pages, so that the allowed directions follow whether the child sits at its top, bottom or
 * middle. The constructor registers the inner page listener on the pager, and the two bind methods
 * attach the children with their border callbacks. Each page change or border event rewrites the
 * shared direction fields and pushes them to the pager and, once bound, the child. Until a child
 * is bound its field is null and only the parent is updated. initPageIndicator fills the icon
 * indicator with one icon per page.
 */
package fr.peldatec.app.presentation.inspiration.listeners;

import android.support.v4.view.ViewPager;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedCustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedVerticalViewPager;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedWebview;
import fr.peldatec.app.presentation.common.views.widgets.CustomIconPageIndicator;

public class OnInspirationPageChangeListener
{
    /**
     * Registered on the parent pager in the constructor; its onPageSelected drives the state
     * changes on page switches.
     */
    private OnCustomParentPageChangeListener mOnCustomParentPageChangeListener;
    /**
     * Position seen at the last onPageSelected, compared against the new position before being
     * overwritten.
     */
    private int mProductContainerViewPagerCurrentIndex;

    /**
     * Last direction pushed to the parent pager; starts at down, matching the constructor's
     * setAllowedSwipeDirection call.
     */
    private ConstrainedVerticalViewPager.SwipeDirection mParentAllowedSwipeDirection;
    /**
     * Applied as is by bindConstrainedWebview; only the even-page code (which sets up) and the web
     * view's own border callbacks change it, so a web view bound before any of its border events
     * starts with up.
     */
    private ConstrainedWebview.SwipeDirection mChildWebviewAllowedSwipeDirection;
    private ConstrainedCustomRecyclerView.SwipeDirection mChildRecyclerviewAllowedSwipeDirection;
    /**
     * Set once in the constructor and used without null checks everywhere, so it must not be null.
     */
    private ConstrainedVerticalViewPager mParentViewPager;
    /**
     * Null until bindConstrainedRecyclerview; the page-change code checks for null before using
     * it, while the border callbacks exist only after binding.
     */
    private ConstrainedCustomRecyclerView mConstrainedCustomRecyclerView;
    private CustomIconPageIndicator mIconPageIndicator;
    private ConstrainedWebview mConstrainedCustomWebView;

    public OnInspirationPageChangeListener(ConstrainedVerticalViewPager parentViewPager, CustomIconPageIndicator pageIndicator)
    {
        mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
        mChildRecyclerviewAllowedSwipeDirection = ConstrainedCustomRecyclerView.SwipeDirection.up;
        mChildWebviewAllowedSwipeDirection = ConstrainedWebview.SwipeDirection.up;
        mOnCustomParentPageChangeListener = new OnCustomParentPageChangeListener();
        mParentViewPager = parentViewPager;
        // Uses the literal rather than the field, but both are down at this point.
        mParentViewPager.setAllowedSwipeDirection(ConstrainedVerticalViewPager.SwipeDirection.down);
        mParentViewPager.addOnPageChangeListener(mOnCustomParentPageChangeListener);
        mIconPageIndicator = pageIndicator;
        mProductContainerViewPagerCurrentIndex = 0;
    }

    /**
     * Index 0 gets the square drawable pair and every later index the stepper pair; e.g. pageSize
     * 3 yields square, stepper, stepper, then item 1 is marked current, matching what
     * onPageSelected shows for even pages such as the starting page 0.
     */
    public void initPageIndicator(int pageSize)
    {
        for (int i = 0; i < pageSize; i++)
        {
            if (i == 0)
                mIconPageIndicator.addIconIndicator(R.drawable.stepper_square_off, R.drawable.stepper_square_on);
            else
                mIconPageIndicator.addIconIndicator(R.drawable.stepper_off, R.drawable.stepper_on);
        }
        mIconPageIndicator.setCurrentItem(1);
    }

    public class OnCustomParentPageChangeListener implements ViewPager.OnPageChangeListener
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

        @Override
        public void onPageSelected(int position)
        {
            // Odd pages hold the recycler view, even pages the web view
            if (position % 2 == 1)
            {
                // Odd positions light indicator item 0 (the square icon added first), even
                // positions item 1.
                mIconPageIndicator.setCurrentItem(0);
                // A list that cannot scroll gives the parent all directions and itself none; a
                // null recycler falls to the else branch, so the parent still gets down and the
                // list up once bound.
                if (mConstrainedCustomRecyclerView != null && !mConstrainedCustomRecyclerView.isRecyclerScrollable())
                {
                    mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.all;
                    mChildRecyclerviewAllowedSwipeDirection = ConstrainedCustomRecyclerView.SwipeDirection.none;

                }
                else
                {
                    mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
                    mChildRecyclerviewAllowedSwipeDirection = ConstrainedCustomRecyclerView.SwipeDirection.up;
                }
                // Pushed on every odd page, because a border callback may have left the pager in
                // another state, such as none while the list was mid-scroll.
                mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                if (mConstrainedCustomRecyclerView != null)
                    mConstrainedCustomRecyclerView.setAllowedSwipeDirection(mChildRecyclerviewAllowedSwipeDirection);
            }
            else
            {
                // Whether the pager moved forward (2 after 1) or back (0 after 1), the even page
                // ends with the parent at down and the web view at up, the same pair its
                // onTopReached sets.
                if (position > mProductContainerViewPagerCurrentIndex)
                {
                    mIconPageIndicator.setCurrentItem(1);
                    mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
                    mChildWebviewAllowedSwipeDirection = ConstrainedWebview.SwipeDirection.up;
                    mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                    if (mConstrainedCustomWebView != null)
                        mConstrainedCustomWebView.setAllowedSwipeDirection(mChildWebviewAllowedSwipeDirection);
                }
                else
                {
                    mIconPageIndicator.setCurrentItem(1);
                    mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
                    mChildWebviewAllowedSwipeDirection = ConstrainedWebview.SwipeDirection.up;
                    mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                    if (mConstrainedCustomWebView != null)
                        mConstrainedCustomWebView.setAllowedSwipeDirection(mChildWebviewAllowedSwipeDirection);
                }
            }
            // Stored last so the comparison above sees the previous position; e.g. selecting 2
            // then 0 compares 0 with 2.
            mProductContainerViewPagerCurrentIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state){}
    }

    /**
     * The parameter shadows the field, so the callbacks below reach the field through
     * OnInspirationPageChangeListener.this.
     */
    public void bindConstrainedRecyclerview(final ConstrainedCustomRecyclerView mConstrainedCustomRecyclerView)
    {
        this.mConstrainedCustomRecyclerView = mConstrainedCustomRecyclerView;
        // For a list that cannot scroll no border listener is added, and the parent keeps all
        // directions until a page change or a later bind changes it.
        if (!this.mConstrainedCustomRecyclerView.isRecyclerScrollable())
        {
            mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.all;
            mChildRecyclerviewAllowedSwipeDirection = ConstrainedCustomRecyclerView.SwipeDirection.none;
            mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
            this.mConstrainedCustomRecyclerView.setAllowedSwipeDirection(mChildRecyclerviewAllowedSwipeDirection);
        }
        else
        {
            // A scrollable list starts in the top-border state: parent down, list up.
            mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
            mChildRecyclerviewAllowedSwipeDirection = ConstrainedCustomRecyclerView.SwipeDirection.up;
            mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
            this.mConstrainedCustomRecyclerView.setAllowedSwipeDirection(mChildRecyclerviewAllowedSwipeDirection);

            // Each bind of a scrollable list adds one more scroll listener, and these callbacks
            // run on every scroll event, not only when a border is first hit.
            OnScrollBorderReachedListener.OnScrollBorderReachedListener(mConstrainedCustomRecyclerView, new OnScrollBorderReachedListener.OnBorderReachedListener()
            {
                @Override
                public void onTopReached()
                {
                    // Top of the list: the same pair as the initial bind, parent down and list up.
                    mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
                    mChildRecyclerviewAllowedSwipeDirection = ConstrainedCustomRecyclerView.SwipeDirection.up;

                    mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                    OnInspirationPageChangeListener.this.mConstrainedCustomRecyclerView.setAllowedSwipeDirection(mChildRecyclerviewAllowedSwipeDirection);
                }

                @Override
                public void onBottomReached()
                {
                    // Bottom of the list mirrors the top case: parent up, list down.
                    mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.up;
                    mChildRecyclerviewAllowedSwipeDirection = ConstrainedCustomRecyclerView.SwipeDirection.down;

                    mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                    OnInspirationPageChangeListener.this.mConstrainedCustomRecyclerView.setAllowedSwipeDirection(mChildRecyclerviewAllowedSwipeDirection);
                }

                @Override
                public void onNothingReached()
                {
                    // Mid-list the parent gets none and the list all, so the pager cannot change
                    // page while the list can still scroll both ways.
                    mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.none;
                    mChildRecyclerviewAllowedSwipeDirection = ConstrainedCustomRecyclerView.SwipeDirection.all;

                    mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                    OnInspirationPageChangeListener.this.mConstrainedCustomRecyclerView.setAllowedSwipeDirection(mChildRecyclerviewAllowedSwipeDirection);
                }
            });
        }
    }

    public void bindConstrainedWebview(final ConstrainedWebview mConstrainedCustomWebView)
    {
        // Unlike the recycler path there is no scrollability check; the current web view direction
        // is applied first, then the widget's own setOnBorderReachedListener decides when the
        // callbacks below run.
        this.mConstrainedCustomWebView = mConstrainedCustomWebView;
        this.mConstrainedCustomWebView.setAllowedSwipeDirection(mChildWebviewAllowedSwipeDirection);

        OnScrollBorderReachedListener.OnScrollBorderReachedListener(mConstrainedCustomWebView, new OnScrollBorderReachedListener.OnBorderReachedListener()
        {
            @Override
            public void onTopReached()
            {
                // The three callbacks mirror the recycler ones: top gives parent down and web view
                // up, bottom parent up and web view down, middle parent none and web view all.
                mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.down;
                mChildWebviewAllowedSwipeDirection = ConstrainedWebview.SwipeDirection.up;

                mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                OnInspirationPageChangeListener.this.mConstrainedCustomWebView.setAllowedSwipeDirection(mChildWebviewAllowedSwipeDirection);
            }

            @Override
            public void onBottomReached()
            {
                mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.up;
                mChildWebviewAllowedSwipeDirection = ConstrainedWebview.SwipeDirection.down;

                mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                OnInspirationPageChangeListener.this.mConstrainedCustomWebView.setAllowedSwipeDirection(mChildWebviewAllowedSwipeDirection);
            }

            @Override
            public void onNothingReached()
            {
                mParentAllowedSwipeDirection = ConstrainedVerticalViewPager.SwipeDirection.none;
                mChildWebviewAllowedSwipeDirection = ConstrainedWebview.SwipeDirection.all;

                mParentViewPager.setAllowedSwipeDirection(mParentAllowedSwipeDirection);
                OnInspirationPageChangeListener.this.mConstrainedCustomWebView.setAllowedSwipeDirection(mChildWebviewAllowedSwipeDirection);
            }
        });
    }
}
