/*
 * Signs in a customer and walks the account's purchases from the Compte tab through the purchases
 * action, waiting for each screen before touching it. The first test opens an order's row, checks
 * the detail's state and address, the tracking web page, the invoice chooser and the product
 * lines, and ends on a product screen. The second opens an in-store ticket and checks its store
 * address, count, total and barcode. Shopper helpers find rows and read texts by view id. The
 * tracking and invoice checks read what the app loaded or started, not what it displays.
 */
package fr.peldatec.app.presentation.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.Shopper;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.orders.views.fragments.OrdersStoreFragment;
import fr.peldatec.app.testing.AppTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's orders (PeldatecMobile-GetOrders), an order's detail, its parcel tracking, its invoice and its lines; an in-store ticket. */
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
        // Texts are read from the whole activity, so the row's values only have to appear
        // somewhere on screen; the list is printed as the failure message.
        List<String> row = AppTest.texts(home);
        assertTrue(row.toString(), row.containsAll(Arrays.asList(
                "Commande n° PEL00012345", "54,92 €", "02 mars 2024", "3 articles", "Expédiée")));

        // A row is picked by the text of its reference view, so the test does not depend on the
        // row's position in the list.
        Shopper.row(orders, R.id.order_reference, "Commande n° PEL00012345").performClick();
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
        // The URL is compared by prefix, so parameters after format=mobile do not fail it.
        assertTrue(shadowOf(tracking).getLastLoadedUrl().startsWith("http://localhost:8089/images/suivi-PEL00012345.png?format=mobile"));
        // Back returns to the order detail, and idle lets it settle before the invoice button is
        // checked.
        home.onBackPressed();
        AppTest.idle();

        // the invoice ("label | url") opens in an app the shopper chooses
        assertTrue(Shopper.shown(home, R.id.orders_detail_billing_address_display_invoice));
        home.findViewById(R.id.orders_detail_billing_address_display_invoice).performClick();
        // Only the URL part of the invoice value becomes the data of the wrapped intent, which the
        // chooser holds under EXTRA_INTENT.
        Intent chooser = AppTest.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://localhost:8089/images/facture-PEL00012345.png",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // a line opens its product once the products (GET products/(ids)) are in
        RecyclerView lines = home.findViewById(R.id.orders_recyclerview);
        // A line's image gets a click listener only once the products have arrived, so the wait
        // uses the listener as the sign they are in.
        AppTest.waitUntil("the products", () -> lines.getChildAt(0).findViewById(R.id.order_productitem_image).hasOnClickListeners());
        assertEquals("Robe fleurie", ((TextView) lines.getChildAt(0).findViewById(R.id.order_productitem_name)).getText().toString());
        lines.getChildAt(0).findViewById(R.id.order_productitem_image).performClick();
        AppTest.idle();
        // The fragment is found by its tag right after the click, but its master product fills in
        // later, hence the wait that follows.
        ProductContainerFragment product = (ProductContainerFragment) home.getSupportFragmentManager().findFragmentByTag(ProductContainerFragment.TAG);
        AppTest.waitUntil("the product's colours and sizes", () -> product.getMasterProduct() != null);
    }

    @Test
    public void opensAnInStoreTicketWithItsStoreAndItsBarcode() {
        HomeActivity home = Shopper.signedIn();
        Shopper.tab(home, "Compte");
        AppTest.waitUntil("the account", () -> Shopper.shown(home, R.id.accountdetails_action_my_purchases));
        home.findViewById(R.id.accountdetails_action_my_purchases).performClick();
        AppTest.waitUntil("the orders", () -> Shopper.shown(home, R.id.order_reference));
        View ticket = Shopper.row(Shopper.list(home, R.id.orders_recyclerview), R.id.order_reference, "Ticket n° 0042-0001-2024");
        // A single item is labelled "1 article", against "3 articles" for the order in the other
        // test.
        assertEquals("1 article", ((TextView) ticket.findViewById(R.id.order_count)).getText().toString());
        ticket.performClick();

        // the ticket's store (GET stores/{id}) and the ticket number's barcode
        AppTest.waitUntil("the store", () -> Shopper.shown(home, R.id.orders_store_address_name)
                && Shopper.text(home, R.id.orders_store_address_name).length() > 0);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(OrdersStoreFragment.TAG));
        assertEquals("Ticket n° 0042-0001-2024", Shopper.text(home, R.id.orders_store_reference));
        assertEquals("Peldatec Paris Rivoli - magasin-paris-rivoli", Shopper.text(home, R.id.orders_store_address_name));
        assertEquals("110 rue de Rivoli", Shopper.text(home, R.id.orders_store_address_street1));
        assertEquals("75001 Paris", Shopper.text(home, R.id.orders_store_address_city));
        assertEquals("1 article", Shopper.text(home, R.id.orders_store_count));
        assertEquals("no delivery on a ticket", "22,99 €", Shopper.text(home, R.id.orders_store_price_total));
        ImageView barcode = home.findViewById(R.id.orders_store_barcode).findViewById(R.id.view_barcode_imageview);
        // Only the drawable's type is checked, not which code its bars encode.
        assertTrue(barcode.getDrawable() instanceof BitmapDrawable);
    }
}
