/*
 * Two-choice civility selector that takes part in required-field checks through IRequiredView.
 * After inflation the label's original color is saved. showWarning paints the label and both
 * buttons in the required color, and the checked-change listener restores the saved color once a
 * choice is made on a required field. setIsRequired toggles a star suffix on the label, and the
 * getters and setters translate the checked button to and from display strings or locale titles
 * from LanguagesHelper.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.utils.config.data.TitleModel;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class CustomRadioGroup extends RadioGroup implements IRequiredView {

    @BindView(R.id.view_custom_civility_radiogroup)
    RadioGroup mCivilityRadioGroup;
    @BindView(R.id.view_custom_civility_divider)
    View mDivider;
    @BindView(R.id.view_custom_civility_miss)
    RadioButton mCivilityMiss;
    @BindView(R.id.view_custom_civility_mister)
    RadioButton mCivilityMister;
    @BindView(R.id.view_custom_civility_label)
    TextView mCivilityLabel;

    private String mRequiredName;
    private boolean mIsRequired;
    private int mDefaultTextColor;

    public CustomRadioGroup(Context context) {
        super(context);
        init(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Init the view
     *
     * @param context
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_civility_radiogroup, this);
        ButterKnife.bind(this, view);

        // In the layout editor the method stops here, so no color is saved and no listener is
        // attached.
        if (isInEditMode())
            return;

        // Captured before any warning can be shown, so this is the color the listener restores.
        mDefaultTextColor = mCivilityLabel.getCurrentTextColor();
        mCivilityRadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Colors are reset only when the field is marked required; otherwise any warning
                // colors stay after a choice.
                if (mIsRequired) {
                    mCivilityLabel.setTextColor(mDefaultTextColor);
                    mCivilityMiss.setTextColor(mDefaultTextColor);
                    mCivilityMister.setTextColor(mDefaultTextColor);
                }
            }
        });

    }

    @Override
    public boolean isFilled() {
        // Scans the inner group's children and skips any that are not RadioButtons; returns true
        // as soon as one is checked, and false when there are no children or none is checked.
        for (int i = 0; i < mCivilityRadioGroup.getChildCount(); i++) {
            if (mCivilityRadioGroup.getChildAt(i) instanceof RadioButton) {
                RadioButton radioButton = ((RadioButton) mCivilityRadioGroup.getChildAt(i));

                if (radioButton.isChecked())
                    return true;
            }
        }
        return false;
    }

    @Override
    public IRequiredView setIsRequired(boolean isRequired) {
        this.mIsRequired = isRequired;

        String requiredStar = getContext().getString(R.string.general_star_character);

        String currentText = mCivilityLabel.getText().toString();

        // The star is appended at most once and removed only if present, so repeated calls keep
        // the label stable: with star "*", "Civility" becomes "Civility*" on true, stays so on a
        // second true, and returns to "Civility" on false.
        if (isRequired) {
            if (!currentText.endsWith(requiredStar)) {
                currentText += requiredStar;
            }

        } else {
            if (currentText.endsWith(requiredStar)) {
                currentText = currentText.substring(0, currentText.length() - requiredStar.length());
            }

        }

        mCivilityLabel.setText(currentText);

        return this;
    }

    @Override
    public String getRequiredName() {
        // Includes the star suffix while the field is required.
        return mCivilityLabel.getText().toString();
    }

	@Override
	public void showWarning() {		
		mCivilityLabel.setTextColor(getResources().getColor(R.color.colorRequiredField));
	    mCivilityMiss.setTextColor(getResources().getColor(R.color.colorRequiredField));
	    mCivilityMister.setTextColor(getResources().getColor(R.color.colorRequiredField));
	}

    /**
     * Get the choosen salutation
     *
     * @return salutation
     */
    public String getSalutation() {
        // Any state where the first button is unchecked, including neither being checked, yields
        // the second button's text.
        if (mCivilityMiss.isChecked())
            return mCivilityMiss.getText().toString();
        else
            return mCivilityMister.getText().toString();
    }

    /**
     * get title
     *
     * @param useTitle
     * @return String
     */
    public String getTitle(boolean useTitle) {
        // useTitle picks between the title and titleToModify variants of the locale's TitleModel;
        // without a TitleModel the string "-1" is returned instead.
        TitleModel title = LanguagesHelper.getTitleByLocal();

        if (title != null) {
            if (mCivilityMiss.isChecked()) {
                if (useTitle)
                    return title.getTitle().getWoman();
                else
                    return title.getTitleToModify().getWoman();
            } else {
                if (useTitle)
                    return title.getTitle().getMan();
                else
                    return title.getTitleToModify().getMan();
            }
        } else
            return "-1";
    }

    /**
     * Set the chosen title
     *
     * @param title
     */
    public void setTitle(String title) {
        // Any title that LanguagesHelper does not report as male checks the first button.
        if (!LanguagesHelper.isTitleMale(title))
            mCivilityMiss.setChecked(true);
        else
            mCivilityMister.setChecked(true);
    }

    /**
     * set gender
     *
     * @param gender
     */
    public void setGender(String gender) {
        if (StringUtils.isNotEmpty(gender)) {
            // Matches against the buttons' displayed texts; a gender matching neither, or an empty
            // one, leaves the selection unchanged.
            if (StringUtils.areEquals(gender, mCivilityMiss.getText().toString()))
                mCivilityMiss.setChecked(true);
            else if (StringUtils.areEquals(gender, mCivilityMister.getText().toString()))
                mCivilityMister.setChecked(true);
        }
    }

    public RadioButton getCivilityMiss() {
        return mCivilityMiss;
    }

    public RadioButton getCivilityMister() {
        return mCivilityMister;
    }
}
