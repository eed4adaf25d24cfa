/*
 * Contract for the presenter of one product container view, which takes either a full master
 * product or only a product id.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductContainerView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IProductContainerPresenter extends IBasePresenter<IProductContainerView> {
    void setMasterProduct(MasterProduct masterProduct);
    void setProductId(String id);
}
