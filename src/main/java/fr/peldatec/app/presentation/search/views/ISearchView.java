/*
 * Contract for a search bar view: toggling and showing or hiding the bar, switching between the
 * result list and a loading state, and binding suggestion entities.
 */
package fr.peldatec.app.presentation.search.views;

import fr.peldatec.app.data.demandware.entities.DWSuggestedContentEntity;

import java.util.List;

public interface ISearchView {

    void hideSearchResult();

    void showSearchResult();

    void toggleSearch();

    void showSearchView();

    void hideSearchView();

    void bindSearchResults(final List<DWSuggestedContentEntity> suggestedContentEntities);
}
