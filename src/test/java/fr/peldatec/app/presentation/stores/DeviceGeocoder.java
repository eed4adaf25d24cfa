package fr.peldatec.app.presentation.stores;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's geocoder for the tests (Android's Geocoder asks a platform provider that Robolectric lacks): a name the
 * test made known resolves to its point, any other name to no address.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    private static final Map<String, double[]> PLACES = new HashMap<>();

    public static void knows(String name, double latitude, double longitude) {
        PLACES.put(name.toLowerCase(Locale.ROOT), new double[] {latitude, longitude});
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        double[] point = PLACES.get(locationName.trim().toLowerCase(Locale.ROOT));
        if (point != null && maxResults > 0) {
            Address address = new Address(Locale.FRANCE);
            address.setLatitude(point[0]);
            address.setLongitude(point[1]);
            found.add(address);
        }
        return found;
    }
}
