/*
 * An ImageView whose height is its measured width times a factor chosen by the RatioView
 * attribute, which keeps a fixed width-to-height shape. The factor is read once at construction.
 * The context-only constructor keeps the factor at 1.0, which gives a square.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import fr.peldatec.app.R;

public class RatioImageView extends ImageView {

    /**
     * The names give width:height, and each maps to the factor height/width below; for example,
     * 1:2 gives 2.
     */
    private static final int RATIO_WH_1_2 = 0;
    private static final int RATIO_WH_1_3 = 1;
    private static final int RATIO_WH_2_3 = 2;
    private static final int RATIO_WH_3_4 = 3;
    private static final int RATIO_WH_4_3 = 4;
    private static final int RATIO_WH_7_4 = 5;
    private static final int RATIO_WH_2_1 = 6;
    private static final int RATIO_WH_4_5 = 7;

    /**
     * Height divided by width; it defaults to 1.0.
     */
    private double ratioMultiplier = 1.0;

    private TypedArray cachedAttributes;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        manageCustomAttributes(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        manageCustomAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // For example, a width of 300 with the 2:3 factor 1.5 gives a height of 450, and with the
        // 7:4 factor 0.57 gives 171.
        int height = (int) Math.round(width * ratioMultiplier);

        // The measured size is replaced only when the computed height differs from what super
        // measured.
        if (height != getMeasuredHeight()) {
            setMeasuredDimension(width, height);
        }
    }

    public void manageCustomAttributes(Context context, AttributeSet attrs) {
        if (cachedAttributes == null) {
            cachedAttributes = context.obtainStyledAttributes(attrs, R.styleable.RatioView, 0, 0);
        }

        // Reads the styleable's first attribute, returning -1 when it is absent, which falls
        // through to the default factor of 1.0.
        int attrValue = cachedAttributes.getInt(0, -1);

        switch (attrValue) {
            case RATIO_WH_1_2:
                ratioMultiplier = 2;
                break;
            case RATIO_WH_1_3:
                ratioMultiplier = 3;
                break;
            case RATIO_WH_2_3:
                ratioMultiplier = 1.5;
                break;
            case RATIO_WH_3_4:
                // The 1.33 and 0.57 factors are rounded. For example, a width of 1000 gives a
                // height of 1330 for 3:4, not 1333.
                ratioMultiplier = 1.33;
                break;
            case RATIO_WH_4_3:
                ratioMultiplier = 0.75;
                break;
            case RATIO_WH_7_4:
                ratioMultiplier = 0.57;
                break;
            case RATIO_WH_2_1:
                ratioMultiplier = 0.5;
                break;

            case RATIO_WH_4_5:
                ratioMultiplier = 1.25;
                break;
            default:
                ratioMultiplier = 1.0;
                break;
        }

        cachedAttributes.recycle();
    }
}
