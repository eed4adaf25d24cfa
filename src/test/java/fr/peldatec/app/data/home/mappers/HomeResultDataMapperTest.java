/*
 * Builds a HomeResult from a one-hit content search and adds categories mapped from one root with
 * two children. It then round-trips the result through JSON, as the database copy would, and reads
 * the tiles and categories back from that copy.
 */
package fr.peldatec.app.data.home.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import fr.peldatec.app.data.categories.mappers.CategoryEntityDataMapper;
import fr.peldatec.app.data.demandware.entities.DWCategoryEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.home.models.HomeResult;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The home screen rests on the tiles mapped from a content search and the menu categories, and shows them
 * again offline from their JSON copy in the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeResultDataMapperTest {

    @Test
    public void homeTilesAndMenuCategoriesSurviveTheCache() throws Exception {
        // One hit with a name, an image, a link and two related ids, P100 and fmp-1.
        DWContentSearchResultEntity search = JsonUtils.deserializeJson("{\"_type\":\"content_search_result\",\"count\":1,\"start\":0,\"total\":1,"
                + "\"hits\":[{\"id\":\"inspiration-soldes\",\"c_pmkMobileName\":\"Les soldes\",\"c_pmkMobileImage\":\"http://localhost:8089/images/soldes.png\","
                + "\"c_pmkMobileWebviewLink\":\"http://localhost:8089/images/soldes-page.png\",\"c_pmkRelatedProducts\":[\"P100\",\"fmp-1\"]}]}",
                DWContentSearchResultEntity.class);
        // Root Femme with two children: robes, shown in the menu, and archives, hidden.
        DWCategoryEntity root = JsonUtils.deserializeJson("{\"id\":\"femme\",\"name\":\"Femme\",\"c_pmkMobileShowInMenu\":true,\"categories\":["
                + "{\"id\":\"robes\",\"name\":\"Robes\",\"c_pmkMobileShowInMenu\":true},"
                + "{\"id\":\"archives\",\"name\":\"Archives\",\"c_pmkMobileShowInMenu\":false}]}", DWCategoryEntity.class);

        HomeResult home = new HomeResultDataMapper().transform(search);
        home.setCategories(new CategoryEntityDataMapper().transform(Collections.singletonList(root)));
        // Serialise then deserialise, as the offline copy goes.
        HomeResult cached = JsonUtils.deserializeJson(JsonUtils.serializeJson(home), HomeResult.class);

        assertEquals("Les soldes", cached.getTiles().get(0).getName());
        // Of the two related ids, only P100 comes back from the filtered getter.
        assertEquals(Collections.singletonList("P100"), cached.getTiles().get(0).getFilteredRelatedProductIds());
        Category femme = cached.getCategories().get(0);
        assertEquals("Femme", femme.getName());
        assertEquals("robes", femme.getmCategories().get(0).getId());
        assertTrue(femme.getmCategories().get(0).isShowInMenu());
        // The hidden child is still in the list and carries its false flag through the copy.
        assertFalse(femme.getmCategories().get(1).isShowInMenu());
    }
}
