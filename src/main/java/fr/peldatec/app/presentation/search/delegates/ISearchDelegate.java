/*
 * Contract for the object between the search view, its presenter and the hosting activity. It
 * receives the views, shows suggestion or product-list results and toggles the loading state. It
 * also handles search view events through the inherited OnSearchListener.
 */
package fr.peldatec.app.presentation.search.delegates;

import android.content.Context;

import fr.peldatec.app.data.demandware.entities.DWSuggestedContentEntity;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.search.views.ISearchView;
import fr.peldatec.app.presentation.search.views.SearchView;

import java.util.List;

public interface ISearchDelegate extends SearchView.OnSearchListener {

    void setViews(BaseActivity activity, ISearchView v);

    void bindSearchResults(List<DWSuggestedContentEntity> suggestedContentEntities);

    void bindSearchResultsFromProductList(ProductSearchResult results);

    Context getContext();

    void showLoadingView();

    void hideLoadingView();
}
