/*
 * Shows a bar of selectable items as one row of a grid inside a custom recycler view, and reports
 * taps to an outside listener. setItems must be called before the other methods, since it builds
 * the adapter that they notify. It copies the list into mBottombarItems, and the adapter reads
 * that same list object. A tap goes from the holder's click listener through the adapter to this
 * view's onItemSelected, which marks the item selected at once and posts the callback. The item at
 * ITSMONDAY_POSITION can show a frame animation instead, and binding leaves its icon alone while
 * that is on.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.interfaces.OnItemSelectedListener;
import fr.peldatec.app.presentation.common.models.EventOrders;

import java.util.ArrayList;
import java.util.List;

public class Bottombar extends LinearLayout implements OnItemSelectedListener {
   
	
	private Context mContext;
	/**
	 * Bound only outside edit mode, so in a layout preview this stays null.
	 */
	@BindView(R.id.view_bottombar_container)
	CustomRecyclerView mRecyclerView;;
    private final List<BottombarItem> mBottombarItems = new ArrayList<>();
	private BottombarAdapter mBottombarAdapter;
	private OnItemSelected mOnItemSelected;
	/**
	 * Last position reported to the listener or set through selectItem with changeselectedposition
	 * true; setItems resets it to -1, so a first tap on a real position is not reported as already
	 * selected.
	 */
	private int mSelectedPosition;
	/**
	 * Adapter position animated by showItsmondayAnimation; while isItsmondayAnimated is true,
	 * binding that position sets only its text.
	 */
	private int ITSMONDAY_POSITION = 2; 
	private boolean isItsmondayAnimated;
	
	public Bottombar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Bottombar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout to this bar and returns the bar itself, so
     * the bind below targets this view.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottombar, this);
        mContext = context;
        if (!isInEditMode()) {
            ButterKnife.bind(this, view);
        }
    }
    
    /**
     * A null list is ignored and keeps the current items. The span count equals the item count, so
     * five items give five equal columns in one row; an empty list gives a span count of 0, which
     * GridLayoutManager refuses with an exception. Items keep whatever selected state they already
     * carry.
     */
    public void setItems(List<BottombarItem> item) {
        if (item != null) {
        	 mBottombarItems.clear();
        	 mBottombarItems.addAll(item);
             mSelectedPosition = -1;
             
             mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, mBottombarItems.size()));
             mBottombarAdapter = new BottombarAdapter(mBottombarItems,this);
             
             // Returning true lets the animator reuse the same holder for change notifications, so
             // notifyItemChanged redraws the item in place.
             final DefaultItemAnimator itemAnimator = new DefaultItemAnimator() {
				  @Override
				  public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
				    return true;
				  }
				};
				mRecyclerView.setItemAnimator(itemAnimator);
				mRecyclerView.setAdapter(mBottombarAdapter);
				
        }
    }
    
    public void setOnItemSelected(OnItemSelected listener) { 
        this.mOnItemSelected = listener;
    }
    
    /**
     * Copies the event's count into the item at position and rebinds only that item; a position
     * outside the list changes nothing. A positive count shows the notification icon only if that
     * item has both notification ids.
     */
    public void setTogglePastille(int position, EventOrders event) {
        int neworders = event.getCount();
    	for (int i = 0; i < mBottombarItems.size(); i++) {
    		BottombarItem orderitem = mBottombarItems.get(i);
            if (position == i) {
                orderitem.setCount(neworders);
                mBottombarAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
    
    /**
     * Leaves position as the only selected item and notifies just the items whose state flips; for
     * example, moving from 1 to 3 rebinds items 1 and 3. A position outside the list clears every
     * selection.
     */
    public void selectItem(int position, boolean changeselectedposition) {
        boolean selected;
        for (int i = 0; i < mBottombarItems.size(); i++) {
        	BottombarItem item = mBottombarItems.get(i);
            selected = item.isSelected();
            if (selected != (position == i)) {
                item.setSelected(position == i);
                mBottombarAdapter.notifyItemChanged(i);
            }
        }
        if (changeselectedposition) {
            mSelectedPosition = position;
        }
    }
    
    /**
     * mSelectedPosition is left unchanged here, so the posted task can still compare it with the
     * tapped position before overwriting it; tapping item 2 twice reports false, then true.
     */
    @Override
	public void onItemSelected(int position) {
    	selectItem(position, false);
    	final int finalposition = position; 
    	mRecyclerView.post(new Runnable() {
			@Override
			public void run() {
				// The task runs on a later pass of the main loop, so it checks the bound field
				// again first.
				if(mRecyclerView == null) return;
				
				if(mOnItemSelected != null) 
					mOnItemSelected.onItemSelected(finalposition, mSelectedPosition == finalposition);
            	mSelectedPosition = finalposition;
			}
    	});
	}
    
    /**
     * isAlreadySelected is true when position equals the last reported or explicitly set position.
     */
    public interface OnItemSelected {
    	public void onItemSelected(int position, boolean isAlreadySelected);
	}
    
    /**
     * Does nothing unless the holder at ITSMONDAY_POSITION is currently laid out, and then the
     * flag is not changed either. Showing clears the icon, sets itsmonday_1 as background and
     * starts it; the background is cast to AnimationDrawable, so that drawable must be an
     * animation list. Hiding clears the flag and background and rebinds the holder directly so its
     * normal icon returns.
     */
    public void showItsmondayAnimation(boolean show) {
		BottombarItemHolder h = (BottombarItemHolder)mRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(ITSMONDAY_POSITION);
		
		if(h == null) return;
		if(mBottombarItems == null || mBottombarItems.isEmpty()) return;
		
		h.itemImage.setImageDrawable(null);
		h.itemImage.setImageResource(android.R.color.transparent);
		
    	if(show) {
    		isItsmondayAnimated = true;
    		h.itemImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.itsmonday_1));
    		AnimationDrawable animation = (AnimationDrawable) h.itemImage.getBackground();
    		animation.start();
        } else {
        	isItsmondayAnimated = false;
        	h.itemImage.setBackgroundDrawable(null);
        	mBottombarAdapter.onBindViewHolder(h, ITSMONDAY_POSITION);
        }
    }
    
    /**
     * A click reports the holder's current adapter position, which RecyclerView gives as -1 when
     * the holder has no valid position.
     */
    public class BottombarItemHolder extends RecyclerView.ViewHolder implements OnClickListener {
        @BindView(R.id.view_bottombar_item_text)
        TextView itemText;
        @BindView(R.id.view_bottombar_item_image)
        ImageView itemImage;
        private OnItemSelectedListener mSelectedListener;

        public BottombarItemHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mSelectedListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mSelectedListener != null) {
                mSelectedListener.onItemSelected(getAdapterPosition());
            }
        }
    }
    
    /**
     * Forwards holder clicks to the bar and reads the bar's item list object, so state changes
     * made by the bar show on the next bind.
     */
    public class BottombarAdapter extends RecyclerView.Adapter<BottombarItemHolder> implements OnItemSelectedListener {
        private List<BottombarItem> mBottombarItemList;
        private OnItemSelectedListener mOnItemSelectedListener;

        public BottombarAdapter(List<BottombarItem> bottombarItemList, OnItemSelectedListener listener) {
            this.mBottombarItemList = bottombarItemList;
            this.mOnItemSelectedListener = listener;
        }

        @Override
        public BottombarItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.view_bottombar_item, parent, false);
            return new BottombarItemHolder(view, this);
        }
        

        /**
         * The text is bold when the item is selected. The icon is the on or off notification
         * variant when count is above zero and both notification ids are set, else the plain on or
         * off icon; for example, count 3, selected, both ids set gives resIdOnNotif, while count 3
         * with resIdOffNotif 0 gives resIdOn.
         */
        @Override
        public void onBindViewHolder(BottombarItemHolder holder, int position) {
            final BottombarItem bottombarItem = mBottombarItemList.get(position);
            holder.itemText.setText(bottombarItem.getText());
    		// The font is loaded from assets on every bind; createFromAsset throws if the file is
    		// missing.
    		Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINCond-Regular.otf");
    		holder.itemText.setTypeface(typeface, bottombarItem.isSelected()?Typeface.BOLD:Typeface.NORMAL);
    		
    		//animation itsmonday
    		if(position == ITSMONDAY_POSITION && isItsmondayAnimated ) return;
    		
    		
    		// Notification icons are used only when count is positive and both notification resource ids
    		// are nonzero.
    		if (bottombarItem.getCount() > 0 && bottombarItem.getResIdOffNotif()!= 0 && bottombarItem.getResIdOnNotif()!=0) {
    			if (bottombarItem.isSelected())	holder.itemImage.setImageResource(bottombarItem.getResIdOnNotif());
                else holder.itemImage.setImageResource(bottombarItem.getResIdOffNotif());
            } else {
            	if (bottombarItem.isSelected()) holder.itemImage.setImageResource(bottombarItem.getResIdOn());
                else holder.itemImage.setImageResource(bottombarItem.getResIdOff());
            }
            
        }
        
        @Override
        public int getItemCount() {
            // With no list, the adapter shows no items.
            return mBottombarItemList == null ? 0 : mBottombarItemList.size();
        }


        /**
         * Passes the tapped position on to the bar's onItemSelected.
         */
        @Override
        public void onItemSelected(int position) {
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(position);
            }
        }
    }
    

}
