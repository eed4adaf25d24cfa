/*
 * Sizes a RelativeLayout so that its height follows its measured width times a multiplier chosen
 * from a RatioView styled attribute, then pushes its first LinearLayout child down with top
 * padding. The attribute constructors read the ratio through manageCustomAttributes. onMeasure
 * applies the ratio on every pass but registers the child listener only on the first pass. The
 * child's padding is set later, once that child has been laid out.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.converter.ConverterUtils;

public class SpecificRelativeLayout extends RelativeLayout {

    private static final int RATIO_WH_1_2 = 0;
    private static final int RATIO_WH_1_3 = 1;
    private static final int RATIO_WH_2_3 = 2;
    private static final int RATIO_WH_3_4 = 3;
    private static final int RATIO_WH_4_3 = 4;

    private boolean isChildUpdated;
    /**
     * Height divided by width, so 1.0 gives a square; every constructor sets it before any measure
     * pass.
     */
    private double ratioMultiplier;

    public SpecificRelativeLayout(Context context) {
        super(context);
        ratioMultiplier = 1.0;
    }

    public SpecificRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        manageCustomAttributes(context, attrs);
    }

    public SpecificRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        manageCustomAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // super.onMeasure has already measured the children against the incoming specs, and only
        // this view's own height is replaced. Example: width 1080 with RATIO_WH_2_3 gives
        // round(1080 × 1.5) = 1620.
        int widthMeasure = getMeasuredWidth();
        int heightMeasure = (int) Math.round(widthMeasure * ratioMultiplier);

        setMeasuredDimension(widthMeasure, heightMeasure);

        // The flag stops the child listener from being added again on later measure passes, so the
        // height captured is the one from the first pass.
        if (!isChildUpdated) {
            isChildUpdated = true;
            updateSpecificChild(heightMeasure);
        }
    }

    public void manageCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioView, 0, 0);

        // An absent attribute yields -1, which falls to the default square ratio, as does any
        // value outside 0 to 4.
        int ratioType = typedArray.getInt(0, -1);

        switch (ratioType) {
            case RATIO_WH_1_2:
                ratioMultiplier = 2.0;
                break;
            case RATIO_WH_1_3:
                ratioMultiplier = 3.0;
                break;
            case RATIO_WH_2_3:
                ratioMultiplier = 1.5;
                break;
            case RATIO_WH_3_4:
                ratioMultiplier = 1.33;
                break;
            case RATIO_WH_4_3:
                ratioMultiplier = 0.75;
                break;
            default:
                ratioMultiplier = 1.0;
        }

        typedArray.recycle();
    }

    private void updateSpecificChild(final int parentHeight) {

        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof LinearLayout) {

                final LinearLayout childLinearLayout = (LinearLayout) getChildAt(i);

                // The listener waits until the child has its own measured height, then removes
                // itself so the padding is applied once. Top padding is parent height minus child
                // height minus the value ConverterUtils.dpToPx returns for 20. For example, 1620 −
                // 900 − 60 = 660 px.
                childLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        childLinearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int paddingTopEquivalentToMarginBottom = parentHeight - childLinearLayout.getMeasuredHeight() - ConverterUtils.dpToPx(getContext(), 20);
                        childLinearLayout.setPadding(0, paddingTopEquivalentToMarginBottom, 0, 0);
                    }
                });

                // Only the first LinearLayout child found is padded.
                break;
            }

        }

    }
}
