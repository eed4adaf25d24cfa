/*
 * Checks the "Donnez votre avis" item in the account menu. With every intent allowed to start, the
 * app is expected to open a market: link. When Robolectric checks activities and only a browser
 * resolves the web store address, the https store page is expected instead. storeLink empties the
 * queue of started activities and keeps the last view intent's address.
 */
package fr.peldatec.app.presentation.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

/** Rate the app from the account menu, in the store app or, without one, on the store's web page. */
@RunWith(RobolectricTestRunner.class)
public class RateTheAppTest {

    @Test
    public void theAccountMenuOpensTheAppInTheStore() {
        HomeActivity home = AppTest.startHome();
        AppTest.tap(home, "Compte");
        // Gives the account screen time to open before its items are tapped.
        AppTest.runFor(300);
        AppTest.nextStartedActivity();

        AppTest.tap(home, "Donnez votre avis");

        assertEquals("market://details?id=fr.peldatec.app", storeLink());
    }

    @Test
    public void withoutAStoreAppTheStoresWebPageOpens() {
        HomeActivity home = AppTest.startHome();
        // With activity checking on, Robolectric refuses an intent that no registered activity
        // resolves, so the market: link cannot start and the app has to take its fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Registered before the tap so the https link already has a resolving activity when the
        // app tries it.
        browser();
        AppTest.tap(home, "Compte");
        AppTest.runFor(300);

        AppTest.tap(home, "Donnez votre avis");

        assertEquals("https://play.google.com/store/apps/details?id=fr.peldatec.app", storeLink());
    }

    /** The link of the last store page the app opened. */
    private static String storeLink() {
        String link = null;
        // Pops every queued intent until none is left, so the result is the last view intent the
        // app sent. Other actions are skipped, and with no view intent at all the method returns
        // null, which fails the assertion.
        for (Intent intent = AppTest.nextStartedActivity(); intent != null; intent = AppTest.nextStartedActivity()) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                link = intent.getDataString();
            }
        }
        return link;
    }

    /** A web browser on the device, and no store app. */
    private static void browser() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        // Only the exact https store address resolves here; the market: link has no activity and
        // stays refused.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=fr.peldatec.app")), browser);
    }
}
