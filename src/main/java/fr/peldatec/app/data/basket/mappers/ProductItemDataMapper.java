/*
 * Converts a product item entity into a ProductItem and derives its color and size variation data.
 * Color values are matched to variation groups by id suffix, and hasLongerColorSuffix stops a
 * shorter color id from claiming a group that belongs to a longer one. Each matched color keeps
 * its group's orderable flag and is indexed to that group in a map. Size values become attributes
 * that are always orderable. The map and both lists are set on the item at the end.
 */
package fr.peldatec.app.data.basket.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWLightVariationGroupEntity;
import fr.peldatec.app.data.demandware.entities.DWProductItemEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationValueEntity;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class  ProductItemDataMapper extends BaseDataMapper<DWProductItemEntity, ProductItem> {

  /**
   * These are the only variation value types handled; values of any other type are skipped.
   */
  private static final String VARIATION_ATTRIBUTE_COLOR_ID = "color";
  private static final String VARIATION_ATTRIBUTE_SIZE_ID = "size";

  @Inject
  public ProductItemDataMapper() {
  }

  @NonNull
  @Override
  public ProductItem createObject(@NonNull final DWProductItemEntity dwProductEntity) {
    final ProductItem productItem = new ProductItem(dwProductEntity);
    initVariationAttributes(productItem);
    return productItem;
  }

  /**
   * Handle variation attributes mapping
   *
   * @param productItem current item
   */
  private void initVariationAttributes(@NonNull final ProductItem productItem) {
    final List<VariationAttribute> colorVariationAttributes = new ArrayList<>();
    final List<VariationAttribute> sizeVariationAttributes = new ArrayList<>();
    final Map<String, DWLightVariationGroupEntity> mapVarationAttributes = new HashMap<>();
    // With no variation values the method returns before any setter runs, so the item is given no
    // new lists or map.
    if (productItem.getC_variation_values() == null) {
      return;
    }
    for (final DWVariationValueEntity variationValue : productItem.getC_variation_values()) {
      if (variationValue.getType().equals(VARIATION_ATTRIBUTE_COLOR_ID)) {
        // Fill color list from variation color entity value,
        // using the first variation group whose id ends with the value id and with no longer color id
        boolean found = false;
        int i = 0;
        // Groups are scanned in list order and the scan stops at the first match, so each color
        // value yields at most one attribute. Example: color values red and darkred with groups
        // P1-red and P1-darkred. For red, P1-darkred ends with red but is skipped because darkred
        // is longer and is also its suffix, so P1-red matches.
        while (!found && i < productItem.getC_variation_groups().size()) {
          final DWLightVariationGroupEntity variationGroup = productItem.getC_variation_groups().get(i);
          if (variationGroup.getVariationGroupID().endsWith(variationValue.getId())
              && !hasLongerColorSuffix(productItem.getC_variation_values(), variationGroup.getVariationGroupID(),
              variationValue.getId())) {
            found = true;
            final VariationAttribute variationAttribute = new VariationAttribute(variationGroup.isOrderable(),
                variationValue.getId(), variationValue.getValue());
            // Keyed by the attribute's value, so a later color with the same value replaces the
            // earlier group in the map while still adding its own attribute to the list.
            mapVarationAttributes.put(variationAttribute.getValue(), variationGroup);
            colorVariationAttributes.add(variationAttribute);
          }
          i++;
        }
      } else if (variationValue.getType().equals(VARIATION_ATTRIBUTE_SIZE_ID)) {
        // Fill size list from variation size entity value
        final VariationAttribute variationAttribute = new VariationAttribute(true, variationValue.getId(),
            variationValue.getValue());
        sizeVariationAttributes.add(variationAttribute);
      }
    }
    productItem.setColorVariationGroupDataMap(mapVarationAttributes);
    productItem.setColorVariationAttributeList(colorVariationAttributes);
    productItem.setSizeVariationAttributeList(sizeVariationAttributes);
  }

  /**
   * Whether the group id ends with another color value id longer than valueId: the group is then that value's.
   */
  public static boolean hasLongerColorSuffix(@NonNull final List<DWVariationValueEntity> variationValues,
      final String groupId, final String valueId) {
    // Only color values count, and only ids strictly longer than valueId, so valueId itself and
    // ids of equal length never block a match.
    for (final DWVariationValueEntity other : variationValues) {
      if (other.getType().equals(VARIATION_ATTRIBUTE_COLOR_ID) && other.getId().length() > valueId.length()
          && groupId.endsWith(other.getId())) {
        return true;
      }
    }
    return false;
  }
}
