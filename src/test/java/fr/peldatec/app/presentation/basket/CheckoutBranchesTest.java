/*
 * Runs one guest checkout on Robolectric and enters the checkout twice from the same
 * BasketActivity through guestCheckout. The first pass hands the web view client the cancel URL
 * and checks that the web page is removed and the invited screen returns. Back then leads to the
 * basket. The second pass hands it the app-scheme success URL and checks the confirmation text. It
 * then checks that the stored basket id differs from the one read before checkout.
 */
package fr.peldatec.app.presentation.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.basket.views.fragments.BasketFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout's other branches: a guest goes through the invited screen; the cancel URL goes back a screen; a guest's order starts a new basket. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutBranchesTest {

    @Test
    public void guestCheckoutCancelledGoesBackAndAPlacedOrderStartsANewBasket() {
        HomeActivity home = Shopper.asGuest();
        Shopper.basketHolds("[{\"product_id\":\"P108-beige-TU\",\"quantity\":1}]");
        // Read before checkout so the last wait can tell that a new basket replaced it.
        String firstBasket = PreferencesHelper.getCurrentBasketId();
        home.findViewById(R.id.btn_right_one).performClick();
        BasketActivity basket = AppTest.follow(home, BasketActivity.class);
        AppTest.waitUntil("the basket", () -> Shopper.shown(basket, R.id.basket_footer_layout));

        WebView page = guestCheckout(basket);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(
                "http://localhost:8089/on/demandware.store/Sites-Peldatec-Site/fr_FR/PeldatecMobile-GuestCheckout"));
        // the storefront's cancel link
        shadowOf(page).getWebViewClient().onPageStarted(page,
                "http://localhost:8089/on/demandware.store/Sites-Peldatec-Site/fr_FR/checkoutcancelled", null);
        // Runs the main looper so the work queued by the cancel URL is done before the fragment
        // manager is read.
        AppTest.idle();
        // Null means the WebFragment was removed from the manager, not just hidden.
        assertEquals(null, basket.getSupportFragmentManager().findFragmentByTag(WebFragment.TAG));
        assertTrue("back on the invited screen", Shopper.shown(basket, R.id.fragment_accountdetails_invited_btn_guest));
        // Back from the invited screen must bring the basket fragment into view.
        basket.onBackPressed();
        AppTest.idle();
        assertTrue(basket.getSupportFragmentManager().findFragmentByTag(BasketFragment.TAG).isVisible());

        // Re-entering from the same activity must show the invited screen again, which the helper
        // asserts.
        page = guestCheckout(basket);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "peldatec://checkoutsuccess/PEL00099999");
        AppTest.waitUntil("the confirmation", () -> Shopper.shown(basket, R.id.order_processed_tv_message)
                && !Shopper.text(basket, R.id.order_processed_tv_message).isEmpty());
        assertEquals("Merci ! Votre commande n° PEL00099999 est confirmée.", Shopper.text(basket, R.id.order_processed_tv_message));
        // The non-null check comes first, so a cleared id is not taken for a new basket.
        AppTest.waitUntil("a new basket", () -> PreferencesHelper.getCurrentBasketId() != null
                && !firstBasket.equals(PreferencesHelper.getCurrentBasketId()));
    }

    /**
     * Each click is followed by idle so that the next view exists before it is looked up. Returns
     * the web view that the caller's shadow reads URLs and the web view client from.
     */
    private static WebView guestCheckout(BasketActivity basket) {
        basket.findViewById(R.id.basket_footer_button_order).performClick();
        AppTest.idle();
        assertNotNull("invited screen", basket.findViewById(R.id.fragment_accountdetails_invited_btn_guest));
        basket.findViewById(R.id.fragment_accountdetails_invited_btn_guest).performClick();
        AppTest.idle();
        return basket.findViewById(R.id.webview_webview);
    }
}
