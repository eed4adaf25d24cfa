package fr.peldatec.app.presentation.stores.views;

import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

/**
 * Stores view interface. implemented by each Activity or Fragment to trigger classic actions on views
 */
public interface IStoresMapView extends IBaseView {
    /**
     * Bind the store markers on the google map if limited to the bounds
     *
     * @param stores List of stores objects to bind on the map
     */
    void bindStoresAndCenterMap(List<Store> stores);
}
