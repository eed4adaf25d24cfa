/*
 * Drives the home screen's search bar through a live HomeActivity and polls the visible texts
 * until the expected screen shows. Typing three or more characters brings category and product
 * suggestions. A suggestion opens its category's product list or its product's page, and the
 * keyboard's search action opens the result list. The other tests check that a submitted query
 * survives further typing, and that text under three characters leaves the suggestion list empty,
 * even when a lookup for a longer text was already started.
 */
package fr.peldatec.app.presentation.search;

import static fr.peldatec.app.testing.AppTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

/** Search with suggestions from the search bar, a category and a product suggestion, and the result list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void suggestionsOpenTheirCategoryOrProductAndSubmittingOpensTheResults() {
        HomeActivity home = AppTest.startHome();
        EditText field = home.findViewById(R.id.search_et_text);
        field.setText("robe");
        // The wait succeeds only once the section headers and a product all show; "Produits (6)"
        // is the product count the server returns for "robe".
        AppTest.waitUntil("the suggestions", () -> texts(home).containsAll(Arrays.asList("Catégories", "Produits (6)", "Robe fleurie")));
        assertTrue(texts(home).contains("Robes Femme"));

        AppTest.tap(home, "Robes Femme");
        AppTest.waitUntil("the category's product list", () -> home.getCurrentFragment() instanceof ProductListFragment);

        // The same field reference is typed into again after navigating, so the test relies on
        // that search bar staying the one on screen.
        home.findViewById(R.id.btn_right_two).performClick();
        field.setText("robe bleu");
        AppTest.waitUntil("the new suggestions", () -> texts(home).containsAll(Arrays.asList("Produits (1)", "Robe fleurie")));
        AppTest.tap(home, "Robe fleurie");
        AppTest.waitUntil("the product", () -> home.getCurrentFragment() instanceof ProductContainerFragment);
        // "Bleu" on the product page shows that the colour word of "robe bleu" carried over into
        // the opened product.
        AppTest.waitUntil("in the suggested colour", () -> texts(home).contains("Bleu"));

        home.findViewById(R.id.btn_right_two).performClick();
        field.setText("pantalon");
        // Simulates the keyboard's search key, which submits the query instead of asking for
        // suggestions.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTest.waitUntil("the search result list", () -> home.getCurrentFragment() instanceof ProductListFragment
                && texts(home).contains("Pantalon large"));
    }

    @Test
    public void theResultListKeepsTheSubmittedSearchWhenTypingGoesOn() {
        HomeActivity home = AppTest.startHome();
        EditText field = home.findViewById(R.id.search_et_text);
        field.setText("pantalon");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Typing on right after submitting, without waiting, checks that the later text does not
        // replace the submitted query in the result list.
        field.setText("pantalon court");
        AppTest.waitUntil("the search result list", () -> home.getCurrentFragment() instanceof ProductListFragment
                && texts(home).contains("Pantalon large"));
        // The visible texts are the failure message, so a wrong header such as "pantalon court
        // (…)" shows up in the report.
        assertTrue(texts(home).toString(), texts(home).contains("pantalon (4)"));
    }

    @Test
    public void fewerThanThreeCharactersClearTheSuggestions() {
        HomeActivity home = AppTest.startHome();
        EditText field = home.findViewById(R.id.search_et_text);
        field.setText("robe");
        AppTest.waitUntil("the suggestions", () -> texts(home).contains("Robe fleurie"));

        // "ro" has two characters, one below the threshold, so the list must be emptied rather
        // than refreshed.
        field.setText("ro");
        // Runs the pending main-looper work so the clearing has happened before the adapter is
        // read.
        AppTest.idle();

        RecyclerView list = home.findViewById(R.id.search_rv_searchresults);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void deletingBelowThreeCharactersBeforeTheSuggestionsArriveKeepsTheListEmpty() {
        HomeActivity home = AppTest.startHome();
        EditText field = home.findViewById(R.id.search_et_text);
        // "rob" reaches the threshold and starts a lookup, and "ro" follows before any answer can
        // arrive.
        field.setText("rob");
        field.setText("ro");
        // Three seconds let the late answer for "rob" come back; if it were applied, the count
        // below would be above zero.
        AppTest.runFor(3000);

        RecyclerView list = home.findViewById(R.id.search_rv_searchresults);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
