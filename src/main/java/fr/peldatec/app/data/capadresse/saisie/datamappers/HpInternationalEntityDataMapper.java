/*
 * Maps an HpInternationalEntity to HpInternational by copying countryCode, localityId, hasStreets,
 * name and postalCode, in that order, into the constructor.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.HpInternationalEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.HpInternational;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class HpInternationalEntityDataMapper extends BaseDataMapper<HpInternationalEntity, HpInternational> {

    @Inject
    public HpInternationalEntityDataMapper(){
    }

    @NonNull
    @Override
    public HpInternational createObject(@NonNull HpInternationalEntity entity) {
        // SearchHPIntResponseEntityDataMapper uses this mapper for the localities value; nothing
        // here checks for null or supplies defaults.
        return new HpInternational(entity.getCountryCode(), entity.getLocalityId(), entity.getHasStreets(), entity.getName(), entity.getPostalCode());
    }
}
