/*
 * Maps a ProductItem back to a product item entity for network requests. ProductItem is a subtype
 * of that entity, so the same object is returned with no conversion.
 */
package fr.peldatec.app.data.basket.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWProductItemEntity;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class DWProductItemEntityDataMapper
    extends BaseDataMapper<ProductItem, DWProductItemEntity> {

  @Inject
  public DWProductItemEntityDataMapper() {
  }

  @NonNull
  @Override
  public DWProductItemEntity createObject(@NonNull final ProductItem productItem) {
    return productItem;
  }
}
