package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import static fr.peldatec.app.presentation.catalog.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;
import fr.peldatec.app.testing.AppTest;

import java.util.LinkedHashMap;

/**
 * The rules product details rest on: sizes follow the chosen colour's stock, a single orderable
 * size is chosen for the user, adding needs a size and the network (offline, the presenter queues the add), the picture
 * opens full screen, reserving in store sends the device's location when allowed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ProductDetailsRulesTest {

    @After
    public void online() {
        setOnline(true);
    }

    /** Sizes out of stock in the chosen colour are shown but cannot be picked, and the user is offered an alert. */
    @Test
    public void sizesFollowTheChosenColoursStock() {
        HomeActivity home = openDress("Robe fleurie");
        tap(onScreen(home, R.id.product_item_size));
        View sizes = onScreen(home, R.id.product_detail_gl_sizes);
        assertTrue(findText(sizes, "40").isEnabled());
        assertFalse(onScreen(home, R.id.product_detail_alertme) != null);
        tap(onScreen(home, R.id.product_item_size));

        tap(onScreen(home, R.id.product_item_color));
        tapText(home, "Bleu");

        waitText(home, "M'alerter du retour des tailles 40");
        tap(onScreen(home, R.id.product_item_size));
        assertFalse(findText(sizes, "40").isEnabled());
        assertTrue(findText(sizes, "38").isEnabled());
    }

    /** When the colour has one orderable size only, it is chosen, so the product goes to the basket at once. */
    @Test
    public void aSingleOrderableSizeIsChosenForTheUser() {
        HomeActivity home = openHome();
        tapBottombar(home, 0);
        tapText(home, "Accessoires");
        tapText(home, "Sacs");
        tapText(home, "Sac cabas");

        tapText(home, "Ajouter au panier");

        waitText(home, home.getString(R.string.productdetail_product_add_to_basket));
    }

    /** Adding needs a size, then the network; offline, an add reaching the presenter is queued for the next sync. */
    @Test
    public void addingNeedsASizeAndTheNetworkOrIsQueued() {
        HomeActivity home = openDress("Robe fleurie");
        tapText(home, "Ajouter au panier");
        waitText(home, home.getString(R.string.productdetail_error_add_to_basket));
        waitGone(home, home.getString(R.string.productdetail_error_add_to_basket));

        tap(onScreen(home, R.id.product_item_size));
        tapText(home, "38");
        setOnline(false);
        tapText(home, "Ajouter au panier");
        waitText(home, home.getString(R.string.basket_networkerror_message));

        details(home).mProductDetailsPresenter.actionAddProductToBasket();

        boolean queued = false;
        for (LinkedHashMap<SYNC_ACTION, RequestTaskParameters> task : PreferencesHelper.getSyncTasks().getTaskList()) {
            queued |= task.containsKey(SYNC_ACTION.UPDATE_BASKET);
        }
        assertTrue("an UPDATE_BASKET task is queued", queued);
    }

    /** A tap on the picture, a size chosen, shows it full screen; closing comes back to the product. */
    @Test
    public void thePictureOpensFullScreen() {
        HomeActivity home = openDress("Robe fleurie");
        tap(onScreen(home, R.id.product_item_size));
        tapText(home, "38");

        ViewGroup pictures = details(home).mVerticalViewPager;
        tap(pictures.getChildAt(0));
        AppTest.waitUntil("the picture full screen", () -> onScreen(home, R.id.iv_product) != null);

        tap(onScreen(home, R.id.btn_close));
        AppTest.waitUntil("the product again", () -> onScreen(home, R.id.iv_product) == null
                && onScreen(home, R.id.product_add_to_basket) != null);
    }

    /** Reserving in store with the location allowed sends the device's location, with the chosen size and colour. */
    @Test
    public void reserveInStoreSendsTheDevicesLocationWhenAllowed() {
        HomeActivity home = openHome();
        // The location the home asks for at its start.
        answerPermissions(home, true);
        HomeActivity link = (HomeActivity) AppTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("peldatec://productdetails?productId=P100rouge"))
                .setClass(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Location lyon = new Location(LocationManager.GPS_PROVIDER);
        lyon.setLatitude(45.764);
        lyon.setLongitude(4.8357);
        lyon.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) link.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(lyon);
        waitText(link, "29,99 €");
        tap(onScreen(link, R.id.product_item_size));
        tapText(link, "38");

        tapText(link, "Réserver en magasin");

        AppTest.waitUntil("the store service's page", () -> screen(link) instanceof WebFragment);
        String url = shadowOf(find(screen(link).getView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:8089/socloz/widget?lng=4.8357&lat=45.764&size=38&product=P100&color=Rouge"));
    }

    /** A link to a product the shop no longer has shows the empty page, not a blank screen. */
    @Test
    public void aProductThatCannotBeLoadedShowsTheEmptyPage() {
        openHome();
        HomeActivity link = (HomeActivity) AppTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("peldatec://productdetails?productId=P999"))
                .setClass(RuntimeEnvironment.getApplication(), HomeActivity.class));

        AppTest.waitUntil("the empty page", () -> onScreen(link, R.id.product_empty) != null);
    }

    /** The product details page on screen. */
    private static ProductDetailsFragment details(Activity activity) {
        return detailsIn(((FragmentActivity) activity).getSupportFragmentManager());
    }

    private static ProductDetailsFragment detailsIn(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null || fragment.getView() == null || !fragment.getView().getGlobalVisibleRect(new Rect())) {
                continue;
            }
            if (fragment instanceof ProductDetailsFragment) {
                return (ProductDetailsFragment) fragment;
            }
            ProductDetailsFragment child = detailsIn(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
