/*
 * Drives HomeActivity through the AccountScreens helpers. The first test signs in, waits for the
 * connected account screen with its coupon badge, greeting and menu, opens the FAQ web page, comes
 * back, and signs out to the unconnected screen. The second test starts from credentials kept in
 * the plain default preferences and checks that signing out leaves the user not connected.
 */
package fr.peldatec.app.presentation.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account home signed in (menu, badges, an information page) and, after signing out, signed out. */
@RunWith(RobolectricTestRunner.class)
public class AccountHomeTest {

    @Test
    public void signedInHomeOpensItsPagesAndSignsOut() {
        // openAccountSignedIn clears the static stores and stores credentials before launch, so
        // the splash signs in and HomeActivity starts signed in.
        HomeActivity home = AccountScreens.openAccountSignedIn();
        // waitFor only returns once the fragment is current and its view exists, so the text
        // checks that follow find a laid-out screen.
        AccountScreens.waitFor(home, AccountDetailsConnectedFragment.class);
        // The coupon badge counts the stand-in's two coupons (Mobile-GetContentSlot mobile-coupons2).
        AccountScreens.waitForText(home, "2");
        AccountScreens.waitForText(home, "Bonjour Camille"); // the account push's title, with her first name
        assertTrue(AppTest.texts(home).contains("Mes informations"));

        AccountScreens.tap(home, "FAQ");
        WebFragment faq = AccountScreens.waitFor(home, WebFragment.class);
        // The FAQ page is loaded into this WebView of the WebFragment.
        WebView webView = (WebView) faq.getView().findViewById(R.id.webview_webview);
        // The loaded URL is passed as the assertion message, so a failure shows it. Only the start
        // is matched, so any extra query parameters do not make the test fail.
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl()
                .startsWith("http://localhost:8089/on/demandware.store/Sites-Peldatec-Site/fr_FR/Page-Show?cid=faq"));

        // Back leaves the web page and returns to the connected account screen, where the sign-out
        // item is.
        home.onBackPressed();
        AccountScreens.waitFor(home, AccountDetailsConnectedFragment.class);
        AccountScreens.tap(home, "Se déconnecter");
        AccountScreens.waitFor(home, AccountDetailsUnconnectedFragment.class);
        // Signing out clears the stored connected flag, not only the screen.
        assertFalse(PreferencesHelper.isUserConnected());
        assertTrue(AppTest.texts(home).contains("Se connecter"));
    }

    @Test
    public void aCustomerSignedInByAnEarlierVersionStaysSignedOutAfterSigningOut() {
        // Writes the credentials straight into the default shared preferences instead of going
        // through PreferencesHelper.
        HomeActivity home = AccountScreens.openAccountSignedInByAnEarlierVersion();
        AccountScreens.waitFor(home, AccountDetailsConnectedFragment.class);
        AccountScreens.tap(home, "Se déconnecter");
        AccountScreens.waitFor(home, AccountDetailsUnconnectedFragment.class);
        // After signing out, these older credentials do not leave the user connected.
        assertFalse(PreferencesHelper.isUserConnected());
    }
}
