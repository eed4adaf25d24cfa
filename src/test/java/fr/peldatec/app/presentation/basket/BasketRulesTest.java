/*
 * Robolectric tests of the basket's edge cases, each opening a guest basket seeded on the server
 * and driving it through the UI. Network loss is simulated either through the shadow
 * ConnectivityManager or through AppTest.network. Stock is set by a PATCH to the back end's
 * inventory records through OkHttp, and tests that empty it set it back to 5 in finally, so later
 * tests find the variant in stock again. openBasket groups the guest login, the seeding and the
 * toolbar click that most of the tests share.
 */
package fr.peldatec.app.presentation.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.categories.views.fragments.CategoriesFragment;
import fr.peldatec.app.presentation.common.views.fragments.AlertMePopupFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.foreground.Foreground;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the basket rests on: coupon faults, shipping below the free threshold, quantity bounds, offline (order, quantity), empty, bought out. */
@RunWith(RobolectricTestRunner.class)
public class BasketRulesTest {

    @Test
    public void anUnknownCouponIsRefusedTwiceOverAndShippingIsChargedBelowTheThreshold() {
        // Two single items totalling 13,98 € stay under the free-shipping threshold, so 4,95 € of
        // shipping is charged.
        BasketActivity basket = openBasket("[{\"product_id\":\"P110-blanc-TU\",\"quantity\":1},{\"product_id\":\"P111-dore-TU\",\"quantity\":1}]");
        AppTest.waitUntil("the basket", () -> "2 articles".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
        assertEquals("13,98 €", Shopper.text(basket, R.id.basket_footer_total_max));
        assertEquals("4,95 €", Shopper.text(basket, R.id.basket_footer_shipping_price));

        ((EditText) basket.findViewById(R.id.basket_footer_promocode).findViewById(R.id.custom_edittext_edittext)).setText("NOPE");
        basket.findViewById(R.id.basket_footer_button_toggle_promocode).performClick();
        // An unknown code produces two messages in turn, the refusal and then a note about the
        // basket's articles, so each is waited for separately.
        AppTest.waitUntil("the refusal", () -> AppTest.texts(basket).contains("Ce code promo n'est pas valide."));
        AppTest.waitUntil("the note that follows it",
                () -> AppTest.texts(basket).contains("Ce code promo ne s'applique pas aux articles du panier."));
        // After the refusal no coupon shows, the button still offers to apply, and the lines are
        // untouched.
        assertFalse(Shopper.shown(basket, R.id.basket_footer_promocode_text));
        assertEquals("Appliquer", Shopper.text(basket, R.id.basket_footer_button_toggle_promocode));
        assertEquals("2 articles", Shopper.text(basket, R.id.basket_footer_quantity));
    }

    @Test
    public void offlineOrderIsRefusedAndQuantitiesStopAtTheStockWithZeroRemovingTheLineAfterConfirmation() {
        BasketActivity basket = openBasket("[{\"product_id\":\"P110-blanc-TU\",\"quantity\":1}]");
        AppTest.waitUntil("the basket", () -> "1 article".equals(Shopper.text(basket, R.id.basket_footer_quantity)));

        // The active NetworkInfo is kept so it can be restored; setting it to null makes the app
        // see no connection.
        ConnectivityManager network = (ConnectivityManager) basket.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        basket.findViewById(R.id.basket_footer_button_order).performClick();
        AppTest.idle();
        // Offline, the order button shows the connection message and opens no WebFragment.
        assertTrue(AppTest.texts(basket).contains("Problème de connexion. Veuillez réessayer."));
        assertNull(basket.getSupportFragmentManager().findFragmentByTag(WebFragment.TAG));
        // The network is restored so that the quantity change below reaches the server.
        shadowOf(network).setActiveNetworkInfo(online);

        // stock 2: the chooser offers 0, 1 and 2; 0 asks before removing the line
        Shopper.row(Shopper.list(basket, R.id.rv_productitems), R.id.item_basket_product_name, "Collier de perles")
                .findViewById(R.id.item_basket_product_quantity).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Stock 2 gives three entries, and the one at index 2 reads "2".
        assertEquals(3, chooser.getListView().getAdapter().getCount());
        assertEquals("2", chooser.getListView().getAdapter().getItem(2));
        // Index 0 means quantity 0, which asks for confirmation before removing the line.
        shadowOf(chooser).clickOnItem(0);
        AppTest.idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Voulez-vous supprimer cet article du panier ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Once the only line is gone, the empty-basket view with its go-to-shop button replaces
        // the footer.
        AppTest.waitUntil("the empty basket", () -> Shopper.shown(basket, R.id.basket_btn_goto_shop));
        assertTrue(AppTest.texts(basket).contains("Votre panier est vide."));
        assertFalse(Shopper.shown(basket, R.id.basket_footer_layout));
        // The go-to-shop button leads to CategoriesFragment.
        basket.findViewById(R.id.basket_btn_goto_shop).performClick();
        AppTest.idle();
        assertNotNull(basket.getSupportFragmentManager().findFragmentByTag(CategoriesFragment.TAG));
    }

    /** Offline, a line takes the quantity chosen, as the queued update will send it. */
    @Test
    public void offlineALineTakesTheQuantityChosen() {
        BasketActivity basket = openBasket("[{\"product_id\":\"P100-rouge-38\",\"quantity\":1}]");
        AppTest.waitUntil("the basket", () -> "1 article".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
        // AppTest.network(false) switches the connection off instead of touching the shadow.
        AppTest.network(false);
        Shopper.row(Shopper.list(basket, R.id.rv_productitems), R.id.item_basket_product_name, "Robe fleurie")
                .findViewById(R.id.item_basket_product_quantity).performClick();
        // Index 2 means quantity 2, since the chooser starts at 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // The wait is for any change, and the assertion then requires exactly the chosen quantity.
        AppTest.waitUntil("the change", () -> !"1 article".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
        assertEquals("2 articles", Shopper.text(basket, R.id.basket_footer_quantity));
    }

    @Test
    public void aLineBoughtOutSinceItWasAddedOffersAlertMe() throws IOException {
        // finally puts the stock back even when an assertion fails.
        try {
            HomeActivity home = Shopper.asGuest();
            Shopper.basketHolds("[{\"product_id\":\"P105-vert-40\",\"quantity\":1}]");
            // The stock drops to 0 after the line is in the basket, as if it had been bought out
            // since.
            stock("P105-vert-40", 0);
            home.findViewById(R.id.btn_right_one).performClick();
            BasketActivity basket = AppTest.follow(home, BasketActivity.class);
            AppTest.waitUntil("the basket", () -> "1 article".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
            View line = Shopper.row(Shopper.list(basket, R.id.rv_productitems), R.id.item_basket_product_name, "Chemise en lin");
            // A bought-out line shows its unavailable layout.
            assertTrue(line.findViewById(R.id.item_basket_layout_unavailable).isShown());
            // The alert-me button inside the line opens AlertMePopupFragment.
            line.findViewById(R.id.item_basket_alertme).findViewById(R.id.alertme_button).performClick();
            AppTest.idle();
            assertNotNull(basket.getSupportFragmentManager().findFragmentByTag(AlertMePopupFragment.TAG));
        } finally {
            stock("P105-vert-40", 5);
        }
    }

    /** The silent re-login re-adds the local lines to a new basket; one bought out meanwhile leaves it empty, not lost. */
    @Test
    public void aSilentReloginKeepsTheNewBasketWhenItsOnlyLineIsBoughtOut() throws IOException {
        try {
            BasketActivity basket = openBasket("[{\"product_id\":\"P105-vert-40\",\"quantity\":1}]");
            AppTest.waitUntil("the basket", () -> "1 article".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
            String before = PreferencesHelper.getCurrentBasketId();
            // The only line is bought out before the app goes to the background, so the re-login
            // cannot re-add it.
            stock("P105-vert-40", 0);
            Foreground.get(basket.getApplication()).onActivityPaused(basket);
            AppTest.runFor(600);
            Foreground.get(basket.getApplication()).onActivityResumed(basket);
            // A new basket id shows the re-login ran.
            AppTest.waitUntil("the new basket", () -> !before.equals(PreferencesHelper.getCurrentBasketId()));
            // The new basket is kept even though it stays empty.
            assertNotNull(PreferencesHelper.getCurrentBasketId());
        } finally {
            stock("P105-vert-40", 5);
        }
    }

    /** The back office sets a variant's stock (OCAPI Data API), as when other shoppers buy it out. */
    private static void stock(String variant, int amount) throws IOException {
        // Builds a PATCH whose JSON body sets the variant's allocation amount.
        Request patch = new Request.Builder().url("http://localhost:8089/s/-/dw/data/v17_8/inventory_lists/inventory_peldatec/product_inventory_records/" + variant)
                .patch(RequestBody.create(MediaType.parse("application/json"), "{\"allocation\":{\"amount\":" + amount + "}}")).build();
        // try-with-resources closes the response, and a non-2xx reply fails the test instead of
        // leaving the stock unchanged.
        try (Response response = new OkHttpClient().newCall(patch).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /**
     * Logs in as a guest, seeds the basket, and follows the toolbar button to BasketActivity; the
     * caller still waits for the footer.
     */
    private static BasketActivity openBasket(String itemsJson) {
        HomeActivity home = Shopper.asGuest();
        Shopper.basketHolds(itemsJson);
        home.findViewById(R.id.btn_right_one).performClick();
        return AppTest.follow(home, BasketActivity.class);
    }
}
