/*
 * Operations the splash presenter calls back on its view: four navigation targets, the update
 * prompt for a version-check result, and showing the first-run choices.
 */
package fr.peldatec.app.presentation.launch.views;

import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface ISplashScreenView extends IBaseView {

    void launchHome();

    void launchAccountFinalize();

    void launchAccountConnection();

    void launchAccountCreate();

    void handleCheckVersion(DWSpecificCheckVersionResultEntity resultEntity);

    void displayFirstRunView();
}
