/*
 * Runs the account creation form: it reads the launch arguments, prefills fields from an email,
 * social-login tokens or existing user details, validates the input and hands a registration
 * request to the injected presenter. onCreateView binds the views and builds the form through
 * initUI. onActivityCreated then injects and starts the presenters. onResume attaches address
 * suggestions to the postal code, city and first address line, and onDestroy detaches them.
 * Validation relies on two lists of field views filled during initUI. Presenter callbacks come
 * back through the view methods: Facebook prefill, registration success and address autofill.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSpecificRegisterRequestEntity;
import fr.peldatec.app.domain.customers.models.UserDetails;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreationPresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountCreationView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.capadresse.CapAdresseType;
import fr.peldatec.app.presentation.capadresse.IFormView;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.models.FormDetails;
import fr.peldatec.app.presentation.common.views.IRegExpControlledView;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRadioGroup;
import fr.peldatec.app.presentation.common.views.widgets.CustomRequiredTextView;
import fr.peldatec.app.presentation.common.views.widgets.FontButton;
import fr.peldatec.app.presentation.common.views.widgets.FontTextView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.launch.views.activities.SplashScreenActivity;
import fr.peldatec.app.presentation.utils.calendar.DateTimeHelper;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.config.data.LocaleConfig;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.languages.models.LanguageModel;
import fr.peldatec.app.presentation.utils.languages.models.RegExpModel;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AccountCreationFragment extends AccountBaseFragment implements IAccountCreationView,
        IFormView, CustomEditText.OnCapSuggestionListener {

    /**
     * Tag passed with this fragment's class name when it is placed in an activity.
     */
    public static final String TAG = "AccountCreationFragment";

    /**
     * Bundle keys used by the newInstance factories and read back in onCreateView.
     */
    private static final String ARGS_USER_MAIL = "ArgsUserMail";
    private static final String ARGS_USER_TOKEN_FACEBOOK = "ArgsUserTokenFacebook";
    private static final String ARGS_USER_TOKEN_PAYPAL = "ArgsUserTokenPaypal";
    private static final String ARGS_USER_REFRESH_TOKEN_PAYPAL = "ArgsUserRefreshTokenPaypal";
    private static final String ARGS_USER_DETAILS = "ArgsHasUserDetails";
    private static final String ARGS_USER_HAS_FID_ACCOUNT = "ArgsUserHasFidAccount";

    /**
     * Years subtracted from today to pick the birthday dialog's start date when no birthday has
     * been entered.
     */
    private static final int AVERAGE_AGE_DEFAULT = 25;

    /**
     * Launch values copied from the arguments in onCreateView. Each stays null, or false, when its
     * key was not set by the chosen factory.
     */
    private String mUserMailValue;
    private String mUserTokenFacebook;
    private String mUserTokenPaypal;
    private String mUserRefreshTokenPaypal;
    private UserDetails mCurrentUserDetails;
    private boolean mHasUserFidAccount;

    @BindView(R.id.account_creation_et_address_registration_name)
    CustomEditText mAddressRegistrationName;

    @BindView(R.id.account_creation_civility)
    CustomRadioGroup mCivility;

    @BindView(R.id.account_creation_et_lastname)
    CustomEditText mLastname;

    @BindView(R.id.account_creation_et_firstname)
    CustomEditText mFirstname;

    @BindView(R.id.account_creation_et_mail)
    CustomEditText mMail;

    @BindView(R.id.account_creation_et_password)
    CustomEditText mPassword;

    @BindView(R.id.account_creation_et_birthday)
    CustomRequiredTextView mBirthday;

    @BindView(R.id.account_creation_et_address1)
    CustomEditText mAddress1;

    @BindView(R.id.account_creation_et_address2)
    CustomEditText mAddress2;

    @BindView(R.id.account_creation_et_address3)
    CustomEditText mAddress3;

    @BindView(R.id.account_creation_et_address4)
    CustomEditText mAddress4;

    @BindView(R.id.account_creation_et_postal_code)
    CustomEditText mPostalCode;

    @BindView(R.id.account_creation_et_city)
    CustomEditText mCity;

    @BindView(R.id.account_creation_et_country)
    CustomRequiredTextView mCountry;

    @BindView(R.id.account_creation_et_phone)
    CustomEditText mPhone;

    @BindView(R.id.account_creation_action_validate)
    FontButton mActionValidate;

    @BindView(R.id.account_creation_action_toggle_show_hide_password)
    TextView mAccountTogglePassword;

    @BindView(R.id.account_creation_data_access_law_text)
    TextView mLawText;

    @BindView(R.id.account_creation_subscription_mail)
    TextView mTextSubscriptionMail;

    @BindView(R.id.account_creation_subscription_mail_switch)
    Switch mSwitchMail;

    @BindView(R.id.account_creation_subscription_sms)
    TextView mTextSubscriptionSms;

    @BindView(R.id.account_creation_subscription_sms_switch)
    Switch mSwitchSms;

    @BindView(R.id.account_creation_subscription_title)
    FontTextView mSubscriptionTitle;

    @BindView(R.id.account_creation_surprisememore_layout)
    LinearLayout mSurprisememoreLayout;

    @BindView(R.id.account_creation_surprisememore_fidcgu)
    FontTextView mSurprisememoreFidcgu;

    @BindView(R.id.account_creation_surprisememore_fidcgu_switch)
    Switch mSwitchFidCgu;

    @BindView(R.id.account_creation_surprisememore_fidcgu_container)
    LinearLayout mContainerFidCgu;

    @BindView(R.id.account_creation_subscription_container)
    LinearLayout mContainerSubscription;

    @BindView(R.id.account_creation_surprisememore_fidcgu_separator)
    View mSeparatorFidCgu;

    @Inject
    ICapAdressePresenter mCapAdressePresenter;

    @Inject
    IAccountCreationPresenter mAccountCreationPresenter;

    private AccountComponent mAccountComponent;
    /**
     * Fields checked by onActionAccountValidate. Both lists are filled in initUI, and validation
     * only sees the fields registered there.
     */
    private final List<IRequiredView> mRequiredViews = new ArrayList<>();
    private final List<IRegExpControlledView> mRegExpControlledViews = new ArrayList<>();

    /**
     * Single dd/MM/yyyy format shared by the birthday dialog, the user-details prefill and the
     * minimum-age check, so all three read and write the same text form.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Countries offered by the country dialog, in dialog item order. onCreateView fills it with
     * only the configured locale, so the dialog lists one entry.
     */
    private List<LocaleConfig> mCountriesAvailable = new ArrayList<>();

    /**
     * Factory for a social-login start. It relies on addFlagIsInAccountDetails having attached an
     * arguments bundle, which is then extended with the email and the Facebook and PayPal tokens.
     * Any token may be null.
     */
    @NonNull
    public static AccountCreationFragment newInstance(boolean isInDetailsAccount, String userMail,
                                                      String userTokenFacebook,
                                                      String userTokenPaypal,
                                                      String userRefreshTokenPaypal) {

        AccountCreationFragment accountCreationFragment = new AccountCreationFragment();
        accountCreationFragment = (AccountCreationFragment) AccountBaseFragment.addFlagIsInAccountDetails(accountCreationFragment, isInDetailsAccount);
        Bundle args = accountCreationFragment.getArguments();
        args.putString(ARGS_USER_MAIL, userMail);
        args.putString(ARGS_USER_TOKEN_FACEBOOK, userTokenFacebook);
        args.putString(ARGS_USER_TOKEN_PAYPAL, userTokenPaypal);
        args.putString(ARGS_USER_REFRESH_TOKEN_PAYPAL, userRefreshTokenPaypal);
        accountCreationFragment.setArguments(args);
        return accountCreationFragment;
    }

    /**
     * Factory for an email-only start. With no tokens set, initUI locks the email field. The flag
     * decides whether the loyalty consent block is shown.
     */
    @NonNull
    public static AccountCreationFragment newInstance(boolean isInDetailsAccount, String userMail, boolean hasFidAccount) {

        AccountCreationFragment accountCreationFragment = new AccountCreationFragment();
        accountCreationFragment = (AccountCreationFragment) AccountBaseFragment.addFlagIsInAccountDetails(accountCreationFragment, isInDetailsAccount);
        Bundle args = accountCreationFragment.getArguments();
        args.putString(ARGS_USER_MAIL, userMail);
        args.putBoolean(ARGS_USER_HAS_FID_ACCOUNT, hasFidAccount);
        accountCreationFragment.setArguments(args);

        return accountCreationFragment;
    }

    /**
     * Factory that prefills the form from existing user details. The loyalty-account flag is
     * forced to true, so the loyalty consent block is not shown.
     */
    @NonNull
    public static AccountCreationFragment newInstance(boolean isInDetailsAccount, UserDetails userDetails) {

        AccountCreationFragment accountCreationFragment = new AccountCreationFragment();
        accountCreationFragment = (AccountCreationFragment) AccountBaseFragment.addFlagIsInAccountDetails(accountCreationFragment, isInDetailsAccount);
        Bundle args = accountCreationFragment.getArguments();
        args.putParcelable(ARGS_USER_DETAILS, userDetails);
        args.putBoolean(ARGS_USER_HAS_FID_ACCOUNT, true);
        accountCreationFragment.setArguments(args);
        return accountCreationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // ButterKnife must bind the fields before initUI and the argument reads touch any view.
        View v = inflater.inflate(R.layout.fragment_account_creation, container, false);
        ButterKnife.bind(this, v);
        if (getArguments() != null) {
            mUserMailValue = getArguments().getString(ARGS_USER_MAIL);
            mUserTokenFacebook = getArguments().getString(ARGS_USER_TOKEN_FACEBOOK);
            mUserTokenPaypal = getArguments().getString(ARGS_USER_TOKEN_PAYPAL);
            mUserRefreshTokenPaypal = getArguments().getString(ARGS_USER_REFRESH_TOKEN_PAYPAL);
            mCurrentUserDetails = getArguments().getParcelable(ARGS_USER_DETAILS);
            mHasUserFidAccount = getArguments().getBoolean(ARGS_USER_HAS_FID_ACCOUNT, false);
        }

        // The list is cleared first because the view can be recreated for the same fragment
        // instance; otherwise the locale entry would be added again.
        mCountriesAvailable.clear();
        mCountriesAvailable.add(ConfigHelper.getConfig().getLocaleConfig());

        // initUI uses no injected presenter, so it can run here, before onActivityCreated performs
        // the injection.
        initUI();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. The presenter was already injected in onActivityCreated, which the
        // fragment lifecycle calls before onResume.
        initCapAdresse();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must come first because initialize and the Facebook prefill both use the
        // injected presenter.
        initializeInjector();
        initialize();
        initializeToolBar();

        // Fill user form fields with Facebook information
        if (StringUtils.isNotEmpty(mUserTokenFacebook))
            mAccountCreationPresenter.fillFacebookData(mUserTokenFacebook);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The null checks cover the case where injection never ran, for example when the host is
        // not a BaseActivity.
        if (mAccountCreationPresenter != null) mAccountCreationPresenter.destroy();
        if (mCapAdressePresenter != null) mCapAdressePresenter.destroy();

        // Detaches the address suggestions set up in initCapAdresse.
        removeCapAdresse();
        super.onDestroy();
    }

    /**
     * Builds the whole form from the current language configuration and the launch values. The
     * order of steps matters: details are filled before the email lock and before the phone prefix
     * check, so a phone from the details keeps its value.
     */
    private void initUI() {
        hideProgressBar();
        final RegExpModel regExp = LanguagesHelper.getCurrentLanguage().getRegExp();

        //Filter chars:*
        mCity.addInputFilter(regExp.getCity());

        // Address lines stay disabled until an address suggestion or the user-details prefill
        // enables them.
        enableAddress(false);

        // Initialize reg exp helper
        mRegExpControlledViews.clear();
        mRegExpControlledViews.add(mPassword.setRegexp(regExp.getPassword()));
        mRegExpControlledViews.add(mLastname.setRegexp(regExp.getLastname()));
        mRegExpControlledViews.add(mFirstname.setRegexp(regExp.getFirstname()));
        mRegExpControlledViews.add(mPostalCode.setRegexp(regExp.getZipcode()));
        mRegExpControlledViews.add(mCity.setRegexp(regExp.getCity()));
        mRegExpControlledViews.add(mPhone.setRegexp(regExp.getFullphone()));

        // Initialize required helper
        mRequiredViews.clear();
        mRequiredViews.add(mCivility.setIsRequired(true));
        mRequiredViews.add(mPassword.setIsRequired(true));
        mRequiredViews.add(mLastname.setIsRequired(true));
        mRequiredViews.add(mFirstname.setIsRequired(true));
        mRequiredViews.add(mAddress1.setIsRequired(true));
        mRequiredViews.add(mPostalCode.setIsRequired(true));
        mRequiredViews.add(mCity.setIsRequired(true));
        mRequiredViews.add(mCountry.setIsRequired(true));
        mRequiredViews.add(mPhone.setIsRequired(true));
        // The birthday is required only when the language configuration says so; otherwise it is
        // explicitly marked optional.
        if (LanguagesHelper.getCurrentLanguage().getFormValidatorsModel().isBirthdayFieldMandatory()) {
            mRequiredViews.add(mBirthday.setIsRequired(true));
        } else {
            mBirthday.setIsRequired(false);
        }

        // Set newsletter and SMS
        mTextSubscriptionSms.setText(getString(R.string.createaccountdetail_newssms) + getString(R.string.general_star_character));
        mTextSubscriptionMail.setText(getString(R.string.createaccountdetail_newsemail) + getString(R.string.general_star_character));

        // Prefill email
        mMail.setText(mUserMailValue);

        // Prefill country
        if (StringUtils.isNotEmpty(ConfigHelper.getCountryName()))
            mCountry.setText(ConfigHelper.getCountryName());

        fillCurrentUserDetails();

        // In case of social connection let's force the user to fill the email field
        if (!StringUtils.isNotEmpty(mUserTokenFacebook) && !StringUtils.isNotEmpty(mUserTokenPaypal)) {
            mMail.setEnabled(false, true);
            mPassword.requestFocus();
        } else {
            mRequiredViews.add(mMail.setIsRequired(true));
            mMail.requestFocus();
        }

        final LanguageModel currentLanguage = LanguagesHelper.getCurrentLanguage();

        final boolean hasAddressLine3 = currentLanguage.getFormValidatorsModel().isHasAddressLine3();
        mAddress3.setVisibility(hasAddressLine3 ? View.VISIBLE : View.GONE);

        final boolean hasAddressLine4 = currentLanguage.getFormValidatorsModel().isHasAddressLine4();
        mAddress4.setVisibility(hasAddressLine4 ? View.VISIBLE : View.GONE);

        // A phone filled from user details is left as is. Otherwise it starts with the
        // international code and a trailing space, which the phone watcher below expects.
        if (!mPhone.isFilled()) {
            final String internationalPhoneCode
                    = currentLanguage.getFormValidatorsModel().getPhoneInternationalCode();
            mPhone.setText(internationalPhoneCode + " ");
        }

        // Users who already have a loyalty account do not see the loyalty terms switch. Their
        // newsletter and SMS block is shown only when the configuration enables opt-in for them.
        if (mHasUserFidAccount) {
            mSurprisememoreLayout.setVisibility(View.GONE);
            
            final boolean showOptin = currentLanguage.getFormValidatorsModel().isEnableOptinForFidUser();
            mContainerSubscription.setVisibility(showOptin ? View.VISIBLE : View.GONE);
        } else {
            mSurprisememoreLayout.setVisibility(View.VISIBLE);

            // The terms text is HTML with a link whose label is the terms word. setTextViewHTML
            // receives that label.
            final String clickHere = getString(R.string.general_cgu_word);
            final String link = getString(R.string.account_connection_ask_create_fid_mask, ConfigHelper.getWebViewUrlByKey("cgu"), clickHere);
            StringUtils.setTextViewHTML(mSurprisememoreFidcgu, getActivity().getString(R.string.accountcreate_loyalty_agree, link), clickHere);
        }

        // The watcher and reset listener keep the international prefix in shape, and the maximum
        // lengths come from the language configuration.
        mPhone.setTextWatcher(mPhoneTextWatcher);
        mPhone.setOnEditTextResetListener(mPhoneResetListener);
        mPhone.setMaxLength(currentLanguage.getFormValidatorsModel().getPhoneMaxLength());
        //Postal code
        mPostalCode.setMaxLength(currentLanguage.getFormValidatorsModel().getZipcodeMax());

        // The privacy notice embeds a link to the confidentiality web page, built from a mask
        // string.
        String clickHere = getString(R.string.general_click_here);
        String link = getString(R.string.createaccountdetail_notice_mask, ConfigHelper.getWebViewUrlByKey("confidentiality"), clickHere);
        StringUtils.setTextViewHTML(mLawText, getActivity().getString(R.string.createaccountdetail_notice, link), " ");
    }

    /**
     * Maintains a phone value that starts with a plus sign and has a space after a three-character
     * prefix. previousValue holds the text from before each edit so the two can be compared.
     */
    TextWatcher mPhoneTextWatcher = new TextWatcher() {
        String previousValue;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            previousValue = mPhone.getText();
        }

        @Override
        public void afterTextChanged(Editable s) {
            final String newValue = s.toString();
            // When the new or the previous value is empty, the field is reset to a lone plus sign.
            if (StringUtils.isNotEmpty(newValue) && StringUtils.isNotEmpty(previousValue)) {
                boolean isAddChar = previousValue.length() < newValue.length();
                if (isAddChar) {
                    // Typing the third character adds a space, so "+33" becomes "+33 ".
                    if (newValue.length() == 3) {
                        mPhone.setText(newValue + " ");
                    }
                } else {
                    // Deleting that space from "+33 " leaves "+33". It is then cut to "+3", so one
                    // backspace removes both the space and the last prefix digit.
                    if (previousValue.length() == 4 && newValue.length() == 3) {
                        mPhone.setText(newValue.substring(0,2));
                    }
                }
            } else {
                mPhone.setText("+");
            }
        }
    };

    /**
     * The field's reset action puts back the configured international code and a space, instead of
     * leaving the field empty.
     */
    private CustomEditText.OnEditTextResetListener mPhoneResetListener
            = new CustomEditText.OnEditTextResetListener() {
        @Override
        public void onResetClicked() {
            final String phoneInternationalCode
                    = LanguagesHelper.getCurrentLanguage().getFormValidatorsModel().getPhoneInternationalCode();
            mPhone.setText(phoneInternationalCode + " ");
        }
    };

    /**
     * Writes the picked date in the day/month/year form read by the shared date format.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year,
                              int month, int day) {
            // The picker's month is zero-based, so one is added and the result is padded to two
            // digits. The day is not padded: 5 March 1990 becomes "5/03/1990".
            String terminalMonth = String.format("%02d", (month + 1));

            String date_selected = day + "/" + terminalMonth + "/"
                    + year;

            mBirthday.setText(date_selected);
        }
    };

    /**
     * Opens the date picker at the entered birthday, or at today minus the default age when the
     * field is empty.
     */
    @OnClick(R.id.account_creation_et_birthday)
    public void onActionBirthdayFieldClick(View v) {
        String birthday = mBirthday.getText();
        Calendar calendar = Calendar.getInstance();
        if (StringUtils.isNotEmpty(birthday)) {
            try {
                Date date = simpleDateFormat.parse(birthday);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            calendar.add(Calendar.YEAR, -AVERAGE_AGE_DEFAULT);
        }

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                R.style.MyDialogTheme,
                datePickerListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after now cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * The clicked position indexes mCountriesAvailable directly, which matches the item order
     * built in onActionCountry.
     */
    DialogInterface.OnClickListener countryDialogListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int position) {
            mCountry.setText(mCountriesAvailable.get(position).getCountryName());
        }
    };

    @OnClick(R.id.account_creation_et_country)
    public void onActionCountry(View v) {
        // Item labels are copied from the available countries in list order, so a dialog position
        // maps back to the same entry.
        CharSequence[] countriesNames = new CharSequence[mCountriesAvailable.size()];
        for (int i = 0; i < countriesNames.length; i++) {
            countriesNames[i] = mCountriesAvailable.get(i).getCountryName();
        }

        AlertDialog countryDialog = new AlertDialog.Builder(getViewContext())
                .setItems(countriesNames, countryDialogListener)
                .create();

        countryDialog.show();
    }

    /**
     * Copies existing user details into the form. It does nothing when the fragment was not
     * started with details. Address lines and the city are enabled so the prefilled values can be
     * edited.
     */
    private void fillCurrentUserDetails() {
        if (mCurrentUserDetails == null) return;

        enableAddress(true);

        final String mail = mCurrentUserDetails.getEmail();
        final String password = mCurrentUserDetails.getPassword();
        final String civility = mCurrentUserDetails.getTitle();

        final String lastname = mCurrentUserDetails.getLastName();
        final String firstname = mCurrentUserDetails.getFirstName();
        final String address1 = mCurrentUserDetails.getAddress1();
        final String address2 = mCurrentUserDetails.getAddress2();
        final String address3 = mCurrentUserDetails.getAddress3();
        final String address4 = mCurrentUserDetails.getAddress4();
        final String zipcode = mCurrentUserDetails.getZipcode();
        final String country = mCurrentUserDetails.getCountry();
        final String phone = mCurrentUserDetails.getPhone();
        final String birthday = mCurrentUserDetails.getBirthday();
        final String city = mCurrentUserDetails.getCity();
        final boolean isReceiveMailChecked = mCurrentUserDetails.isOptinMail();
        final boolean isReceiveSmsChecked = mCurrentUserDetails.isOptinSms();
        // The loyalty terms switch is always turned on for prefilled users, and its block is
        // hidden.
        final boolean isReceiveFidChecked = true;

        mSurprisememoreLayout.setVisibility(View.GONE);
        mSwitchFidCgu.setChecked(isReceiveFidChecked);
        mSwitchMail.setChecked(isReceiveMailChecked);
        mSwitchSms.setChecked(isReceiveSmsChecked);

        // A blank email in the details leaves the email set from the launch arguments in place.
        if (StringUtils.isNotEmpty(mail))
            mMail.setText(mail);

        mPassword.setText(password);
        mCivility.setTitle(civility);

        mLastname.setText(lastname);
        mFirstname.setText(firstname);

        mAddress1.setText(address1);
        mAddress2.setText(address2);
        mAddress3.setText(address3);
        mAddress4.setText(address4);

        mPostalCode.setText(zipcode);
        mPhone.setText(phone);

        // The stored birthday is parsed by DateTimeHelper and reformatted as dd/MM/yyyy. When it
        // cannot be parsed, the field stays empty.
        Date date = DateTimeHelper.getDateFromString(birthday);
        if (date != null) {
            String birthdayFormat = simpleDateFormat.format(date);
            mBirthday.setText(birthdayFormat);
        }

        mCity.setText(city);
        mCity.setEnabled(true);

        mCountry.setText(country);
    }

    /**
     * Called by the presenter after fillFacebookData. Each value is applied only when it is
     * present, so missing Facebook data leaves user input untouched.
     */
    @Override
    public void prefillFacebookInformation(int civilityIndex, String firstname, String lastname, String emailAdress) {
        // Prevent enabled view if fragment is not displayed
        if (!isAdded()) return;

        if (mMail != null && StringUtils.isNotEmpty(emailAdress)) {
            mMail.setText(emailAdress);
            // An email from Facebook is locked against editing.
            mMail.setEnabled(false, false);
        }
        if (mFirstname != null && StringUtils.isNotEmpty(firstname)) mFirstname.setText(firstname);
        if (mLastname != null && StringUtils.isNotEmpty(lastname)) mLastname.setText(lastname);

        // Index 0 selects the first civility and index 1 the second. Any other index leaves both
        // radio buttons as they were.
        switch (civilityIndex) {
            case 0:
                if (mCivility != null) {
                    mCivility.getCivilityMister().setChecked(true);
                    mCivility.getCivilityMiss().setChecked(false);
                }
                break;

            case 1:
                if (mCivility != null) {
                    mCivility.getCivilityMiss().setChecked(true);
                    mCivility.getCivilityMister().setChecked(false);
                }
                break;
        }
    }

    /**
     * Success callback: it records tracking events, leaves the form and then optionally shows a
     * confirmation.
     */
    @Override
    public void userRegistered() {
        TrackingManager.trackAccountCreation(getContext());
        GmtUtils.trackEventAccountCreation(getViewContext(), PreferencesHelper.getAccountType());

        // There are three exits. From the splash screen, go home. Inside account details, clear
        // the fragment stack and show the connected account screen. Otherwise, go back.
        if (getActivity() instanceof SplashScreenActivity) {
            ((SplashScreenActivity) getActivity()).launchHome();
        } else if (isInDetailsAccount()) {
            final BaseActivity activity = (BaseActivity) getActivity();
            activity.clearFragmentStack();
            activity.setFragment(AccountDetailsConnectedFragment.newInstance(), AccountDetailsConnectedFragment.TAG, true);
        } else {
            ((BaseActivity) getActivity()).onBackPressed();
        }

        // The confirmation dialog is shown after navigation, only when the configuration enables
        // it, and it can be closed only with its button.
        if (ConfigHelper.getConfig().getShowConfirmationTextForCreation()) {
            new AlertDialog.Builder(getViewContext())
                    .setCancelable(false)
                    .setMessage(R.string.accountcreate_confirm_text)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                    .show();
        }
    }

    /**
     * Applies a chosen address suggestion to its field group. Any other group value is ignored.
     * CITY and ZIPCODE set the enabled state before the text. ADDRESS fills the first line and
     * then sets the state of all four lines.
     */
    @Override
    public void autoFillTextField(CapAdresseType groupId, String data, boolean enabled) {
        switch (groupId) {
            case CITY:
                mCity.setEnabled(enabled);
                mCity.setText(data);
                break;
            case ADDRESS:
                mAddress1.setText(data);
                enableAddress(enabled);
                break;
            case ZIPCODE:
                mPostalCode.setEnabled(enabled);
                mPostalCode.setText(data);
                break;
        }
    }

    /**
     * Collects the subset of fields used by address lookup; the email, password, birthday and
     * extra address lines are not included.
     */
    @Override
    public FormDetails geFormDetails() {
        FormDetails details = new FormDetails();

        details.setLastName(mLastname.getText().toString());
        details.setFirstName(mFirstname.getText().toString());
        details.setStreetNameAndNumber(mAddress1.getText().toString());
        details.setPostalCode(mPostalCode.getText().toString());
        details.setCity(mCity.getText().toString());
        details.setCountry(mCountry.getText().toString());
        details.setPhoneNumber(mPhone.getText().toString());

        return details;
    }

    private void initCapAdresse() {
        // INITIALIZE CAP ADRESSE
        mPostalCode.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.ZIPCODE, this);
        mCity.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.CITY, this);
        mAddress1.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.ADDRESS, this);
    }

    private void removeCapAdresse() {
        mPostalCode.resetCapAdresse();
        mCity.resetCapAdresse();
        mAddress1.resetCapAdresse();
    }

    private void enableAddress(boolean enable) {
        mAddress1.setEnabled(enable);
        mAddress2.setEnabled(enable);
        mAddress3.setEnabled(enable);
        mAddress4.setEnabled(enable);
    }

    /**
     * Builds the Dagger component once and injects the presenters. A host that is not a
     * BaseActivity gets no injection.
     */
    private void initializeInjector() {
        if (!(getActivity() instanceof BaseActivity)) return;
        final BaseActivity activity = (BaseActivity) getActivity();

        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();
            mAccountComponent.inject(this);
        }
    }

    /**
     * The view must be set on the presenter before init, so that any callback triggered by init
     * can reach this fragment.
     */
    private void initialize() {
        mAccountCreationPresenter.setView(this);
        mAccountCreationPresenter.init();
    }

    private void initializeToolBar() {
        // The host is cast to ActionBarBaseActivity. The left toolbar button acts as back, and the
        // other three slots are left empty.
        final ActionBarBaseActivity actionbarActivity = (ActionBarBaseActivity) getActivity();
        actionbarActivity.showTitle(R.string.general_create_account);

        ToolbarButtonListener toolbarButtonLeft = new ToolbarButtonListener(R.drawable.header_back);
        toolbarButtonLeft.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionbarActivity.onBackPressed();
            }
        });
        actionbarActivity.initToolbarButtons(toolbarButtonLeft, null, null, null);
    }

    /**
     * Validates in stages and stops at the first failing stage: required fields, then regexp
     * checks, then the minimum age. Every field in a stage is checked and warned before that stage
     * stops, so the user sees all problems of that kind at once.
     */
    @OnClick(R.id.account_creation_action_validate)
    void onActionAccountValidate() {
        hideKeyboard();

        //Required fields
        boolean fieldsRequiredValid = true;
        for (IRequiredView requiredView : mRequiredViews) {
            if (!requiredView.isFilled()) {
                requiredView.showWarning();
                fieldsRequiredValid = false;
            }
        }

        if (!fieldsRequiredValid) {
            showSnackbarMessage(getString(R.string.required_field_missing));
            return;
        }

        boolean fieldsCorrect = true;
        // Control fields
        for (IRegExpControlledView regExpView : mRegExpControlledViews) {
            if (!regExpView.isValid()) {
                regExpView.showNotValidWarning();
                fieldsCorrect = false;
            }
        }

        if (!fieldsCorrect) {
            showSnackbarMessage(getString(R.string.invalid_fields));
            return;
        }

        // The age check runs only when a birthday was entered. An unparseable birthday reports an
        // invalid field and stops.
        if (StringUtils.isNotEmpty(mBirthday.getText())) try {
            //Birthday - Age
            Calendar ageControll = Calendar.getInstance();
            // Cutoff is today minus 16 years. A birthday after the cutoff means the user is under
            // 16, so a user who turns 16 tomorrow is blocked and one who turned 16 today passes.
            ageControll.set(ageControll.get(Calendar.YEAR) - 16, ageControll.get(Calendar.MONTH), ageControll.get(Calendar.DAY_OF_MONTH));

            Calendar birthday = Calendar.getInstance();
            birthday.setTime(simpleDateFormat.parse(mBirthday.getText()));

            final boolean is16YearsOld = birthday.after(ageControll);
            if (is16YearsOld) {
                showSnackbarMessage(getString(R.string.accountcreate_min_age));
                return;
            }
        } catch (ParseException e) {
            showSnackbarMessage(getString(R.string.invalid_field, mBirthday.getRequiredName()));
            return;
        }

        // GET ALL DATA
        final String mail = mMail.getText();
        final String password = mPassword.getText();
        final String civility = mCivility.getTitle(true);
        final String firstname = mFirstname.getText();
        final String lastname = mLastname.getText();
        final String address1 = mAddress1.getText();
        final String address2 = mAddress2.getText();
        final String address3 = mAddress3.getText();
        final String address4 = mAddress4.getText();
        final String postalCode = mPostalCode.getText();
        final String city = mCity.getText();
        final String phone = mPhone.getText();
        final String addressId;

        // Without a name, the address ID is built from the generated-ID string, a separator string
        // and "1".
        String addressRegistrationName = mAddressRegistrationName.getText();

        if (StringUtils.isEmpty(addressRegistrationName)) {
            addressId = getString(R.string.accountaddress_generate_addressid) + getString(R.string.general_separator_space) + "1";
        } else {
            addressId = addressRegistrationName;
        }

        final String birthday = mBirthday.getText();
        final boolean isReceiveMailChecked = mSwitchMail.isChecked();
        final boolean isReceiveSmsChecked = mSwitchSms.isChecked();
        final boolean isReceiveFidChecked = mSwitchFidCgu.isChecked();

        final String currentLocale = PreferencesHelper.getCurrentLocale();  // Format xx-YY
        // For example, fr-FR becomes fr_FR.
        final String demandwarePreferedLocale = currentLocale.replace("-", "_"); // Format xx_YY

        // SPECIFIC CREATION CASE
        final DWSpecificRegisterRequestEntity specificRequestEntity = new DWSpecificRegisterRequestEntity(
                mail, password, civility, firstname, lastname, address1, address2,
                address3, address4, postalCode, city, phone, addressId,
                demandwarePreferedLocale, birthday, isReceiveMailChecked, isReceiveSmsChecked,
                isReceiveFidChecked, ConfigHelper.getCountryCode());

        // CALL PRESENTER
        mAccountCreationPresenter.registerUser(specificRequestEntity, mUserTokenFacebook, mUserTokenPaypal, mUserRefreshTokenPaypal);
    }

    /**
     * Switches between masked and plain password. The label shows the next action: "hide" while
     * the password is visible, "show" while it is masked.
     */
    @OnClick(R.id.account_creation_action_toggle_show_hide_password)
    void onActionTogglePassword() {
        if (mPassword.getTransformationMethod() != null && mPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
            mPassword.setTransformationMethod(null);
            mAccountTogglePassword.setText(getResources().getString(R.string.general_hide));
        } else {
            mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mAccountTogglePassword.setText(getResources().getString(R.string.general_show));
        }

        // Apply new selection for new transformation method
        mPassword.setSelection(mPassword.getText().length());
    }

    /**
     * Reports each change of the newsletter email switch with its new state.
     */
    @OnCheckedChanged(R.id.account_creation_subscription_mail_switch)
    public void onMailChecked(boolean enabled) {
        GmtUtils.trackEventNewsLetterSubscription(getViewContext(), enabled);
    }

}
