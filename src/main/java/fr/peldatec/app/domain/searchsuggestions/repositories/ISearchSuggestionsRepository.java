/*
 * Declares the single suggestions lookup, which returns the DW suggestion entity as an Observable
 * for a query, count, currency and locale.
 */
package fr.peldatec.app.domain.searchsuggestions.repositories;

import fr.peldatec.app.data.demandware.entities.DWSuggestionResultEntity;

import rx.Observable;

public interface ISearchSuggestionsRepository {

  Observable<DWSuggestionResultEntity> getSearchSuggestions(String query, int count, String currency, String siteLocale);

}
