/*
 * Compares and reads the size and color entries of a variant's variation-value map, keyed by the
 * literal strings size and color. The two contains methods return false instead of failing when
 * the map or the attribute is null, while the two getters read the map directly.
 */
package fr.peldatec.app.data.demandware.helper;

import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.utils.string.StringUtils;

public class VariantHelper {

    public static boolean containsSizeVariation(DWVariantEntity pVariant, VariationAttribute pVariationAttribute) {
        boolean containsSize = false;
        if (pVariant.getVariationValues() != null && pVariationAttribute != null) {
            String sizeAttributeValue = pVariationAttribute.getValue();
            // Example: variation values {size=M, color=red} with an attribute value of M make this
            // return true.
            String sizeVariationValue = pVariant.getVariationValues().get("size");
            containsSize = StringUtils.areEquals(sizeAttributeValue, sizeVariationValue);

        }
        return containsSize;
    }

    public static boolean containsColorVariation(DWVariantEntity pVariant, VariationAttribute pVariationAttribute) {
        boolean containsColor = false;

        if (pVariant.getVariationValues() != null && pVariationAttribute != null) {
            String colorAttributeValue = pVariationAttribute.getValue();
            String colorVariationValue = pVariant.getVariationValues().get("color");
            containsColor = StringUtils.areEquals(colorAttributeValue, colorVariationValue);
        }
        return containsColor;
    }

    /**
     * Callers must ensure getVariationValues is non-null, or this throws NullPointerException; a
     * map without a size key yields null.
     */
    public static String getSizeValue(DWVariantEntity pVariant) {
        return pVariant.getVariationValues().get("size");
    }

    public static String getColorValue(DWVariantEntity pVariant) {
        return pVariant.getVariationValues().get("color");
    }
}
