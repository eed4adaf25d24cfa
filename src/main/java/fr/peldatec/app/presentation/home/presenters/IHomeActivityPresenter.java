/*
 * Presenter contract for the home activity view, adding addFidToUserAccount, which
 * HomeActivityPresenter implements as an email and password sign-in.
 */
package fr.peldatec.app.presentation.home.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.home.views.IHomeActivityView;

public interface IHomeActivityPresenter extends IBasePresenter<IHomeActivityView> {

    // region Methods

    void addFidToUserAccount(String email, String password);

    // endregion Methods

}
