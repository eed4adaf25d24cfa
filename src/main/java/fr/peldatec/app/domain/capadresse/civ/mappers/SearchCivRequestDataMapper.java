/*
 * Converts a domain SearchCivRequest into a SearchCivRequestEntity, copying getRequest, getsInput,
 * getsCiv and getsPays positionally into the entity constructor.
 */
package fr.peldatec.app.domain.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.SearchCivRequestEntity;
import fr.peldatec.app.domain.capadresse.civ.models.SearchCivRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchCivRequestDataMapper extends BaseDataMapper<SearchCivRequest, SearchCivRequestEntity> {

    @Inject
    public SearchCivRequestDataMapper() {
    }

    /**
     * Order matters: the entity receives request, sInput, sCiv and sPays in exactly this sequence,
     * and a swap between same-typed values would still compile.
     */
    @Override
    @NonNull
    public SearchCivRequestEntity createObject(@NonNull SearchCivRequest searchCivRequest) {
        return new SearchCivRequestEntity(searchCivRequest.getRequest(),
                                          searchCivRequest.getsInput(),
                                          searchCivRequest.getsCiv(),
                                          searchCivRequest.getsPays());
    }
}
