package fr.peldatec.app.presentation.stores;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The device's geocoder for the tests (Android's Geocoder asks a platform provider that Robolectric lacks): a name the
 * test made known resolves to its point, any other name to no address.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    private static final Map<String, double[]> PLACES = new HashMap<>();
    private static boolean noService;
    private static boolean offline;
    private static volatile CountDownLatch slowAnswer;

    public static void knows(String name, double latitude, double longitude) {
        PLACES.put(name.toLowerCase(Locale.ROOT), new double[] {latitude, longitude});
    }

    /** No geocoding service on the device: the next name asked resolves to null, as Android's Geocoder allows. */
    public static void withoutService() {
        noService = true;
    }

    /** The network is down: the next name asked fails with an IOException. */
    public static void offline() {
        offline = true;
    }

    /** A slow network: the next name asked is answered once answer() is called, or after five seconds. */
    public static void slowNetwork() {
        slowAnswer = new CountDownLatch(1);
    }

    /** Whether the name asked on the slow network is still waiting for its answer. */
    public static boolean stillLookingUp() {
        return slowAnswer != null;
    }

    public static void answer() {
        slowAnswer.countDown();
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
        noService = false;
        offline = false;
        slowAnswer = null;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        if (slowAnswer != null) {
            try {
                slowAnswer.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            slowAnswer = null;
        }
        if (offline) {
            offline = false;
            throw new IOException("no network");
        }
        if (noService) {
            noService = false;
            return null;
        }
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
