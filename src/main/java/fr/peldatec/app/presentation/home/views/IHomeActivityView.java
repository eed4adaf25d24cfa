/*
 * Contract the home activity implements: its current fragment, a Context, and a loyalty-account
 * callback.
 */
package fr.peldatec.app.presentation.home.views;

import android.content.Context;

import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;

public interface IHomeActivityView {
    BaseFragment getFragment();

    Context getContext();

    void userHasBeenAddedToFidAccount();
}
