/*
 * Signs a shopper in, empties her wish list on the server and adds one bag, then checks that the
 * account's wish list shows it. The bag is then deleted on the server, and the list opened again
 * must show the empty message. The server changes go through Shopper.ocapi, outside the app, so
 * the app sees them only when it reads the list again.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.Shopper;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wish list shows the server's list, also once it is empty (emptied on another device). */
@RunWith(RobolectricTestRunner.class)
public class WishlistEmptiedElsewhereTest {

    @Test
    public void aListEmptiedOnAnotherDeviceShowsEmpty() {
        HomeActivity home = Shopper.signedIn();
        // The user id and wish list id may not be set yet when signedIn returns. They are polled
        // before the items path is built, which has the form
        // customers/{user}/product_lists/{list}/items.
        AppTest.waitUntil("her wish list", () -> PreferencesHelper.getUserId() != null && PreferencesHelper.getWishlistId() != null);
        String items = "customers/" + PreferencesHelper.getUserId() + "/product_lists/" + PreferencesHelper.getWishlistId() + "/items";
        // Removes whatever items are already there. path("data") gives an empty node when there is
        // none, so the loop then does nothing.
        for (JsonNode item : Shopper.ocapi("GET", items, null).path("data")) {
            Shopper.ocapi("DELETE", items + "/" + item.get("id").asText(), null);
        }
        // The new item's id is kept, so that exactly this entry is deleted later.
        String bag = Shopper.ocapi("POST", items, "{\"product_id\":\"P108\",\"quantity\":1,\"type\":\"product\"}").get("id").asText();

        Shopper.tab(home, "Compte");
        AppTest.waitUntil("the account", () -> Shopper.shown(home, R.id.accountdetails_action_my_wishlist));
        home.findViewById(R.id.accountdetails_action_my_wishlist).performClick();
        AppTest.waitUntil("the bag in the list", () -> AppTest.texts(home).contains("Sac cabas"));

        // removed on another device: the list opened again is empty
        Shopper.ocapi("DELETE", items + "/" + bag, null);
        // Back returns to the account screen, and its wish list button is awaited before it is
        // tapped again.
        home.onBackPressed();
        AppTest.waitUntil("the account", () -> Shopper.shown(home, R.id.accountdetails_action_my_wishlist));
        home.findViewById(R.id.accountdetails_action_my_wishlist).performClick();
        AppTest.waitUntil("the empty list", () -> AppTest.texts(home).contains("Votre liste d'envies est vide."));
        assertFalse(AppTest.texts(home).contains("Sac cabas"));
    }
}
