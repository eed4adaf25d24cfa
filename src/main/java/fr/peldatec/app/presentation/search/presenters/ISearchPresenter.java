/*
 * Contract for a search presenter that takes a typed query for suggestions and a submitted query
 * for a product search, reporting both to an ISearchDelegate.
 */
package fr.peldatec.app.presentation.search.presenters;

import fr.peldatec.app.presentation.common.delegates.IBaseDelegate;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;

public interface ISearchPresenter extends IBaseDelegate<ISearchDelegate> {

    void setSearch(String search);

    void onSearchClick(String search);
}
