/*
 * A product color swatch that shows an image loaded from a URL and the color's name with spaces
 * turned into line breaks. When built with a listener, a tap on the image or a touch-down
 * elsewhere on the item reports the swatch as chosen. The view never changes its own selection;
 * the owner calls setSelected, which swaps the selected and unselected backgrounds. The XML
 * constructors read only an optional square size and pass no color, URL or listener, so such
 * swatches hide the name and take no input.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class ProductColorItemView extends LinearLayout {

    private VariationAttribute mColorVariation;
    private String mColorUrl;

    @BindView(R.id.view_product_color_item_imageview)
    ImageView mIvColor;
    @BindView(R.id.view_product_color_item_text)
    TextView mName;

    private OnColorSelectedChangeListener mSelectedChangeListener;
    /**
     * Becomes true only when a listener is given. onInterceptTouchEvent uses it to decide whether
     * children may receive touches.
     */
    private boolean mIsImageViewClickable = false;
    private boolean mIsSelected = false;
    /**
     * Side length in pixels read from the CustomItemColorSizeView attribute; 0 keeps the layout's
     * own image size.
     */
    private int mCustomSize;

    public interface OnColorSelectedChangeListener {

        void onColorSelectedChanged(ProductColorItemView colorView, boolean isChecked);
    }

    public ProductColorItemView(Context context, VariationAttribute color, String url, OnColorSelectedChangeListener listener) {
        super(context);
        init(context, color, url, listener);
    }

    public ProductColorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // sets the custom sizes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomItemColorSizeView, 0, 0);
        // Reads the styleable's first attribute, defaulting to 0 when absent, and then recycles
        // the array because it is no longer needed.
        mCustomSize = a.getDimensionPixelSize(0, 0);
        a.recycle();
        init(context, null, null, null);
    }

    public ProductColorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // sets the custom sizes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomItemColorSizeView, 0, 0);
        mCustomSize = a.getDimensionPixelSize(0, 0);
        a.recycle();
        init(context, null, null, null);
    }

    public VariationAttribute getVariation() {
        return mColorVariation;
    }

    /**
     * Stores the arguments before inflating, because the steps below branch on them.
     */
    private void init(Context context, VariationAttribute color, String url, OnColorSelectedChangeListener listener) {
        mColorVariation = color;
        mColorUrl = url;
        mSelectedChangeListener = listener;
        // sets the inflated layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.item_productdetail_color, this);
        ButterKnife.bind(this, root);
        // Replaces the image's layout params with a square of the custom size.
        if (mCustomSize != 0) { // sets the custom size parsed from xml
            LayoutParams lps = new LayoutParams(mCustomSize, mCustomSize);
            mIvColor.setLayoutParams(lps);
        }
        if (mColorUrl != null) { // sets the color image if it exists
            ImageUtils.loadImageIntoImageView(getContext(), mIvColor, mColorUrl, ImageUtils.ImageType.ProductColor);
        }
        if (mColorVariation != null) { // sets the color name if it exists
            // The name is trimmed first so that outer spaces do not become empty lines; for
            // example, "Navy Blue " becomes "Navy" and "Blue" on two lines.
            mName.setText(mColorVariation.getName().trim().replace(" ", "\n"));
        } else { // hides the name view when no color exists
            mName.setVisibility(GONE);
        }
        // in case a selected listener implemented
        if (mSelectedChangeListener != null) {
            // default background
            mIvColor.setBackgroundResource(R.drawable.color_background_unselected);
            // Both input paths report true; this view never reports a deselection.
            mIvColor.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectedChangeListener != null) {
                        mSelectedChangeListener.onColorSelectedChanged(ProductColorItemView.this, true);
                    }
                }
            });
            mIsImageViewClickable = true;
            // a touch down anywhere on the item selects the color
            root.setOnTouchListener(new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (mSelectedChangeListener != null) {
                            mSelectedChangeListener.onColorSelectedChanged(ProductColorItemView.this, true);
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Without a listener this returns true, so children never see touches. With a listener it
     * returns false, letting the image's click listener handle touches on the image.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // only one of the items of the cell will work
        return !mIsImageViewClickable;
    }

    /**
     * Stores the flag and repaints the background.
     */
    @Override
    public void setSelected(boolean selected) {
        mIsSelected = selected;
        updateBackground();
    }

    /**
     * Matches on the value field only and returns false when either side is null; names are not
     * compared.
     */
    public boolean isSelected(VariationAttribute color) {
        if (mColorVariation == null || color == null) {
            return false;
        }
        return StringUtils.areEquals(mColorVariation.getValue(), color.getValue());

    }

    private void updateBackground() {
        if (mIsSelected) {
            mIvColor.setBackgroundResource(R.drawable.color_background_selected);
        } else {
            mIvColor.setBackgroundResource(R.drawable.color_background_unselected);
        }
    }

    /**
     * Replaces the stored URL and reloads the image, regardless of whether one was loaded at
     * construction.
     */
    public void setColorImage(String imageUrl) {
        mColorUrl = imageUrl;
        ImageUtils.loadImageIntoImageView(getContext(), mIvColor, mColorUrl, ImageUtils.ImageType.ProductColor);
    }

}
