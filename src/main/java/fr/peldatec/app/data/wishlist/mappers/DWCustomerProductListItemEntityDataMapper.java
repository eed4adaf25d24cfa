/*
 * Converts a CustomerProductListItem back to a DWCustomerProductListItemEntity by returning the
 * same object, which the return type shows is such an entity; no copy is made.
 */
package fr.peldatec.app.data.wishlist.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemEntity;
import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class DWCustomerProductListItemEntityDataMapper extends BaseDataMapper<CustomerProductListItem,
        DWCustomerProductListItemEntity> {
  private ProductEntityDataMapper mProductEntityDataMapper;

  @Inject
  public DWCustomerProductListItemEntityDataMapper(ProductEntityDataMapper pProductEntityDataMapper) {
    mProductEntityDataMapper = pProductEntityDataMapper;
  }

  @NonNull @Override public DWCustomerProductListItemEntity createObject(@NonNull CustomerProductListItem pCustomerProductListItem) {
    // The cast throws ClassCastException if the product is some other type; a null product passes
    // through as null.
    DWProductEntity dwProductEntity = (DWProductEntity) pCustomerProductListItem.getProduct();
    pCustomerProductListItem.setProduct(dwProductEntity);
    // Callers receive the very item they passed in, so later changes to one show in the other.
    return pCustomerProductListItem;
  }
}
