/*
 * Binds the IScanPresenter interface to ScanPresenter by returning the presenter it receives
 * unchanged.
 */
package fr.peldatec.app.presentation.scanning.dependencyinjection;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.presentation.scanning.presenters.IScanPresenter;
import fr.peldatec.app.presentation.scanning.presenters.ScanPresenter;

@Module
public class ScanModule {

    @Provides
    IScanPresenter provideHomePresenter(ScanPresenter scanPresenter) {
        return scanPresenter;
    }
}
