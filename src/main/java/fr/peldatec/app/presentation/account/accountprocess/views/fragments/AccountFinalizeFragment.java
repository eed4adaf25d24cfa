/*
 * Screen that asks for an email address and, depending on the presenter's answer, either shows an
 * already-exists message or moves on to account creation. onCreateView inflates and binds the
 * layout and registers the mail field as required. onActivityCreated, which runs after that,
 * builds the Dagger component, injects the presenters, hands this view to the finalize presenter
 * and sets up the toolbar. The continue button checks the required fields and the email format
 * before giving the mail to the presenter. The presenter's answer arrives through
 * bindUserExistResult, which either shows the message or replaces this screen with
 * AccountCreationFragment carrying the typed mail.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountFinalizePresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountFinalizeView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountFinalizeFragment extends AccountBaseFragment implements
    IAccountFinalizeView {
  public static final String TAG = "AccountFinalizeFragment";

  /**
   * Set only by injection in onActivityCreated, so it is null during onCreateView and initUI.
   */
  @Inject
  IAccountFinalizePresenter mAccountFinalizePresenter;

  @Inject
  ICapAdressePresenter mCapAdressePresenter;

  @NonNull
  public static AccountFinalizeFragment newInstance(boolean isInDetailsAccount) {
    AccountFinalizeFragment fragment = new AccountFinalizeFragment();
    return (AccountFinalizeFragment) addFlagIsInAccountDetails(fragment, isInDetailsAccount);
  }

  @BindView(R.id.account_finalize_mail)
  CustomEditText mUserMail;

  @BindView(R.id.account_finalize_already_exists)
  TextView mAlreadyExistsView;

  private AccountComponent mAccountComponent;

  /**
   * Views that onActionFinalize checks before submitting; rebuilt by initUI each time the view is
   * created.
   */
  private final List<IRequiredView> mRequiredViews = new ArrayList<>();

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The superclass result is ignored; this fragment returns its own inflated layout.
    super.onCreateView(inflater, container, savedInstanceState);
    View rootView = inflater.inflate(R.layout.fragment_account_finalize, container, false);
    // Binding must come before initUI, which reads mUserMail.
    ButterKnife.bind(this, rootView);
    initUI();
    return rootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The injector runs first because initialize calls the injected presenter.
    initializeInjector();
    initialize();
    initializeToolBar();
  }

  @Override
  public void onDestroy() {
    // Both presenters are null-checked because injection may never have happened, for example when
    // the activity is not a BaseActivity.
    if (mAccountFinalizePresenter != null) {
      mAccountFinalizePresenter.destroy();
    }

    if (mCapAdressePresenter != null) {
      mCapAdressePresenter.destroy();
    }

    super.onDestroy();
  }

  private void initUI() {
    // Clearing first keeps a recreated view from adding the mail field twice.
    mRequiredViews.clear();
    mRequiredViews.add(mUserMail
        .setIsRequired(true));

    mUserMail.setTextWatcher(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Typing any character hides the already-exists message, so it shows only until the user
        // edits the address after a rejection. Deleting text down to empty leaves the visibility
        // unchanged.
        if (s.length() > 0) {
          if (mAlreadyExistsView != null && mAlreadyExistsView.getVisibility() != View.GONE) {
            mAlreadyExistsView.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                             int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
                                int count) {}
    });

    GmtUtils.trackScreen(getViewContext(), "Account/CreateAccount/Detail");
  }

  @Override
  public void bindUserExistResult(DWUserExistResultEntity result) {
    // An existing DW account, or a fid account that has a password, blocks creation. Otherwise the
    // creation screen is opened with the typed mail and the hasFidAccount flag, for example a fid
    // account with no password and no DW account.
    if (result.isHasDwAccount() || result.isFidAccountHasPassword()) {
      hideProgressBar();
      if (mAlreadyExistsView != null) {
        mAlreadyExistsView.setVisibility(View.VISIBLE);
      }
    } else {
      ((BaseActivity) getActivity()).setFragment(
          AccountCreationFragment.newInstance(isInDetailsAccount(), mUserMail.getText(), result.isHasFidAccount()),
          AccountCreationFragment.TAG, true);
    }
  }

  private void initializeInjector() {
    if (!(getActivity() instanceof BaseActivity)) {
      return;
    }

    BaseActivity activity = (BaseActivity) getActivity();

    // The component is built and injected only once per fragment instance; later calls reuse it
    // and inject nothing.
    if (mAccountComponent == null) {
      mAccountComponent = DaggerAccountComponent.builder()
          .applicationComponent(activity.getApplicationComponent())
          .activityModule(activity.getActivityModule())
          .build();
      mAccountComponent.inject(this);
    }
  }

  private void initialize() {
    mAccountFinalizePresenter.setView(this);
    mAccountFinalizePresenter.init();
  }

  private void initializeToolBar() {
    // The cast assumes the host activity is an ActionBarBaseActivity.
    final ActionBarBaseActivity actionbarActivity = (ActionBarBaseActivity) getActivity();

    actionbarActivity.showTitle(R.string.general_activate_account);

    ToolbarButtonListener leftButtonListener =
        new ToolbarButtonListener(
            R.drawable.ic_close);
    leftButtonListener.setmOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        actionbarActivity.onBackPressed();
      }
    });

    // Only the left close button is configured; the other three slots are passed null.
    actionbarActivity.initToolbarButtons(leftButtonListener, null, null, null);
  }

  @OnClick(R.id.account_finalize_action_continue)
  public void onActionFinalize() {
    hideKeyboard();

    boolean allRequiredFilled = true;
    // Every unfilled view gets a warning, rather than stopping at the first, so the user sees all
    // missing fields at once.
    for (IRequiredView requiredView : mRequiredViews) {
      if (!requiredView.isFilled()) {
        allRequiredFilled = false;
        requiredView.showWarning();
      }
    }

    if (!allRequiredFilled) {
      showSnackbarMessage(getString(R.string.required_field_missing));
    } else {
      // The format check runs only when all required fields are filled. An input such as "abc"
      // fails Patterns.EMAIL_ADDRESS, shows the invalid-field message with the field's required
      // name, and moves focus to the field.
      if (!Patterns.EMAIL_ADDRESS.matcher(mUserMail.getText().toString()).matches()) {
        showSnackbarMessage(getString(R.string.invalid_field, mUserMail.getRequiredName()));
        mUserMail.requestFocus();
        return;
      }

      // The mail reaches the presenter only after both checks have passed.
      mAccountFinalizePresenter.setUserMail(mUserMail.getText());
    }
  }
}
