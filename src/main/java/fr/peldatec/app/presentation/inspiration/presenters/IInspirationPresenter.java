package fr.peldatec.app.presentation.inspiration.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.inspiration.views.IInspirationMainView;

/**
 * Presenter for the inspiration main view. If a non-empty inspiration id is set before init, that
 * single tile is opened instead of the list being loaded.
 */
public interface IInspirationPresenter extends IBasePresenter<IInspirationMainView> {

    /**
     * Filter inspiration list to return inspirations that are linked to specified filter
     *
     * @param filterId filter id to filter from
     */
    void selectFilter(String filterId);

    /**
     * Select all inspirations
     */
    void selectAllInspirations();

    /**
     * Prepare presenter to return only tile with specified id
     *
     * @param inspirationId inspirationId to use. Can be null
     */
    void setInspirationId(String inspirationId);

}
