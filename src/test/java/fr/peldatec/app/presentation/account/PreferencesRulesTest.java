/*
 * Signed out, checks three things. The preferences screen hides the e-mail and SMS opt-ins. The
 * notifications switch, once its dialog is confirmed, starts the system's app notification
 * settings. Turning geolocation on, then refusing the location permission, puts the switch back
 * off and leaves the stored flag false.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Switch;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsPreferencesFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The preferences' rules: signed out no opt-ins; notifications are changed in the system settings; a refused permission. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesRulesTest {

    @Test
    public void signedOutPreferencesSendToSettingsAndTakeBackARefusedPermission() {
        HomeActivity home = AccountScreens.openAccountSignedOut();
        AccountScreens.tap(home, "Préférences");
        AccountDetailsPreferencesFragment preferences = AccountScreens.waitFor(home, AccountDetailsPreferencesFragment.class);
        // The opt-in labels are compared through their string resources, so the check follows
        // whatever text the locale gives.
        assertFalse(AppTest.texts(home).contains(home.getString(R.string.createaccountdetail_newsemail)));
        assertFalse(AppTest.texts(home).contains(home.getString(R.string.createaccountdetail_newssms)));

        ((Switch) preferences.getView().findViewById(R.id.accountdetails_preferences_switch_notifications)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.idle();
        Intent started = AppTest.nextStartedActivity();
        // Skips intents that have no component and a different action, which are the permission
        // dialogs. The loop stops on the notification settings intent, on an app screen, or when
        // no intent is left.
        while (started != null && started.getComponent() == null && !Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(started.getAction())) {
            started = AppTest.nextStartedActivity(); // the system's permission dialogs opened at start
        }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());

        Switch geolocation = (Switch) preferences.getView().findViewById(R.id.accountdetails_preferences_switch_geolocation);
        geolocation.performClick();
        // The switch turns on at the click itself. Only the refused permission, delivered next,
        // turns it and the stored flag back off.
        assertTrue(geolocation.isChecked());
        AccountScreens.answerPermissionDialogs(home, false);
        assertFalse(geolocation.isChecked());
        assertFalse(PreferencesHelper.getAllowsGeolocation());
    }
}
