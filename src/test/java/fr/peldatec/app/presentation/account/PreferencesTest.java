/*
 * Signed in, the preferences screen loads the customer's opt-ins, with e-mails on and SMS off, and
 * lists Français among the languages. Turning SMS on and then off is saved, and the local
 * preference follows each time, while the e-mail opt-in stays set. The camera switch requests the
 * camera permission alone. Once that is granted, the switch stays on and the flag is stored.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.Switch;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsPreferencesFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Preferences: the SMS opt-in saved on the server (PATCH customers/{id}), the camera switch, the languages. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void savesTheSmsOptInAndAsksForTheCamera() {
        HomeActivity home = AccountScreens.openAccountSignedIn();
        AccountScreens.tap(home, "Préférences");
        AccountDetailsPreferencesFragment preferences = AccountScreens.waitFor(home, AccountDetailsPreferencesFragment.class);
        Switch mails = (Switch) preferences.getView().findViewById(R.id.accountdetails_preferences_switch_mails);
        Switch sms = (Switch) preferences.getView().findViewById(R.id.accountdetails_preferences_switch_sms);
        // The opt-ins arrive after the fragment is shown. The mails switch is polled first, so the
        // SMS switch is not read as off before the data has loaded.
        AppTest.waitUntil("the customer's opt-ins", mails::isChecked);
        assertFalse(sms.isChecked());
        assertTrue(AppTest.texts(home).contains("Français"));

        sms.performClick();
        // The wait is on the stored preference, not on the switch, because the switch flips on the
        // click while the preference changes only once the save has gone through.
        AppTest.waitUntil("SMS opt-in saved", () -> PreferencesHelper.getAllowsSms());
        assertTrue(sms.isChecked());
        assertTrue(PreferencesHelper.getAllowsMails());
        sms.performClick();
        AppTest.waitUntil("SMS opt-in withdrawn", () -> !PreferencesHelper.getAllowsSms());

        Switch camera = (Switch) preferences.getView().findViewById(R.id.accountdetails_preferences_switch_camera);
        camera.performClick();
        // The last permission request must hold exactly one entry, the camera.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        AccountScreens.answerPermissionDialogs(home, true);
        assertTrue(camera.isChecked());
        assertTrue(PreferencesHelper.getAllowsCamera());
    }
}
