/*
 * A CheckBox that takes its typeface and sp text size from the custom font attributes through
 * FontView, and always uses the app's checkbox selector as its button drawable.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckBox;

import fr.peldatec.app.R;

public class FontCheckBox extends CheckBox {

    Typeface mCustomTypeface;
    int mCustomSize;

    /**
     * The code-only constructor skips attribute lookup but still calls init, so the custom
     * selector is set here too.
     */
    public FontCheckBox(Context context)
    {
        super(context);
        init();
    }

    public FontCheckBox(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        manageCustomAttributes(context, attrs);
        init();
    }

    public FontCheckBox(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        manageCustomAttributes(context, attrs);
        init();
    }

    /**
     * A null typeface or SIZE_NULL_VALUE means no matching attribute, and that property keeps its
     * inherited value.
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

    /**
     * Called last in every constructor, so the selector replaces any button drawable the theme or
     * XML style supplied.
     */
    private void init() {
        setButtonDrawable(R.drawable.custom_checkbox_selector);
    }

    private void setFont(Typeface font)
    {
        super.setTypeface(font);
    }

    private void setSize(int size)
    {
        // The size is in sp, e.g. 14 gives 14sp.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
