/*
 * Presenter contract for the look view, which receives its content as one HellomondayModel through
 * setHelloMonday.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductLookView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IProductLookPresenter extends IBasePresenter<IProductLookView> {
    void setHelloMonday(HellomondayModel helloMondayModel);
}
