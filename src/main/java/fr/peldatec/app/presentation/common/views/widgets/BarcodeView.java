/*
 * Renders a string as a CODE_128 barcode bitmap in an ImageView. The barcode size comes from
 * custom XML attributes read before inflation; a size of zero falls back to the size recorded in
 * onMeasure. So when either attribute is zero, setBarcodeNumber should run after a measure pass.
 * In the layout editor a bundled drawable is shown, sized the same way.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.media.BarcodeEncoder;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class BarcodeView extends RelativeLayout {
    // region Declaration
    private static final String TAG = BarcodeView.class.getSimpleName();
    /**
     * Pixel sizes used when the attributes are absent. Only an explicit 0, or the one-argument
     * constructor, which skips the attributes, triggers the measured-size fallback.
     */
    private static final int DEFAULT_WIDTH = 620;
    private static final int DEFAULT_HEIGHT = 145;

    private static final int MATCH_PARENT = LayoutParams.MATCH_PARENT;
    /**
     * Last sizes given by onMeasure; both are 0 before the first measure pass.
     */
    int mParentWidth;
    int mParentHeight;
    int mBarcodeWidth;
    int mBarcodeHeight;

    @BindView(R.id.view_barcode_imageview)
    ImageView mImageView;
    // endregion

    // region Constructor
    public BarcodeView(Context context) {
        super(context);
        init(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        manageCustomAttributes(context, attrs);
        init(context);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        manageCustomAttributes(context, attrs);
        init(context);
    }
    // endregion

    // region Measures
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // these 2 variables contain the max Layout param requested by the imageview,
        // the final width/height must not exceed this value
        mParentWidth = MeasureSpec.getSize(widthMeasureSpec);
        mParentHeight = MeasureSpec.getSize(heightMeasureSpec);

        // mimics the render of a FrameLayout
        setMeasuredDimension(mParentWidth, mParentHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    // endregion

    // region Init
    public void manageCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.BarcodeView, 0, 0);
        // index 1: barcode width, index 0: barcode height
        mBarcodeWidth = t.getDimensionPixelSize(1, DEFAULT_WIDTH);
        mBarcodeHeight = t.getDimensionPixelSize(0, DEFAULT_HEIGHT);
        // The TypedArray must not be read after recycle, so both values are copied out first.
        t.recycle();
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_barcode, this);
        ButterKnife.bind(this, view);

        // preview in the layout editor
        if (isInEditMode()) {
            // The cast holds because the image view is inflated into this RelativeLayout.
            RelativeLayout.LayoutParams params = (LayoutParams) mImageView.getLayoutParams();

            // A zero size makes the preview fill the parent, matching the measured-size fallback
            // of setBarcodeNumber.
            if (mBarcodeWidth == 0) {
                params.width = MATCH_PARENT;
            } else {
                params.width = mBarcodeWidth;
            }

            if (mBarcodeHeight == 0) {
                params.height = MATCH_PARENT;
            } else {
                params.height = mBarcodeHeight;
            }

            mImageView.setLayoutParams(params);
            mImageView.setImageResource(R.drawable.img_test_barcode);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
    // endregion

    // Public methods
    public void setBarcodeNumber(String barcodeNumber) {
        // Null or empty input leaves the current image unchanged.
        if (StringUtils.isNotEmpty(barcodeNumber)) {
            Bitmap bitmap;

            try {
                // custom width and height of the barcode, falling back to the measured size
                int width = (mBarcodeWidth == 0) ? mParentWidth : mBarcodeWidth;
                int height = (mBarcodeHeight == 0) ? mParentHeight : mBarcodeHeight;
                // Example: built with the one-argument constructor and measured at 1080x300, both
                // sizes are 0, so a 1080x300 bitmap is encoded.
                bitmap = BarcodeEncoder.encodeAsBitmap(barcodeNumber, BarcodeFormat.CODE_128, width, height);
                mImageView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                // An encoding failure is only logged and the previous image stays. String.valueOf
                // turns a null message into "null".
                Log.d(TAG, String.valueOf(e.getLocalizedMessage()), e);
            }
        }
    }
}
