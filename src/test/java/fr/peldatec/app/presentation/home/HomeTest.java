/*
 * Tests the home screen of a started HomeActivity: its content and the screens its teaser and
 * event image link to, the product flags stored while it starts, and that tracking points back to
 * the same activity after it leaves and returns. A link is followed by starting the next intent
 * the home screen fired and reading the current fragment of that new HomeActivity. Flags are read
 * through a helper taken from the application's component.
 */
package fr.peldatec.app.presentation.home;

import static fr.peldatec.app.testing.AppTest.isShown;
import static fr.peldatec.app.testing.AppTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.ad4screen.sdk.A4S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.testing.AppTest;

/** The home screen (categories, inspiration teaser, push banner, event image) and the flag preload at its start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheCategoriesTheTeaserTheEventAndThePushBanner() {
        HomeActivity home = AppTest.startHome();
        AppTest.waitUntil("the categories, the push banner and the event image", () -> texts(home).containsAll(Arrays.asList("Femme", "Accessoires"))
                && isShown(home, R.id.view_header_push_layout_title) && isShown(home, R.id.home_contentslotimage));
        assertTrue(isShown(home, R.id.home_contentslot_lyt_inspiration));
        // Before the banner is tapped only its short title shows; the full sentence appears only
        // after the click below.
        assertFalse(texts(home).contains("Vos avantages vous attendent"));
        assertTrue(texts(home).contains("Vos avantages"));

        home.findViewById(R.id.view_header_push_layout_title).performClick();

        assertTrue(texts(home).contains("Vos avantages vous attendent"));
        // the teaser and the event image open their app links: a product list, a web page
        home.findViewById(R.id.home_contentslot_iv_inspiration).performClick();
        // opened() takes the next started intent, so each click needs its own opened() call, made
        // in the same order as the clicks.
        assertTrue(opened() instanceof ProductListFragment);
        home.findViewById(R.id.home_contentslotimage).performClick();
        assertTrue(opened() instanceof WebFragment);
    }

    /** The screen the home screen's last started intent opens. */
    private static Object opened() {
        // The started activity is cast to HomeActivity, so both links are expected to reopen
        // HomeActivity showing a different fragment.
        HomeActivity link = (HomeActivity) AppTest.start(AppTest.nextStartedActivity());
        // runFor advances the test clock so the started activity can put its fragment in place
        // before getCurrentFragment reads it.
        AppTest.runFor(500);
        return link.getCurrentFragment();
    }

    @Test
    public void theProductFlagsAreStoredAtHomeStart() {
        AppTest.startHome();
        // The second flag is the sign that storing has run; after that the first flag is checked
        // without waiting, and the third must be absent.
        AppTest.waitUntil("the product flags stored", () -> flags().containsFlag("product-flag-2"));

        assertTrue(flags().containsFlag("product-flag-1"));
        assertEquals("Nouveau", flags().getFlag("product-flag-1").getHtmlText());
        assertFalse(flags().containsFlag("product-flag-3"));
    }

    @Test
    public void trackingFollowsTheHomeScreenAgainWhenTheUserComesBack() {
        HomeActivity home = AppTest.startHome();
        AppTest.leaveAndComeBack(home);

        // assertSame compares references, so tracking must hold this very activity instance again
        // after leaveAndComeBack.
        assertSame(home, A4S.get(home).getActivity());
    }

    /** The flags as a screen reads them: a new helper loads those stored. */
    private static FlagsHelper flags() {
        return PeldatecApplication.getApplication().getApplicationComponent().flagsHelper();
    }
}
