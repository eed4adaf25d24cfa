/*
 * Presenter contract for the product description view, adding nothing beyond the base presenter.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.presentation.catalog.productdetails.views.IProductDescriptionView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IProductDescriptionPresenter extends IBasePresenter<IProductDescriptionView> {
}
