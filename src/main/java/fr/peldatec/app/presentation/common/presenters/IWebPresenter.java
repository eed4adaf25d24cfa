/*
 * The presenter contract for the web screen, which adds a basket reset.
 */
package fr.peldatec.app.presentation.common.presenters;

import fr.peldatec.app.presentation.common.views.IWebView;

public interface IWebPresenter extends IBasePresenter<IWebView> {

    void resetBasket();

}
