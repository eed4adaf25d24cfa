/*
 * Checks two signed-in checkouts that start from a seeded basket and tap the order button to load
 * the checkout URL into the web view. The first passes the success URL straight to the web view
 * client. It checks the confirmation text, the newest tracked Purchase and the reset basket badge.
 * The second gets the success URL by making the pay requests itself through payLinkTarget, since
 * Robolectric's web view loads nothing. It then opens the orders deep link and waits for that
 * order in the history. lastPurchase reads the activity's tracked events from newest to oldest.
 */
package fr.peldatec.app.presentation.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.analytics.Purchase;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.basket.views.fragments.CheckoutOrderProcessedFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.testing.AppTest;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping "order" opens the checkout page; the storefront's success URL opens the order confirmation; the order paid is in the history. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    @Test
    public void signedInCheckoutEndsOnTheConfirmationOfTheOrderAndAnEmptyBasketBadge() {
        HomeActivity home = Shopper.signedIn();
        Shopper.basketHolds("[{\"product_id\":\"P104-bleu-M\",\"quantity\":1}]");
        home.findViewById(R.id.btn_right_one).performClick();
        BasketActivity basket = AppTest.follow(home, BasketActivity.class);
        AppTest.waitUntil("the basket", () -> Shopper.shown(basket, R.id.basket_footer_layout));
        // Asserted before ordering so that the later count of 0 shows a reset, not a count that
        // was never raised.
        assertTrue(Statics.getPastilleBasketCount() > 0);

        basket.findViewById(R.id.basket_footer_button_order).performClick();
        AppTest.idle();
        WebView page = basket.findViewById(R.id.webview_webview);
        // The shadow only records the URL it was asked to load, so the test checks that URL's
        // prefix and format parameter.
        String checkout = shadowOf(page).getLastLoadedUrl();
        assertTrue(checkout, checkout.startsWith("http://localhost:8089/on/demandware.store/Sites-Peldatec-Site/fr_FR/PeldatecMobile-Checkout"));
        assertTrue(checkout, checkout.contains("format=mobile"));

        // the storefront's last page sends the app-scheme success URL with the order number
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "peldatec://checkoutsuccess/PEL00012345");
        AppTest.waitUntil("the confirmation", () -> Shopper.shown(basket, R.id.order_processed_tv_message)
                && !Shopper.text(basket, R.id.order_processed_tv_message).isEmpty());
        assertEquals("Merci ! Votre commande n° PEL00012345 est confirmée.", Shopper.text(basket, R.id.order_processed_tv_message));
        // The Purchase can be tracked after the confirmation appears, so it is polled.
        // lastPurchase returns null until then.
        AppTest.waitUntil("the order found with GetOrders", () -> lastPurchase(basket) != null);
        assertEquals("PEL00012345", lastPurchase(basket).id);
        assertEquals("basket badge reset", 0, Statics.getPastilleBasketCount());
        assertTrue(basket.getSupportFragmentManager().findFragmentByTag(CheckoutOrderProcessedFragment.TAG).isVisible());
    }

    @Test
    public void payingOnTheCheckoutPagePlacesTheOrderThatTheHistoryThenLists() throws IOException {
        HomeActivity home = Shopper.signedIn();
        Shopper.basketHolds("[{\"product_id\":\"P105-vert-38\",\"quantity\":1}]");
        home.findViewById(R.id.btn_right_one).performClick();
        BasketActivity basket = AppTest.follow(home, BasketActivity.class);
        AppTest.waitUntil("the basket", () -> Shopper.shown(basket, R.id.basket_footer_layout));
        basket.findViewById(R.id.basket_footer_button_order).performClick();
        AppTest.idle();
        WebView page = basket.findViewById(R.id.webview_webview);

        // the web view's part (Robolectric's fetches nothing): the page's pay link, followed with the session's cookie
        String paid = payLinkTarget(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, paid);
        String orderNo = paid.substring(paid.lastIndexOf('/') + 1);
        AppTest.waitUntil("the confirmation", () -> Shopper.shown(basket, R.id.order_processed_tv_message)
                && Shopper.text(basket, R.id.order_processed_tv_message).contains(orderNo));

        // The history is a separate HomeActivity, polled until a row names the order.
        HomeActivity orders = (HomeActivity) AppTest.open("peldatec://orders");
        AppTest.waitUntil("the order in the history", () -> AppTest.texts(orders).contains("Commande n° " + orderNo));
    }

    /** Where the checkout page's pay link leads, fetched as the web view does with the cookies WebFragment set. */
    private static String payLinkTarget(String checkout) throws IOException {
        // Redirects are not followed, so the pay reply's Location header can be read rather than
        // its target fetched.
        OkHttpClient web = new OkHttpClient.Builder().followRedirects(false).build();
        // Both requests send the cookies stored for the checkout URL, so they share the checkout
        // page's session.
        String cookies = CookieManager.getInstance().getCookie(checkout);
        try (Response shown = web.newCall(new Request.Builder().url(checkout).header("Cookie", cookies).build()).execute()) {
            // Captures the href of the anchor whose text is exactly "Payer". find keeps the first
            // match.
            Matcher pay = Pattern.compile("href=\"([^\"]+)\">Payer<").matcher(shown.body().string());
            assertTrue("a pay link", pay.find());
            try (Response paid = web.newCall(new Request.Builder().url(pay.group(1)).header("Cookie", cookies).build()).execute()) {
                // Null if the pay reply has no Location header.
                return paid.header("Location");
            }
        }
    }

    private static Purchase lastPurchase(BasketActivity activity) {
        List<Object> tracked = A4S.get(activity).getTracked();
        // Walks from the end so the most recent Purchase is returned when several were tracked.
        for (int i = tracked.size() - 1; i >= 0; i--) {
            if (tracked.get(i) instanceof Purchase) {
                return (Purchase) tracked.get(i);
            }
        }
        return null;
    }
}
