/*
 * Opens the signed-in customer's loyalty card screen and waits for the holder's name, the card
 * number and a rendered barcode, then closes it. Next, a fake accelerometer tilts the device to
 * landscape, which shows the card over the home screen, and back upright, which brings the bottom
 * bar back. The accelerometer is added before the home activity starts. tilt sends one reading and
 * idles the main looper, so the app has reacted before the next assertion.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.activities.AccountDetailsMyFidCardActivity;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** The loyalty card: its screen with the card's barcode, and the card shown over HomeActivity in landscape. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyCardTest {

    @Test
    public void showsTheCardOnItsScreenAndInLandscape() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        HomeActivity home = AccountScreens.openAccountSignedIn();

        AccountScreens.tap(home, "Ma carte de fidélité");
        AccountDetailsMyFidCardActivity card = AppTest.follow(home, AccountDetailsMyFidCardActivity.class);
        AccountScreens.waitForText(card, "Camille Martin");
        AccountScreens.waitForText(card, "2900000012345");
        ImageView barcode = (ImageView) card.findViewById(R.id.accountdetails_my_fidcard_barcode).findViewById(R.id.view_barcode_imageview);
        // The barcode drawable is polled for rather than asserted at once, since it can still be
        // null when the number text is already shown.
        AppTest.waitUntil("the card's barcode", () -> barcode.getDrawable() != null);
        card.findViewById(R.id.accountdetails_myfidcard_action_close).performClick();
        // isFinishing is true as soon as the close button has called finish, even before
        // Robolectric destroys the activity.
        assertTrue(card.isFinishing());

        tilt(sensors, -SensorManager.GRAVITY_EARTH, 0); // the device turned on its side: landscape
        AccountScreens.waitForText(home, "2900000012345");
        assertFalse(AppTest.texts(home).contains("Compte")); // the bottom bar makes way for the card
        tilt(sensors, 0, SensorManager.GRAVITY_EARTH); // back upright
        AccountScreens.waitForText(home, "Compte");
        assertFalse(AppTest.texts(home).contains("2900000012345"));
    }

    /** One accelerometer reading, as the device sends it when held still with gravity along x and y. */
    private static void tilt(SensorManager sensors, float x, float y) {
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{x, y, 0}).build());
        // Idling runs whatever the sensor listener posted, so the screen has changed by the time
        // tilt returns.
        AppTest.idle();
    }
}
