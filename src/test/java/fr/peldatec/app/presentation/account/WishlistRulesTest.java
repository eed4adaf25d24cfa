/*
 * Two rules for the wish list heart. Signed in and offline, a heart is kept on the device as a
 * sync task and the list shows it. Adding it to the basket then shows the network error. When the
 * network returns, the task list empties, the list is read from the server, and its items can be
 * deleted. Signed out, the heart asks to sign in, and accepting opens the signed-out account
 * screen. network switches the shadow ConnectivityManager and sends the connectivity broadcast.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistModifyFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The wish list's rules: offline the heart is kept and sent once the network is back; signed out it asks to sign in. */
@RunWith(RobolectricTestRunner.class)
public class WishlistRulesTest {

    @Test
    public void offlineHeartIsKeptThenSentWhenTheNetworkIsBack() {
        HomeActivity home = AccountScreens.openAccountSignedIn();
        HomeActivity product = AccountScreens.openProduct(home, "P110", "Collier de perles");
        // The network is cut only after the product page has loaded, so the heart is the first
        // action made offline.
        network(false);
        AccountScreens.heart(product);
        product.finish();

        AccountScreens.tap(home, "Ma liste d'envies");
        AccountScreens.waitForText(home, "Collier de perles"); // the copy kept on the device
        AccountScreens.tap(home, "Sélectionner");
        AccountScreens.waitFor(home, AccountDetailsMyWishlistModifyFragment.class);
        AccountScreens.tap(home, "Tout sélectionner");
        AccountScreens.tap(home, "Ajouter au panier");
        // Adding the kept item to the basket while offline must show the basket's network error
        // message.
        AccountScreens.waitForText(home, home.getString(R.string.basket_networkerror_message));
        // Going back twice leaves the selection screen and the list, so that Ma liste d'envies can
        // be tapped again once the network is back.
        home.onBackPressed();
        home.onBackPressed();

        network(true);
        // An empty sync task list means the heart kept offline has been sent. Only then is the
        // list reopened, this time from the server.
        AppTest.waitUntil("the kept heart sent", () -> PreferencesHelper.getSyncTasks().getTaskList().isEmpty());
        AccountScreens.tap(home, "Ma liste d'envies");
        AccountScreens.waitFor(home, AccountDetailsMyWishlistFragment.class);
        AccountScreens.waitForText(home, "Collier de perles"); // now read from the server
        AccountScreens.tap(home, "Sélectionner");
        AccountScreens.waitFor(home, AccountDetailsMyWishlistModifyFragment.class);
        AccountScreens.tap(home, "Tout sélectionner");
        AccountScreens.tap(home, "Supprimer");
        AccountScreens.waitFor(home, AccountDetailsMyWishlistFragment.class);
        // Deleting every selected item returns to the list screen, which now shows its empty
        // message.
        AccountScreens.waitForText(home, "Votre liste d'envies est vide.");
    }

    @Test
    public void signedOutHeartAsksToSignIn() {
        HomeActivity home = AccountScreens.openAccountSignedOut();
        HomeActivity product = AccountScreens.openProduct(home, "P110", "Collier de perles");
        product.findViewById(R.id.product_toggle_wishlist).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's message must equal the offline-wishlist string from the product screen's
        // resources.
        assertEquals(product.getString(R.string.productdetail_addwhishlistoffline), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The sign-in screen opens inside the product's own HomeActivity.
        AccountScreens.waitFor(product, AccountDetailsUnconnectedFragment.class);
        assertTrue(AppTest.texts(product).contains("Se connecter"));
    }

    /** Takes the device's network away or gives it back (with the broadcast the system sends). */
    private static void network(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Up sets a connected Wi-Fi network info. Down sets none, which is how a device without an
        // active network reports.
        shadowOf(connectivity).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The app hears of the change through this broadcast. Idling lets the receivers run before
        // the test goes on.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTest.idle();
    }
}
