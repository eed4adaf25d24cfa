package fr.peldatec.app.presentation.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.Shopper;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 28: the account's orders (PeldatecMobile-GetOrders), an order's detail, its parcel tracking and its lines. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @Test
    public void listsTheOrdersAndOpensADetailWithItsTrackingAndItsProducts() {
        HomeActivity home = Shopper.signedIn();
        Shopper.tab(home, "Compte");
        AppTest.waitUntil("the account", () -> Shopper.shown(home, R.id.accountdetails_action_my_purchases));
        home.findViewById(R.id.accountdetails_action_my_purchases).performClick();
        AppTest.waitUntil("the orders", () -> Shopper.shown(home, R.id.order_reference));
        RecyclerView orders = Shopper.list(home, R.id.orders_recyclerview);
        List<String> row = AppTest.texts(home);
        assertTrue(row.toString(), row.containsAll(Arrays.asList(
                "Commande n° PEL00012345", "54,92 €", "02 mars 2024", "3 articles", "Expédiée")));

        orders.getChildAt(0).performClick();
        AppTest.waitUntil("the detail", () -> Shopper.shown(home, R.id.orders_detail_reference));
        assertEquals("Commande n° PEL00012345", Shopper.text(home, R.id.orders_detail_reference));
        assertEquals("Expédiée", Shopper.text(home, R.id.orders_detail_state));
        assertEquals("12 rue de Rivoli", Shopper.text(home, R.id.orders_detail_shipping_address_street1));
        assertEquals("75001 Paris", Shopper.text(home, R.id.orders_detail_shipping_address_city));
        assertEquals("Suivi du colis : 6A12345678901", Shopper.text(home, R.id.orders_detail_billing_address_tracking_number));

        // parcel tracking opens in the app's web view
        home.findViewById(R.id.orders_detail_billing_address_display_tracking).performClick();
        AppTest.idle();
        WebView tracking = home.findViewById(R.id.webview_webview);
        assertTrue(shadowOf(tracking).getLastLoadedUrl().startsWith("http://localhost:8089/images/suivi-PEL00012345.png?format=mobile"));
        home.onBackPressed();
        AppTest.idle();

        // a line opens its product once the products (GET products/(ids)) are in
        RecyclerView lines = home.findViewById(R.id.orders_recyclerview);
        AppTest.waitUntil("the products", () -> lines.getChildAt(0).findViewById(R.id.order_productitem_image).hasOnClickListeners());
        assertEquals("Robe fleurie", ((TextView) lines.getChildAt(0).findViewById(R.id.order_productitem_name)).getText().toString());
        lines.getChildAt(0).findViewById(R.id.order_productitem_image).performClick();
        AppTest.idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(ProductContainerFragment.TAG));
    }
}
