/*
 * End-to-end Robolectric tests of the basket screen. A guest session is made with Shopper.asGuest,
 * the server-side basket is seeded with basketHolds, and the toolbar button opens BasketActivity
 * through AppTest.follow. Assertions read the footer's count and totals and the rows found by
 * product name in the RecyclerView, polling with AppTest.waitUntil, because each change goes
 * through the server before the footer updates. The second test replays a background/foreground
 * cycle through Foreground's activity callbacks to set off the silent re-login, then checks the
 * basket id that replaces the old one and the refreshed screen.
 */
package fr.peldatec.app.presentation.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.daimajia.swipe.SwipeLayout;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.basket.adapters.BasketProductItemsAdapter;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.foreground.Foreground;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The basket, opened from the toolbar's basket button. */
@RunWith(RobolectricTestRunner.class)
public class BasketJobTest {

    @Test
    public void showsTheLinesChangesAQuantityTakesAPromoCodeRemovesALineAndOpensAProduct() {
        HomeActivity home = Shopper.asGuest();
        // Each entry names a variant and its quantity; 2 + 1 gives the "3 articles" the footer
        // must show.
        Shopper.basketHolds("[{\"product_id\":\"P100-rouge-38\",\"quantity\":2},{\"product_id\":\"P110-blanc-TU\",\"quantity\":1}]");
        // btn_right_one is the toolbar's basket button.
        home.findViewById(R.id.btn_right_one).performClick();
        BasketActivity basket = AppTest.follow(home, BasketActivity.class);
        AppTest.waitUntil("the basket", () -> "3 articles".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
        // 67,97 € is two dresses and one necklace; the later totals let the unit prices be
        // derived.
        assertEquals("67,97 €", Shopper.text(basket, R.id.basket_footer_total_max));
        RecyclerView lines = Shopper.list(basket, R.id.rv_productitems);
        // The list holds the header at position 0, the two product lines at 1 and 2, and the
        // reassurance footer at 3; each scroll is followed by idle so that the holder is bound
        // before it is looked up.
        lines.scrollToPosition(0);
        AppTest.idle();
        assertTrue(lines.findViewHolderForAdapterPosition(0) instanceof BasketProductItemsAdapter.HeaderViewHolder);
        lines.scrollToPosition(3);
        AppTest.idle();
        assertTrue("reassurance footer", lines.findViewHolderForAdapterPosition(3) instanceof BasketProductItemsAdapter.FooterViewHolder);

        // quantity 2 -> 1 from the chooser (stock 5: 0 to 5)
        Shopper.row(lines, R.id.item_basket_product_name, "Robe fleurie").findViewById(R.id.item_basket_product_quantity).performClick();
        // The latest AlertDialog is the quantity chooser; its entries start at 0, so entry 1 means
        // quantity 1.
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(6, chooser.getListView().getAdapter().getCount());
        shadowOf(chooser).clickOnItem(1);
        AppTest.waitUntil("quantity 1", () -> "2 articles".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
        // 67,97 − 37,98 = 29,99, the price of the dress removed, leaving one dress at 29,99 and
        // the necklace at 7,99.
        assertEquals("37,98 €", Shopper.text(basket, R.id.basket_footer_total_max));

        // promo code: applied, then removed
        ((EditText) basket.findViewById(R.id.basket_footer_promocode).findViewById(R.id.custom_edittext_edittext)).setText("bienvenue10");
        // With text in the promo field, the toggle button applies the code.
        basket.findViewById(R.id.basket_footer_button_toggle_promocode).performClick();
        AppTest.waitUntil("the coupon", () -> Shopper.shown(basket, R.id.basket_footer_promocode_text));
        assertEquals("10 % de bienvenue", Shopper.text(basket, R.id.basket_footer_promocode_text));
        // 10 % off 37,98 is 34,182, shown as 34,18 €; this discounted total appears only while a
        // coupon applies.
        assertEquals("34,18 €", Shopper.text(basket, R.id.basket_footer_total));
        // Once the code is applied the same button removes it, and a second click restores the
        // "Appliquer" label.
        assertEquals("Supprimer", Shopper.text(basket, R.id.basket_footer_button_toggle_promocode));
        basket.findViewById(R.id.basket_footer_button_toggle_promocode).performClick();
        AppTest.waitUntil("no coupon", () -> !Shopper.shown(basket, R.id.basket_footer_promocode_text));
        assertEquals("Appliquer", Shopper.text(basket, R.id.basket_footer_button_toggle_promocode));
        assertFalse(Shopper.shown(basket, R.id.basket_footer_total));

        // swipe the necklace's row open and delete it
        SwipeLayout necklace = (SwipeLayout) Shopper.row(Shopper.list(basket, R.id.rv_productitems), R.id.item_basket_product_name, "Collier de perles");
        // open(false) opens the row without animating, so its delete button can be clicked at
        // once.
        necklace.open(false);
        necklace.findViewById(R.id.item_basket_btn_delete).performClick();
        // Only the dress, at quantity 1, remains.
        AppTest.waitUntil("one line left", () -> "1 article".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
        // row returns null when no row shows that name.
        assertNull(Shopper.row(Shopper.list(basket, R.id.rv_productitems), R.id.item_basket_product_name, "Collier de perles"));

        // a line opens its product
        Shopper.row(Shopper.list(basket, R.id.rv_productitems), R.id.item_basket_product_name, "Robe fleurie")
                .findViewById(R.id.item_basket_image).performClick();
        // Tapping the image opens ProductContainerFragment inside the basket activity; idle lets
        // the fragment transaction commit.
        AppTest.idle();
        ProductContainerFragment product = (ProductContainerFragment) basket.getSupportFragmentManager().findFragmentByTag(ProductContainerFragment.TAG);
        // The add button is only usable once the master product, with its colours and sizes, has
        // loaded.
        AppTest.waitUntil("the product's colours and sizes", () -> product.getMasterProduct() != null);

        // one more from its page, once it can be added: back on the basket, the server's 2 show, not the last change sent again
        AppTest.waitUntil("the add enabled", () -> basket.findViewById(R.id.product_add_to_basket).isEnabled());
        AppTest.tap(basket, "Ajouter au panier");
        // The confirmation text from productdetail_product_add_to_basket shows that the add went
        // through.
        AppTest.waitUntil("the add", () -> AppTest.texts(basket).contains(basket.getString(R.string.productdetail_product_add_to_basket)));
        basket.onBackPressed();
        AppTest.waitUntil("the basket again", () -> Shopper.shown(basket, R.id.basket_footer_quantity));
        // runFor gives a late resend time to land, so the count checked is the settled one: one
        // dress plus the one just added.
        AppTest.runFor(2000);
        assertEquals("2 articles", Shopper.text(basket, R.id.basket_footer_quantity));
    }

    /** On the basket screen, back from the background, the silent guest re-login's new basket is shown. */
    @Test
    public void aSilentReloginRefreshesTheOpenBasket() {
        HomeActivity home = Shopper.asGuest();
        Shopper.basketHolds("[{\"product_id\":\"P100-rouge-38\",\"quantity\":1}]");
        home.findViewById(R.id.btn_right_one).performClick();
        BasketActivity basket = AppTest.follow(home, BasketActivity.class);
        AppTest.waitUntil("the basket", () -> "1 article".equals(Shopper.text(basket, R.id.basket_footer_quantity)));
        ((EditText) basket.findViewById(R.id.basket_footer_promocode).findViewById(R.id.custom_edittext_edittext)).setText("BIENVENUE10");
        // A coupon is applied first, so that its absence afterwards shows the basket has been
        // replaced.
        basket.findViewById(R.id.basket_footer_button_toggle_promocode).performClick();
        AppTest.waitUntil("the coupon", () -> Shopper.shown(basket, R.id.basket_footer_promocode_text));
        // The id is kept to detect the new basket made by the re-login.
        String before = PreferencesHelper.getCurrentBasketId();

        // the app goes to the background and comes back: the re-login makes a new basket from the local copy's lines
        Foreground.get(basket.getApplication()).onActivityPaused(basket);
        // The app stays paused for 600 ms of scheduler time before it resumes.
        AppTest.runFor(600);
        Foreground.get(basket.getApplication()).onActivityResumed(basket);
        // Both conditions are needed: the id alone could change before the screen has redrawn
        // without the coupon.
        AppTest.waitUntil("the new basket", () -> !before.equals(PreferencesHelper.getCurrentBasketId())
                && !Shopper.shown(basket, R.id.basket_footer_promocode_text));
        assertEquals("1 article", Shopper.text(basket, R.id.basket_footer_quantity));
        // The line itself carries over from the local copy into the new basket.
        assertNotNull(Shopper.row(Shopper.list(basket, R.id.rv_productitems), R.id.item_basket_product_name, "Robe fleurie"));
    }
}
