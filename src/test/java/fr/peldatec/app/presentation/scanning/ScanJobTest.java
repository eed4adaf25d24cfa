package fr.peldatec.app.presentation.scanning;

import static fr.peldatec.app.presentation.catalog.CatalogScreens.answerPermissions;
import static fr.peldatec.app.presentation.catalog.CatalogScreens.openHome;
import static fr.peldatec.app.presentation.catalog.CatalogScreens.screen;
import static fr.peldatec.app.presentation.catalog.CatalogScreens.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.vision.CameraSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scanning a product's label from the search bar, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ScanJobTest {

    /** From home's search bar, the camera (allowed at its first use) reads the label's code and the product's page opens on its colour. */
    @Test
    public void scanningALabelOpensItsProduct() throws Exception {
        HomeActivity home = openCamera();
        surface(home, true);

        assertTrue("the camera runs", CameraSource.onFrame(label(ean("P100-bleu-38"))));

        AppTest.waitUntil("the product's page", () -> screen(home) instanceof ProductContainerFragment
                && AppTest.texts(home).contains("Robe fleurie"));
        AppTest.waitUntil("the scanned colour", () -> AppTest.texts(home).contains("Bleu"));
    }

    /** Back from the background, the camera still reads a label. */
    @Test
    public void theCameraStillReadsALabelAfterTheAppComesBackFromTheBackground() throws Exception {
        HomeActivity home = openCamera();
        surface(home, true);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnStop(home);
        surface(home, false);
        instrumentation.callActivityOnRestart(home);
        instrumentation.callActivityOnStart(home);
        instrumentation.callActivityOnResume(home);
        AppTest.idle();
        surface(home, true);

        assertTrue("the camera runs", CameraSource.onFrame(label(ean("P100-bleu-38"))));
        AppTest.waitUntil("the product's page", () -> screen(home) instanceof ProductContainerFragment);
    }

    /** The camera starts once the device has created its preview's surface, not on a preview with no surface yet. */
    @Test
    public void theCameraStartsOnceItsPreviewHasASurface() throws Exception {
        HomeActivity home = openCamera();
        assertFalse("no camera before the preview's surface", CameraSource.onFrame(label(ean("P100-bleu-38"))));

        surface(home, true);
        assertTrue("the camera runs", CameraSource.onFrame(label(ean("P100-bleu-38"))));
    }

    /** The scan screen opened from home's search bar, on the camera (allowed at its first use). */
    private static HomeActivity openCamera() {
        HomeActivity home = openHome();
        tap(home.findViewById(R.id.search_iv_scan));
        tap(home.findViewById(R.id.scan_iv_scan));
        // The permission dialog takes the screen while the user answers it.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        answerPermissions(home, true);
        instrumentation.callActivityOnResume(home);
        AppTest.idle();
        return home;
    }

    /** The device creates or destroys the camera preview's surface, as it does when the preview is shown or hidden. */
    private static void surface(HomeActivity home, boolean created) {
        SurfaceView view = (SurfaceView) ((ViewGroup) home.findViewById(R.id.fragment_scanner_preview)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            if (created) {
                callback.surfaceCreated(holder);
            } else {
                callback.surfaceDestroyed(holder);
            }
        }
    }

    /** The picture of a label printed with this code. */
    static Bitmap label(String code) throws Exception {
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 600, 200);
        Bitmap picture = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) {
                picture.setPixel(x, y, bars.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    /** The code the shop gives this product (its OCAPI document's "ean"). */
    static String ean(String productId) throws Exception {
        try (InputStream in = new URL("http://localhost:8089/dw/shop/v17_8/products/" + productId).openStream()) {
            Matcher ean = Pattern.compile("\"ean\"\\s*:\\s*\"(\\d+)\"").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            assertTrue(ean.find());
            return ean.group(1);
        }
    }
}
