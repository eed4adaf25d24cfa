/*
 * Opens each app link through AppTest.open and checks which fragment the new home screen shows.
 * The url link is also checked for the address its WebView loads. The basket link starts an
 * activity rather than a fragment. A link missing its required id, or with an unknown host, is
 * expected to fall back to the home fragment.
 */
package fr.peldatec.app.presentation.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsPreferencesFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.hellomonday.views.fragments.HellomondayFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.home.views.fragments.HomeFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationMainFragment;
import fr.peldatec.app.presentation.stores.views.fragments.StoresFragment;
import fr.peldatec.app.testing.AppTest;

/** An app link (the app's URL scheme, from a push or a page) opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void eachLinkOpensItsScreen() {
        // Each row pairs a link with the fragment class it should show. No customer is signed in
        // during this test, so the account link expects the unconnected screen.
        Object[][] links = {
                {"peldatec://productdetails?productId=P100", ProductContainerFragment.class},
                {"peldatec://productlist?categoryId=robes&categoryName=Robes", ProductListFragment.class},
                {"peldatec://hellomonday", HellomondayFragment.class},
                {"peldatec://inspiration", InspirationMainFragment.class},
                {"peldatec://storelocator", StoresFragment.class},
                {"peldatec://account", AccountDetailsUnconnectedFragment.class},
                {"peldatec://preferences", AccountDetailsPreferencesFragment.class},
                {"peldatec://url?url=http%3A%2F%2Flocalhost%3A8089%2Fimages%2Fpage.png", WebFragment.class},
        };
        for (Object[] link : links) {
            HomeActivity home = (HomeActivity) AppTest.open((String) link[0]);
            // The link is the failure message, so a mismatch names the row that broke.
            assertEquals((String) link[0], link[1], home.getCurrentFragment().getClass());
        }
        // Opened again because the loop checks only the fragment class, not what the page loads.
        HomeActivity web = (HomeActivity) AppTest.open("peldatec://url?url=http%3A%2F%2Flocalhost%3A8089%2Fimages%2Fpage.png");
        WebView page = web.findViewById(R.id.webview_webview);
        // The last loaded URL stays null until the WebView is asked to load, which can happen
        // after the screen opens, so the test waits for it.
        AppTest.waitUntil("the page loading", () -> shadowOf(page).getLastLoadedUrl() != null);
        // startsWith lets the app append parameters to the decoded address.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("http://localhost:8089/images/page.png"));

        AppTest.open("peldatec://basket");
        // The basket opens as an activity, so it is found by class name among the started
        // activities.
        assertTrue(AppTest.startedActivities().contains(BasketActivity.class.getName()));
    }

    @Test
    public void aLinkWithoutItsIdOrUnknownOpensHome() {
        // A productdetails link without productId, a productlist link without categoryId, and an
        // unknown host are all expected to land on home.
        for (String link : new String[]{"peldatec://productdetails", "peldatec://productlist?categoryName=Robes", "peldatec://nowhere"}) {
            Fragment screen = ((HomeActivity) AppTest.open(link)).getCurrentFragment();
            assertEquals(link, HomeFragment.class, screen.getClass());
        }
    }
}
