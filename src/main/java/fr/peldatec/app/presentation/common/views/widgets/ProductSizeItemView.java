/*
 * A product size chip built on a ToggleButton whose label is the first word of the size name. With
 * a listener, a touch-down on an enabled item checks the button, or flips it in toggle mode, and
 * each checked change is passed to the listener. The owner then calls setSelected, which sets the
 * checked state without notifying the listener, and setEnabled; the background reflects disabled
 * first, then selected or unselected. The XML constructors read only an optional square size and
 * have no size or listener, so those chips show the default label and ignore input.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class ProductSizeItemView extends LinearLayout {

    private VariationAttribute mSizeVariation;

    @BindView(R.id.view_product_size_item_btn)
    ToggleButton mToggleBtnSize;

    /**
     * Kept in a field so setSelected can detach and reattach it; it stays null when no listener is
     * given.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    private OnSizeSelectedChangeListener mSelectedChangeListener;
    /**
     * When false, a touch only ever checks the button; when true, a touch flips it.
     */
    private boolean mToggleClick;
    private boolean mIsToggleClickable = false;
    private boolean mIsSelected = false;
    /**
     * Starts true so that touches work until setEnabled(false) is called.
     */
    private boolean mIsEnabled = true;
    private int mCustomSize;

    public interface OnSizeSelectedChangeListener {
        void onSizeSelectedChanged(ProductSizeItemView v, boolean isChecked);
    }

    public ProductSizeItemView(Context context, VariationAttribute size, OnSizeSelectedChangeListener listener) {
        super(context);
        mToggleClick = false;
        init(context, size, listener);
    }

    /**
     * The parameter shares the field's name, so this. is needed to assign the field.
     */
    public ProductSizeItemView(Context context, VariationAttribute size, boolean mToggleClick, OnSizeSelectedChangeListener listener) {
        super(context);
        this.mToggleClick = mToggleClick;
        init(context, size, listener);
    }

    public ProductSizeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // sets the custom sizes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomItemColorSizeView, 0, 0);
        // Reads the styleable's first attribute, defaulting to 0 when absent, and then recycles
        // the array because it is no longer needed.
        mCustomSize = a.getDimensionPixelSize(0, 0);
        a.recycle();
        init(context, null, null);
    }

    public ProductSizeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // sets the custom sizes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomItemColorSizeView, 0, 0);
        mCustomSize = a.getDimensionPixelSize(0, 0);
        a.recycle();
        init(context, null, null);
    }

    public VariationAttribute getVariation() {
        return mSizeVariation;
    }

    private void init(Context context, VariationAttribute size, OnSizeSelectedChangeListener listener) {
        mSizeVariation = size;
        mSelectedChangeListener = listener;
        // sets the inflated layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.item_productdetail_size, this);
        ButterKnife.bind(this, root);
        // Replaces the button's layout params with a square of the custom size.
        if (mCustomSize != 0) { // sets the custom size parsed from xml
            LayoutParams lps = new LayoutParams(mCustomSize, mCustomSize);
            mToggleBtnSize.setLayoutParams(lps);
        }
        // initialize the sizes
        if (!isInEditMode()) {
            String sizeText = getName();
            mToggleBtnSize.setText(sizeText);
            mToggleBtnSize.setTextOn(sizeText);
            mToggleBtnSize.setTextOff(sizeText);
        }
        // in case a selected listener implemented
        if (mSelectedChangeListener != null) {
            // default background
            mToggleBtnSize.setBackgroundResource(R.drawable.size_background_unselected);
            // forwards the checked state changes of the toggle to the selected listener
            mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mSelectedChangeListener != null) {
                        mSelectedChangeListener.onSizeSelectedChanged(ProductSizeItemView.this, isChecked);
                    }
                }
            };
            mToggleBtnSize.setOnCheckedChangeListener(mCheckedChangeListener);
            mIsToggleClickable = true;
            // a touch down anywhere on the enabled item checks (or toggles) the button
            root.setOnTouchListener(new OnTouchListener() {
                // A touch-down on a disabled item returns false and leaves the button unchanged.
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (mIsEnabled) {
                            if (mToggleClick) {
                                // In toggle mode a checked chip becomes unchecked, and the
                                // listener receives false.
                                mToggleBtnSize.setChecked(!mToggleBtnSize.isChecked());
                            } else {
                                mToggleBtnSize.setChecked(true);
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Without a listener this returns true, so the toggle never gets touches. With a listener it
     * returns false, letting the toggle handle its own taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // only one of the items of the cell will work
        return !mIsToggleClickable;
    }

    /**
     * The listener is removed while the checked state is set and then restored, so an update made
     * by the owner is not reported back to the owner.
     */
    @Override
    public void setSelected(boolean selected) {
        mIsSelected = selected;
        mToggleBtnSize.setOnCheckedChangeListener(null);
        // set the checked state and apply the click listener for checked changed
        mToggleBtnSize.setChecked(mIsSelected);
        mToggleBtnSize.setOnCheckedChangeListener(mCheckedChangeListener);
        updateBackground();
    }

    /**
     * When disabled, the toggle is disabled as well, the root touch handler does nothing, and the
     * disabled background takes priority.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
        mToggleBtnSize.setEnabled(mIsEnabled);
        updateBackground();
    }

    /**
     * Matches when either the values or the names are equal. For example, two sizes named "M" with
     * different values still count as the same.
     */
    public boolean isSelected(VariationAttribute size) {
        if (mSizeVariation == null || size == null) {
            return false;
        }
        return StringUtils.areEquals(mSizeVariation.getValue(), size.getValue())
                || StringUtils.areEquals(mSizeVariation.getName(), size.getName());
    }

    /**
     * Returns the flag last passed to setSelected, not the toggle's checked state, which a touch
     * can change before the owner reacts.
     */
    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    public void setToggleClick(boolean toggleClick) {
        mToggleClick = toggleClick;
    }

    /**
     * Disabled wins over selected: a selected but disabled chip shows the disabled background.
     */
    private void updateBackground() {
        if (!mIsEnabled) {
            mToggleBtnSize.setBackgroundResource(R.drawable.size_background_disabled);
        } else {
            if (mIsSelected) {
                mToggleBtnSize.setBackgroundResource(R.drawable.size_background_selected);
            } else {
                mToggleBtnSize.setBackgroundResource(R.drawable.size_background_unselected);
            }
        }
    }

    /**
     * Only the label changes; the listener, selection and enabled state stay as they are. Text,
     * textOn and textOff are all set, so the label survives check changes.
     */
    public void setSizeVariation(VariationAttribute sizeVariation) {
        mSizeVariation = sizeVariation;
        String sizeText = getName();
        mToggleBtnSize.setText(sizeText);
        mToggleBtnSize.setTextOn(sizeText);
        mToggleBtnSize.setTextOff(sizeText);
    }

    /**
     * Keeps the text before the first space; for example, "42 EU" becomes "42", and a name without
     * a space is kept whole. With no variation, it returns the default size string resource.
     */
    private String getName() {
        if (mSizeVariation != null) {
            int index = mSizeVariation.getName().indexOf(" ");
            if (index != -1) {
                return mSizeVariation.getName().substring(0, index);
            } else {
                return mSizeVariation.getName();
            }
        } else {
            return getContext().getResources().getString(R.string.size_default_value);
        }
    }

}
