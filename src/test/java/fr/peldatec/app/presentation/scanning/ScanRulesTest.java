package fr.peldatec.app.presentation.scanning;

import static fr.peldatec.app.presentation.catalog.CatalogScreens.*;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.scanning.views.fragments.ScanFragment;
import fr.peldatec.app.testing.AppTest;

/** The rules of the scan screen's typed code: only a whole reference is looked up, an unknown one is said so, a known one opens its product. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ScanRulesTest {

    @Test
    public void aWholeTypedReferenceIsLookedUpAndOpensItsProductOrIsSaidUnknown() {
        HomeActivity home = openHome();
        tap(home.findViewById(R.id.search_iv_scan));
        EditText code = home.findViewById(R.id.scan_et_barcode);
        String notFound = home.getString(R.string.scan_product_not_found);

        type(code, "12345678");
        AppTest.runFor(1000);
        assertNull(findText(home.getWindow().getDecorView(), notFound));

        type(code, "123456789");
        waitText(home, notFound);
        assertTrue(screen(home) instanceof ScanFragment);

        type(code, "410102400"); // Robe pull's article reference
        AppTest.waitUntil("its product's page", () -> screen(home) instanceof ProductContainerFragment);
    }
}
