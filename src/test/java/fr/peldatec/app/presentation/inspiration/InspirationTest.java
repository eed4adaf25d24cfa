/*
 * Walks the Inspiration tab as a guest. It checks that all three tiles show in the expected order,
 * filters down to one folder and back to all, then opens one tile's web page, its products and one
 * product's screen. tileNames reads tile order and membership from the activity's visible texts,
 * so the checks depend on which titles are on screen, not on the adapter's data.
 */
package fr.peldatec.app.presentation.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerListFragment;
import fr.peldatec.app.presentation.common.views.activities.Tabs;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The Inspiration tab's tiles, filtered by folder, and a tile's page and products, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InspirationTest {

    /**
     * List equality compares order as well as content, so tiles shown in a different order fail
     * the waits that compare against this list.
     */
    private static final List<String> ALL = Arrays.asList("La saison des fleurs", "Un look pour le bureau", "Esprit marin");

    @Test
    public void filtersTilesByFolderAndOpensATilesPageAndItsProducts() {
        HomeActivity home = Tabs.open(Tabs.startAsGuest(), Tabs.INSPIRATION);
        RecyclerView tiles = home.findViewById(R.id.rv_inspirations).findViewById(R.id.custom_recyclerview);
        AppTest.waitUntil("every tile, highest sort value first", () -> tileNames(home).equals(ALL));

        // The filter list opens from its title bar, and it is opened the same way again before
        // each later choice.
        home.findViewById(R.id.filters_title_layout).performClick();
        Tabs.tap(home, "Looks");
        AppTest.waitUntil("the tiles of the Looks folder", () -> tiles.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Un look pour le bureau"), tileNames(home));
        // The selected folder's label shows in upper case even though the option tapped reads
        // "Looks".
        assertEquals("LOOKS", ((TextView) home.findViewById(R.id.tv_filter_selected)).getText().toString());
        home.findViewById(R.id.filters_title_layout).performClick();
        Tabs.tap(home, "Tout voir");
        AppTest.waitUntil("every tile again", () -> tileNames(home).equals(ALL));

        Tabs.tap(home, "Un look pour le bureau");
        AppTest.waitUntil("the tile's web page", () -> home.findViewById(R.id.webview_webview) != null);
        WebView page = home.findViewById(R.id.webview_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://localhost:8089/images/ff-bureau-page.png?"));
        ViewPager pager = home.findViewById(R.id.product_vertical_viewpager);
        // The tile's page and its products sit in a vertical pager; moving one item past the
        // current one brings up the product list.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        AppTest.waitUntil("the tile's products", () -> AppTest.texts(home).containsAll(Arrays.asList("Chemise en lin", "Pantalon large", "Sac cabas")));
        Tabs.tap(home, "Pantalon large");
        AppTest.waitUntil("the product's screen", () -> home.getCurrentFragment() instanceof ProductContainerListFragment);
        assertTrue(AppTest.texts(home).contains("Pantalon large"));
    }

    /**
     * Keeps only the three tile titles from the screen's texts, in the order they appear. For
     * example, texts [Inspiration, Un look pour le bureau, Looks] give [Un look pour le bureau].
     * retainAll works in place on the list returned by AppTest.texts.
     */
    private static List<String> tileNames(HomeActivity home) {
        List<String> texts = AppTest.texts(home);
        texts.retainAll(Arrays.asList("La saison des fleurs", "Un look pour le bureau", "Esprit marin"));
        return texts;
    }
}
