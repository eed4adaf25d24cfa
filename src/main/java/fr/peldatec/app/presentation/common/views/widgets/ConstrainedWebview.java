/*
 * A web view with the same one-way swipe filter as the other constrained views, plus scroll
 * reporting. On each scroll change it compares the vertical scroll offset with the scaled content
 * height. It tells the border listener whether the bottom, the top or neither is within 50 pixels,
 * then passes the new offsets to the scroll callback. Both listeners are optional.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ad4screen.sdk.A4SWebView;

import fr.peldatec.app.presentation.inspiration.listeners.OnScrollBorderReachedListener;

public class ConstrainedWebview extends A4SWebView {
	public enum SwipeDirection {
		all, up, down, none
	}

	private SwipeDirection mSwipeAllowedDirection = SwipeDirection.all;
	private OnScrollBorderReachedListener.OnBorderReachedListener mOnBorderReachedListener;
	private float mInitialYValue;
	private OnScrollChangedCallback mOnScrollChangedCallback;


	public ConstrainedWebview(Context context) {
		super(context);
	}

	public ConstrainedWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConstrainedWebview(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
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
	 * all passes every event and none refuses every event. Otherwise up refuses moves whose y is
	 * greater than at the last down event, and down refuses moves whose y is smaller.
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
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		 // Multiplying by the scale puts the content height in the same units as the scroll
		 // offset; for example, 1000 at scale 2.0 gives 2000.
		 int height =(int) Math.floor(getContentHeight() * getScale());
		 int webViewHeight = getMeasuredHeight();
		// Bottom is tested first, so content short enough to be near both ends reports only
		// bottom. With height 2000 and a view of 800, scrollY 1160 gives 1960 >= 1950, so bottom;
		// scrollY 30 gives top; scrollY 500 gives neither.
		if (getScrollY() + webViewHeight >= height - 50 ) {
			if(mOnBorderReachedListener != null) mOnBorderReachedListener.onBottomReached();
		}else if(getScrollY() < 50) {
			if(mOnBorderReachedListener != null) mOnBorderReachedListener.onTopReached();
		}else{
			if(mOnBorderReachedListener != null) mOnBorderReachedListener.onNothingReached();
		}
		// The scroll callback is called after the border listener on every change, whatever border
		// was reached.
		super.onScrollChanged(l, t, oldl, oldt);
		if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(l, t);
	}
	
    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }
    
    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }
    
	public void setOnBorderReachedListener(OnScrollBorderReachedListener.OnBorderReachedListener listener) { 
		mOnBorderReachedListener = listener; 
	}
	
	/**
	 * Receives the new horizontal and vertical scroll offsets.
	 */
	public static interface OnScrollChangedCallback {
		public void onScroll(int l, int t);
	}
}
