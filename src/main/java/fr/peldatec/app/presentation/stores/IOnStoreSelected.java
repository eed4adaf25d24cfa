package fr.peldatec.app.presentation.stores;

import fr.peldatec.app.domain.store.models.Store;

/**
 * Callback for a store selected on the map
 */
public interface IOnStoreSelected {
    /**
     * Called when a store is selected on the map
     *
     * @param store - the selected store
     */
    void onStoreSelectedFromMap(Store store);
}
