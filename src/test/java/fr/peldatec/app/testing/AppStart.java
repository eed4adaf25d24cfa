package fr.peldatec.app.testing;

import android.app.Activity;
import android.widget.TextView;

import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;

/**
 * The app's start, for a person (README): the server stand-in, then the app in Robolectric from the manifest's
 * launcher activity, run to HomeActivity (on a first run, tapping "continue without an account" as a user would),
 * printing what each screen shows. Run with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // the screens only: not the network log the app's HTTP client writes
        Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.WARNING);
        Activity splash = AppTest.launch();
        AppTest.waitUntil("the first-run choices or the next screen",
                () -> AppTest.isShown(splash, R.id.splashscreen_layout_first_run_bottom) || splash.isFinishing());
        print(splash);
        if (AppTest.isShown(splash, R.id.splashscreen_layout_first_run_bottom)) {
            TextView guest = splash.findViewById(R.id.splashscreen_action_continue);
            System.out.println("   [touche] " + guest.getText());
            guest.performClick();
        }
        HomeActivity home = AppTest.follow(splash, HomeActivity.class);
        AppTest.runFor(3000);
        print(home);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppTest.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
