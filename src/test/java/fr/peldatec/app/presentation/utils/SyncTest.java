/*
 * Signs a customer in through the preferences and drives the app's SyncWorker, reading its last
 * silent sign-in time to see whether a new sign-in happened. Returning from background and a
 * fifteen-minute timer both sign in again; the timer skips it while the last sign-in is recent.
 * Tasks queued while the network is off stay in the preferences' task list and run once it is
 * back, in queue order: a sign-in queued behind a basket update waits for that update. Main-looper
 * time is moved with Robolectric, while work on other threads is waited for in real time.
 */
package fr.peldatec.app.presentation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.Shopper;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.sync.SyncWorker;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;
import fr.peldatec.app.testing.AppTest;

/** The silent re-login on return from background and every 15 minutes, and the offline queue replayed. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Test
    public void comingBackToTheAppSignsTheCustomerInAgain() {
        HomeActivity home = signedInHome();
        long before = SyncWorker.getLastResyncLoginTime();

        AppTest.leaveAndComeBack(home);

        // Only a strictly later sign-in time counts, so the sign-in done at startup does not
        // satisfy the wait.
        AppTest.waitUntil("a new sign-in", () -> SyncWorker.getLastResyncLoginTime() > before);
    }

    @Test
    public void everyFifteenMinutesTheCustomerIsSignedInAgainUnlessSignedInMeanwhile() {
        signedInHome();
        long recent = SyncWorker.getLastResyncLoginTime();

        fifteenMinutesLater();
        // The timer has run, but the last sign-in is still recent, so no new one is expected.
        assertEquals(recent, SyncWorker.getLastResyncLoginTime());

        // 15 × 60 × 1000 = 900000 ms back from now, old enough for the next tick to sign in again.
        long longAgo = System.currentTimeMillis() - 15 * 60 * 1000;
        SyncWorker.setLastResyncLoginTime(longAgo);
        fifteenMinutesLater();
        AppTest.waitUntil("a new sign-in", () -> SyncWorker.getLastResyncLoginTime() > longAgo);
    }

    @Test
    public void aSignInCutOffByTheNetworkIsDoneAtTheNextSync() throws InterruptedException {
        signedInHome();
        SyncWorker sync = PeldatecApplication.getApplication().syncWorker;

        // The app comes back from background while an article is sent; the network drops once the article is in the
        // basket, before the sign-in queued behind it goes out (its turn comes on the main looper, held meanwhile).
        String basket = "baskets/" + PreferencesHelper.getCurrentBasketId();
        // Snapshot of the basket's items, compared below to see when the queued article reaches
        // the server.
        JsonNode items = Shopper.ocapi("GET", basket, null).path("product_items");
        sync.queueTask(SYNC_ACTION.UPDATE_BASKET, new RequestTaskParameters(
                PreferencesHelper.getCurrentBasketId(), null, Arrays.asList("P100-rouge-38"), 1, SYNC_ACTION.UPDATE_BASKET));
        // The sign-in is queued after the basket update, so it goes out only once the update is
        // done.
        sync.processLoginTaskInBackground();
        // A real-thread wait: the update runs off the main thread, so the server is polled until
        // its items change.
        while (items.equals(Shopper.ocapi("GET", basket, null).path("product_items"))) {
            Thread.sleep(20);
        }
        Thread.sleep(1000);
        long before = SyncWorker.getLastResyncLoginTime();
        AppTest.network(false);
        AppTest.runFor(1000);
        // With the network off, the sign-in stays as the queue's only task.
        assertEquals(1, PreferencesHelper.getSyncTasks().getTaskList().size());

        AppTest.network(true);
        // Restoring the network replays the held sign-in.
        AppTest.waitUntil("the sign-in", () -> SyncWorker.getLastResyncLoginTime() > before);
    }

    /** The timers of the app (its looper's clock) move on fifteen minutes. */
    private static void fifteenMinutesLater() {
        // Advances the main looper's clock so timers due within fifteen minutes fire; runFor then
        // lets the work they start finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        AppTest.runFor(1000);
    }

    @Test
    public void anArticleAddedOfflineReachesTheBasketWhenTheNetworkComesBack() {
        HomeActivity home = AppTest.startHome();
        // The queued task carries the basket id, so the guest basket must exist first.
        AppTest.waitUntil("the guest basket", () -> PreferencesHelper.getCurrentBasketId() != null);
        View count = home.findViewById(R.id.pastille);
        AppTest.network(false);

        PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.UPDATE_BASKET, new RequestTaskParameters(
                PreferencesHelper.getCurrentBasketId(), null, Arrays.asList("P100-rouge-38"), 1, SYNC_ACTION.UPDATE_BASKET));
        AppTest.runFor(500);
        assertEquals(1, PreferencesHelper.getSyncTasks().getTaskList().size());
        // While offline the task stays queued and the basket badge stays hidden.
        assertFalse(count.isShown());

        AppTest.network(true);

        AppTest.waitUntil("the basket count", () -> count.isShown() && "1".equals(((android.widget.TextView) count).getText().toString()));
        // After the replay the badge shows 1 and the queue is empty.
        assertEquals(0, PreferencesHelper.getSyncTasks().getTaskList().size());
    }

    private static HomeActivity signedInHome() {
        PreferencesHelper.setUserConnexionValues("camille.martin@exemple.fr", "Peldatec2024", null, null, null);
        HomeActivity home = AppTest.startHome();
        // "Femme" showing is what the wait treats as the home screen being ready.
        AppTest.waitUntil("the signed-in home", () -> AppTest.texts(home).contains("Femme"));
        return home;
    }
}
