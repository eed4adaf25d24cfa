/*
 * Read-only text field with an uppercase hint label above it, taking part in required-field checks
 * through IRequiredView. The constructors read the hint and the divider flag from attributes, then
 * init inflates the layout and applies them. setText shows the label only while text is present
 * and resets the colors. showWarning turns the label into a required-field message in the warning
 * color, and setIsRequired adds or removes a star on the stored hint.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

/**
 * Custom TextView with required interface
 */
public class CustomRequiredTextView extends RelativeLayout implements IRequiredView {

    @BindView(R.id.custom_textview_required)
    TextView mTextView;

    @BindView(R.id.custom_edittext_abovehint)
    TextView mHintTextView;

    @BindView(R.id.custom_edittext_divider)
    View mDivider;

    private int mDefaultTextColor;

    private String mCustomHint;

    private boolean mIsRequired;

    private boolean mShowDivider;

    public CustomRequiredTextView(Context context) {
        this(context, null);
    }

    public CustomRequiredTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; attributes must be read before init, which uses mCustomHint and
     * mShowDivider.
     */
    public CustomRequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        manageCustomAttributes(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_textview_required, this);
        ButterKnife.bind(this, view);

        mDefaultTextColor = mTextView.getCurrentTextColor();

        // Without attributes mShowDivider keeps its default of false, so a view built in code has
        // no divider, while the attribute's default is true.
        if (!mShowDivider)
            mDivider.setVisibility(View.GONE);


        if (StringUtils.isNotEmpty(mCustomHint)) {
            // The uppercased hint is stored back, so setIsRequired, setText and getRequiredName
            // all use the uppercase form.
            mCustomHint = mCustomHint.toUpperCase();
            mTextView.setHint(mCustomHint);
            mHintTextView.setText(mCustomHint);
        }

        // The label above starts hidden whatever its text; setText or showWarning reveals it.
        mHintTextView.setVisibility(View.GONE);
    }

    @Override
    public boolean isFilled() {
        return StringUtils.isNotEmpty(mTextView.getText().toString());
    }

    @Override
    public IRequiredView setIsRequired(boolean isRequired) {
        this.mIsRequired = isRequired;
        String requiredStar = getContext().getString(R.string.general_star_character);

        if (isRequired) {
            // A null hint (no attribute given) stays null; otherwise the star is added at most
            // once and removed only if present.
            if (mCustomHint != null && !mCustomHint.endsWith(requiredStar)) {
                mCustomHint += requiredStar;
            }

        } else {
            if (mCustomHint != null && mCustomHint.endsWith(requiredStar)) {
                mCustomHint = mCustomHint.substring(0, mCustomHint.length() - requiredStar.length());
            }

        }
        mTextView.setHint(mCustomHint);
        mHintTextView.setText(mCustomHint);
        return this;
    }

    @Override
    public String getRequiredName() {
        // Null when no hint attribute was given; includes the star while the field is required.
        return mCustomHint;
    }

    /**
     * Set text in textView
     *
     * @param text the string to be set
     */
    public void setText(String text) {
        mTextView.setText(text);
        // Restores the hint text and default colors that showWarning may have replaced; the hint
        // color that showWarning set on mTextView is not reset here.
        mHintTextView.setText(mCustomHint);
        mHintTextView.setTextColor(mDefaultTextColor);
        mTextView.setTextColor(mDefaultTextColor);

        if (StringUtils.isEmpty(text))
            mHintTextView.setVisibility(View.GONE);
        else
            mHintTextView.setVisibility(View.VISIBLE);
    }

    public void manageCustomAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
            mCustomHint = typedArray.getString(1);
            mShowDivider = typedArray.getBoolean(3, true);

            typedArray.recycle();
        }
    }

    /**
     * get text from textView
     *
     * @return String
     */
    public String getText() {
        return mTextView.getText().toString();
    }


    @Override
    public void showWarning() {
        mHintTextView.setVisibility(View.VISIBLE);
        mHintTextView.setText(getContext().getString(R.string.required_field_text));
        mHintTextView.setTextColor(getResources().getColor(R.color.colorRequiredField));
        mTextView.setHintTextColor(getResources().getColor(R.color.colorRequiredField));
    }


}
