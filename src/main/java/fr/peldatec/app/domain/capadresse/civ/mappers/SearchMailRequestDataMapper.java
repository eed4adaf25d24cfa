/*
 * Converts a domain SearchMailRequest into a SearchMailRequestEntity by passing five values,
 * getRequest, getsInput, getsNom, getsPrenom and getsPays, to the entity constructor in that
 * order.
 */
package fr.peldatec.app.domain.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.SearchMailRequestEntity;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchMailRequestDataMapper extends BaseDataMapper<SearchMailRequest, SearchMailRequestEntity> {

    @Inject
    public SearchMailRequestDataMapper() {
    }

    /**
     * Arguments are positional, so adding or reordering entity fields means updating this call to
     * match; the mapper itself keeps no state.
     */
    @Override
    @NonNull
    public SearchMailRequestEntity createObject(@NonNull SearchMailRequest searchMailRequest) {
        return new SearchMailRequestEntity(searchMailRequest.getRequest(),
                                           searchMailRequest.getsInput(),
                                           searchMailRequest.getsNom(),
                                           searchMailRequest.getsPrenom(),
                                           searchMailRequest.getsPays());
    }
}
