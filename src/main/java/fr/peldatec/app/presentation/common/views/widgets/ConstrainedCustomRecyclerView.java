/*
 * A recycler view that can refuse vertical drags in one direction or entirely. Each event passes
 * IsSwipeAllowed before the normal touch and intercept handling; a refused event returns false, so
 * the view neither consumes nor intercepts it. Move events are measured against the y of the last
 * down event, so the rule relies on seeing each gesture from its start.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ConstrainedCustomRecyclerView extends CustomRecyclerView{

    /**
     * up allows only moves to a smaller y than at the down event, down only moves to a larger y.
     */
    public enum SwipeDirection {
        all, up, down, none
    }

    private SwipeDirection mSwipeAllowedDirection= SwipeDirection.all;
    private float mInitialYValue;

    public ConstrainedCustomRecyclerView(Context context) {
        super(context);
    }

    public ConstrainedCustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        if (this.IsSwipeAllowed (event)) {
            return super.onTouchEvent(event);
        }
        else return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.IsSwipeAllowed (event)){
            return super.onInterceptTouchEvent(event);
        }
        else return false;
    }

    /**
     * Down events pass and record y. For example, with down set and the down event at 300, a move
     * to 250 gives -50 and is refused, while 350 gives +50 and passes. A move with no change and
     * other actions, such as up or cancel, pass.
     */
    private boolean IsSwipeAllowed (MotionEvent event){
        if (this.mSwipeAllowedDirection == SwipeDirection.all) return true;

        if (this.mSwipeAllowedDirection == SwipeDirection.none)
            return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.mInitialYValue = event.getY();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float differenceY = event.getY() - this.mInitialYValue;
                if (differenceY < 0 && this.mSwipeAllowedDirection == SwipeDirection.down ) return false;
                if (differenceY > 0 && this.mSwipeAllowedDirection == SwipeDirection.up ) return false;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }

    public void setAllowedSwipeDirection (SwipeDirection direction){
        this.mSwipeAllowedDirection = direction;
    }

    /**
     * True when the last fully visible item is before the last item; for example, 10 items with
     * item 7 last fully visible gives 7 < 9. False without a layout manager or adapter, and the
     * layout manager must be a LinearLayoutManager or a subclass of it, or the cast throws.
     */
    public boolean isRecyclerScrollable() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
     	RecyclerView.Adapter adapter = getAdapter();

        if(layoutManager != null && adapter != null)
        	return layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1;
        return false;
    }
}
