package fr.peldatec.app.presentation.stores.views;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.views.IBaseView;

/**
 * Store detail view interface. implemented by each Activity or Fragment to trigger classic actions on views
 */
public interface IStoreDetailView extends IBaseView {

    /**
     * Bind the store fields to its corresponding views
     *
     * @param store the selected store object to bind
     */
    void bindStore(Store store);

    /**
     * Bind a place fields to its corresponding views
     *
     * @param place the place object to bind
     */
    void bindPlaces(Store place);

    /**
     * Method used to bind the StarterPage ContentSlotPush model to fill views
     *
     * @param contentSlotPushModel the StarterPage ContentSlotPushModel object
     */
    void bindContentSlotPush(DWContentSlotItemEntity contentSlotPushModel);
}
