/*
 * Starts the app from its launch activity under different conditions and checks where the launch
 * leads: the first-run choices for a new user, straight to home for a customer with stored
 * credentials, home even with the network off, and the update dialogs raised by the version check.
 * installedVersion sets the version name the package manager reports before launch. With that
 * name, "3.3.0" leads to an optional update and "2.9.0" to a mandatory one. The last test calls
 * the splash fragment's view method directly with an empty check result.
 */
package fr.peldatec.app.presentation.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.launch.views.ISplashScreenView;
import fr.peldatec.app.presentation.launch.views.fragments.SplashScreenFragment;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

/** The launch (version check, first-run choices, auto-login) and the forced or optional update. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunOffersTheChoicesAndContinuingAsGuestOpensHome() {
        Activity splash = AppTest.launch();
        AppTest.waitUntil("the first-run choices", () -> AppTest.isShown(splash, R.id.splashscreen_layout_first_run_bottom));
        assertTrue(AppTest.texts(splash).containsAll(Arrays.asList("Se connecter", "Créer un compte", "Continuer sans compte")));

        splash.findViewById(R.id.splashscreen_action_continue).performClick();

        // The splash screen finishes itself once home has started, which is what isFinishing
        // checks next.
        HomeActivity home = AppTest.follow(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        AppTest.waitUntil("the categories the guest session reads", () -> AppTest.texts(home).contains("Femme"));
        // Continuing without an account leaves the user signed out, while home still loads its
        // categories.
        assertFalse(PreferencesHelper.isUserConnected());
    }

    @Test
    public void aStoredCustomerIsSignedInWithoutTheChoices() {
        // Credentials stored before launch make the splash screen sign in on its own instead of
        // offering the first-run choices.
        PreferencesHelper.setUserConnexionValues("camille.martin@exemple.fr", "Peldatec2024", null, null, null);

        Activity splash = AppTest.launch();
        HomeActivity home = AppTest.follow(splash, HomeActivity.class);

        assertFalse(AppTest.isShown(splash, R.id.splashscreen_layout_first_run_bottom));
        // The first name is stored from the sign-in, although only the email and password were set
        // before launch.
        assertEquals("Camille", PreferencesHelper.getUserFirstname());
        AppTest.waitUntil("the home categories", () -> AppTest.texts(home).contains("Femme"));
    }

    @Test
    public void offlineTheLaunchStillOpensHome() {
        PreferencesHelper.setUserConnexionValues("camille.martin@exemple.fr", "Peldatec2024", null, null, null);
        AppTest.network(false);

        // No assertion follows: reaching HomeActivity with the network off is the whole check.
        AppTest.follow(AppTest.launch(), HomeActivity.class);
    }

    @Test
    public void anOptionalUpdateOffersTheStoreOrLater() {
        installedVersion("3.3.0");
        AppTest.launch();
        AlertDialog dialog = waitForDialog();
        assertEquals("Mise à jour disponible", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.idle();
        assertEquals("market://details?id=fr.peldatec.app", AppTest.nextStartedActivity().getDataString());

        // The reset clears the first launch's dialog; without it, waitForDialog would return that
        // dialog at once instead of waiting for the second launch's.
        ShadowAlertDialog.reset();
        Activity again = AppTest.launch();
        waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Choosing later lets the launch go on to the first-run choices.
        AppTest.waitUntil("the launch going on", () -> AppTest.isShown(again, R.id.splashscreen_layout_first_run_bottom));
    }

    @Test
    public void aMandatoryUpdateOnlyOffersTheStoreAndCancellingQuits() {
        installedVersion("2.9.0");
        Activity splash = AppTest.launch();
        AlertDialog dialog = waitForDialog();

        assertEquals("Mise à jour obligatoire", shadowOf(dialog).getTitle().toString());
        // A mandatory update shows no negative button, so cancelling the dialog is the only way to
        // decline.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.cancel();
        AppTest.idle();
        assertTrue(splash.isFinishing());
        // runFor lets scheduled work run, so a delayed move to another screen would have started
        // by now; a null next activity shows the app only quits.
        AppTest.runFor(2500);
        assertNull(AppTest.nextStartedActivity());
    }

    @Test
    public void aVersionCheckAnsweringNoUpdateTypeGoesOnWithTheLaunch() {
        FragmentActivity splash = (FragmentActivity) AppTest.launch();
        ISplashScreenView view = (ISplashScreenView) splash.getSupportFragmentManager().findFragmentByTag(SplashScreenFragment.TAG);

        // An entity built with its no-argument constructor carries no update type, and the launch
        // must go on as if no update were needed.
        view.handleCheckVersion(new DWSpecificCheckVersionResultEntity());

        AppTest.waitUntil("the first-run choices", () -> AppTest.isShown(splash, R.id.splashscreen_layout_first_run_bottom));
    }

    /**
     * Later reads of this package's version name through the package manager return the given
     * value.
     */
    private static void installedVersion(String versionName) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = versionName;
    }

    /**
     * Polls until any dialog exists and returns the latest, so a dialog left from an earlier
     * launch would satisfy it as well.
     */
    private static AlertDialog waitForDialog() {
        AppTest.waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
