/*
 * Opens the Stores tab as a guest, with the device location set through Robolectric's
 * LocationManager shadow and typed places resolved by the DeviceGeocoder shadow. The first test
 * follows one path: stores near the device, then near a typed city, a store opened from the map's
 * info window, and the favourite store opened from the locator's button. The second checks how a
 * short distance is shown on a row. The package-visible helpers count, rowName and showsStore are
 * also used by StoreDetailTest and StoresRulesTest; each returns a value instead of throwing while
 * the screen is not ready, so it can sit inside a polling wait.
 */
package fr.peldatec.app.presentation.stores;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.activities.Tabs;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.stores.views.fragments.StoreDetailFragment;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The store locator of the Stores tab, from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class StoreLocatorTest {

    @Test
    public void findsStoresNearTheDeviceOrATypedPlaceInTheListAndOnTheMapAndOpensThemAndTheFavourite() {
        // A favourite set before launch makes the locator show its button, which is used at the
        // end to open that store.
        PreferencesHelper.setFavoriteStoreId("magasin-lyon");
        putDeviceAt(48.8470, 2.3270);
        // Only registered names resolve; the geocoder shadow lowercases keys, so "lille" would
        // match too.
        DeviceGeocoder.knows("Lille", 50.6292, 3.0573);
        HomeActivity home = Tabs.open(Tabs.startAsGuest(), Tabs.STORES);

        RecyclerView list = home.findViewById(R.id.stores_list);
        AppTest.waitUntil("the stores near the device", () -> count(list) == 2);
        assertEquals("Peldatec Paris Montparnasse", rowName(list, 0));

        // The field is looked up inside the current fragment because the home screen's own search
        // bar uses the same id.
        EditText search = home.getCurrentFragment().getView().findViewById(R.id.search_et_text);
        search.setText("Lille");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTest.waitUntil("the stores near Lille", () -> count(list) == 1 && "Peldatec Lille Centre".equals(rowName(list, 0)));

        // After the map is expanded, its first child is tapped and the info window is read as the
        // last child added to the map view.
        home.findViewById(R.id.btn_expand_map).performClick();
        MapView map = Tabs.find(home.getWindow().getDecorView(), MapView.class);
        map.getChildAt(0).performClick();
        AppTest.idle();
        View infoWindow = map.getChildAt(map.getChildCount() - 1);
        assertEquals("Peldatec Lille Centre", ((TextView) infoWindow.findViewById(R.id.tv_store_name)).getText().toString());
        infoWindow.performClick();
        AppTest.waitUntil("the store opened from the map", () -> showsStore(home, "Peldatec Lille Centre"));

        home.onBackPressed();
        // isShown is true only when the button and all its ancestors are visible, so this also
        // waits for the locator to be back on screen.
        AppTest.waitUntil("the locator again", () -> home.findViewById(R.id.btn_favoris) != null && home.findViewById(R.id.btn_favoris).isShown());
        home.findViewById(R.id.btn_favoris).performClick();
        AppTest.waitUntil("the favourite store", () -> showsStore(home, "Peldatec Lyon République"));
    }

    @Test
    public void aStoreAFewHundredMetresAwayShowsItsDistanceInMetres() {
        putDeviceAt(48.8470, 2.3270);
        HomeActivity home = Tabs.open(Tabs.startAsGuest(), Tabs.STORES);

        RecyclerView list = home.findViewById(R.id.stores_list);
        AppTest.waitUntil("the stores near the device", () -> count(list) == 2);
        assertEquals("Peldatec Paris Montparnasse", rowName(list, 0));
        TextView distance = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_store_distance);
        // The device and the point the store's route button uses (48.8476, 2.3295) are about 195 m
        // apart, shown with a decimal comma and an M suffix.
        assertEquals("195,2M", distance.getText().toString());
    }

    private static void putDeviceAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        // Without these grants the app cannot read the location, and the locator falls back to the
        // capital, as StoresRulesTest checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Robolectric returns this fix as the GPS provider's last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    static int count(RecyclerView list) {
        // -1 means no adapter yet, which keeps "not loaded" apart from an empty result of 0 that
        // StoresRulesTest waits for.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static String rowName(RecyclerView list, int row) {
        View view = list.getLayoutManager().findViewByPosition(row);
        // null for a row not laid out yet, so polling lambdas return false rather than fail.
        return view == null ? null : ((TextView) view.findViewById(R.id.tv_store_name)).getText().toString();
    }

    static boolean showsStore(HomeActivity home, String name) {
        // The fragment type is checked too, because the store's name also shows on the locator's
        // list.
        return home.getCurrentFragment() instanceof StoreDetailFragment && AppTest.texts(home).contains(name);
    }
}
