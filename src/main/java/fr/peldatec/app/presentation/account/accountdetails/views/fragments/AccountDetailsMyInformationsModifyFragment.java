/*
 * Lets the user edit a customer's profile. It takes a Customer from its arguments, makes a
 * separate copy of it, fills the bound fields from it, and on save validates the fields and passes
 * the edited copy to the injected presenter. onCreateView binds the views, makes the copy and
 * calls initUI. onActivityCreated then injects the presenter and attaches this view to it, so the
 * presenter is usable only after that second callback. The phone field starts with an
 * international prefix and is spaced by a text watcher. onCloseFragment leaves the screen and puts
 * a new information fragment in its place.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.helper.CustomerHelper;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyInformationsModifyView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.common.views.IRegExpControlledView;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRadioGroup;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.languages.models.RegExpModel;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AccountDetailsMyInformationsModifyFragment extends BaseFragment implements IAccountDetailsMyInformationsModifyView {
    public static final String TAG = "AccountDetailsMyInformationsModifyFragment";

    // PRESENTER
    @Inject
    IAccountDetailsMyInformationsModifyPresenter mAccountDetailsMyInformationsModifyPresenter;
    /**
     * Built once in initializeInjector and kept, so that a repeated onActivityCreated does not
     * inject again.
     */
    private AccountComponent mAccountComponent;

    /**
     * Bundle key under which newInstance stores the customer and onCreateView reads it back.
     */
    private static final String ARGS_CUSTOMER = "ArgsCustomer";
    /**
     * Customer as received, which is never written to. Null means no customer was passed; the form
     * is then disabled and the save button does nothing.
     */
    private Customer mCustomer;
    /**
     * Copy of mCustomer that retrieveUpdatedCustomer overwrites with the field values. It is set
     * only when mCustomer is non-null, and saving runs only in that case.
     */
    private Customer mModifiedCustomer;

    // VIEWS
    @BindView(R.id.accountdetails_myinformations_modify_civility)
    CustomRadioGroup mCivility;
    @BindView(R.id.accountdetails_myinformations_modify_lastname)
    CustomEditText mLastName;
    @BindView(R.id.accountdetails_myinformations_modify_firstname)
    CustomEditText mFirstName;
    @BindView(R.id.accountdetails_myinformations_modify_birthdate)
    CustomEditText mBirthdate;
    @BindView(R.id.accountdetails_myinformations_modify_mail)
    CustomEditText mMail;
    @BindView(R.id.accountdetails_myinformations_modify_phonenumber)
    CustomEditText mPhoneNumber;

    // VARIABLES
    private final List<IRequiredView> mRequiredViews = new ArrayList<>();
    /**
     * Both lists are read by onActionValidate and filled by initUI, which clears them first so
     * that a second view creation does not add duplicates.
     */
    private final List<IRegExpControlledView> mRegExpControlledViews = new ArrayList<>();

    // TEXTWATCHERS
    TextWatcher mPhoneTextWatcher = new TextWatcher() {

        // Phone text as it stood before the current edit; afterTextChanged compares it with the
        // new text to tell an insertion from a deletion.
        String previousValue;

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
            previousValue = mPhoneNumber.getText();
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();

            // If either text is empty, the field is reset to "+", so the prefix can never be fully
            // erased. Otherwise, a longer text means a character was inserted.
            if (StringUtils.isNotEmpty(str) && StringUtils.isNotEmpty(previousValue)) {
                boolean isInserting = previousValue.length() < str.length();

                if (isInserting) {
                    // Si l'on insère un chiffre, et que l'on arrive sur le 3ème caractère => ajouter un espace
                    if (str.length() == 3) {
                        // Example: typing from "+4" to "+45" gives "+45 ", the separator after the
                        // first three characters.
                        mPhoneNumber.setText(str + " ");
                    }
                } else {
                    // Si l'on supprime l'espace après le 3ème caractère => supprimer aussi le caractère précédent
                    if ((previousValue.length() == 4) && (str.length() == 3)) {
                        // Example: deleting the space of "+45 " leaves "+45", which is cut to
                        // "+4", so one backspace removes both the separator and the character
                        // before it.
                        mPhoneNumber.setText(str.substring(0, 2));
                    }
                }
            } else {
                mPhoneNumber.setText("+");
            }
        }
    };

    // LISTENERS
    private CustomEditText.OnEditTextResetListener mPhoneResetListener = new CustomEditText.OnEditTextResetListener() {
        @Override
        public void onResetClicked() {
            // Reset puts back the current language's international code plus a space, the same
            // seed that initUI uses for an unfilled phone.
            String initPhonetext = LanguagesHelper.getCurrentLanguage().getFormValidatorsModel().getPhoneInternationalCode() + " ";
            mPhoneNumber.setText(initPhonetext);
        }
    };

    @NonNull
    public static AccountDetailsMyInformationsModifyFragment newInstance(final Customer customer) {
        final AccountDetailsMyInformationsModifyFragment modifyFragment = new AccountDetailsMyInformationsModifyFragment();

        final Bundle args = new Bundle();
        // The customer is passed as a Parcelable in the arguments, which Android keeps when it
        // recreates the fragment.
        args.putParcelable(ARGS_CUSTOMER, customer);
        modifyFragment.setArguments(args);

        return modifyFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_accountdetails_my_informations_modify, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mCustomer = getArguments().getParcelable(ARGS_CUSTOMER);

            // Deep-copy du customer
            if (mCustomer != null) {
                // The customer is written into a Parcel and read back to give a separate Customer
                // object for editing. The position must be rewound to 0 before reading, and
                // recycle returns the parcel to the pool.
                Parcel parcel = Parcel.obtain();
                mCustomer.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                mModifiedCustomer = Customer.CREATOR.createFromParcel(parcel);
                parcel.recycle();
            }
        }

        // initUI must run after binding, because it configures the bound views and reads
        // mCustomer.
        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before initialize, which calls the injected presenter.
        initializeInjector();
        initialize();

        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onDestroy() {
        // The presenter is null if injection was skipped, which happens when the host is not a
        // BaseActivity.
        if (mAccountDetailsMyInformationsModifyPresenter != null) {
            mAccountDetailsMyInformationsModifyPresenter.destroy();
        }

        super.onDestroy();
    }

    private void initUI() {
        // Contrôles de saisie
        mRequiredViews.clear();
        // Each setter returns the handle that onActionValidate checks later. First name, birthdate
        // and mail are not in this list.
        mRequiredViews.add(mCivility.setIsRequired(true));
        mRequiredViews.add(mLastName.setIsRequired(true));
        mRequiredViews.add(mPhoneNumber.setIsRequired(true));

        // The patterns come from the current language, so the validation rules follow the active
        // language.
        RegExpModel regexModel = LanguagesHelper.getCurrentLanguage().getRegExp();
        mRegExpControlledViews.clear();
        mRegExpControlledViews.add(mLastName.setRegexp(regexModel.getLastname()));
        mRegExpControlledViews.add(mFirstName.setRegexp(regexModel.getFirstname()));
        mRegExpControlledViews.add(mPhoneNumber.setRegexp(regexModel.getFullphone()));


        // Valeurs pré-remplies
        if (mCustomer != null) {
            mCivility.setTitle(mCustomer.getTitle());

            mLastName.setText(mCustomer.getLastName());

            mFirstName.setText(mCustomer.getFirstName());
            // With a customer present, first name, birthdate and mail are read-only; title, last
            // name and phone stay editable.
            mFirstName.setEnabled(false, false);

            if (mCustomer.getBirthday() != null) {
                // The birthday is shown as day.month.year, which is the second format
                // retrieveUpdatedCustomer tries when it parses the text back.
                mBirthdate.setText((DateFormat.format("dd.MM.yyyy", mCustomer.getBirthday()).toString()));
            }
            mBirthdate.setEnabled(false, false);

            mMail.setText(mCustomer.getEmail());
            mMail.setEnabled(false, false);

            mPhoneNumber.setText(CustomerHelper.getPhone(mCustomer));
        } else {
            // Without a customer, every text field is disabled and the save button ignores clicks.
            mLastName.setEnabled(false);
            mFirstName.setEnabled(false);
            mBirthdate.setEnabled(false);
            mMail.setEnabled(false);
            mPhoneNumber.setEnabled(false);
        }

        // Listeners
        if (!mPhoneNumber.isFilled()) {
            // An unfilled phone field, for example with no customer or no stored phone, is seeded
            // with the international code and a space.
            String initPhonetext = LanguagesHelper.getCurrentLanguage().getFormValidatorsModel().getPhoneInternationalCode() + " ";
            mPhoneNumber.setText(initPhonetext);
        }

        // The watcher is attached after the text is set above, so the prefill does not go through
        // the spacing logic.
        mPhoneNumber.setMaxLength(LanguagesHelper.getCurrentLanguage().getFormValidatorsModel().getPhoneMaxLength());
        mPhoneNumber.setTextWatcher(mPhoneTextWatcher);
        mPhoneNumber.setOnEditTextResetListener(mPhoneResetListener);

        mLastName.getAutoCompleteTextView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Next on the last name jumps straight to the phone field. The focus request
                    // is posted so that it runs after the current editor action has been handled.
                    mPhoneNumber.getAutoCompleteTextView().post(new Runnable() {
                        @Override
                        public void run() {
                            // unbind can set the field to null before the posted runnable runs.
                            if (mPhoneNumber == null) return;
                            mPhoneNumber.getAutoCompleteTextView().requestFocus();
                        }
                    });
                }
                // Returning false leaves the default handling of the action in place.
                return false;
            }
        });

        // The phone is the last field, so its keyboard shows a Done action instead of Next.
        mPhoneNumber.getAutoCompleteTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private void initializeInjector() {
        if (!(getActivity() instanceof BaseActivity)) {
            return; // L'injection nécessite une BaseActivity
        }
        final BaseActivity baseActivity = (BaseActivity) getActivity();

        // The null check limits component creation and injection to one run per fragment instance.
        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();
            mAccountComponent.inject(this);
        }
    }

    private void initialize() {
        // setView is called before init, so init runs with the view already attached.
        mAccountDetailsMyInformationsModifyPresenter.setView(this);
        mAccountDetailsMyInformationsModifyPresenter.init();
    }

    private void initializeToolBar() {
        // Requires the host to be a NavigationBarsBaseActivity; any other host fails this cast.
        final NavigationBarsBaseActivity baseActivity = (NavigationBarsBaseActivity) getActivity();
        /*
         * CONTRÔLEUR TOOLBAR
          */
        // Titre
        baseActivity.showTitle(R.string.accountinfo_title);

        // Bouton "Annuler" gauche
        ToolbarButtonListener toolbarButtonLeft = new ToolbarButtonListener(getString(R.string.general_cancel));
        toolbarButtonLeft.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.onBackPressed();
            }
        });

        // Bouton "Enregistrer" droit
        ToolbarButtonListener toolbarButtonRight = new ToolbarButtonListener(getString(R.string.general_save));
        toolbarButtonRight.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs mCustomer, because retrieveUpdatedCustomer writes into the copy
                // made from it.
                if (mCustomer != null) {
                    onActionValidate();
                }
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(toolbarButtonLeft, null, null, toolbarButtonRight);
    }

    private void initializeBottomBar() {
        final NavigationBarsBaseActivity baseActivity = (NavigationBarsBaseActivity) getActivity();
        // Onglet "compte" de la bottombar
        baseActivity.selectBottombarItem(3);
        baseActivity.showBottombar();
    }

    // Récupère le customer avec les informations modifiées
    private Customer retrieveUpdatedCustomer() {

        // Every field, read-only ones included, is copied into mModifiedCustomer, so the shown
        // values are sent back as displayed.
        mModifiedCustomer.setTitle(mCivility.getTitle(false));
        mModifiedCustomer.setLastName(mLastName.getText().toString());
        mModifiedCustomer.setFirstName(mFirstName.getText().toString());

        // Tentative de parsing en jj/mm/aaaa, sinon jj.mm.aaaa
        Date birthdate = null;
        String birthdateStr = mBirthdate.getText().toString();

        // The slash format is tried first. The dotted text that initUI displays fails it with a
        // ParseException, which is swallowed, and the dotted format below then parses it.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
            birthdate = formatter.parse(birthdateStr);
        } catch (Exception ignored) {

        }

        // If neither format matches, for example on an empty field, birthdate stays null and the
        // customer's birthday is set to null.
        if (birthdate == null) {
            formatter = new SimpleDateFormat("dd.MM.yyyy");
            try {
                birthdate = formatter.parse(birthdateStr);
            } catch (ParseException e) {
                Timber.e("Date Parse failed");
            }
        }

        mModifiedCustomer.setBirthday(birthdate);
        mModifiedCustomer.setEmail(mMail.getText().toString());
        // The phone is stored as the home phone exactly as typed, with its prefix and spaces.
        mModifiedCustomer.setPhoneHome(mPhoneNumber.getText().toString());

        return mModifiedCustomer;
    }

    /**
     * Removes this screen from the stack and pops it. It then drops any information fragment by
     * tag and shows a new instance, so the user returns to a newly built information view.
     */
    @Override
    public void onCloseFragment() {
        ((BaseActivity) getActivity()).removeFragmentFromStack(this);
        ((BaseActivity) getActivity()).getSupportFragmentManager().popBackStack();

        ((BaseActivity) getActivity()).removeFragmentFromStackByTag(AccountDetailsMyInformationsFragment.TAG);
        ((BaseActivity) getActivity()).setFragment(AccountDetailsMyInformationsFragment.newInstance(), AccountDetailsMyInformationsFragment.TAG);
    }

    /* BUTTONS LISTENER */
    private void onActionValidate() {
        hideKeyboard();

        if (NetworkConnectivity.isConnected(getViewContext())) {

            // Validation des champs obligatoires
            boolean isRequiredFieldEmpty = false;
            // Every empty required field gets its warning before the method returns, so the user
            // sees all of them at once.
            for (IRequiredView requiredView : mRequiredViews) {
                if (!requiredView.isFilled()) {
                    isRequiredFieldEmpty = true;
                    requiredView.showWarning();
                }
            }

            // Quitte en cas de champs obligatoire vide
            if (isRequiredFieldEmpty) {
                showSnackbarMessage(getString(R.string.required_field_missing));
                return;
            }

            // The pattern checks run only once all required fields are filled, and they also flag
            // every invalid field before returning.
            boolean hasInvalidRegExp = false;
            for (IRegExpControlledView iRegExpControlledView : mRegExpControlledViews) {
                if (!iRegExpControlledView.isValid()) {
                    hasInvalidRegExp = true;
                    iRegExpControlledView.showNotValidWarning();
                }
            }

            // Quitte en cas de RegExp invalide
            if (hasInvalidRegExp) {
                showSnackbarMessage(getString(R.string.invalid_fields));
                return;
            }

            // Only when both checks pass is the edited copy handed to the presenter.
            mAccountDetailsMyInformationsModifyPresenter.updateCustomer(retrieveUpdatedCustomer());
        } else {
            // Without a connection, nothing is validated or sent.
            showSnackbarMessage(getString(R.string.general_networkerror_title));
        }
    }
}
