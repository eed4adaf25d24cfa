/*
 * Hosts the fid card fragment inside the navigation-bars base activity. Both onCreate and
 * onNewIntent go through initActivity, which calls setFragment with
 * AccountDetailsMyFidcardFragment and its TAG only when there is no saved state, so a recreated
 * activity keeps the fragment Android restored instead of creating a new one.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyFidcardFragment;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;

public class AccountDetailsMyFidCardActivity extends NavigationBarsBaseActivity {
    /**
     * Intent creation
     *
     * @param context
     * @return intent
     */
    @NonNull
    public static Intent newIntent(final Context context) {
        // Explicit intent with no extras; the screen needs no input to start.
        return new Intent(context, AccountDetailsMyFidCardActivity.class);
    }

    /***************************************************************************************************************************************************************/
        /* ACTIVITY LIFECYCLE */
    /***************************************************************************************************************************************************************/

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.initActivity(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
        // Passing null forces the fragment to be set again for every new intent.
        initActivity(null);
    }

    private void initActivity(@Nullable final Bundle savedInstanceState) {
        // Non-null state means the system recreated the activity and already restored its
        // fragments.
        if (savedInstanceState == null) {
            // CALL THIS TO ADD FRAGMENT AND TAG.
            setFragment(AccountDetailsMyFidcardFragment.newInstance(), AccountDetailsMyFidcardFragment.TAG);
        }
    }

    @Override
    public void initToolbar() {

    }

}
