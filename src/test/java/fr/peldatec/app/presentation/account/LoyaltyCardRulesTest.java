/*
 * For a customer signed in without a loyalty card, checks two rules. Tilting the device to
 * landscape brings no card over the home screen, and tapping the loyalty card entry first asks for
 * consent. Declining stores no card number and opens no app screen. Accepting opens the card
 * screen with the new card's holder name and number. The fake accelerometer is added to the shadow
 * SensorManager before the home activity opens, so the app finds it when it registers its
 * listener.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.activities.AccountDetailsMyFidCardActivity;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

/** The loyalty card's rules for a customer without a loyalty card: no landscape card, and the card created only when accepted. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyCardRulesTest {

    @Test
    public void withoutACardNoOverlayAndTheCardIsCreatedOnlyWhenAccepted() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        HomeActivity home = AccountScreens.openAccountSignedIn("paul.bernard@exemple.fr");
        assertNull(PreferencesHelper.getUserFidCardNumber());

        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Gravity along negative x is the reading of a device lying on its side. With no card, the
        // bottom bar's Compte label must stay on screen.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{-SensorManager.GRAVITY_EARTH, 0, 0}).build());
        AppTest.idle();
        assertTrue("no card over the screen", AppTest.texts(home).contains("Compte"));

        AccountScreens.tap(home, "Ma carte de fidélité");
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(((TextView) shadowOf(ask).getView()).getText().toString().contains("conditions générales"));
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTest.runFor(500);
        // Drains every intent started so far. An intent with a component would be an app screen
        // opened after the refusal, while the permission dialogs carry none.
        for (Intent started = AppTest.nextStartedActivity(); started != null; started = AppTest.nextStartedActivity()) {
            assertNull("no screen opened", started.getComponent()); // only the system's permission dialogs
        }
        assertNull(PreferencesHelper.getUserFidCardNumber());

        AccountScreens.tap(home, "Ma carte de fidélité");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The same entry is tapped again and the positive button accepted, so the card screen now
        // opens.
        AccountDetailsMyFidCardActivity card = AppTest.follow(home, AccountDetailsMyFidCardActivity.class);
        AccountScreens.waitForText(card, "Paul Bernard");
        String number = ((TextView) card.findViewById(R.id.accountdetails_my_fidcard_code)).getText().toString();
        // The new card number must be 29 followed by eleven digits, thirteen in all, like
        // 2900000012345.
        assertTrue(number, number.matches("29[0-9]{11}"));
    }
}
