/*
 * Presenter contract for the home fragment view, adding delayedInit, which HomePresenter runs
 * after its home data is bound or fails to load.
 */
package fr.peldatec.app.presentation.home.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.home.views.IHomeView;

public interface IHomePresenter extends IBasePresenter<IHomeView> {

    // region Methods

    void delayedInit();

    // endregion Methods

}
