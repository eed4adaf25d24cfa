/*
 * Runs a screen for adding a customer address. onCreateView builds the form, onActivityCreated
 * wires the presenters, and saving validates the form before a DWCustomerAddressEntity goes to the
 * add presenter. initUI puts the required fields and the regex-checked fields into two lists, and
 * onActionValidate walks both lists. The postal code, city and first street fields take
 * suggestions from the CapAdresse presenter, and autoFillTextField writes the chosen values back
 * and unlocks fields. The address list given at creation is used only to pick a free address ID
 * when the name is left blank.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesAddPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesAddView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.capadresse.CapAdresseType;
import fr.peldatec.app.presentation.capadresse.IFormView;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.models.FormDetails;
import fr.peldatec.app.presentation.common.views.IRegExpControlledView;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRequiredTextView;
import fr.peldatec.app.presentation.common.views.widgets.FontCheckBox;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.config.data.LocaleConfig;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.languages.models.LanguageModel;
import fr.peldatec.app.presentation.utils.languages.models.RegExpModel;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailsMyAdressesAddFragment extends BaseFragment implements IAccountDetailsMyAddressesAddView, IFormView, CustomEditText.OnCapSuggestionListener {

    public static final String TAG = "AccountDetailsMyAdressesAddFragment";
    /**
     * Bundle key under which newInstance stores the existing addresses and onCreateView reads them
     * back.
     */
    private static final String ARGS_ADDRESS_LIST = "AddressList";

    /**
     * Built once and cached, so a second onActivityCreated on the same instance does not inject
     * again.
     */
    private AccountComponent mAccountComponent;

    /**
     * Both presenters stay null until initializeInjector runs in onActivityCreated, which is why
     * onDestroy null-checks them.
     */
    @Inject
    IAccountDetailsMyAddressesAddPresenter mAccountDetailsMyAddressesAddPresenter;
    @Inject
    ICapAdressePresenter mCapAdressePresenter;

    @BindView(R.id.accountdetails_myaddresses_add_lastname)
    CustomEditText mLastName;
    @BindView(R.id.accountdetails_myaddresses_add_firstname)
    CustomEditText mFirstName;
    @BindView(R.id.accountdetails_myaddresses_add_street1)
    CustomEditText mStreet1;
    @BindView(R.id.accountdetails_myaddresses_add_street2)
    CustomEditText mStreet2;
    @BindView(R.id.accountdetails_myaddresses_add_street3)
    CustomEditText mStreet3;
    @BindView(R.id.accountdetails_myaddresses_add_street4)
    CustomEditText mStreet4;
    @BindView(R.id.accountdetails_myaddresses_add_postal_code)
    CustomEditText mPostalCode;
    @BindView(R.id.accountdetails_myaddresses_add_city)
    CustomEditText mCity;
    @BindView(R.id.accountdetails_myaddresses_add_country)
    CustomRequiredTextView mCountry;
    @BindView(R.id.accountdetails_myaddresses_add_address_registration_name)
    CustomEditText mName;
    @BindView(R.id.accountdetails_myadresses_add_is_preferred)
    FontCheckBox mCbxIsPreferred;

    /**
     * Cleared and refilled in initUI on each onCreateView so a recreated view does not add
     * duplicate entries.
     */
    private final List<IRequiredView> mRequiredViews = new ArrayList<>();
    private final List<IRegExpControlledView> mRegExpControlledViews = new ArrayList<>();
    private List<DWCustomerAddressEntity> mAddressList;
    /**
     * Holds only the configured locale, so retrieveAddress can resolve just that one country name
     * to a code.
     */
    private List<LocaleConfig> mCountriesAvailable = new ArrayList<>();

    @NonNull
    public static AccountDetailsMyAdressesAddFragment newInstance(List<DWCustomerAddressEntity> addressList) {

        // The caller must pass an ArrayList, or the cast throws ClassCastException.
        AccountDetailsMyAdressesAddFragment fragment = new AccountDetailsMyAdressesAddFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_ADDRESS_LIST, (ArrayList<? extends Parcelable>) addressList);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_accountdetails_my_adresses_add, container, false);
        ButterKnife.bind(this, rootView);

        // Without arguments mAddressList stays null.
        if (getArguments() != null) {
            mAddressList = getArguments().getParcelableArrayList(ARGS_ADDRESS_LIST);
        }

        // Clearing first keeps exactly one entry even when the view is created again.
        mCountriesAvailable.clear();
        mCountriesAvailable.add(ConfigHelper.getConfig().getLocaleConfig());

        initUI();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must come first, because initialize and initCapAdresse both use the injected
        // presenters.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
        initCapAdresse();
    }

    @Override
    public void onDestroy() {

        // Guards the case where the fragment is destroyed before injection took place.
        if (mAccountDetailsMyAddressesAddPresenter != null)
            mAccountDetailsMyAddressesAddPresenter.destroy();

        if (mCapAdressePresenter != null)
            mCapAdressePresenter.destroy();

        // Detaches the three suggestion fields after both presenters have been destroyed.
        destroyCapAdresse();

        super.onDestroy();
    }

    private void initUI() {
        // Validateurs
        mRequiredViews.clear();
        // setIsRequired returns the view as an IRequiredView, so each call flags the field and
        // registers it for onActionValidate in one step.
        mRequiredViews.add(mLastName.setIsRequired(true));
        mRequiredViews.add(mFirstName.setIsRequired(true));
        mRequiredViews.add(mStreet1.setIsRequired(true));
        mRequiredViews.add(mPostalCode.setIsRequired(true));
        mRequiredViews.add(mCity.setIsRequired(true));
        mRequiredViews.add(mCountry.setIsRequired(true));

        // The country is prefilled only when the configuration gives a non-empty name; otherwise
        // the layout's own text remains.
        if (StringUtils.isNotEmpty(ConfigHelper.getCountryName()))
            mCountry.setText(ConfigHelper.getCountryName());

        RegExpModel regExp = LanguagesHelper.getCurrentLanguage().getRegExp();

        // The city gets the same expression twice: once as an input filter and once as the regex
        // checked on save.
        mCity.addInputFilter(regExp.getCity());

        // Regex presets
        mRegExpControlledViews.clear();
        mRegExpControlledViews.add(mLastName.setRegexp(regExp.getLastname()));
        mRegExpControlledViews.add(mFirstName.setRegexp(regExp.getFirstname()));
        mRegExpControlledViews.add(mPostalCode.setRegexp(regExp.getZipcode()));
        mRegExpControlledViews.add(mCity.setRegexp(regExp.getCity()));

        // Hide Street3 and Street4 if not used
        LanguageModel currentLanguage = LanguagesHelper.getCurrentLanguage();

        boolean isStreet3Used = currentLanguage.getFormValidatorsModel().isHasAddressLine3();
        int visibility = isStreet3Used ? View.VISIBLE : View.GONE;
        mStreet3.setVisibility(visibility);

        boolean isStreet4Used = currentLanguage.getFormValidatorsModel().isHasAddressLine4();
        visibility = isStreet4Used ? View.VISIBLE : View.GONE;
        mStreet4.setVisibility(visibility);

        // Caps the postal code at the length the current language allows.
        mPostalCode.setMaxLength(currentLanguage.getFormValidatorsModel().getZipcodeMax());

        // Street fields start locked and are enabled only through autoFillTextField for ADDRESS
        // with isSelected true.
        enableAddress(false);
    }

    private void initCapAdresse() {
        // Needs mCapAdressePresenter, so this runs after injection. All three fields share one
        // presenter, and each carries the CapAdresseType that autoFillTextField later switches on.
        mPostalCode.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.ZIPCODE, this);
        mCity.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.CITY, this);
        mStreet1.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.ADDRESS, this);
    }

    private void destroyCapAdresse() {
        mPostalCode.resetCapAdresse();
        mCity.resetCapAdresse();
        mStreet1.resetCapAdresse();
    }

    /**
     * Also toggles street 3 and 4 even when they are hidden.
     */
    private void enableAddress(boolean isEnabled) {
        mStreet1.setEnabled(isEnabled);
        mStreet2.setEnabled(isEnabled);
        mStreet3.setEnabled(isEnabled);
        mStreet4.setEnabled(isEnabled);
    }

    @Override
    public FormDetails geFormDetails() {
        FormDetails formDetails = new FormDetails();
        formDetails.setLastName(mLastName.getText());
        formDetails.setFirstName(mFirstName.getText());
        formDetails.setStreetNameAndNumber(mStreet1.getText());
        formDetails.setPostalCode(mPostalCode.getText());
        formDetails.setCity(mCity.getText());
        formDetails.setCountry(mCountry.getText());

        return formDetails;
    }

    @Override
    public void autoFillTextField(CapAdresseType type, String value, boolean isSelected) {
        // The value is always written. isSelected controls only whether the field stays editable,
        // and for ADDRESS it applies to all four street fields.
        switch (type) {
            case ZIPCODE:
                mPostalCode.setEnabled(isSelected);
                mPostalCode.setText(value);
                break;
            case CITY:
                mCity.setEnabled(isSelected);
                mCity.setText(value);
                break;
            case ADDRESS:
                mStreet1.setText(value);
                enableAddress(isSelected);
                break;
        }
    }

    private void initializeInjector() {
        // With any other host activity nothing is injected and the presenters stay null.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();

        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();

            mAccountComponent.inject(this);
        }
    }

    private void initialize() {
        // The view is attached before init so the presenter can call back into this fragment.
        mAccountDetailsMyAddressesAddPresenter.setView(this);
        mAccountDetailsMyAddressesAddPresenter.init();
    }

    private void initializeToolBar() {
        // The host must be a NavigationBarsBaseActivity, or this cast throws.
        final NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();

        activity.showTitle(R.string.accountaddress_modifyaddresstitle);

        ToolbarButtonListener cancelAction = new ToolbarButtonListener(getString(R.string.general_cancel));
        cancelAction.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        // Save runs the two-stage check in onActionValidate before anything is recorded.
        ToolbarButtonListener validateAction = new ToolbarButtonListener(getString(R.string.general_save));
        validateAction.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionValidate();
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(cancelAction, null, null, validateAction);
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }

    /**
     * Copies every form field into a new entity. It then resolves the country code and fills in an
     * address ID if the name field was left empty.
     */
    private DWCustomerAddressEntity retrieveAddress() {
        DWCustomerAddressEntity address = new DWCustomerAddressEntity();
        address.setLastName(mLastName.getText().toString());
        address.setFirstName(mFirstName.getText().toString());
        address.setAddress1(mStreet1.getText().toString());
        address.setAddress2(mStreet2.getText().toString());
        address.setCPmkAddress3(mStreet3.getText().toString());
        address.setCPmkAddress4(mStreet4.getText().toString());
        address.setPostalCode(mPostalCode.getText().toString());
        address.setCity(mCity.getText().toString());
        address.setAddressId(mName.getText().toString());
        address.setPreferred(mCbxIsPreferred.isChecked());

        // Country
        for (LocaleConfig localeConfig : mCountriesAvailable) {
            // Case-insensitive match against the single configured country; without a match no
            // country code is set.
            if (mCountry.getText().equalsIgnoreCase(localeConfig.getCountryName())) {
                address.setCountryCode(localeConfig.getCountryCode());
                break;
            }
        }

        // Address name (equivalent to AddressId in Demandware)
        if (StringUtils.isEmpty(address.getAddressId())) {

            // Address<X> where X is an incremental integer
            List<String> addressIds = new ArrayList<>();

            // Relies on the list passed to newInstance being present.
            for (DWCustomerAddressEntity addressEntity : mAddressList)
                addressIds.add(addressEntity.getAddressId());

            // Example: with IDs "P S 1" and "P S 3" (P the generate_addressid string, S the
            // separator), i=1 is taken, i=2 is free, so the new ID is "P S 2".
            int i = 1;
            while (addressIds.contains(getString(R.string.accountaddress_generate_addressid) + getString(R.string.general_separator_space) + i))
                i++;

            address.setAddressId(getString(R.string.accountaddress_generate_addressid) + getString(R.string.general_separator_space) + i);
        }

        return address;
    }

    @Override
    public void onCloseFragment() {

        // Removes this screen, then removes the address list screen by tag and sets a new instance
        // of it in its place.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.removeFragmentFromStack(this);
        activity.getSupportFragmentManager().popBackStack();
        activity.removeFragmentFromStackByTag(AccountDetailsMyAdressesFragment.TAG);
        activity.setFragment(AccountDetailsMyAdressesFragment.newInstance(), AccountDetailsMyAdressesFragment.TAG);
    }

    private void onActionValidate() {

        hideKeyboard();

        // Check required fields
        boolean isValid = true;

        // There is no early break, so every empty required field shows its warning at once.
        for (IRequiredView view : mRequiredViews) {
            if (!view.isFilled()) {
                view.showWarning();
                isValid = false;
            }
        }

        // Regex checks run only when every required field is filled.
        if (!isValid) {
            showSnackbarMessage(getString(R.string.required_field_missing));
            return;
        }

        // Check regexp
        isValid = true;

        // As above, every field that fails its regex is flagged before returning.
        for (IRegExpControlledView viewRegex : mRegExpControlledViews) {
            if (!viewRegex.isValid()) {
                viewRegex.showNotValidWarning();
                isValid = false;
            }
        }

        if (!isValid) {
            showSnackbarMessage(getString(R.string.invalid_fields));
            return;
        }

        // Record the address
        mAccountDetailsMyAddressesAddPresenter.recordAddress(retrieveAddress());
    }
}
