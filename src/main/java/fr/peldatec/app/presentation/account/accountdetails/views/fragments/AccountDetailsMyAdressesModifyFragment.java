/*
 * Lets the user edit one saved customer address: it fills a form from the address in its arguments
 * and sends an edited copy to the presenter. onCreateView reads the arguments, binds the views and
 * runs initUI, which marks required fields, attaches pattern rules and fills the fields.
 * onActivityCreated then injects both presenters, sets up the toolbar and hooks the postal code,
 * city and first street fields to CapAdresse autocompletion, in that order. Saving runs the
 * required checks, then the pattern checks, then builds a new entity and passes it to
 * updateAddress under the original id. onCloseFragment pops this screen and shows a fresh address
 * list.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesModifyView;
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
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for the modify presenter, as the form source for CapAdresse lookups, and as the
 * suggestion listener given to each autocompleting field.
 */
public class AccountDetailsMyAdressesModifyFragment extends BaseFragment implements IAccountDetailsMyAddressesModifyView, IFormView, CustomEditText.OnCapSuggestionListener
{
	public static final String TAG = "AccountDetailsMyAdressesModifyFragment";
	/**
	 * Keys written by newInstance and read back in onCreateView; initUI uses the address and the
	 * list directly, so the fragment is built through newInstance.
	 */
	private static final String ARGS_SELECTED_ADDRESS = "SelectedAddress";
	private static final String ARGS_ADDRESS_LIST = "AddressList";

	/**
	 * Both presenters stay null until initializeInjector runs in onActivityCreated, and it skips
	 * injection when the host is not a BaseActivity, which is why onDestroy checks them for null.
	 */
	@Inject
	IAccountDetailsMyAddressesModifyPresenter mAccountDetailsMyAddressesModifyPresenter;
	@Inject
	ICapAdressePresenter mCapAdressePresenter;

	@BindView(R.id.accountdetails_myaddresses_modify_lastname)
	CustomEditText mLastName;
	@BindView(R.id.accountdetails_myaddresses_modify_firstname)
	CustomEditText mFirstName;
	@BindView(R.id.accountdetails_myaddresses_modify_street1)
	CustomEditText mStreet1;
	@BindView(R.id.accountdetails_myaddresses_modify_street2)
	CustomEditText mStreet2;
	@BindView(R.id.accountdetails_myaddresses_modify_street3)
	CustomEditText mStreet3;
	@BindView(R.id.accountdetails_myaddresses_modify_street4)
	CustomEditText mStreet4;
	@BindView(R.id.accountdetails_myaddresses_modify_postal_code)
	CustomEditText mPostalCode;
	@BindView(R.id.accountdetails_myaddresses_modify_city)
	CustomEditText mCity;
	@BindView(R.id.accountdetails_myaddresses_modify_country)
	CustomRequiredTextView mCountry;
	@BindView(R.id.accountdetails_myaddresses_modify_address_registration_name)
	CustomEditText mName;
	@BindView(R.id.accountdetails_myaddresses_modify_separator)
	View mSeparator;
	@BindView(R.id.accountdetails_myadresses_modify_is_preferred)
	FontCheckBox mCbxIsPreferred;
	@BindView(R.id.accountdetails_myaddresses_modify_action_delete)
	View mLayoutDelete;

	/**
	 * The address being edited. Its id, not the name field, is the key sent to update and delete,
	 * so renaming still targets the stored address.
	 */
	private DWCustomerAddressEntity mAddress;
	/**
	 * Built once; a non-null value stops a second onActivityCreated from building the component
	 * and injecting again.
	 */
	private AccountComponent mAccountComponent;
	/**
	 * Both lists are cleared and refilled in initUI, so a recreated view does not keep widgets
	 * from an earlier one.
	 */
	private final List<IRequiredView> mRequiredViews = new ArrayList<>();
	private final List<IRegExpControlledView> mRegExpControlledViews = new ArrayList<>();
	private List<DWCustomerAddressEntity> mAddressList;
	/**
	 * onCreateView puts only the current locale's config here, so matching a country by code or by
	 * name can succeed only for that one entry.
	 */
	private List<LocaleConfig> mCountriesAvailable = new ArrayList<>();

	/**
	 * The list is cast to ArrayList for the bundle, so a caller passing another List type gets a
	 * ClassCastException.
	 */
	@NonNull
	public static AccountDetailsMyAdressesModifyFragment newInstance(final List<DWCustomerAddressEntity> addressList, final DWCustomerAddressEntity address)
	{
		AccountDetailsMyAdressesModifyFragment fragment = new AccountDetailsMyAdressesModifyFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARGS_SELECTED_ADDRESS, address);
		args.putParcelableArrayList(ARGS_ADDRESS_LIST, (ArrayList<? extends Parcelable>) addressList);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		View result = inflater.inflate(R.layout.fragment_accountdetails_my_adresses_modify, container, false);
		ButterKnife.bind(this, result);

		if(getArguments() != null)
		{
			mAddress = getArguments().getParcelable(ARGS_SELECTED_ADDRESS);
			mAddressList = getArguments().getParcelableArrayList(ARGS_ADDRESS_LIST);
		}

		// Cleared first because onCreateView runs again whenever the view is recreated, and the
		// locale would otherwise be added twice.
		mCountriesAvailable.clear();

		mCountriesAvailable.add(ConfigHelper.getConfig().getLocaleConfig());

		// Runs after binding and after reading the arguments, because it writes mAddress values
		// into the bound views.
		initUI();

		return result;
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Injection has to come first: initialize and initCapAdresse both use the injected
		// presenters.
		initializeInjector();
		initialize();
		initializeToolBar();
		initializeBottomBar();
		initCapAdresse();
	}

	@Override
	public void onDestroy()
	{
		if(mAccountDetailsMyAddressesModifyPresenter != null)
		{
			mAccountDetailsMyAddressesModifyPresenter.destroy();
		}
		if(mCapAdressePresenter != null)
		{
			mCapAdressePresenter.destroy();
		}
		// Resets autocompletion on the three fields set up in initCapAdresse.
		destroyCapAdresse();

		super.onDestroy();
	}

	private void initUI()
	{
		// Required
		mRequiredViews.clear();
		// setIsRequired returns the view as an IRequiredView, so each call both flags the field
		// and registers it for the check in onActionValidate.
		mRequiredViews.add(mLastName.setIsRequired(true));
		mRequiredViews.add(mFirstName.setIsRequired(true));
		mRequiredViews.add(mStreet1.setIsRequired(true));
		mRequiredViews.add(mPostalCode.setIsRequired(true));
		mRequiredViews.add(mCity.setIsRequired(true));
		mRequiredViews.add(mCountry.setIsRequired(true));

		// RegExp
		final RegExpModel regExp = LanguagesHelper.getCurrentLanguage().getRegExp();
		// The city pattern is used twice: as an input filter on the field and, below, as a rule
		// checked at save.
		mCity.addInputFilter(regExp.getCity());
		mRegExpControlledViews.clear();
		// These rules are checked only once every required field is filled.
		mRegExpControlledViews.add(mLastName.setRegexp(regExp.getLastname()));
		mRegExpControlledViews.add(mFirstName.setRegexp(regExp.getFirstname()));
		mRegExpControlledViews.add(mPostalCode.setRegexp(regExp.getZipcode()));
		mRegExpControlledViews.add(mCity.setRegexp(regExp.getCity()));

		mLastName.setText(mAddress.getLastName());
		mFirstName.setText(mAddress.getFirstName());
		mStreet1.setText(mAddress.getAddress1());
		mStreet2.setText(mAddress.getAddress2());
		mStreet3.setText(mAddress.getCPmkAddress3());
		mStreet4.setText(mAddress.getCPmkAddress4());
		mPostalCode.setText(mAddress.getPostalCode());
		mCity.setText(mAddress.getCity());
		mName.setText(mAddress.getAddressId());
		// An address with a country code shows the name of the available locale whose code
		// matches, ignoring case; if none matches, the field stays empty. With no code and exactly
		// one locale, that locale is the default, so a new blank address shows the current
		// country.
		if(StringUtils.isNotEmpty(mAddress.getCountryCode()))
		{
			for(LocaleConfig locale : mCountriesAvailable)
			{
				if(mAddress.getCountryCode().equalsIgnoreCase(locale.getCountryCode()))
				{
					mCountry.setText(locale.getCountryName());
					break;
				}
			}
		}
		else if(mCountriesAvailable.size() == 1)
		{
			mCountry.setText(mCountriesAvailable.get(0).getCountryName());
		}

		// A preferred address gets a disabled checkbox with the favourite label, so it cannot be
		// unchecked here. Any other address is offered the option to become the favourite.
		if(mAddress.isPreferred())
		{
			mCbxIsPreferred.setEnabled(false);
			mCbxIsPreferred.setText(getResources().getString(R.string.accountaddress_favoriteaddress));
			mCbxIsPreferred.setTextColor(Color.BLACK);
		}
		else
		{
			mCbxIsPreferred.setText(getResources().getString(R.string.accountaddress_useasfavoriteaddress));
		}

		mCbxIsPreferred.setChecked(mAddress.isPreferred());

		// With zero or one address in the list, the delete action and its separator are hidden, so
		// the last address cannot be deleted from this screen.
		if(mAddressList.size() <= 1)
		{
			mLayoutDelete.setVisibility(View.GONE);
			mSeparator.setVisibility(View.GONE);
		}

		LanguageModel language = LanguagesHelper.getCurrentLanguage();
		mStreet3.setVisibility(language.getFormValidatorsModel().isHasAddressLine3() ? View.VISIBLE : View.GONE);
		mStreet4.setVisibility(language.getFormValidatorsModel().isHasAddressLine4() ? View.VISIBLE : View.GONE);
		mPostalCode.setMaxLength(language.getFormValidatorsModel().getZipcodeMax());

		// Tagging
		GmtUtils.trackScreen(getViewContext(), "Account/Addresses/AddressDetail");
	}

	/**
	 * All three fields share mCapAdressePresenter, so this must run after injection; the fragment
	 * serves as both form source and suggestion listener.
	 */
	private void initCapAdresse()
	{
		// Tuning the fields to allow autocompletion.
		mPostalCode.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.ZIPCODE, this);
		mPostalCode.reloadCapAdresse();

		mCity.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.CITY, this);

		mStreet1.initCapAdresse(this, this, 3, mCapAdressePresenter, CapAdresseType.ADDRESS, this);
	}

	private void destroyCapAdresse()
	{
		mPostalCode.resetCapAdresse();
		mCity.resetCapAdresse();
		mStreet1.resetCapAdresse();
	}

	/**
	 * Enables or disables all four street lines together; an address suggestion uses this to lock
	 * or free the whole street block.
	 */
	private void enableAddress(final boolean enabled)
	{
		mStreet1.setEnabled(enabled);
		mStreet2.setEnabled(enabled);
		mStreet3.setEnabled(enabled);
		mStreet4.setEnabled(enabled);
	}

	@Override
	public FormDetails geFormDetails()
	{
		FormDetails result = new FormDetails();
		result.setLastName(mLastName.getText());
		result.setFirstName(mFirstName.getText());
		result.setStreetNameAndNumber(mStreet1.getText());
		result.setPostalCode(mPostalCode.getText());
		result.setCity(mCity.getText());
		result.setCountry(mCountry.getText());
		return result;
	}

	/**
	 * source picks the field to fill and edit decides whether the user may still change it. For
	 * ADDRESS the flag applies to all four street lines, not only the first.
	 */
	@Override
	public void autoFillTextField(final CapAdresseType source, final String value, final boolean edit)
	{
		switch (source)
		{
			case CITY:
				mCity.setEnabled(edit);
				mCity.setText(value);
				break;
			case ADDRESS:
				mStreet1.setText(value);
				enableAddress(edit);
				break;
			case ZIPCODE:
				mPostalCode.setEnabled(edit);
				mPostalCode.setText(value);
				break;
		}
	}

	private void initializeInjector()
	{
		// If the host is not a BaseActivity, it returns without injecting, which leaves both
		// presenters null.
		if(!(getActivity() instanceof BaseActivity))
		{
			return;
		}

		BaseActivity baseActivity = (BaseActivity) getActivity();

		if(mAccountComponent == null)
		{
			mAccountComponent = DaggerAccountComponent.builder()
				.applicationComponent(baseActivity.getApplicationComponent())
				.activityModule(baseActivity.getActivityModule())
				.build();
			mAccountComponent.inject(this);
		}
	}

	private void initialize()
	{
		// The view is attached before init so the presenter can call back into it during init.
		this.mAccountDetailsMyAddressesModifyPresenter.setView(this);
		this.mAccountDetailsMyAddressesModifyPresenter.init();
	}

	private void initializeToolBar()
	{
		// Casts the host to NavigationBarsBaseActivity. Cancel goes back like the system back
		// action; save runs onActionValidate.
		final NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
		activity.showTitle(R.string.accountaddress_modifyaddresstitle);

		ToolbarButtonListener back = new ToolbarButtonListener(getString(R.string.general_cancel));
		back.setmOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				activity.onBackPressed();
			}
		});

		ToolbarButtonListener forward = new ToolbarButtonListener(getString(R.string.general_save));
		forward.setmOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				onActionValidate();
			}
		});

		((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(back, null, null, forward);
	}

	private void initializeBottomBar()
	{
		((NavigationBarsBaseActivity) getActivity()).hideBottombar();
	}

	/**
	 * Builds a new entity from the form fields and leaves mAddress unchanged. The country code
	 * comes from matching the displayed country name to an available locale, ignoring case; with
	 * no match it is not set.
	 */
	private DWCustomerAddressEntity retrieveAddress()
	{
		final DWCustomerAddressEntity result = new DWCustomerAddressEntity();
		result.setLastName(mLastName.getText().toString());
		result.setFirstName(mFirstName.getText().toString());
		result.setAddress1(mStreet1.getText().toString());
		result.setAddress2(mStreet2.getText().toString());
		result.setCPmkAddress3(mStreet3.getText().toString());
		result.setCPmkAddress4(mStreet4.getText().toString());
		result.setPostalCode(mPostalCode.getText().toString());
		result.setCity(mCity.getText().toString());
		result.setAddressId(mName.getText().toString());
		result.setPreferred(mCbxIsPreferred.isChecked());

		// country
		for(LocaleConfig locale : mCountriesAvailable)
		{
			if(mCountry.getText().equalsIgnoreCase(locale.getCountryName()))
			{
				result.setCountryCode(locale.getCountryCode());
				break;
			}
		}

		// An empty name is replaced by the generated label plus the smallest number no listed
		// address uses. Example: with "label 1" and "label 3" taken, i=1 is found, i=2 is not, so
		// the result is "label 2".
		if(StringUtils.isEmpty(result.getAddressId()))
		{
			List<String> nameList = new ArrayList<>();

			for(final DWCustomerAddressEntity address : mAddressList)
			{
				nameList.add(address.getAddressId());
			}

			int i = 1;
			while(nameList.contains((getString(R.string.accountaddress_generate_addressid)) + " " + i))
			{
				i++;
			}
			result.setAddressId(getString(R.string.accountaddress_generate_addressid) + " " + i);
		}

		return result;
	}

	/**
	 * Required checks run first and the pattern checks run only if they pass. Each failing field
	 * shows its own warning, not just the first one, followed by one snackbar message. Only a
	 * fully valid form reaches updateAddress.
	 */
	private void onActionValidate()
	{
		hideKeyboard();
		boolean requiredNotFilled = false, notCorrectlyFill = false;

		for(final IRequiredView requiredView : mRequiredViews)
		{
			if(!requiredView.isFilled())
			{
				requiredView.showWarning();
				requiredNotFilled = true;
			}
		}

		if(!requiredNotFilled)
		{
			for (IRegExpControlledView regExpControlledView : mRegExpControlledViews)
			{
				if (!regExpControlledView.isValid())
				{
					regExpControlledView.showNotValidWarning();
					notCorrectlyFill = true;
				}
			}

			if (!notCorrectlyFill)
			{
				// The original id is sent with the new entity, so the presenter can find the
				// stored address even if its name was edited.
				mAccountDetailsMyAddressesModifyPresenter.updateAddress(mAddress.getAddressId(), retrieveAddress());
			}
			else
			{
				showSnackbarMessage(getString(R.string.invalid_fields));
			}
		}
		else
		{
			showSnackbarMessage(getString(R.string.required_field_missing));
		}
	}

	/**
	 * Wired to the delete view's click in the view binding; it deletes by the original address id.
	 */
	@OnClick(R.id.accountdetails_myaddresses_modify_action_delete)
	public void onActionDeleteClick()
	{
		mAccountDetailsMyAddressesModifyPresenter.deleteAddress(mAddress.getAddressId());
	}

	@Override
	public void onCloseFragment()
	{
		// Removes this screen from the activity stack and the back stack, then drops any existing
		// address list by tag and adds a new instance, so the list is rebuilt instead of reused.
		final BaseActivity activity = (BaseActivity) getActivity();
		activity.removeFragmentFromStack(this);
		activity.getSupportFragmentManager().popBackStack();

		activity.removeFragmentFromStackByTag(AccountDetailsMyAdressesFragment.TAG);
		activity.setFragment(AccountDetailsMyAdressesFragment.newInstance(), AccountDetailsMyAdressesFragment.TAG);
	}
}
