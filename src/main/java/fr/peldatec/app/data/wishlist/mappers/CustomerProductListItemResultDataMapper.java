/*
 * Maps a DWCustomerProductListItemResultEntity to a CustomerProductListItemResult by keeping the
 * entity and converting its data through the injected item mapper, so the items pass through the
 * color and size handling of CustomerProductListItemDataMapper.
 */
package fr.peldatec.app.data.wishlist.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemResultEntity;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class CustomerProductListItemResultDataMapper extends BaseDataMapper<DWCustomerProductListItemResultEntity,
        CustomerProductListItemResult> {
  private final CustomerProductListItemDataMapper mProductListItemDataMapper;

  @Inject
  public CustomerProductListItemResultDataMapper(CustomerProductListItemDataMapper pProductListItemDataMapper) {
    mProductListItemDataMapper = pProductListItemDataMapper;
  }

  @NonNull @Override public CustomerProductListItemResult createObject(@NonNull DWCustomerProductListItemResultEntity
                                                                               pCustomerProductListItemResultEntity) {
    // The item mapper's transform runs before the result exists, so an exception there means no
    // result is built.
    return new CustomerProductListItemResult(pCustomerProductListItemResultEntity,
            mProductListItemDataMapper.transform(pCustomerProductListItemResultEntity.getData()));
  }
}
