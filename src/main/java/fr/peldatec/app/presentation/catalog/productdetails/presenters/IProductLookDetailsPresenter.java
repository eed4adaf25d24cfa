/*
 * Presenter contract for the look details view, fed with a list of product ids to show.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.presentation.catalog.productdetails.views.IProductLookDetailsView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

import java.util.List;

public interface IProductLookDetailsPresenter extends IBasePresenter<IProductLookDetailsView> {
    void setProductListIds(List<String> productIdList);
}
