/*
 * Converts a SearchStoresResponseEntity into the SearchStoresResponse domain model for a page of
 * store search results. The paging values (total results, page and page size) are copied as they
 * are. The results are handed to the injected StoreSoClozEntityDataMapper through its transform
 * method, and that mapper is the class's only state.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SearchStoresResponseEntity;
import fr.peldatec.app.domain.socloz.models.SearchStoresResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchStoresResponseEntityDataMapper extends BaseDataMapper<SearchStoresResponseEntity, SearchStoresResponse> {

    private final StoreSoClozEntityDataMapper storeSoClozEntityDataMapper;

    @Inject
    public SearchStoresResponseEntityDataMapper(StoreSoClozEntityDataMapper storeSoClozEntityDataMapper) {
        this.storeSoClozEntityDataMapper = storeSoClozEntityDataMapper;
    }

    @NonNull
    @Override
    public SearchStoresResponse createObject(@NonNull SearchStoresResponseEntity _object) {
        // Arguments follow the positional order of SearchStoresResponse: total, page, page size,
        // then the converted results.
        return new SearchStoresResponse(_object.getTotal_results(),
                                        _object.getPage(),
                                        _object.getPage_size(),
                                        storeSoClozEntityDataMapper.transform(_object.getResults()));
    }
}
