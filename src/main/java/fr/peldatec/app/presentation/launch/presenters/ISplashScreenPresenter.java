/*
 * Presenter contract for the splash screen: one method resumes the launch after the version check,
 * and the other four answer the first-run buttons.
 */
package fr.peldatec.app.presentation.launch.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.launch.views.ISplashScreenView;

public interface ISplashScreenPresenter extends IBasePresenter<ISplashScreenView> {

    void proceedLaunchApp();

    void finalizeInscription();

    void connectUser();

    void createAccount();

    void autologinAndGotoHome();
}
