/*
 * Checks three rules of the Inspiration tab: tiles without an image are left out of the list, a
 * deep link opens a tile by its inspirationId, and an unknown id shows an error message along with
 * the empty-list text. Tabs.openLink returns the HomeActivity each link opens, and each check
 * waits on that activity.
 */
package fr.peldatec.app.presentation.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.activities.Tabs;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationContainerFragment;
import fr.peldatec.app.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the Inspiration tab rests on, and its error path. */
@RunWith(RobolectricTestRunner.class)
public class InspirationRulesTest {

    @Test
    public void leavesOutTilesWithoutImageOpensATileByItsIdAndTellsAnUnknownOne() {
        HomeActivity home = Tabs.open(Tabs.startAsGuest(), Tabs.INSPIRATION);
        // The list sits inside a composite view, so the RecyclerView is found under
        // rv_inspirations by its own id.
        RecyclerView tiles = home.findViewById(R.id.rv_inspirations).findViewById(R.id.custom_recyclerview);
        AppTest.waitUntil("the tiles", () -> tiles.getAdapter() != null);
        assertEquals(3, tiles.getAdapter().getItemCount());
        // This title belongs to the tile that is left out, so the count of three and the missing
        // text together show the filter at work.
        assertFalse(AppTest.texts(home).contains("Look en préparation"));

        HomeActivity marine = Tabs.openLink("peldatec://inspirationdetails?inspirationId=ff-marine");
        AppTest.waitUntil("the tile opened", () -> marine.getCurrentFragment() instanceof InspirationContainerFragment
                && AppTest.texts(marine).contains("Les produits du look Marine"));

        HomeActivity unknown = Tabs.openLink("peldatec://inspirationdetails?inspirationId=ff-inconnu");
        Tabs.seeMessage(unknown, "Une erreur est survenue. Veuillez réessayer plus tard.");
        // Besides the error message, the screen falls back to its empty-list text.
        assertTrue(AppTest.texts(unknown).contains("Aucune inspiration pour le moment."));
    }
}
