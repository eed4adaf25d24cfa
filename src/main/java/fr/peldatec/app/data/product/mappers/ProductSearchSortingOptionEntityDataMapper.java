/*
 * Converts one sorting-option entity into a domain Sorting by handing the whole entity to
 * Sorting's constructor, with false as its second argument.
 */
package fr.peldatec.app.data.product.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWProductSearchSortingOptionEntity;
import fr.peldatec.app.domain.product.models.Sorting;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ProductSearchSortingOptionEntityDataMapper
    extends BaseDataMapper<DWProductSearchSortingOptionEntity, Sorting> {

  @Inject public ProductSearchSortingOptionEntityDataMapper() {
  }

  @NonNull @Override public Sorting createObject(@NonNull DWProductSearchSortingOptionEntity data) {
    // The entity is passed whole, so Sorting decides which of its fields are read.
    return new Sorting(data, false);
  }
}
