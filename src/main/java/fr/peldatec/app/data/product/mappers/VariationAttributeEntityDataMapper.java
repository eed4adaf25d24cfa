/*
 * Turns one variation-attribute entity into a domain VariationAttribute by passing the whole
 * entity to VariationAttribute's constructor; the mapper keeps no state, so one instance can serve
 * any number of calls.
 */
package fr.peldatec.app.data.product.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWVariationAttributeEntity;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class VariationAttributeEntityDataMapper
    extends BaseDataMapper<DWVariationAttributeEntity, VariationAttribute> {

  @Inject public VariationAttributeEntityDataMapper() {
  }

  @NonNull
  @Override
  public VariationAttribute createObject(@NonNull DWVariationAttributeEntity data) {
    return new VariationAttribute(data);
  }
}
