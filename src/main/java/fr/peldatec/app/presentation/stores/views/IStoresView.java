package fr.peldatec.app.presentation.stores.views;

import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

/**
 * Stores view interface. implemented by each Activity or Fragment to trigger classic actions on views
 */
public interface IStoresView extends IBaseView {

    /**
     * Request to bind the store fields to its corresponding views on the two list and the map view
     *
     * @param stores a list of store object to bind
     */
    void bindStores(List<Store> stores);

    /**
     * Method called to update the favorite button
     */
    void updateFavorites();

    /**
     * Method called to set the previous search
     */
    void setSearchText(String text);
}
