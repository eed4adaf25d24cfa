/*
 * Serves search-suggestion lookups for the domain layer by handing each request to the network
 * data store given at construction. No caching, filtering or fallback is added, so callers receive
 * the Observable that the store produces.
 */
package fr.peldatec.app.data.searchsuggestions.repositories;

import fr.peldatec.app.data.demandware.entities.DWSuggestionResultEntity;
import fr.peldatec.app.data.searchsuggestions.repositories.datasource.NetworkSearchSuggestionsDataStore;
import fr.peldatec.app.domain.searchsuggestions.repositories.ISearchSuggestionsRepository;

import javax.inject.Inject;

import rx.Observable;

public class SearchSuggestionsRepository implements ISearchSuggestionsRepository {

    private final NetworkSearchSuggestionsDataStore networkSearchSuggestionsDataStore;

    @Inject
    public SearchSuggestionsRepository(NetworkSearchSuggestionsDataStore networkSearchSuggestionsDataStore) {
        this.networkSearchSuggestionsDataStore = networkSearchSuggestionsDataStore;
    }

    @Override
    public Observable<DWSuggestionResultEntity> getSearchSuggestions(String query, int limit, String siteId, String locale) {
        // Query, limit, site id and locale are passed through unchanged and in the same order.
        return this.networkSearchSuggestionsDataStore.getSearchSuggestion(query,limit,siteId,locale);
    }
}
