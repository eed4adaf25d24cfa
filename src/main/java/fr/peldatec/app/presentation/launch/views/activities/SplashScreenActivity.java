/*
 * Hosts the splash fragment and performs the final hand-off to home. Before the base onCreate it
 * locks in-app display and push notifications on the object returned by getA4S. It adds the
 * fragment only on a fresh start, because a restored state brings the fragment back by itself.
 */
package fr.peldatec.app.presentation.launch.views.activities;

import android.os.Bundle;

import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.EntryPoint;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.launch.views.fragments.SplashScreenFragment;

public class SplashScreenActivity extends NavigationBarsBaseActivity {

    //region LIFE CYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        PeldatecApplication.getA4S(this).setInAppDisplayLocked(true);
        PeldatecApplication.getA4S(this).setPushNotificationLocked(true);

        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            setFragment(SplashScreenFragment.newInstance(), SplashScreenFragment.TAG);
        }
    }

    //endregion


    //region ACTIONS

    @Override
    public void initToolbar() {
    }

    public void launchHome() {

        // Starts home with no transition animation and finishes, so back does not return to the
        // splash.
        startActivity(HomeActivity.newIntent(this, EntryPoint.Default));

        overridePendingTransition(0, 0);

        finish();
    }

    //endregion
}
