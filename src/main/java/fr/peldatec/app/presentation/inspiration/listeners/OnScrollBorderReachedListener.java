package fr.peldatec.app.presentation.inspiration.listeners;

import android.support.v7.widget.RecyclerView;

import fr.peldatec.app.presentation.common.views.widgets.ConstrainedCustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedWebview;

/**
 * Attaches border detection to a scrolling child and forwards it to an OnBorderReachedListener.
 */
public class OnScrollBorderReachedListener
{
    public static void OnScrollBorderReachedListener(final ConstrainedCustomRecyclerView recyclerView, final OnBorderReachedListener
        onBorderReachedListener)
    {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // bottom minus height equals the view's top, so this is zero when dy equals that
                // offset; with top 120, bottom 920, height 800 and dy 120, diffBy is 0.
                int diffBy = (recyclerView.getBottom() - (recyclerView.getHeight() + dy));
                // Checked first, so a zero dy always reports top even when diffBy is also zero. A
                // null listener gets no calls.
                if (dy == 0 && onBorderReachedListener != null)
                    onBorderReachedListener.onTopReached();
                else if (diffBy == 0)
                   if (onBorderReachedListener != null)
                       onBorderReachedListener.onBottomReached();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public static void OnScrollBorderReachedListener(final ConstrainedWebview webview, final OnBorderReachedListener onBorderReachedListener)
    {
        // The web view reports borders through its own listener instead of scroll events.
        webview.setOnBorderReachedListener(onBorderReachedListener);
    }

    public interface OnBorderReachedListener
    {
        void onTopReached();
        void onBottomReached();
        void onNothingReached();
    }
}
