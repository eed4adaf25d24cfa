/*
 * Covers the Hello Monday tab. A look link opened after a guest start shows the look, and closing
 * it leaves the feed below. On the coupon page, the first "J'en profite" adds the coupon and the
 * second is refused. A signed-in customer reaches their benefits from the feed. Preferences are
 * cleared after each test so a sign-in cannot leak into the next one.
 */
package fr.peldatec.app.presentation.hellomonday;

import static fr.peldatec.app.presentation.hellomonday.HelloMondayTest.feed;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookFragment;
import fr.peldatec.app.presentation.common.views.activities.Tabs;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the Hello Monday tab rests on, and its error path. */
@RunWith(RobolectricTestRunner.class)
public class HelloMondayRulesTest {

    /** The app keeps its secure preferences in a static instance that outlives the test: the customer signs out. */
    @After
    public void signOut() {
        PreferencesHelper.clearAllPreferences();
    }

    @Test
    public void aLookLinkOpensTheLookOnceTheFeedIsLoadedAndACouponAlreadyInTheBasketIsRefused() {
        Tabs.startAsGuest();
        // The guest start comes first, so the link opens in a running app past its first-run
        // choices.
        HomeActivity look = Tabs.openLink("peldatec://hellomondaylook?lookId=hm-look");
        AppTest.waitUntil("the look", () -> look.getCurrentFragment() instanceof ProductLookFragment);

        look.findViewById(R.id.product_look_close).performClick();
        HomeActivity home = look;
        // A ViewPager ignores setCurrentItem until it has an adapter, so the test waits for one
        // before turning the page.
        AppTest.waitUntil("the feed under the look", () -> feed(home) != null && feed(home).getAdapter() != null);
        // Passing false switches pages without animation, so the button is on screen at once.
        feed(home).setCurrentItem(3, false);
        Tabs.tap(home, "J'en profite");
        // seeMessage also waits for the message to go, so the next message is not queued behind
        // it.
        Tabs.seeMessage(home, "Le bon a été ajouté à votre compte.");
        Tabs.tap(home, "J'en profite");
        // The same coupon asked for twice is refused the second time.
        Tabs.seeMessage(home, "Le bon n'a pas pu être ajouté.");
    }

    @Test
    public void theBenefitsItemOpensASignedInCustomersBenefits() {
        // Stores sign-in values so the app starts signed in. The @After method clears them.
        PreferencesHelper.setUserConnexionValues("camille.martin@exemple.fr", "Peldatec2024", null, null, null);
        // HELLO_MONDAY is the bar's item at position 2, opened once the home screen has started.
        HomeActivity home = Tabs.open(AppTest.launchUntil(HomeActivity.class), Tabs.HELLO_MONDAY);
        AppTest.waitUntil("the feed", () -> feed(home).getAdapter() != null);
        // Tapping feed page 5 is expected to open the benefits screen for the signed-in customer.
        HelloMondayTest.tapPage(feed(home), 5);
        AppTest.waitUntil("the benefits", () -> home.getCurrentFragment() instanceof AccountDetailsMyBenefitsFragment);
    }
}
