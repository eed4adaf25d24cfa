/*
 * Fetches search suggestions through the injected RestAPI and returns its Observable as is. The
 * class is marked @Singleton, so a scoped Dagger component hands out one shared instance.
 */
package fr.peldatec.app.data.searchsuggestions.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWSuggestionResultEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class NetworkSearchSuggestionsDataStore  {

    private final RestAPI mRestAPI;

    @Inject
    public NetworkSearchSuggestionsDataStore(RestAPI mRestAPI) {
        this.mRestAPI = mRestAPI;
    }

    public Observable<DWSuggestionResultEntity> getSearchSuggestion(String query, int limit, String siteId, String locale)    {
      // Arguments are forwarded in order with no defaults or checks.
      return mRestAPI.getSearchSuggestion(query,limit,siteId,locale);
    };
}
