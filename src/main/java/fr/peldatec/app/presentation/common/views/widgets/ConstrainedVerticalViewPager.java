/*
 * A vertical view pager whose drags can be limited to one direction, or blocked, through
 * setAllowedSwipeDirection. IsSwipeAllowed screens each event before the pager's own touch and
 * intercept handling. A refused event returns false, so the pager neither handles it nor takes it
 * from its children.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ConstrainedVerticalViewPager extends VerticalViewPager {
	public enum SwipeDirection {
		all, up, down, none
	}

	/**
	 * all is the default, so with no setting every event reaches the pager.
	 */
	private SwipeDirection mSwipeAllowedDirection = SwipeDirection.all;
	private float mInitialYValue;

	public ConstrainedVerticalViewPager(Context context) {
		super(context);
	}

	public ConstrainedVerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (this.IsSwipeAllowed(event)) {
			return super.onTouchEvent(event);
		} else
			return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (this.IsSwipeAllowed(event)) {
			return super.onInterceptTouchEvent(event);
		} else
			return false;
	}

	/**
	 * With none every event is refused, the down event included. With up, a down at 400 and a move
	 * to 420 gives +20 and is refused; with down, a move to 380 gives -20 and is refused.
	 */
	private boolean IsSwipeAllowed(MotionEvent event) {
		if (this.mSwipeAllowedDirection == SwipeDirection.all)
			return true;

		if (this.mSwipeAllowedDirection == SwipeDirection.none)
			return false;

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			this.mInitialYValue = event.getY();
			return true;
		}

		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			try {
				float differenceY = event.getY() - this.mInitialYValue;
				if (differenceY < 0 && this.mSwipeAllowedDirection == SwipeDirection.down)
					return false;
				if (differenceY > 0 && this.mSwipeAllowedDirection == SwipeDirection.up)
					return false;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return true;
	}

	public void setAllowedSwipeDirection(SwipeDirection direction) {
		this.mSwipeAllowedDirection = direction;
	}
}
