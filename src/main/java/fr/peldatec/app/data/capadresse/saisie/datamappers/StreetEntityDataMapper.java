/*
 * Maps one StreetEntity onto a domain Street by reading its seven getters and passing each value,
 * unchanged, to the Street constructor. SearchStreetResponseEntityDataMapper applies it, through
 * transform, to the streets part of a street search response.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.StreetEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.Street;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

/**
 * {@link Street Street} data mapper class.
 */
public class StreetEntityDataMapper
        extends BaseDataMapper<StreetEntity, Street> {

    @Inject
    public StreetEntityDataMapper() {
    }

    @NonNull
    @Override
    public Street createObject(@NonNull StreetEntity streetEntity) {
        // Values go in by position, so this argument order has to match the Street constructor;
        // hasNumbers sits between the street id and the name.
        Street street = new Street(
                streetEntity.getCountryCode(),
                streetEntity.getLocalityId(),
                streetEntity.getStreetId(),
                streetEntity.getHasNumbers(),
                streetEntity.getName(),
                streetEntity.getPostalCode(),
                streetEntity.getLocalityName()
        );
        return street;
    }
}
