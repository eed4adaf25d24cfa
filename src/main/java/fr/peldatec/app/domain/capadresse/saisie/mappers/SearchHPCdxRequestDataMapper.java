/*
 * Builds a SearchHPCdxRequestEntity from a SearchHPCdxRequest, copying its request and input
 * values and converting its nested getCpCdxEntity value with CpCdxDataMapper.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPCdxRequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPCdxRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

public class SearchHPCdxRequestDataMapper extends BaseDataMapper<SearchHPCdxRequest, SearchHPCdxRequestEntity> {

    @NonNull
    @Override
    public SearchHPCdxRequestEntity createObject(@NonNull SearchHPCdxRequest searchHPCdxRequest) {
        // A new CpCdxDataMapper is made on every call; that class declares no fields, so
        // conversions share nothing.
        CpCdxDataMapper mapper = new CpCdxDataMapper();
        // The nested value goes through the inherited transform method rather than createObject;
        // the entity's arguments are positional.
        return new SearchHPCdxRequestEntity(searchHPCdxRequest.getRequest(),
                searchHPCdxRequest.getsInput(),
                mapper.transform(searchHPCdxRequest.getCpCdxEntity()));
    }
}
