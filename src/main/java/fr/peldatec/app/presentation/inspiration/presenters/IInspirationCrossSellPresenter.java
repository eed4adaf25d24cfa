package fr.peldatec.app.presentation.inspiration.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.inspiration.views.IInspirationCrossSellView;

import java.util.List;

/**
 * Presenter for the cross sell view. Product ids must be set before init, or the view receives an
 * empty list.
 */
public interface IInspirationCrossSellPresenter extends IBasePresenter<IInspirationCrossSellView> {

    /**
     * Prepare cross sell view to accept only specific products
     *
     * @param productsIds products ids to use for cross sell display
     */
    void setCrossSellProductsIds(List<String> productsIds);
}
