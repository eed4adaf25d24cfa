/*
 * Turns a DWCustomerProductListItemEntity into a CustomerProductListItem and fills in its color
 * and size choices. createObject builds the item and maps its product through
 * ProductEntityDataMapper when one is present. initVariationAttributes then walks the item's
 * variation values, pairs each color value with a variation group and collects sizes. It stores
 * the two attribute lists plus a value-to-group map on the item.
 */
package fr.peldatec.app.data.wishlist.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemEntity;
import fr.peldatec.app.data.demandware.entities.DWLightVariationGroupEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationValueEntity;
import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomerProductListItemDataMapper extends BaseDataMapper<DWCustomerProductListItemEntity,
        CustomerProductListItem> {
  private ProductEntityDataMapper mProductEntityDataMapper;

  /**
   * Variation value types are compared to these with equals, so matching is case sensitive; values
   * of any other type are ignored.
   */
  private static final String VARIATION_ATTRIBUTE_COLOR_ID = "color";
  private static final String VARIATION_ATTRIBUTE_SIZE_ID = "size";

  @Inject
  public CustomerProductListItemDataMapper(ProductEntityDataMapper pProductEntityDataMapper) {
    mProductEntityDataMapper = pProductEntityDataMapper;
  }

  @NonNull @Override public CustomerProductListItem createObject(@NonNull DWCustomerProductListItemEntity pEntity) {
    // A missing product gives the item a null product rather than calling the product mapper.
    CustomerProductListItem customerProductListItem = new CustomerProductListItem(pEntity, pEntity.getProduct() != null
            ? mProductEntityDataMapper.createObject(pEntity.getProduct()) : null);
    initVariationAttributes(customerProductListItem);
    return customerProductListItem;
  }

  /**
   * Works on the already built item, so it reads variation values and groups from the item rather
   * than from the entity.
   */
  private void initVariationAttributes(@NonNull CustomerProductListItem customerProductListItem) {
    List<VariationAttribute> colorVariationAttribute = new ArrayList<>();
    List<VariationAttribute> sizeVariationAttribute = new ArrayList<>();

    // Temporary color variation groups data map
    Map<String, DWLightVariationGroupEntity> colorVariationGroupDataMap = new HashMap<>();

    // With no variation values, the method returns before any setter runs, so the item keeps
    // whatever lists and map it held before.
    if (customerProductListItem.getC_variation_values() == null) return;

    for (DWVariationValueEntity variationValue : customerProductListItem.getC_variation_values()) {
      // If color attribute
      if (variationValue.getType().equals(VARIATION_ATTRIBUTE_COLOR_ID)) {

        for (DWLightVariationGroupEntity dwVariationGroup : customerProductListItem.getC_variation_groups()) {
          // The first group whose ID ends with the value ID, and with no longer color value ID,
          // wins: value "12" takes "AB12", not "AB112" of value "112". A color value with no
          // matching group is left out entirely.
          if (dwVariationGroup.getVariationGroupID().endsWith(variationValue.getId())
                  && !ProductItemDataMapper.hasLongerColorSuffix(customerProductListItem.getC_variation_values(),
                  dwVariationGroup.getVariationGroupID(), variationValue.getId())) {
            // Orderability comes from the matched group; for example, a group marked not orderable
            // yields a color attribute flagged not orderable.
            VariationAttribute variationAttribute = new VariationAttribute(dwVariationGroup.isOrderable(),
                    variationValue.getId(), variationValue.getValue());

            // Keyed by the attribute's value; two colors with the same value leave only the later
            // group in the map, while both stay in the list.
            colorVariationGroupDataMap.put(variationAttribute.getValue(), dwVariationGroup);
            colorVariationAttribute.add(variationAttribute);
            break;
          }
        }

      } else if (variationValue.getType().equals(VARIATION_ATTRIBUTE_SIZE_ID)) {
        // All sizes are marked orderable
        sizeVariationAttribute.add(new VariationAttribute(true, variationValue.getId(),
                variationValue.getValue()));
      }
    }

    customerProductListItem.setColorVariationGroupDataMap(colorVariationGroupDataMap);
    customerProductListItem.setColorVariationAttributeList(colorVariationAttribute);
    customerProductListItem.setSizeVariationAttributeList(sizeVariationAttribute);
  }
}
