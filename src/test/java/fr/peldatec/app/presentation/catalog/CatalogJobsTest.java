package fr.peldatec.app.presentation.catalog;

import static fr.peldatec.app.presentation.catalog.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerListFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.AlertMePopupView;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

/**
 * The catalog's jobs (numbers of shared/JOBS.md), each from the app's start, against the server stand-in. A tall
 * screen shows a list's first rows whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class CatalogJobsTest {

    /** The shop tab lists the head categories; one opens its sub-categories, a sub-category its products. */
    @Test
    public void shopTabOpensACategorysProducts() {
        HomeActivity home = openHome();
        tapBottombar(home, 0);
        tapText(home, "Accessoires");
        tapText(home, "Sacs");

        waitText(home, "Pochette");
        assertTrue(screen(home) instanceof ProductListFragment);
        assertTrue(AppTest.texts(home).contains("Sac cabas"));
    }

    /** A category's product list, sorted at the user's request. */
    @Test
    public void productListSortsOnRequest() {
        HomeActivity home = openDresses();

        tapText(home, "Trier");
        tapText(home, "Prix décroissant");

        AppTest.waitUntil("the dearest first", () -> inOrder(home, "Robe longue", "Robe pull", "Robe fleurie"));
    }

    /** From the list, the user opens a product (in its first colour), then swipes to the next one (past its second colour). */
    @Test
    public void swipesThroughTheListsProducts() {
        HomeActivity home = openDress("Robe fleurie");
        assertTrue(screen(home) instanceof ProductContainerListFragment);

        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2, false);

        AppTest.waitUntil("the next product", () -> AppTest.texts(home).get(0).equals("Robe longue")
                && ((TextView) onScreen(home, R.id.product_price)).getText().toString().equals("45,99 €"));
    }

    /** On a product's page the user picks a colour and a size, reads the description and shares the product's page. */
    @Test
    public void productDetailsTakeColourSizeAndShowTheDescription() {
        HomeActivity home = openDress("Robe fleurie");
        tap(onScreen(home, R.id.product_item_color));
        tapText(home, "Bleu");
        tap(onScreen(home, R.id.product_item_size));
        tapText(home, "38");

        assertEquals("Bleu", ((TextView) onScreen(home, R.id.product_color)).getText().toString());
        assertTrue(findText(onScreen(home, R.id.product_item_size), "38") != null);

        tap(onScreen(home, R.id.product_open_description));
        tap(onScreen(home, R.id.product_description_base_top_layout));
        waitText(home, "Robe courte à imprimé fleuri, manches courtes.");

        tapText(home, "Partager");
        Intent shared = AppTest.nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://localhost:8089/fr/p/P100bleu.html", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Above a product's details, the look to complete it, whose items open their own page. */
    @Test
    public void crossSellOpensARecommendedProduct() {
        HomeActivity home = openDress("Robe fleurie");

        ((ViewPager) onScreen(home, R.id.product_vertical_viewpager)).setCurrentItem(0, false);
        tapText(home, "Top à bretelles");

        AppTest.waitUntil("the recommended product's page", () -> screen(home) instanceof ProductContainerFragment
                && AppTest.texts(home).contains("12,99 €"));
    }

    /** With a size chosen, the product goes into the basket. */
    @Test
    public void addsTheChosenSizeToTheBasket() {
        HomeActivity home = openDress("Robe fleurie");
        tap(onScreen(home, R.id.product_item_size));
        tapText(home, "38");

        tapText(home, "Ajouter au panier");

        waitText(home, home.getString(R.string.productdetail_product_add_to_basket));
    }

    /**
     * Reserving in store, from a product of the list, opens the store service's page for the product in its
     * colour, near the capital as the user keeps his location (he refused it when the app first asked).
     */
    @Test
    public void reserveInStoreOpensTheStoreServicePage() {
        HomeActivity home = openDress("Robe fleurie");
        answerPermissions(home, false);

        tapText(home, "Réserver en magasin");

        AppTest.waitUntil("the store service's page", () -> screen(home) instanceof WebFragment);
        String url = shadowOf(find(screen(home).getView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:8089/socloz/widget?lng=2.3522&lat=48.8566&size=&product=P100&color=Rouge"));
    }

    /** Back on the product's page from another screen, the list's products are still there once each. */
    @Test
    public void backOnTheProductsPageKeepsEachProductOnce() {
        HomeActivity home = openDress("Robe fleurie");
        answerPermissions(home, false);
        int products = ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount();
        tapText(home, "Réserver en magasin");
        AppTest.waitUntil("the store service's page", () -> screen(home) instanceof WebFragment);

        home.onBackPressed();

        AppTest.waitUntil("the product's details", () -> onScreen(home, R.id.product_add_to_basket) != null);
        assertEquals(products, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    /** For a size out of stock, the user asks to be told when it is back. */
    @Test
    public void alertMeWhenASizeIsBack() {
        HomeActivity home = openDress("Robe fleurie");
        tap(onScreen(home, R.id.product_item_color));
        tapText(home, "Bleu");
        tapText(home, "M'alerter du retour en stock");

        AlertMePopupView popup = find(home.getWindow().getDecorView(), AlertMePopupView.class);
        type(find(popup, EditText.class), "camille.martin@exemple.fr");
        tap(popup.findViewById(R.id.alertme_submit_button));

        AppTest.waitUntil("the thanks", () -> findText(popup, home.getString(R.string.alertme_thanks)) != null);
    }
}
