package fr.peldatec.app.presentation.catalog;

import static fr.peldatec.app.presentation.catalog.CatalogScreens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

/** The rules the product list rests on: filters and their reset, the rows' flags, sort and its reset, paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ProductListRulesTest {

    /**
     * Ticked values narrow the category's list once validated (the count in the title follows); reset brings all back.
     * The rows show their product's flag in its colours.
     */
    @Test
    public void filtersNarrowTheListAndResetClearsThem() {
        HomeActivity home = openDresses();
        assertEquals("Robes (6)", title(home)); // one per colour

        tapText(home, "Filtrer");
        tapText(home, "Couleur");
        tapText(home, "Noir (2)");
        tapText(home, "Valider");

        AppTest.waitUntil("the black dresses only", () -> title(home).equals("Robes (2)")
                && !AppTest.texts(home).contains("Robe fleurie") && inOrder(home, "Robe longue", "Robe pull"));
        RecyclerView list = find(home.findViewById(R.id.product_list_rv_products), RecyclerView.class);
        TextView flag = list.findContainingItemView(findText(list, "Robe pull")).findViewById(R.id.product_text_flag);
        assertEquals("Promo", flag.getText().toString());
        assertEquals(Color.parseColor("#1976D2"), ((ColorDrawable) flag.getBackground()).getColor());

        tapText(home, "Filtrer");
        tapText(home, "Réinitialiser");
        AppTest.waitUntil("every dress", () -> title(home).equals("Robes (6)") && AppTest.texts(home).contains("Robe fleurie"));
    }

    /** Choosing the sort in use again goes back to the shop's order. */
    @Test
    public void theSortInUseChosenAgainGoesBackToTheDefaultOrder() {
        HomeActivity home = openDresses();
        tapText(home, "Trier");
        tapText(home, "Prix croissant");
        AppTest.waitUntil("the cheapest first", () -> inOrder(home, "Robe fleurie", "Robe pull", "Robe longue"));

        tapText(home, "Trier");
        tapText(home, "Prix croissant");
        AppTest.waitUntil("the shop's order", () -> inOrder(home, "Robe fleurie", "Robe longue", "Robe pull"));
    }

    /** A list longer than a page shows its first page, then loads the next one as the user reaches its end. */
    @Test
    public void theNextPageLoadsAtTheEndOfTheList() {
        openHome();
        HomeActivity link = (HomeActivity) AppTest.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("peldatec://productlist?categoryId=root-mobile&categoryName=Boutique"))
                .setClass(RuntimeEnvironment.getApplication(), HomeActivity.class));
        waitText(link, "Robe fleurie");
        assertEquals("Boutique (23)", title(link));

        RecyclerView list = find(link.findViewById(R.id.product_list_rv_products), RecyclerView.class);
        AppTest.waitUntil("all 23 products", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 23;
        });
        AppTest.waitUntil("the last product shown", () -> AppTest.texts(link).contains("Boucles d'oreilles"));
    }
}
