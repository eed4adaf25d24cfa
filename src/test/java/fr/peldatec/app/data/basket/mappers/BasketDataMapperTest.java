/*
 * Deserialises a fixed OCAPI basket JSON into DWBasketEntity with JsonUtils and maps it through
 * BasketDataMapper with a ProductItemDataMapper. It then checks that each line's colour, size and
 * image are read from c_variation_values and c_variation_groups. The mapped basket is
 * round-tripped through JSON to check that this data survives, and it is wrapped in a LightProduct
 * for one colour and size. The second test edits the fixture text to add a second image and checks
 * that each image keeps its own type.
 */
package fr.peldatec.app.data.basket.mappers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The basket screen rests on this mapping of the OCAPI basket, whose lines carry the custom variation fields
 * (c_variation_values, c_variation_groups, c_variants) as the server stand-in sends them, and on the JSON copy
 * of the basket kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasketDataMapperTest {

    /**
     * One line, P100-rouge-38, at quantity 2.0. Its colour and size come from the two
     * c_variation_values entries and its image from the P100rouge group, while the P100bleu group
     * has no images.
     */
    private static final String BASKET = "{\"_v\":\"17.8\",\"_type\":\"basket\",\"basket_id\":\"bk-1\",\"currency\":\"EUR\","
            + "\"product_items\":[{\"item_id\":\"it-1\",\"product_id\":\"P100-rouge-38\",\"product_name\":\"Robe fleurie\",\"quantity\":2.0,"
            + "\"base_price\":29.99,\"price\":59.98,\"c_originalPrice\":39.99,\"c_discountrate\":25,\"c_primary_category_id\":\"robes\",\"c_master_id\":\"P100\","
            + "\"c_variation_values\":[{\"type\":\"color\",\"id\":\"rouge\",\"value\":\"Rouge\"},{\"type\":\"size\",\"id\":\"38\",\"value\":\"38\"}],"
            + "\"c_variation_groups\":[{\"variationGroupID\":\"P100rouge\",\"orderable\":true,\"images\":[{\"imageType\":\"portrait\","
            + "\"url\":\"http://localhost:8089/images/P100-rouge.png\"}]},{\"variationGroupID\":\"P100bleu\",\"orderable\":false,\"images\":[]}],"
            + "\"c_variants\":[{\"id\":\"P100-rouge-38\",\"color_id\":\"rouge\",\"size_id\":\"38\",\"orderable\":true}]}],"
            + "\"product_total\":59.98,\"order_total\":59.98}";

    @Test
    public void basketLinesGetTheirColourAndSizeFromTheCustomVariationFieldsAndKeepThemInTheLocalCopy() throws Exception {
        DWBasketEntity entity = JsonUtils.deserializeJson(BASKET, DWBasketEntity.class);
        Basket basket = new BasketDataMapper(new ProductItemDataMapper()).transform(entity);

        // The product count follows the single line's quantity of 2.0.
        assertEquals(2, basket.getProductCount());
        ProductItem line = basket.getmProductItems().get(0);
        assertEquals("rouge", line.getCurrentColorID());
        assertEquals("Rouge", line.getColorVariationAttribute("rouge").getName());
        // The colour URL is the image of the P100rouge group, the group that matches the rouge
        // colour.
        assertEquals("http://localhost:8089/images/P100-rouge.png", line.getColorUrlByColorValue(line.getColorVariationAttribute("rouge")));
        assertEquals("38", line.getSizeVariationAttributeList().get(0).getValue());

        // Serialising and then deserialising stands for the copy kept on the device; the variation
        // values must come through it intact.
        Basket stored = JsonUtils.deserializeJson(JsonUtils.serializeJson(basket), Basket.class);
        assertEquals("Rouge", stored.getmProductItems().get(0).getColorVariationAttribute("rouge").getName());
        // Index 1 is the size entry, the second one in c_variation_values.
        assertEquals("38", stored.getmProductItems().get(0).getC_variation_values().get(1).getId());

        // LightProduct picks the colour and size variations by id, and its media come from the
        // rouge group's image.
        LightProduct light = new LightProduct(line, "rouge", "38");
        assertEquals("Rouge", light.getColorVariation().getValue());
        assertEquals("38", light.getSizeVariation().getValue());
        assertEquals("http://localhost:8089/images/P100-rouge.png", light.getMediaList().get(0).getUrl());
    }

    @Test
    public void aBasketLineKeepsEachImageUnderItsOwnType() throws Exception {
        // String.replace puts a swatch image ahead of the portrait one. The target text occurs
        // once in BASKET, in the P100rouge group, so if it stops matching, nothing is inserted and
        // the size check below fails.
        String basket = BASKET.replace("\"images\":[{\"imageType\":\"portrait\",",
                "\"images\":[{\"imageType\":\"swatch\",\"url\":\"http://localhost:8089/images/P100-rouge-swatch.png\"},{\"imageType\":\"portrait\",");
        Basket mapped = new BasketDataMapper(new ProductItemDataMapper()).transform(JsonUtils.deserializeJson(basket, DWBasketEntity.class));

        LightProduct light = new LightProduct(mapped.getmProductItems().get(0), "rouge", "38");
        // Both images, swatch and portrait, are kept.
        assertEquals(2, light.getMediaList().size());
        for (Media media : light.getMediaList()) {
            // The URL suffix sets the expected type: a -swatch.png URL maps to swatchColor and the
            // other one to image.
            assertEquals(media.getUrl().endsWith("-swatch.png") ? MediaType.swatchColor : MediaType.image, media.getType());
        }
    }
}
