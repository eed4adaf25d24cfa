/*
 * Drives a guest session's Hello Monday feed through all six pages in a fixed order, checking that
 * a tap on each page leads to the screen or message for that kind of item. A page is reached by
 * jumping the ViewPager to an index and clicking the child whose left edge matches the pager's
 * scroll position. backToFeed returns with the back key and waits for the feed's adapter before
 * the next page is tapped. The look page comes last because the test ends on a product screen and
 * never goes back to the feed.
 */
package fr.peldatec.app.presentation.hellomonday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookDetailsFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.views.activities.Tabs;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The Hello Monday feed and what each kind of item opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelloMondayTest {

    @Test
    public void showsTheRunningItemsNewestFirstAndEachOpensItsTarget() {
        HomeActivity home = Tabs.open(Tabs.startAsGuest(), Tabs.HELLO_MONDAY);
        // The adapter only appears once the feed has loaded, so the page count can be read only
        // after this wait.
        AppTest.waitUntil("the feed", () -> feed(home).getAdapter() != null);
        assertEquals(6, feed(home).getAdapter().getCount());

        tapPage(feed(home), 1);
        AppTest.waitUntil("the web page", () -> home.findViewById(R.id.webview_webview) != null);
        // Only the prefix is compared, so a query string appended to the image URL does not fail
        // the check.
        assertTrue(shadowOf((WebView) home.findViewById(R.id.webview_webview)).getLastLoadedUrl().startsWith("http://localhost:8089/images/hm-page-web.png"));
        backToFeed(home);

        tapPage(feed(home), 2);
        AppTest.waitUntil("the selection's products", () -> home.getCurrentFragment() instanceof ProductListFragment
                && AppTest.texts(home).containsAll(Arrays.asList("Top à bretelles", "T-shirt rayé", "Chemise en lin")));
        backToFeed(home);

        // Page 3 is not tapped as a whole: the test moves to it and taps the button found by its
        // text, which shows the confirmation message.
        feed(home).setCurrentItem(3, false);
        Tabs.tap(home, "J'en profite");
        Tabs.seeMessage(home, "Le bon a été ajouté à votre compte.");

        tapPage(feed(home), 4);
        AppTest.waitUntil("the week's product", () -> home.getCurrentFragment() instanceof ProductContainerFragment
                && AppTest.texts(home).contains("Jean slim"));
        backToFeed(home);

        tapPage(feed(home), 5);
        // As a guest, this page shows a sign-in message instead of opening a screen, so the test
        // moves straight on to page 0 without going back.
        Tabs.seeMessage(home, "Connectez-vous pour profiter de cette offre.");

        tapPage(feed(home), 0);
        // The look pager exists only after page 0 has opened, so both the view and its adapter are
        // null-checked.
        AppTest.waitUntil("the looks", () -> lookPager(home) != null && lookPager(home).getAdapter() != null);
        assertEquals(2, lookPager(home).getAdapter().getCount());
        tapPage(lookPager(home), 0);
        AppTest.waitUntil("the look's products", () -> home.getCurrentFragment() instanceof ProductLookDetailsFragment
                && AppTest.texts(home).containsAll(Arrays.asList("Robe longue", "Collier de perles", "Pochette")));
        Tabs.tap(home, "Pochette");
        AppTest.waitUntil("the product's screen", () -> home.getCurrentFragment() instanceof ProductContainerFragment
                && AppTest.texts(home).contains("Pochette"));
    }

    /**
     * The feed is looked up again on each call rather than kept, so a check made after going back
     * reads the view that is in the activity now.
     */
    static ViewPager feed(HomeActivity home) {
        return home.findViewById(R.id.hellomonday_viewpager);
    }

    private static ViewPager lookPager(HomeActivity home) {
        return home.findViewById(R.id.product_look_viewpager);
    }

    /**
     * The wait needs both the view and its adapter, so that the next tapPage finds pages to click.
     */
    private static void backToFeed(HomeActivity home) {
        home.onBackPressed();
        AppTest.waitUntil("the feed again", () -> feed(home) != null && feed(home).getAdapter() != null);
    }

    /** Swipes the pager to the page, then taps it. */
    static void tapPage(ViewPager pager, int page) {
        // Passing false jumps without the smooth-scroll animation, so the scroll position settles
        // on the page's left edge instead of passing through values in between.
        pager.setCurrentItem(page, false);
        AppTest.waitUntil("page " + page, () -> current(pager) != null);
        current(pager).performClick();
        AppTest.idle();
    }

    /**
     * The current page is the laid-out child whose left edge equals the pager's horizontal scroll.
     * For example, on page 2 with pages 400 px wide the scroll is 800, so the child at left 800 is
     * returned. Children with zero width are not laid out yet and are skipped. Null means no child
     * matches yet, and tapPage waits that out.
     */
    private static View current(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getWidth() > 0 && child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        return null;
    }
}
