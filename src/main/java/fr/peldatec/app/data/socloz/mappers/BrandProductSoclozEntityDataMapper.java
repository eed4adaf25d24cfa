/*
 * Converts a BrandProductSoclozEntity into the domain BrandProductSocloz by copying its id,
 * sequence and link values in that order; the empty injectable constructor lets the injector
 * create it with no dependencies.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.BrandProductSoclozEntity;
import fr.peldatec.app.domain.socloz.models.BrandProductSocloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class BrandProductSoclozEntityDataMapper extends BaseDataMapper<BrandProductSoclozEntity, BrandProductSocloz> {
    @Inject
    public BrandProductSoclozEntityDataMapper() {
    }

    @NonNull
    @Override
    public BrandProductSocloz createObject(@NonNull BrandProductSoclozEntity brandProductSoclozEntity) {
        // The argument order must match the BrandProductSocloz constructor: id, then sequence,
        // then link.
        return new BrandProductSocloz(
                brandProductSoclozEntity.getIdBrandProduct(),
                brandProductSoclozEntity.getBrandSequence(),
                brandProductSoclozEntity.getBrandLink()
        );
    }
}
