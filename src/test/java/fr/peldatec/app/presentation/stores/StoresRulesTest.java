/*
 * Checks the locator's fallbacks and error paths using the DeviceGeocoder shadow, whose flags fail
 * or delay only the next lookup. Without a device location the list is built around the capital
 * and closed stores are left out. An unknown place, a missing geocoding service and a network
 * failure all show the same message and keep the current list. On a slow network the search
 * returns at once while the lookup waits. A store opened by deep link shows only its own access
 * blocks and dials when calling is denied; an unknown store id shows the generic error.
 */
package fr.peldatec.app.presentation.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.activities.Tabs;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The rules the store locator and the store detail rest on, and their error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class StoresRulesTest {

    @Test
    public void withoutDeviceLocationSearchesAroundTheCapitalAndNeverListsClosedStoresOrUnknownPlaces() {
        // Lyon resolves, but its only store is closed, so its search must end with an empty list.
        DeviceGeocoder.knows("Lyon", 45.7640, 4.8357);
        // No location is granted or set here, so the first search is centred on the capital.
        HomeActivity home = Tabs.open(Tabs.startAsGuest(), Tabs.STORES);
        RecyclerView list = home.findViewById(R.id.stores_list);
        AppTest.waitUntil("the stores around the capital", () -> StoreLocatorTest.count(list) == 2);
        assertEquals("Peldatec Paris Rivoli", StoreLocatorTest.rowName(list, 0));
        assertFalse("no favourite store, no favourite button", home.findViewById(R.id.btn_favoris).isShown());

        // An unregistered name resolves to an empty address list.
        search(home, "Nulle-Part");
        Tabs.seeMessage(home, "Aucun magasin trouvé.");
        // The failed search leaves the earlier two rows in place.
        assertEquals(2, StoreLocatorTest.count(list));

        search(home, "Lyon");
        AppTest.waitUntil("Lyon's only store, closed, left out", () -> StoreLocatorTest.count(list) == 0);
        assertTrue(home.findViewById(R.id.stores_empty_list).isShown());
    }

    @Test
    public void aSearchTheGeocoderCannotAnswerTellsNoStoreIsFoundAndKeepsTheList() {
        HomeActivity home = Tabs.open(Tabs.startAsGuest(), Tabs.STORES);
        RecyclerView list = home.findViewById(R.id.stores_list);
        AppTest.waitUntil("the stores around the capital", () -> StoreLocatorTest.count(list) == 2);

        // The null answer and, below, the IOException each apply to one lookup only and give the
        // same message as an unknown place.
        DeviceGeocoder.withoutService();
        search(home, "Lyon");
        Tabs.seeMessage(home, "Aucun magasin trouvé.");

        DeviceGeocoder.offline();
        search(home, "Lille");
        Tabs.seeMessage(home, "Aucun magasin trouvé.");
        assertEquals(2, StoreLocatorTest.count(list));
    }

    @Test
    public void theScreenKeepsAnsweringWhileATypedPlaceIsLookedUpOnASlowNetwork() {
        DeviceGeocoder.knows("Lille", 50.6292, 3.0573);
        HomeActivity home = Tabs.open(Tabs.startAsGuest(), Tabs.STORES);
        RecyclerView list = home.findViewById(R.id.stores_list);
        AppTest.waitUntil("the stores around the capital", () -> StoreLocatorTest.count(list) == 2);

        DeviceGeocoder.slowNetwork();
        search(home, "Lille");
        // stillLookingUp turns false once the geocoder finishes waiting; had the lookup run on the
        // main thread, search() would have blocked for up to five seconds and this would fail.
        assertTrue("the search is back before the place is found", DeviceGeocoder.stillLookingUp());
        // Releases the waiting lookup so the Lille result can arrive.
        DeviceGeocoder.answer();
        AppTest.waitUntil("the stores near Lille", () -> StoreLocatorTest.count(list) == 1
                && "Peldatec Lille Centre".equals(StoreLocatorTest.rowName(list, 0)));
    }

    @Test
    public void storeOpenedByItsIdShowsOnlyTheAccessNearbyDialsWhenCallingIsDeniedAndTellsAnUnknownStore() {
        Tabs.startAsGuest();
        HomeActivity lille = Tabs.openLink("peldatec://storedetails?storeId=magasin-lille");
        AppTest.waitUntil("the store and its metro", () -> StoreLocatorTest.showsStore(lille, "Peldatec Lille Centre")
                && AppTest.texts(lille).contains("Rihour"));
        assertTrue(lille.findViewById(R.id.block_metro).isShown());
        // Lille has a metro block and no parking block, so each access block shows only when the
        // store has that kind of access.
        assertEquals(View.GONE, lille.findViewById(R.id.block_parking).getVisibility());

        lille.findViewById(R.id.btn_store_call).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(lille).getLastRequestedPermission();
        // The denial is fed back with the request code the activity used, as the system would do.
        lille.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Intent dial = AppTest.nextStartedActivity();
        // With calling denied, the app falls back to the dialer, which needs no permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0320000003", dial.getDataString());

        // This store id is not served as an open store, so the detail screen shows the generic
        // error.
        HomeActivity closedDown = Tabs.openLink("peldatec://storedetails?storeId=magasin-ferme");
        Tabs.seeMessage(closedDown, "Une erreur est survenue. Veuillez réessayer plus tard.");
    }

    private static void search(HomeActivity home, String place) {
        // The fragment's own field, since the home screen's search bar shares the id.
        EditText search = home.getCurrentFragment().getView().findViewById(R.id.search_et_text);
        search.setText(place);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
