/*
 * Wraps an AutoCompleteTextView in a layout with an uppercase label above it, a divider and a
 * reset button, and reports required-field and regular-expression validity to forms. An internal
 * text watcher and focus listener show the label and reset button only while there is text, and
 * pass each edit on to an optional caller watcher. After initCapAdresse, a second watcher sends
 * the typed text to an address presenter once a character threshold is reached. The presenter
 * answers through getResults, which fills a suggestion adapter; a tapped row, or the first row on
 * focus loss, writes the value, passes it to the presenter and fills sibling fields through
 * OnCapSuggestionListener. checkCapAdresseValue sends a single mail value and reports the verdict
 * through OnCapCheckListener.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.BuildConfig;
import fr.peldatec.app.R;
import fr.peldatec.app.domain.capadresse.civ.models.Mail;
import fr.peldatec.app.domain.capadresse.common.models.AllCapAdresseResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.Hp;
import fr.peldatec.app.domain.capadresse.saisie.models.HpInternational;
import fr.peldatec.app.domain.capadresse.saisie.models.Hv;
import fr.peldatec.app.domain.capadresse.saisie.models.Street;
import fr.peldatec.app.presentation.capadresse.CapAdresseType;
import fr.peldatec.app.presentation.capadresse.ICapAdresseView;
import fr.peldatec.app.presentation.capadresse.IFormView;
import fr.peldatec.app.presentation.capadresse.adapters.CapAdresseMailSuggestionAdapter;
import fr.peldatec.app.presentation.capadresse.adapters.CapAdresseStreetNameSuggestionAdapter;
import fr.peldatec.app.presentation.capadresse.adapters.CapAdresseZipCodeInternationalSuggestionAdapter;
import fr.peldatec.app.presentation.capadresse.adapters.CapAdresseZipCodeSuggestionAdapter;
import fr.peldatec.app.presentation.capadresse.adapters.CapadresseStreetNameIntSuggestionAdapter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.views.IRegExpControlledView;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as a form field (IRequiredView, IRegExpControlledView) and as the callback view the
 * presenter answers through (ICapAdresseView).
 */
public class CustomEditText extends RelativeLayout implements IRequiredView, IRegExpControlledView, ICapAdresseView {

    /**
     * Compared with BuildConfig.FLAVOR_Country in init; any other flavor country switches the
     * presenter calls and result lists to their international variants.
     */
    public static final String mFrName = "france";

    /**
     * The four views are bound by ButterKnife in init from view_custom_edittext and are null
     * before that.
     */
    @BindView(R.id.custom_edittext_abovehint) TextView mHintTextView;
    @BindView(R.id.custom_edittext_edittext) AutoCompleteTextView mAutoCompleteEditText;
    @BindView(R.id.custom_edittext_divider) View mDivider;
    @BindView(R.id.custom_edittext_reset) ImageView mResetButton;
    /**
     * Uppercased label text, also used as the input's hint and as the required-field name;
     * setIsRequired appends or strips the star on it.
     */
    private String mCustomHint;
    private boolean mShowDivider;
    private boolean mIsRequired;
    private String mRegExp;
    /**
     * Captured in init before any edit; afterTextChanged puts it back on every change.
     */
    private int mDefaultTextColor;
    private OnEditTextResetListener mOnEditTextResetListener;
    private int mMaxLength;
    private TextWatcher mTextWatcher;
    private IFormView mFormView;
    private ICapAdressePresenter mCapAdressePresenter;
    private Fragment mFragment;
    private int mInputType;
    /**
     * One less than the character count given to initCapAdresse, so a query is sent once the text
     * length exceeds it; -1 while suggestions are off, which setText also checks before
     * reattaching the suggestion watcher.
     */
    private int mCapThreshold;
    private OnCapSuggestionListener mOnCapSuggestionListener;
    /**
     * Chooses which presenter call, focus-loss pick and result branch apply; null while
     * suggestions are off.
     */
    private CapAdresseType mCapAdressetype;
    private CapAdresseZipCodeSuggestionAdapter mPostalCodeSuggestionAdapter;
    private CapAdresseZipCodeSuggestionAdapter mCitySuggestionAdapter;
    private CapadresseStreetNameIntSuggestionAdapter mAdresseStreetNameIntSuggestionAdapter;
    private CapAdresseMailSuggestionAdapter mMailSuggestionAdapter;
    /**
     * Set by each select method and cleared when the user edits the field again; while it is set,
     * losing focus does not replace the text with the first suggestion.
     */
    private boolean mIsCapAdressValidated;
    /**
     * The outer instance, passed as the callback view from inside the anonymous listeners.
     */
    private CustomEditText mInstance;
    /**
     * Set by reloadCapAdresse so that a ZIPCODE result is applied to the presenter without a
     * dropdown; getResults clears it after that.
     */
    private boolean mIsCapReloading = false;
    /**
     * Set in init from the build flavor and never changed afterwards.
     */
    private boolean mIsInternational = false;
    private CapAdresseZipCodeInternationalSuggestionAdapter mPostalCodeIntSuggestionAdapter;
    private CapAdresseZipCodeInternationalSuggestionAdapter mCityIntSuggestionAdapter;
    private CapAdresseStreetNameSuggestionAdapter mAdresseStreetNameSuggestionAdapter;
    private OnCapCheckListener mOnCapCheckListener;

    /**
     * Attributes are read before init, because init uses the hint, divider flag, max length and
     * input type they set.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        manageCustomAttributes(context, attrs);
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        manageCustomAttributes(context, attrs);
        init(context);
    }

    /**
     * Indices 0 to 3 are positions in R.styleable.CustomEditText. With no attributes the divider
     * shows, the max length is 50, and input type 0 keeps the input type from the inflated layout.
     */
    public void manageCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
        mCustomHint = a.getString(1);
        mShowDivider = a.getBoolean(3, true);
        mMaxLength = a.getInteger(2, 50);
        mInputType =  a.getInteger(0, 0);
        a.recycle();
    }

    private void init(Context context) {
        mInstance = this;
        // Inflates the layout into this RelativeLayout and binds the four views; every later step
        // in init uses these bindings.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_custom_edittext, this));
        if (mInputType != 0) {
            mAutoCompleteEditText.setInputType(mInputType);
        }

        if (!mShowDivider) {
            mDivider.setVisibility(GONE);
        }
        if (StringUtils.isNotEmpty(mCustomHint)) {
            // The hint is uppercased only here, so a star added later by setIsRequired is appended
            // after the uppercase text.
            mCustomHint = mCustomHint.toUpperCase();
            mAutoCompleteEditText.setHint(mCustomHint);
            mHintTextView.setText(mCustomHint);
        }
        setMaxLength(mMaxLength);
        // The label and reset button start hidden; the watcher below shows them once text exists.
        mHintTextView.setVisibility(View.GONE);
        mResetButton.setVisibility(View.GONE);
        mAutoCompleteEditText.addTextChangedListener(new TextWatcher() {
            String previousValue;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousValue = s.toString();
                if(mTextWatcher != null) {
                    mTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(mTextWatcher != null) {
                    mTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            // Every change resets the label to the hint text and dark gray, undoing showWarning or
            // showNotValidWarning; for example, after a required-field warning, typing one
            // character brings the hint back. The caller's watcher runs after this layout update.
            public void afterTextChanged(Editable s) {
                mHintTextView.setText(mCustomHint);
                mHintTextView.setTextColor(getResources().getColor(R.color.darkGray));
                mAutoCompleteEditText.setTextColor(mDefaultTextColor);
                if (s.length() == 0) {
                    mHintTextView.setVisibility(GONE);
                    mResetButton.setVisibility(GONE);
                } else {
                    mHintTextView.setVisibility(View.VISIBLE);
                    // The reset button needs the field to be both enabled and focused, so text set
                    // in an unfocused field shows only the label.
                    if (isEnabled() && hasFocus()) {
                        mResetButton.setVisibility(View.VISIBLE);
                    } else {
                        mResetButton.setVisibility(View.GONE);
                    }
                }
                if(mTextWatcher != null) {
                    mTextWatcher.afterTextChanged(s);
                }
            }
        });

        // initCapAdresse replaces this listener with capOnFocusChangeListener, and resetCapAdresse
        // removes it.
        mAutoCompleteEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mResetButton.setVisibility(View.GONE);
                } else {
                    if (StringUtils.isNotEmpty(mAutoCompleteEditText.getText().toString())) {
                        mResetButton.setVisibility(View.VISIBLE);
                        // When a non-empty field gains focus, the cursor moves to the end of the
                        // text.
                        mAutoCompleteEditText.setSelection(mAutoCompleteEditText.getText().length());
                    }
                }
            }
        });

        // Read after the layout is bound and before any user edit, so it holds the layout's own
        // text colour.
        mDefaultTextColor = mAutoCompleteEditText.getCurrentTextColor();

        // Tapping the label moves focus into the input.
        mHintTextView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mAutoCompleteEditText.requestFocus();
            }
        });

        if (StringUtils.areNotEquals(CustomEditText.mFrName, BuildConfig.FLAVOR_Country)) {
            mIsInternational = true;
        }
    }

    /**
     * Replaces every filter on the input with a single length filter; for example, after
     * setMaxLength(5) a sixth typed character is dropped. addInputFilter and setFilters replace
     * this filter in turn, so the last of these calls decides which filters apply.
     */
    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(mMaxLength);
        mAutoCompleteEditText.setFilters(fArray);
    }

    /**
     * Only one caller watcher is kept, and a new call replaces the previous one. It receives each
     * event after the internal label and reset-button handling.
     */
    public void setTextWatcher(TextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    public TransformationMethod getTransformationMethod() {
        return mAutoCompleteEditText.getTransformationMethod();
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        mAutoCompleteEditText.setTransformationMethod(transformationMethod);
    }

    public String getText() {
        return mAutoCompleteEditText.getText().toString();
    }

    /**
     * The suggestion watcher is detached while text is set from code, so a value written by a
     * select method or a restore sends no query and does not run resetCollateralCapAdresseChanges,
     * which would clear the sibling fields just filled. It is reattached only while suggestions
     * are on: a positive count in initCapAdresse leaves mCapThreshold at 0 or more with a type
     * set, while resetCapAdresse and checkCapAdresseValue leave it at -1.
     */
    public void setText(String text) {
        if (capTextWatcher != null) {
            mAutoCompleteEditText.removeTextChangedListener(capTextWatcher);
        }
        mAutoCompleteEditText.setText(text);
        // Moves the cursor to the end of the new text.
        mAutoCompleteEditText.setSelection(mAutoCompleteEditText.getText().length());
        if (capTextWatcher != null && mCapThreshold >= 0 && mCapAdressetype != null) {
            mAutoCompleteEditText.addTextChangedListener(capTextWatcher);
        }
    }

    public void setSelected(boolean selected) {
        mAutoCompleteEditText.setSelected(selected);
    }

    public void setSelection(int index) {
        mAutoCompleteEditText.setSelection(index);
    }

    public AutoCompleteTextView getAutoCompleteTextView() {
        return mAutoCompleteEditText;
    }

    @Override public boolean isFilled() {
        return StringUtils.isNotEmpty(mAutoCompleteEditText.getText().toString());
    }

    /**
     * Includes any star added by setIsRequired.
     */
    @Override public String getRequiredName() {
        return mCustomHint;
    }

    @Override public IRequiredView setIsRequired(boolean isRequired) {
        mIsRequired = isRequired;
        String star = getContext().getString(R.string.general_star_character);
        if (mIsRequired) {
            // Adding and removing the star are both idempotent. Without a hint nothing is changed.
            if (mCustomHint != null && !mCustomHint.endsWith(star)) {
                mCustomHint = mCustomHint + star;
            }
        } else {
            if (mCustomHint != null && mCustomHint.endsWith(star)) {
                mCustomHint = mCustomHint.substring(0, mCustomHint.length() - star.length());
            }

        }
        mAutoCompleteEditText.setHint(mCustomHint);
        mHintTextView.setText(mCustomHint);
        return this;
    }

    /**
     * Only stored here; isValid compiles it on each call.
     */
    @Override public IRegExpControlledView setRegexp(String regexp) {
        mRegExp = regexp;
        return this;
    }

    /**
     * Filter the user inputs.
     * @param inputFilter - regex that will be applied
     */
    public void addInputFilter(String inputFilter) {
        // Installs one RegexInputFilter as the only filter, so the length filter from setMaxLength
        // no longer applies; an invalid pattern makes Pattern.compile throw PatternSyntaxException
        // at this point.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new RegexInputFilter(inputFilter);
        mAutoCompleteEditText.setFilters(filters);
    }

    /**
     * Replaces all filters on the input, including the length filter, with the given array.
     */
    public void setFilters(InputFilter[] inputFilters) {
        mAutoCompleteEditText.setFilters(inputFilters);
    }

    /**
     * The whole text must match because Matcher.matches is used; for example, with regexp
     * [0-9]{5}, 75001 is valid while 7500 and 75001A are not. With no regexp or an empty one,
     * every text is valid, empty text included, so emptiness is left to isFilled.
     */
    @Override public boolean isValid() {
        if (StringUtils.isNotEmpty(mRegExp)) {
            Pattern p = Pattern.compile(mRegExp);
            Matcher m = p.matcher(mAutoCompleteEditText.getText());
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * Clears the inner input directly, so any attached watchers still fire: the label and reset
     * button hide, and the suggestion watcher sends nothing because an empty query never exceeds a
     * threshold of 0 or more. The caller's reset listener runs next, and then the fields linked to
     * this one are cleared.
     */
    @OnClick(R.id.custom_edittext_reset)
    void onActionReset() {
        mAutoCompleteEditText.setText("");
        if (mOnEditTextResetListener != null) {
            mOnEditTextResetListener.onResetClicked();
        }
        resetCollateralCapAdresseChanges();
    }

    /**
     * Reports the state of the inner input, not of this layout.
     */
    @Override public boolean isEnabled() {
        return mAutoCompleteEditText.isEnabled();
    }

    /**
     * Delegates with label display allowed.
     */
    @Override public void setEnabled(boolean active) {
        setEnabled(active, false);
    }

    /**
     * Disabling hides the reset button and tints the background with colorItemSelector. Enabling
     * sets a transparent background and shows the reset button whenever text exists, even without
     * focus. The label follows the text unless forbidShowLabel hides it.
     */
    public void setEnabled(boolean active, boolean forbidShowLabel) {
        mAutoCompleteEditText.setEnabled(active);
        if (active) {
            if(StringUtils.isNotEmpty(mAutoCompleteEditText.getText().toString())) {
                mResetButton.setVisibility(VISIBLE);
            }
            setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            mResetButton.setVisibility(GONE);
            setBackgroundColor(getResources().getColor(R.color.colorItemSelector));
        }
        if(forbidShowLabel || StringUtils.isEmpty(mAutoCompleteEditText.getText().toString())) {
            mHintTextView.setVisibility(GONE);
        }
        else {
            mHintTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces the label with the required-field message in colorRequiredField and shows it even
     * on empty text; the next text change restores the hint and label colour through
     * afterTextChanged.
     */
    @Override public void showWarning() {
        mHintTextView.setVisibility(VISIBLE);
        mHintTextView.setText(getContext().getString(R.string.required_field_text));
        mHintTextView.setTextColor(getResources().getColor(R.color.colorRequiredField));
        mAutoCompleteEditText.setHintTextColor(getResources().getColor(R.color.colorRequiredField));
    }

    /**
     * Same mechanism as showWarning, with the invalid-field message.
     */
    @Override public void showNotValidWarning() {
        mHintTextView.setVisibility(VISIBLE);
        mHintTextView.setText(getContext().getString(R.string.invalid_field_hint_text));
        mHintTextView.setTextColor(getResources().getColor(R.color.colorRequiredField));
        mAutoCompleteEditText.setHintTextColor(getResources().getColor(R.color.colorRequiredField));
    }

    public void setOnEditTextResetListener(OnEditTextResetListener listener) {
        this.mOnEditTextResetListener = listener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        mAutoCompleteEditText.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Saves only the current text under this view's id and does not dispatch to child views, so
     * the inner input keeps no state of its own; empty text saves nothing.
     */
    @Override protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        if (mAutoCompleteEditText.getText() != null && !StringUtils.isEmpty(getText())) {
            container.put(getId(), new ParcelableString(getText()));
        }
    }

    /**
     * Restores through setText, so a restored value sends no suggestion query; a view without an
     * id restores nothing.
     */
    @Override protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        if (getId() != NO_ID) {
            Parcelable savedState = container.get(getId());
            if (savedState != null) {
                // Any other Parcelable stored under the same id would make this cast throw
                // ClassCastException.
                ParcelableString parcelableString = (ParcelableString) savedState;
                setText(parcelableString.getValue());
            }
        }
    }

    /**
     * Starts by turning suggestions off, so a second call does not attach the watcher twice, and a
     * characterCount of zero or less leaves them off. Otherwise, for example, characterCount 3
     * gives mCapThreshold 2 and a dropdown threshold of 3, so the third typed character sends the
     * first query. It also replaces the focus listener installed in init.
     */
    public void initCapAdresse(Fragment fragment, IFormView formView, int characterCount, ICapAdressePresenter capAdressePresenter, CapAdresseType capAdresseType, OnCapSuggestionListener onCapSuggestionListener) {
        resetCapAdresse();
        if (characterCount > 0) {
            mFormView = formView;
            mOnCapSuggestionListener = onCapSuggestionListener;
            mFragment = fragment;
            mCapThreshold = characterCount - 1;
            mCapAdressePresenter = capAdressePresenter;
            mCapAdressetype = capAdresseType;
            mAutoCompleteEditText.setThreshold(characterCount);
            mAutoCompleteEditText.addTextChangedListener(capTextWatcher);
            mAutoCompleteEditText.setOnFocusChangeListener(capOnFocusChangeListener);
        }
    }

    /**
     * Used for a one-off check rather than typing: suggestions are turned off and any error on the
     * input is cleared. Only CHECK_MAIL sends a request; for other types nothing is sent and the
     * listener is not called. The answer arrives in getResults under CHECK_MAIL.
     */
    public void checkCapAdresseValue(String capAdresseValue, Fragment fragment, ICapAdressePresenter capAdressePresenter, CapAdresseType capAdresseType, OnCapCheckListener onCapCheckListener) {
        resetCapAdresse();
        mFragment = fragment;
        mCapAdressePresenter = capAdressePresenter;
        mCapAdressetype = capAdresseType;
        mOnCapCheckListener = onCapCheckListener;
        mIsCapAdressValidated = false;
        mAutoCompleteEditText.setError(null);
        switch (mCapAdressetype) {
            case CHECK_MAIL:
                mCapAdressePresenter.checkMail(capAdresseValue, this);
                break;
        }
    }

    /**
     * Turns suggestions off and drops both listeners, while the presenter, fragment, form view and
     * adapters are kept. Clearing the focus listener also removes the one set in init.
     */
    public void resetCapAdresse() {
        mCapThreshold = -1;
        mCapAdressetype = null;
        mOnCapSuggestionListener = null;
        mIsCapAdressValidated = false;
        mAutoCompleteEditText.removeTextChangedListener(capTextWatcher);
        mAutoCompleteEditText.setOnFocusChangeListener(null);
        mOnCapCheckListener = null;
        mIsCapReloading = false;
    }

    /**
     * Sends the current text again for the active type with mIsCapReloading set; for ZIPCODE,
     * getResults then applies the first result to the presenter instead of showing a dropdown.
     * Nothing happens without a presenter and a type, for example before initCapAdresse or after
     * resetCapAdresse.
     */
    public void reloadCapAdresse() {
        if (mCapAdressePresenter != null && mCapAdressetype != null) {
            String query = getText();
            mIsCapReloading = true;
            switch (mCapAdressetype) {
                case ZIPCODE:
                    mCapAdressePresenter.suggestPostalCode(query, mInstance, mIsInternational);
                    break;
                case ADDRESS:
                    // International flavors call suggestStreet and others call suggestVoie;
                    // getResults reads getSearchStreetResponse or getSearchVoieResponse in turn.
                    if(mIsInternational){
                        mCapAdressePresenter.suggestStreet(query, mInstance);
                    }else{
                        mCapAdressePresenter.suggestVoie(query, mInstance);
                    }
                    break;
                case CITY:
                    mCapAdressePresenter.suggestCity(query, mInstance, mIsInternational);
                    break;
                case MAIL:
                    // Mail queries also send the first name, last name and country from the form
                    // view given to initCapAdresse, so a MAIL field needs that form view set.
                    mCapAdressePresenter.suggestMailAddress(query, mFormView.geFormDetails().getFirstName(), mFormView.geFormDetails().getLastName(), mFormView.geFormDetails().getCountry(), mInstance);
                    break;
            }
        } else {
            return;
        }
    }

    /**
     * Lets the host fill another field of the given type. bForceUpdate is false only when
     * resetCollateralCapAdresseChanges clears the address; every other call passes true.
     */
    public interface OnCapSuggestionListener {
        void autoFillTextField(CapAdresseType capAdresseType, String value, boolean bForceUpdate);
    }

    /**
     * Receives whether the checked mail passed, together with the message returned with it.
     */
    public interface OnCapCheckListener {
        void onCheck(boolean isCapAdresseValid, String sMessage);
    }

    /**
     * Attached by initCapAdresse and detached during setText, so it reacts to user edits only.
     */
    private TextWatcher capTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String query = s.toString();
            // For example, with threshold 2, typing 7 and then 75 sends nothing, while 750 and
            // each later edit sends a query as long as the length stays above 2. Before each
            // query, the fields that depend on this one are cleared and the validated flag drops,
            // because the earlier pick no longer matches the text.
            if (query.length() > mCapThreshold && mCapAdressePresenter != null) {
                resetCollateralCapAdresseChanges();
                switch (mCapAdressetype) {
                    case ZIPCODE:
                        mCapAdressePresenter.suggestPostalCode(query, mInstance, mIsInternational);
                        break;
                    case ADDRESS:
                        if(mIsInternational){
                            mCapAdressePresenter.suggestStreet(query, mInstance);
                        }else{
                            mCapAdressePresenter.suggestVoie(query, mInstance);
                        }

                        break;
                    case CITY:
                        mCapAdressePresenter.suggestCity(query, mInstance, mIsInternational);
                        break;
                    // Phone numbers are not queried while typing; they are sent when focus leaves.
                    case PHONE:
                        break;
                    case MAIL:
                        mCapAdressePresenter.suggestMailAddress(query, mFormView.geFormDetails().getFirstName(), mFormView.geFormDetails().getLastName(), mFormView.geFormDetails().getCountry(), mInstance);
                        break;
                }
            }
        }
    };

    /**
     * When focus leaves a field that has suggestions but no pick, the first suggestion is taken as
     * if tapped; for example, typing 7500 and moving on writes the first listed postal code and
     * fills the city. Only the adapters built from Hp, Hv and Mail lists are checked here.
     */
    private View.OnFocusChangeListener capOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus && mCapAdressePresenter != null) {
                String query = getText();
                switch (mCapAdressetype) {
                    case PHONE:
                        // The phone number is sent to the presenter only at this point.
                        mCapAdressePresenter.suggestPhoneNumber(query, mInstance);
                        break;
                    case ZIPCODE:
                        if (mPostalCodeSuggestionAdapter != null && !mIsCapAdressValidated && mPostalCodeSuggestionAdapter.getCount() > 0) {
                            Hp item = mPostalCodeSuggestionAdapter.getItem(0);
                            selectPostalCode(item);
                        }
                        break;
                    case ADDRESS:
                        if (mAdresseStreetNameSuggestionAdapter != null && !mIsCapAdressValidated) {
                            if (mAdresseStreetNameSuggestionAdapter.getCount() > 0) {
                                if (mAdresseStreetNameSuggestionAdapter.getItem(0) != null) {
                                    Hv item = mAdresseStreetNameSuggestionAdapter.getItem(0);
                                    selectAddress(item);
                                }
                            }
                        }
                        break;
                    case CITY:
                        if (mCitySuggestionAdapter != null && !mIsCapAdressValidated && mCitySuggestionAdapter.getCount() > 0) {
                            Hp item = mCitySuggestionAdapter.getItem(0);
                            selectCity(item);
                        }
                        break;
                    case MAIL:
                        if (mMailSuggestionAdapter != null && !mIsCapAdressValidated && mMailSuggestionAdapter.getCount() > 0) {
                            Mail item = mMailSuggestionAdapter.getItem(0);
                            selectMail(item);
                        } else if (!mIsCapAdressValidated) {
                            mCapAdressePresenter.suggestMailAddress(query, mFormView.geFormDetails().getFirstName(), mFormView.geFormDetails().getLastName(), mFormView.geFormDetails().getCountry(), mInstance);
                        }
                        break;
                }
            }
        }
    };


    /**
     * Each adapter gets one of these listeners; a tapped row goes to the matching select method,
     * the same path as the first-row pick on focus loss.
     */
    private CapAdresseZipCodeSuggestionAdapter.OnZipCodeClickListener onZipCodeClickListener
            = new CapAdresseZipCodeSuggestionAdapter.OnZipCodeClickListener() {
        @Override
        public void onZipCodeClicked(Hp item) {
            selectPostalCode(item);
        }
    };

    /**
     * International rows carry HpInternational and go to the Int select methods, which call
     * setAddressOptionsInt.
     */
    private CapAdresseZipCodeInternationalSuggestionAdapter.OnZipCodeClickListener onZipCodeIntClickListener =
            new CapAdresseZipCodeInternationalSuggestionAdapter.OnZipCodeClickListener() {
                @Override
                public void onZipCodeClicked(HpInternational item) {
                    selectPostalCodeInt(item);
                }
            };

    private CapAdresseZipCodeSuggestionAdapter.OnZipCodeClickListener onCityClickListener
            = new CapAdresseZipCodeSuggestionAdapter.OnZipCodeClickListener() {
        @Override
        public void onZipCodeClicked(Hp item) {
            selectCity(item);
        }
    };

    private CapAdresseZipCodeInternationalSuggestionAdapter.OnZipCodeClickListener onCityIntClickListener =
            new CapAdresseZipCodeInternationalSuggestionAdapter.OnZipCodeClickListener() {
                @Override
                public void onZipCodeClicked(HpInternational item) {
                    selectCityInt(item);
                }
            };

    private CapAdresseStreetNameSuggestionAdapter.OnAddressClickListener onAddressClickListener
            = new CapAdresseStreetNameSuggestionAdapter.OnAddressClickListener() {
        @Override
        public void onAddressClicked(Hv item) {
            selectAddress(item);
        }
    };

    private CapadresseStreetNameIntSuggestionAdapter.OnAddressClickListener onAddressIntClickListener =
            new CapadresseStreetNameIntSuggestionAdapter.OnAddressClickListener() {
                @Override
                public void onAddressClicked(Street item) {
                    selectAddressInt(item);
                }

            };

    private CapAdresseMailSuggestionAdapter.OnMailClickListener onMailClickListener
            = new CapAdresseMailSuggestionAdapter.OnMailClickListener() {
        @Override
        public void onMailClicked(Mail item) {
            selectMail(item);
        }
    };

    /**
     * Runs when the user changes this field by typing or by reset. A changed zip code clears the
     * city (forced) and the address (not forced) and empties the presenter's address options; a
     * changed city clears the zip code and address in the same way. Address and mail fields only
     * lose their validated flag. With no type, suggestions are off and nothing is cleared.
     */
    private void resetCollateralCapAdresseChanges() {
        if (mCapAdressetype == null)
            return;
        mIsCapAdressValidated = false;
        switch (mCapAdressetype) {
            case ZIPCODE:
                if (mOnCapSuggestionListener != null) {
                    mOnCapSuggestionListener.autoFillTextField(CapAdresseType.CITY, "", true);
                    mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ADDRESS, "", false);

                    // International flavors clear the options set by the Int select methods, and
                    // others clear those set by selectPostalCode or selectCity.
                    if(mIsInternational) {
                        mCapAdressePresenter.setAddressOptionsInt("","");
                    }else {
                        mCapAdressePresenter.setAddressOptions("", "");
                    }
                }
                break;
            case CITY:
                if (mOnCapSuggestionListener != null) {
                    mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ZIPCODE, "", true);
                    mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ADDRESS, "", false);

                    if(mIsInternational) {
                        mCapAdressePresenter.setAddressOptionsInt("","");
                    }else{
                        mCapAdressePresenter.setAddressOptions("", "");
                    }
                }
                break;
            case ADDRESS:
                mIsCapAdressValidated = false;
                break;
            case MAIL:
                mIsCapAdressValidated = false;
                break;
        }
    }

    @Override
    public void showLoading(boolean showProgress) {
        if (mFragment != null && mFragment.isAdded()) {
        } else {
            return;
        }
    }

    @Override
    public void showMessageError(String message) {
        if (mFragment != null && mFragment.isAdded()) {
        } else {
            return;
        }
    }

    /**
     * Presenter callback for every request this view sends. Results are ignored when no fragment
     * is set or the fragment is no longer added. Each suggestion branch builds a fresh adapter
     * from the first non-empty list, French first and then international, and shows the dropdown;
     * if neither list has entries, no new adapter is set before the dropdown is shown.
     */
    @Override
    public void getResults(AllCapAdresseResponse response) {
        if (mFragment != null && mFragment.isAdded()) {
        } else {
            return;
        }
        switch (mCapAdressetype) {
            case ZIPCODE:
                // An ordinary query shows suggestions, while a reload applies the first result to
                // the presenter and shows nothing.
                if (!mIsCapReloading) {
                    if(response.getSearchHPResponse() != null && response.getSearchHPResponse().getHp() != null && !response.getSearchHPResponse().getHp().isEmpty()) {
                        // Only if response contains HP range object
                        mPostalCodeSuggestionAdapter = new CapAdresseZipCodeSuggestionAdapter(getContext(), R.layout.item_ca_zipcode, response.getSearchHPResponse().getHp(), onZipCodeClickListener);
                        mAutoCompleteEditText.setAdapter(mPostalCodeSuggestionAdapter);
                    } else  if(response.getSearchHPInternationalResponse() != null && response.getSearchHPInternationalResponse().getLocalities() != null && !response.getSearchHPInternationalResponse().getLocalities().isEmpty()){
                        // Only if response contains Localities object
                        mPostalCodeIntSuggestionAdapter = new CapAdresseZipCodeInternationalSuggestionAdapter(getContext(), R.layout.item_ca_zipcode, response.getSearchHPInternationalResponse().getLocalities(),onZipCodeIntClickListener);
                        mAutoCompleteEditText.setAdapter(mPostalCodeIntSuggestionAdapter);
                    }
                    mAutoCompleteEditText.showDropDown();
                } else {
                    if(response.getSearchHPResponse() != null && response.getSearchHPResponse().getHp() != null && !response.getSearchHPResponse().getHp().isEmpty()) {
                        // Only if response contains HP range object
                        Hp hp = response.getSearchHPResponse().getHp().get(0);
                        mCapAdressePresenter.setAddressOptions(hp.getsInsee(), String.valueOf(hp.getiType()));
                    }else if(response.getSearchHPInternationalResponse() != null && response.getSearchHPInternationalResponse().getLocalities() != null && !response.getSearchHPInternationalResponse().getLocalities().isEmpty()){
                        // Only if response contains Localities object
                        HpInternational local = response.getSearchHPInternationalResponse().getLocalities().get(0);
                        mCapAdressePresenter.setAddressOptionsInt(local.getPostalCode(),local.getLocalityId());
                    }
                    // Cleared so that the next ZIPCODE result shows a dropdown again.
                    mIsCapReloading = false;
                }
                break;
            case CITY:
                if(response.getSearchHPResponse() != null && response.getSearchHPResponse().getHp() != null && !response.getSearchHPResponse().getHp().isEmpty()) {
                    // Only if response contains HP range object
                    mCitySuggestionAdapter = new CapAdresseZipCodeSuggestionAdapter(getContext(), R.layout.item_ca_zipcode, response.getSearchHPResponse().getHp(), onCityClickListener);
                    mAutoCompleteEditText.setAdapter(mCitySuggestionAdapter);
                }else if(response.getSearchHPInternationalResponse() != null && response.getSearchHPInternationalResponse().getLocalities() != null  && !response.getSearchHPInternationalResponse().getLocalities().isEmpty()){
                    mCityIntSuggestionAdapter = new CapAdresseZipCodeInternationalSuggestionAdapter(getContext(), R.layout.item_ca_zipcode, response.getSearchHPInternationalResponse().getLocalities(), onCityIntClickListener);
                    mAutoCompleteEditText.setAdapter(mCityIntSuggestionAdapter);
                }

                mAutoCompleteEditText.showDropDown();
                break;
            case ADDRESS:

                if(response.getSearchVoieResponse() != null && response.getSearchVoieResponse().getHv() != null && !response.getSearchVoieResponse().getHv().isEmpty()){
                    mAdresseStreetNameSuggestionAdapter = new CapAdresseStreetNameSuggestionAdapter(getContext(), R.layout.item_ca_address, response.getSearchVoieResponse().getHv(), onAddressClickListener);
                    mAutoCompleteEditText.setAdapter(mAdresseStreetNameSuggestionAdapter);
                }else if(response.getSearchStreetResponse() != null && response.getSearchStreetResponse().getStreets() != null && !response.getSearchStreetResponse().getStreets().isEmpty()){
                    mAdresseStreetNameIntSuggestionAdapter = new CapadresseStreetNameIntSuggestionAdapter(getContext(), R.layout.item_ca_address, response.getSearchStreetResponse().getStreets(), onAddressIntClickListener);
                    mAutoCompleteEditText.setAdapter(mAdresseStreetNameIntSuggestionAdapter);
                }
                mAutoCompleteEditText.showDropDown();
                break;
            case MAIL:

                // Unlike the other types, the mail list is passed to the adapter as returned, with
                // no emptiness check.
                mMailSuggestionAdapter = new CapAdresseMailSuggestionAdapter(getContext(), R.layout.item_ca_mail, response.getSearchMailResponse().getMail(), onMailClickListener);
                mAutoCompleteEditText.setAdapter(mMailSuggestionAdapter);
                mAutoCompleteEditText.showDropDown();
                break;
            case CHECK_MAIL: {
                // The check passes when the response code is 0 or 2; any other code, for example
                // 1, reports a failure along with the returned message.
                boolean isCapAdresseValid = (response.getCheckMailResponse().getiRet() == 0 || response.getCheckMailResponse().getiRet() == 2);
                String sMessage = response.getCheckMailResponse().getsMessage();
                if (mOnCapCheckListener != null) {
                    mOnCapCheckListener.onCheck(isCapAdresseValid, sMessage);
                }
                break;
            }
        }
    }

    /**
     * Writes the postal code through setText, so no new query runs, and passes its values to the
     * presenter. The city is filled with getsLieuDit when that is non-empty, otherwise with
     * getsLoc, and the address is cleared. The pick is marked validated so that focus loss keeps
     * it.
     */
    private void selectPostalCode(Hp postalCode) {
        setText(postalCode.getsCp());
        mCapAdressePresenter.setAddressOptions(postalCode.getsInsee(), String.valueOf(postalCode.getiType()));
        if (mOnCapSuggestionListener != null) {
            mOnCapSuggestionListener.autoFillTextField(CapAdresseType.CITY, StringUtils.isNotEmpty(postalCode.getsLieuDit()) ? postalCode.getsLieuDit() : postalCode.getsLoc(), true);
        }
        if (mOnCapSuggestionListener != null) {
            mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ADDRESS, "", true);
        }
        mIsCapAdressValidated = true;
    }

    /**
     * Same flow for international results: the city receives the locality name, or empty text when
     * there is none.
     */
    private void selectPostalCodeInt(HpInternational postalCode) {
        setText(postalCode.getPostalCode());
        mCapAdressePresenter.setAddressOptionsInt(postalCode.getPostalCode(),postalCode.getLocalityId());
        if (mOnCapSuggestionListener != null) {
            mOnCapSuggestionListener.autoFillTextField(CapAdresseType.CITY, StringUtils.isNotEmpty(postalCode.getName()) ? postalCode.getName() : "", true);
        }
        if (mOnCapSuggestionListener != null) {
            mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ADDRESS, "",true);
        }
        mIsCapAdressValidated = true;
    }

    /**
     * The text becomes getsLieuDit when non-empty, otherwise getsLoc, and the zip code field
     * receives getsCp.
     */
    private void selectCity(Hp city) {
        setText(StringUtils.isNotEmpty(city.getsLieuDit()) ? city.getsLieuDit() : city.getsLoc());
        mCapAdressePresenter.setAddressOptions(city.getsInsee(), String.valueOf(city.getiType()));
        if (mOnCapSuggestionListener != null) {
            mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ZIPCODE, city.getsCp(), true);
        }
        if (mOnCapSuggestionListener != null) {
            mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ADDRESS, "", true);
        }
        mIsCapAdressValidated = true;
    }

    private void selectCityInt(HpInternational city) {
        setText(StringUtils.isNotEmpty(city.getName())?city.getName() : "");
        mCapAdressePresenter.setAddressOptionsInt(city.getPostalCode(),city.getLocalityId());
        if (mOnCapSuggestionListener != null) {
            mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ZIPCODE, city.getPostalCode(), true);
        }
        if (mOnCapSuggestionListener != null) {
            mOnCapSuggestionListener.autoFillTextField(CapAdresseType.ADDRESS, "", true);
        }
        mIsCapAdressValidated = true;
    }

    /**
     * Builds "number street" when a number exists; for example, getsNum 12 and getsL4 RUE X give
     * "12 RUE X", and with no number only getsL4 is used. Address picks leave the presenter and
     * the other fields untouched.
     */
    private void selectAddress(Hv address) {
        StringBuilder addressText = new StringBuilder();
        if (StringUtils.isNotEmpty(address.getsNum())) {
            addressText.append(address.getsNum()+" ");
        }
        addressText.append(address.getsL4());
        setText(addressText.toString());
        mIsCapAdressValidated = true;
    }

    /**
     * Writes the street name followed by a space, or empty text when there is no name.
     */
    private void selectAddressInt(Street address) {
        StringBuilder addressText = new StringBuilder();
        if (StringUtils.isNotEmpty(address.getName())) {
            addressText.append(address.getName()+" ");
        }
        setText(addressText.toString());
        mIsCapAdressValidated = true;
    }

    /**
     * Only the mail text is written, and the pick is marked validated.
     */
    private void selectMail(Mail mail) {
        setText(mail.getsMail());
        mIsCapAdressValidated = true;
    }

    /**
     * Holds the saved text of the field; writeToParcel and the Parcel constructor write and read a
     * single string in the same order.
     */
    static class ParcelableString implements Parcelable {
        String value;

        public String getValue() {
            return value;
        }

        protected ParcelableString(Parcel in) {
            this.value = in.readString();
        }

        protected ParcelableString(String value) {
            this.value = value;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            try {
                dest.writeString(value);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Parcelable requires this creator to rebuild the saved text when the view state is
         * restored.
         */
        public static final Parcelable.Creator<ParcelableString> CREATOR =
                new Parcelable.Creator<ParcelableString>() {
                    public ParcelableString createFromParcel(Parcel parcel) {
                        return new ParcelableString(parcel);
                    }

                    public ParcelableString[] newArray(int size) {
                        return new ParcelableString[size];
                    }
                };
    }

    public interface OnEditTextResetListener {
        void onResetClicked();
    }

    /**
     * Checks each inserted chunk on its own, not the resulting text: the whole source must match.
     * For example, with pattern [0-9]* typing 5 is kept, typing a is dropped, and a pasted 12a is
     * dropped entirely. Deletions always go through, because the replacement for a deleted range
     * is empty text either way.
     */
    class RegexInputFilter implements InputFilter {

        private Pattern mPattern;
        private final String CLASS_NAME = RegexInputFilter.class.getSimpleName();

        /**
         * A null pattern is refused when the filter is built.
         */
        public RegexInputFilter(Pattern pattern) {
            if (pattern == null) {
                throw new IllegalArgumentException(CLASS_NAME + " requires a regex.");
            }
            mPattern = pattern;
        }

        public RegexInputFilter(String pattern) {
            this(Pattern.compile(pattern));
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Matcher matcher = mPattern.matcher(source);
            if (!matcher.matches()) {
                return "";
            }
            // Returning null keeps the inserted text unchanged, while the empty text returned
            // above rejects it.
            return null;
        }
    }


}
