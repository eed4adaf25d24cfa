/*
 * Base screen for the account sign-in flow that carries one flag through its fragment arguments:
 * whether the flow was opened from account details. A factory writes the flag into a Bundle,
 * onCreateView reads it back, and AccountConnectionFragment queries it through isInDetailsAccount
 * to choose where to go after sign-in or registration. Once the activity exists, it builds a
 * Dagger account component from the host BaseActivity and hides the bottom bar when the host is a
 * NavigationBarsBaseActivity. The IAccountView callbacks do nothing here, and onDestroy releases
 * the presenter when one was set.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.models.UserDetails;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;

import javax.inject.Inject;

public class AccountBaseFragment extends BaseFragment implements IAccountView
{
    private static final String ARGS_IS_IN_ACCOUNT_DETAILS = "ArgsIsInAccountDetails";

    public static final String TAG = "AccountBaseFragment";

    @Inject
    IAccountPresenter mAccountPresenter;

    private AccountComponent mAccountComponent;

    private boolean mIsInDetailsAccount;

    @NonNull
    public static AccountBaseFragment newInstance(boolean isInDetailsAccount)
    {
        return addFlagIsInAccountDetails(new AccountBaseFragment(), isInDetailsAccount);
    }

    /**
     * Shared by subclass factories: it returns the same instance it receives, so a caller can cast
     * the result back to its own type, as AccountConnectionFragment.newInstance does. Any
     * arguments already set on the fragment are replaced by the new Bundle.
     */
    public static AccountBaseFragment addFlagIsInAccountDetails(AccountBaseFragment fragment, boolean isInDetailsAccount)
    {
        Bundle args = new Bundle();
        args.putBoolean(ARGS_IS_IN_ACCOUNT_DETAILS, isInDetailsAccount);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Without arguments, or without the key, the flag stays false.
        if (getArguments() != null)
        {
            mIsInDetailsAccount = getArguments().getBoolean(ARGS_IS_IN_ACCOUNT_DETAILS, false);
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        initializeInjector();
        initializeBottomBar();
    }

    @Override
    public void onDestroy()
    {
        // The presenter is null when nothing set this field, so destroy is called only when it is
        // present.
        if (mAccountPresenter != null)
        {
            mAccountPresenter.destroy();
        }

        super.onDestroy();
    }

    //region IAccountView implementation
    @Override
    public void connected()
    {
        // Not implemented
    }

    @Override
    public void askToCreateFidelityAccount(SpecificCustomer specificCustomer)
    {
        // Not implemented
    }

    @Override
    public void askForCreationAccount(UserDetails userDetails)
    {
        // Not implemented
    }
    //endregion

    //region Private methods
    private void initializeInjector()
    {
        // Hosts other than BaseActivity leave mAccountComponent null, since building it needs the
        // activity's application component and activity module.
        if (!(getActivity() instanceof BaseActivity))
        {
            return;
        }

        final BaseActivity baseActivity = (BaseActivity) getActivity();

        mAccountComponent = DaggerAccountComponent.builder()
            .applicationComponent(baseActivity.getApplicationComponent())
            .activityModule(baseActivity.getActivityModule())
            .build();
    }

    protected boolean isInDetailsAccount()
    {
        return mIsInDetailsAccount;
    }

    private void initializeBottomBar()
    {
        if (getActivity() instanceof NavigationBarsBaseActivity)
        {
            ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
        }
    }
    //endregion
}
