/*
 * Signs the customer in through the app's preferences, grants the call permission, and opens the
 * second store of the Stores tab's list. It then checks the detail screen's address, services,
 * access, hours and push block. Each action button is tapped in turn and the activity intent it
 * starts is read back, for calling, routing and sharing. Marking the store as favourite is
 * confirmed twice: by polling the server over HTTP with the same credentials, and in the local
 * preferences. The preferences are cleared after each test because they live in a static instance.
 */
package fr.peldatec.app.presentation.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.activities.Tabs;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/** A store's detail opened from the locator's list, for a signed-in customer, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailTest {

    /**
     * These credentials serve both to sign the app in and to sign in directly against the server
     * when reading back the favourite, so they must match one account.
     */
    private static final String MAIL = "camille.martin@exemple.fr";
    private static final String PASSWORD = "Peldatec2024";

    /** The app keeps its secure preferences in a static instance that outlives the test: the customer signs out. */
    @After
    public void signOut() {
        PreferencesHelper.clearAllPreferences();
    }

    @Test
    public void showsHoursServicesAccessAndPushAndCallsRoutesSharesAndBecomesTheCustomersFavourite() {
        // Set before the app starts so it launches already signed in; the last three values are
        // left null.
        PreferencesHelper.setUserConnexionValues(MAIL, PASSWORD, null, null, null);
        // With CALL_PHONE granted the call button starts ACTION_CALL directly; StoresRulesTest
        // covers the denied case, which falls back to ACTION_DIAL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = Tabs.open(AppTest.launchUntil(HomeActivity.class), Tabs.STORES);
        RecyclerView list = home.findViewById(R.id.stores_list);
        // No device location is given here, so the list is the one searched around the capital;
        // the count is -1 until the adapter exists.
        AppTest.waitUntil("the stores near the capital", () -> StoreLocatorTest.count(list) == 2);
        // scrollToPosition only requests a layout, so the row's view is awaited before it is
        // clicked.
        list.scrollToPosition(1);
        AppTest.waitUntil("the second row", () -> list.getLayoutManager().findViewByPosition(1) != null);
        list.getLayoutManager().findViewByPosition(1).performClick();
        // Waiting for a nearby place as well as the name makes sure the access block is filled
        // before the text assertions run.
        AppTest.waitUntil("the store with its places", () -> StoreLocatorTest.showsStore(home, "Peldatec Paris Montparnasse")
                && AppTest.texts(home).contains("Saint-Placide"));

        List<String> texts = AppTest.texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("35 rue de Rennes", "FR Paris",
                "Carte cadeau", "Parking", "Retours", "Parking Rennes-Montparnasse", "Rue de Rennes, Paris", "Réservez en ligne")));
        GridView hours = home.findViewById(R.id.gv_store_schedule);
        // Grid positions are days: positions 0 and 5 have different opening hours, and position 6
        // is closed.
        assertEquals("10h00 à 19h30", hourOf(hours, 0));
        assertEquals("10h00 à 20h00", hourOf(hours, 5));
        assertEquals("Fermé", hourOf(hours, 6));

        // click() idles the looper, so the expanded push text can be checked at once.
        click(home, R.id.view_header_push_layout_title);
        assertTrue(AppTest.texts(home).contains("Réservez en ligne, essayez en magasin"));

        click(home, R.id.btn_store_call);
        Intent call = AppTest.nextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0140000002", call.getDataString());
        click(home, R.id.btn_goto);
        // The route intent's geo: URI starts with the store's coordinates, latitude first.
        assertTrue(AppTest.nextStartedActivity().getDataString().startsWith("geo:48.8476,2.3295"));
        click(home, R.id.btn_share);
        // Sharing goes through a chooser, so the text sits in the intent carried under
        // EXTRA_INTENT.
        Intent shared = AppTest.nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("35 rue de Rennes"));

        click(home, R.id.btn_favoris);
        // The favourite reaches the server asynchronously, so its account is polled until the
        // attribute holds the store id.
        AppTest.waitUntil("the customer's store on the server", () -> "magasin-paris-montparnasse".equals(attachedStoreOnServer()));
        // The same id must also be kept locally.
        assertEquals("magasin-paris-montparnasse", PreferencesHelper.getFavoriteStoreId());
    }

    /** A tap, then what it posts (ButterKnife's listeners take one tap per main looper turn). */
    private static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        // Runs what the tap posted; it also lets the next click() count, since a second tap in the
        // same looper turn would be ignored.
        AppTest.idle();
    }

    private static String hourOf(GridView hours, int day) {
        // The cell is built straight from the adapter with no recycled view, so the grid does not
        // need to be laid out.
        return ((TextView) hours.getAdapter().getView(day, null, hours).findViewById(R.id.tv_hours)).getText().toString();
    }

    /** The customer's favourite store as the server stand-in holds it (signed in as the customer, then read). */
    private static String attachedStoreOnServer() {
        try {
            // Step one: a credentials sign-in with a Basic header; the answer carries customer_id
            // in its body and a token in its Authorization header.
            HttpURLConnection auth = (HttpURLConnection) new URL("http://localhost:8089/dw/shop/v17_8/customers/auth").openConnection();
            auth.setRequestMethod("POST");
            auth.setDoOutput(true);
            auth.setRequestProperty("Content-Type", "application/json");
            auth.setRequestProperty("Authorization", "Basic "
                    + Base64.getEncoder().encodeToString((MAIL + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8)));
            try (OutputStream out = auth.getOutputStream()) {
                out.write("{\"type\":\"credentials\"}".getBytes(StandardCharsets.UTF_8));
            }
            String customerId = new ObjectMapper().readTree(auth.getInputStream()).get("customer_id").asText();
            HttpURLConnection get = (HttpURLConnection) new URL("http://localhost:8089/dw/shop/v17_8/customers/" + customerId).openConnection();
            // The token from the sign-in answer authorises the read of the customer record.
            get.setRequestProperty("Authorization", auth.getHeaderField("Authorization"));
            // path() gives a missing node whose text is empty when the attribute is absent, so the
            // polling wait keeps trying instead of throwing.
            return new ObjectMapper().readTree(get.getInputStream()).path("c_pmkAttachStore").asText();
        } catch (IOException e) {
            // An IOException becomes an AssertionError, which fails the test from inside the
            // polling lambda without a checked exception.
            throw new AssertionError(e);
        }
    }
}
