/*
 * Deserializes a JSON product document into a DWProductEntity with JsonUtils, maps it through
 * ProductEntityDataMapper (built with a VariationAttributeEntityDataMapper), and checks the
 * Product it yields. The first test compares the mapped fields with the values in the document.
 * The second writes the mapped product into an Android Parcel and reads it back through
 * Product.CREATOR, checking that variations, image links and media restrictions survive. The third
 * maps a minimal item whose image group has no variation attributes. The Robolectric runner
 * supplies the Parcel implementation.
 */
package fr.peldatec.app.data.product.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Product details rest on this mapping of the OCAPI product document (a variant, as the server stand-in sends it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductEntityDataMapperTest {

    /**
     * The assertions below rest on these values: colour bleu and size 40 chosen, two colour and
     * two size choices with size 40 not orderable, large and small image groups both limited to
     * colour bleu, 3 in stock, and two recommendations with types 1 and 4.
     */
    private static final String VARIANT = "{\"_v\":\"17.8\",\"_type\":\"product\",\"id\":\"P100-bleu-40\",\"name\":\"Robe fleurie\","
            + "\"price\":29.99,\"c_originalPrice\":39.99,\"c_pmkCompositionLib\":\"100% viscose\",\"c_pmkIsFlag1\":true,"
            + "\"type\":{\"variant\":true},\"master\":{\"master_id\":\"P100\",\"orderable\":true,\"price\":29.99},"
            + "\"variation_values\":{\"color\":\"bleu\",\"size\":\"40\"},"
            + "\"variation_attributes\":[{\"id\":\"color\",\"name\":\"Couleur\",\"values\":[{\"value\":\"rouge\",\"name\":\"Rouge\",\"orderable\":true},"
            + "{\"value\":\"bleu\",\"name\":\"Bleu\",\"orderable\":true}]},{\"id\":\"size\",\"name\":\"Taille\",\"values\":["
            + "{\"value\":\"38\",\"name\":\"38\",\"orderable\":true},{\"value\":\"40\",\"name\":\"40\",\"orderable\":false}]}],"
            + "\"image_groups\":[{\"view_type\":\"large\",\"images\":[{\"alt\":\"Robe fleurie Bleu\",\"title\":\"Robe fleurie Bleu\","
            + "\"link\":\"http://localhost:8089/images/P100-bleu.png\",\"dis_base_link\":\"http://localhost:8089/images/P100-bleu.png\"}],"
            + "\"variation_attributes\":[{\"id\":\"color\",\"name\":\"Couleur\",\"values\":[{\"value\":\"bleu\",\"name\":\"Bleu\",\"orderable\":true}]}]},"
            + "{\"view_type\":\"small\",\"images\":[{\"alt\":\"Robe fleurie Bleu\",\"link\":\"http://localhost:8089/images/P100-bleu-vignette.png\","
            + "\"dis_base_link\":\"http://localhost:8089/images/P100-bleu-vignette.png\"}],"
            + "\"variation_attributes\":[{\"id\":\"color\",\"name\":\"Couleur\",\"values\":[{\"value\":\"bleu\",\"name\":\"Bleu\",\"orderable\":true}]}]}],"
            + "\"inventory\":{\"id\":\"inventory_peldatec\",\"ats\":3,\"orderable\":true},"
            + "\"recommendations\":[{\"recommended_item_id\":\"P103\",\"recommendation_type\":{\"value\":1}},"
            + "{\"recommended_item_id\":\"P200\",\"recommendation_type\":{\"value\":4}}]}";

    /**
     * Deserializes again on each call, so each of the first two tests works on its own Product.
     */
    private Product map() throws Exception {
        DWProductEntity entity = JsonUtils.deserializeJson(VARIANT, DWProductEntity.class);
        return new ProductEntityDataMapper(new VariationAttributeEntityDataMapper()).transform(entity);
    }

    @Test
    public void variantGivesItsPriceColourSizeChoicesImagesFlagsAndCrossSell() throws Exception {
        Product product = map();

        // Prices are doubles, so they are compared within 0.001.
        assertEquals(29.99, product.getPrice(), 0.001);
        // c_originalPrice is 39.99 in the document, so the product reports that it has an original
        // price.
        assertTrue(product.containsOriginalPrice());
        // The master reference comes from master.master_id, not from the variant's own id.
        assertEquals("P100", product.getMasterReference());
        // The stock is inventory.ats, which is 3.
        assertEquals(3, product.getStock());
        // The chosen colour pairs the variant's code "bleu" with the display name "Bleu" taken
        // from the colour attribute's values.
        assertEquals("bleu", product.getColor().getCode());
        assertEquals("Bleu", product.getColor().getName());
        assertEquals("40", product.getSize().getName());
        // The choices keep the document's order: rouge before bleu, and 38 before 40.
        assertEquals(Arrays.asList("rouge", "bleu"), values(product.getColorVariationAttributeList()));
        assertEquals(Arrays.asList("38", "40"), values(product.getSizeVariationAttributeList()));
        // The second size value, 40, keeps orderable false from the document, even though it is
        // the variant's own size.
        assertFalse(product.getSizeVariationAttributeList().get(1).isOrderable());
        // The large view type comes back as MediaType.image and the small one as
        // MediaType.thumbnail.
        assertEquals("http://localhost:8089/images/P100-bleu.png", product.getImageUrlByType(MediaType.image));
        assertEquals("http://localhost:8089/images/P100-bleu-vignette.png", product.getImageUrlByType(MediaType.thumbnail));
        // The first media keeps its image group's restriction to colour bleu.
        assertEquals("bleu", product.getMedias().get(0).getVariationAttribute().getValues().get(0).getValue());
        // c_pmkIsFlag1 set to true gives the only flag id, "product-flag-1".
        assertEquals(Arrays.asList("product-flag-1"), product.getFlagIds());
        // Of the two recommendations, only P103 (type 1) is kept as cross-sell; P200 (type 4) is
        // left out.
        assertEquals(Arrays.asList("P103"), product.getCrossSellProductsIds());
        assertEquals("100% viscose", product.getInfos().getComposition());
    }

    @Test
    public void productKeepsItsVariationsThroughAParcel() throws Exception {
        // The position is rewound to 0 after writing, so reading starts at the first written value
        // rather than at the end of the data. The parcel is recycled only after the copy has been
        // read.
        Parcel parcel = Parcel.obtain();
        map().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Product copy = Product.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Bleu", copy.getColor().getName());
        assertEquals("40", copy.getSize().getName());
        // Index 1 is the size attribute, the second in the document, and its value at index 1 is
        // 40.
        assertEquals("40", copy.getVariationAttributes().get(1).getValues().get(1).getValue());
        // Image group 0 is the large group, so its first image's dis_base_link is the large
        // picture.
        assertEquals("http://localhost:8089/images/P100-bleu.png", copy.getImageGroups().get(0).getImages().get(0).getDisBaseLink());
        assertEquals("bleu", copy.getMedias().get(0).getVariationAttribute().getValues().get(0).getValue());
    }

    @Test
    public void productWithAnImageGroupWithoutVariationAttributesKeepsItsImage() throws Exception {
        // An item with a single large image group and no variation_attributes key.
        DWProductEntity entity = JsonUtils.deserializeJson("{\"_v\":\"17.8\",\"_type\":\"product\",\"id\":\"P300\",\"name\":\"Sac cabas\","
                + "\"price\":19.99,\"type\":{\"item\":true},\"image_groups\":[{\"view_type\":\"large\",\"images\":[{\"alt\":\"Sac cabas\","
                + "\"link\":\"http://localhost:8089/images/P300.png\",\"dis_base_link\":\"http://localhost:8089/images/P300.png\"}]}]}",
                DWProductEntity.class);
        Product product = new ProductEntityDataMapper(new VariationAttributeEntityDataMapper()).transform(entity);

        assertEquals("http://localhost:8089/images/P300.png", product.getImageUrlByType(MediaType.image));
        // The image is still mapped to a media, and that media has a variation attribute object
        // whose value list is null.
        assertEquals(null, product.getMedias().get(0).getVariationAttribute().getValues());
    }

    /**
     * Collects each attribute's value in order, so a list comparison checks both the content and
     * the order.
     */
    private static List<String> values(List<VariationAttribute> attributes) {
        List<String> values = new ArrayList<>();
        for (VariationAttribute attribute : attributes) {
            values.add(attribute.getValue());
        }
        return values;
    }
}
