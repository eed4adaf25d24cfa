package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;

/**
 * Row of page icons. Each child ImageView swaps between its unselected and selected drawable.
 */
public class CustomIconPageIndicator extends LinearLayout {

	private static final int ITEM_VERTICAL_PADDING_IN_DP = 4;
	private static final int ITEM_HORIZONTAL_PADDING_IN_DP = 4;

	/**
	 * Static, so the padding is computed once from the first instance's display density and then
	 * shared by every instance.
	 */
	private static int mDpAsPixelsVertical = -1;
	private static int mDpAsPixelsHorizontal = -1;
	/**
	 * current selected page position
	 */
	private int mCurrentSelectedIndex = -1;

	/**
	 * Keys are child positions as used by getChildAt. Both maps always hold the same keys.
	 */
	private HashMap<Integer, Integer> mMapUnselectedResIcons = new HashMap<Integer, Integer>();
	private HashMap<Integer, Integer> mMapSelectedResIcons = new HashMap<Integer, Integer>();


	public CustomIconPageIndicator(Context context) {
		super(context);
		init();
	}

	public CustomIconPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {

	}

	public CustomIconPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Add icon indicator in indicator
	 * @param iconUnselectedId icon id to set when unselected
	 * @param iconSelectedId icon id to set when selected
	 */
	public void addIconIndicator(int iconUnselectedId, int iconSelectedId){
		// The new icon's key is its child position, so the third icon added gets key 2.
		int setIndex = getChildCount();
		mMapUnselectedResIcons.put(setIndex, iconUnselectedId);
		mMapSelectedResIcons.put(setIndex, iconSelectedId);

		ImageView imageView = new ImageView(getContext());
		imageView.setImageResource(iconUnselectedId);

		if(mDpAsPixelsVertical==-1){
			final float scale = getResources().getDisplayMetrics().density;
			// Converts dp to px with rounding. For example, 4 dp at density 1.5 gives (int)(6.0 +
			// 0.5) = 6 px.
			mDpAsPixelsVertical = (int) (ITEM_VERTICAL_PADDING_IN_DP * scale + 0.5f);
			mDpAsPixelsHorizontal = (int) (ITEM_HORIZONTAL_PADDING_IN_DP * scale + 0.5f);
		}

		imageView.setPadding(mDpAsPixelsHorizontal, mDpAsPixelsVertical, mDpAsPixelsHorizontal, mDpAsPixelsVertical);

		addView(imageView);
	}

	/**
	 * Select the given position indicator
	 * @param index position to be set
	 */
	public void setCurrentItem(int index){
			// An index past the last icon is ignored, and the current selection stays.
			if (mMapUnselectedResIcons==null || index>mMapUnselectedResIcons.size()-1)
				return;

			// -1 means nothing is selected yet, so there is no icon to revert.
			if (mCurrentSelectedIndex != -1) {
				ImageView imageView = ((ImageView) getChildAt(mCurrentSelectedIndex));
				if (imageView != null) {
					imageView.setImageResource(mMapUnselectedResIcons.get(mCurrentSelectedIndex));
				}
			}

			mCurrentSelectedIndex = index % mMapUnselectedResIcons.size();
			ImageView imageView = ((ImageView) getChildAt(mCurrentSelectedIndex));
			if (imageView != null) {
				imageView.setImageResource(mMapSelectedResIcons.get(mCurrentSelectedIndex));
			}

	}

	/**
	 * Get index of the current selected indicator
	 * @return int for the indicator
	 */
	public int getCurrentItem(){
		return mCurrentSelectedIndex;
	}

	/**
	 * Get count of indicator
	 * @return int for the indicator
	 */
	public int getCount(){
		return getChildCount();
	}

	/**
	 * Reset indicator
	 */
	public void clear(){
		this.removeAllViews();
		mMapUnselectedResIcons.clear();
		mMapSelectedResIcons.clear();
		// Resetting to -1 stops the next setCurrentItem from reverting an icon that no longer
		// exists.
		mCurrentSelectedIndex = -1;
	}

}
