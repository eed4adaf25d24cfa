/*
 * The web screen view, told by WebPresenter once the basket reset is queued.
 */
package fr.peldatec.app.presentation.common.views;

public interface IWebView extends IBaseView {
    void onBasketReset();
}
