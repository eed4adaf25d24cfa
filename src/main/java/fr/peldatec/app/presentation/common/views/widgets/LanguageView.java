/*
 * A selectable row in a language list. It inflates a layout holding a name label, a check icon and
 * a divider, binds them through ButterKnife, and reports taps on the row to a listener with the
 * row's language code. The owner calls setSelectedLanguage on each row with the chosen code, and
 * only the matching row shows the check. When the owner allows it, that row also stores its code
 * in preferences and applies it as the app locale.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.locale.LocaleHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class LanguageView extends LinearLayout {

    @BindView(R.id.view_language_textview)
    TextView mTextView;
    @BindView(R.id.view_language_imageview)
    ImageView mImageView;
    @BindView(R.id.view_language_divider)
    View mDivider;

    /**
     * These four fields are set by the five-argument constructor before init runs, because init
     * reads the name and the last-line flag. The attribute-set constructors leave them null and
     * false, so those rows get a null label and keep their divider margins.
     */
    String mLanguageCode;
    String mLanguageName;
    LanguageView.OnLanguageClickedListener mOnLanguageClickedListener;
    boolean mIsLastLine;

    public LanguageView(Context context, boolean isLastLine, String languageCode, String languageName, LanguageView.OnLanguageClickedListener listener) {
        super(context);
        mLanguageCode = languageCode;
        mLanguageName = languageName;
        mOnLanguageClickedListener = listener;
        mIsLastLine = isLastLine;
        init(context);

    }

    public LanguageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LanguageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates the layout into this view and binds the fields before touching them.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_language, this);
        ButterKnife.bind(this, root);
        mTextView.setText(mLanguageName);
        // Removes any margins the layout gives the divider, but only on the last row.
        if (mIsLastLine) {
            LayoutParams params = (LayoutParams) mDivider.getLayoutParams();
            params.setMargins(0, 0, 0, 0); // substitute parameters for left, top, right, bottom
            mDivider.setLayoutParams(params);
        }
    }

    /**
     * Bound to the whole row layout. With no listener a tap does nothing.
     */
    @OnClick(R.id.view_language_layout)
    public void onLanguageClicked() {
        if (mOnLanguageClickedListener != null) {
            mOnLanguageClickedListener.onLanguageClicked(mLanguageCode);
        }
    }

    /**
     * A checked row shows the check drawable, and resource id 0 clears the image. The locale
     * changes only when canUpdateLocales is true and the code differs from the stored one. For
     * example, a row for "fr" with "fr" already stored updates only its icon and does not reapply
     * the locale.
     */
    private void setChecked(boolean isChecked, boolean canUpdateLocales) {
        if (isChecked) {
            mImageView.setImageResource(R.drawable.check);
            if (canUpdateLocales
                    && StringUtils.areNotEquals(mLanguageCode, PreferencesHelper.getCurrentLanguageCode())) {
                PreferencesHelper.setCurrentLanguageCode(mLanguageCode);
                LocaleHelper.setLocale(getContext(), mLanguageCode);
            }
        } else {
            mImageView.setImageResource(0);
        }
    }

    /**
     * Checks this row when the given code equals its own, as decided by StringUtils.areEquals, and
     * unchecks it otherwise.
     */
    public void setSelectedLanguage(String languageCod, boolean canUpdateLocales) {
        boolean isSelected = StringUtils.areEquals(languageCod, mLanguageCode);
        setChecked(isSelected, canUpdateLocales);
    }

    /**
     * Implemented by the list owner, which receives the tapped row's code.
     */
    public interface OnLanguageClickedListener {
        void onLanguageClicked(String languageCode);
    }

}
