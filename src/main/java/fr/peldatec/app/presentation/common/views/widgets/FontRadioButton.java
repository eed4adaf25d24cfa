/*
 * A RadioButton that, when inflated from XML, gets its typeface and sp text size from the custom
 * font attributes through FontView.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;

public class FontRadioButton extends RadioButton {

    Typeface mCustomTypeface;
    int mCustomSize;

    /**
     * This constructor reads no attributes, so the button keeps the theme's typeface and size.
     */
    public FontRadioButton(Context context)
    {
        super(context);
    }

    public FontRadioButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        manageCustomAttributes(context, attrs);
    }

    public FontRadioButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        manageCustomAttributes(context, attrs);
    }

    /**
     * Each property is set only when its lookup matched: a null typeface or SIZE_NULL_VALUE leaves
     * the inherited value in place.
     */
    public void manageCustomAttributes(Context context, AttributeSet attrs)
    {
        mCustomTypeface = FontView.getCustomTypeface(context, attrs);
        mCustomSize = FontView.getCustomSize(context, attrs);

        if (mCustomTypeface != null) {
            setFont(mCustomTypeface);
        }

        if (mCustomSize != FontView.SIZE_NULL_VALUE) {
            setSize(mCustomSize);
        }
    }

    private void setFont(Typeface font)
    {
        super.setTypeface(font);
    }

    private void setSize(int size)
    {
        // The value is taken as sp, so a size of 13 becomes 13sp.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
