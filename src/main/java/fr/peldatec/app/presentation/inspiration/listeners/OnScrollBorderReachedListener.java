/*
 * Turns scroll position into top, bottom or middle events for the constrained widgets: the
 * recycler overload attaches a scroll listener that tests vertical scrollability after each
 * scroll, while the web view overload passes the callback to the widget's own setter.
 */
package fr.peldatec.app.presentation.inspiration.listeners;

import android.support.v7.widget.RecyclerView;

import fr.peldatec.app.presentation.common.views.widgets.ConstrainedCustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedWebview;

public class OnScrollBorderReachedListener
{
    /**
     * Each call adds a new scroll listener; none is ever removed here.
     */
    public static void OnScrollBorderReachedListener(final ConstrainedCustomRecyclerView recyclerView, final OnBorderReachedListener
        onBorderReachedListener)
    {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Borders are taken from whether the list can still scroll up or down.
                // A null listener gets no calls.
                if (onBorderReachedListener != null)
                {
                    // Top is tested first, so a list that can scroll neither way reports
                    // onTopReached; e.g. canScrollVertically(-1) true and canScrollVertically(1)
                    // false gives onBottomReached.
                    if (!recyclerView.canScrollVertically(-1))
                        onBorderReachedListener.onTopReached();
                    else if (!recyclerView.canScrollVertically(1))
                        onBorderReachedListener.onBottomReached();
                    else
                        onBorderReachedListener.onNothingReached();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * When the web view calls back is decided inside ConstrainedWebview, not here.
     */
    public static void OnScrollBorderReachedListener(final ConstrainedWebview webview, final OnBorderReachedListener onBorderReachedListener)
    {
        webview.setOnBorderReachedListener(onBorderReachedListener);
    }

    public interface OnBorderReachedListener
    {
        void onTopReached();
        void onBottomReached();
        void onNothingReached();
    }
}
