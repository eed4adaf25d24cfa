/*
 * Binds ISplashScreenPresenter to an injected SplashScreenPresenter by returning it unchanged.
 */
package fr.peldatec.app.presentation.launch.dependencyinjection;

import dagger.Provides;

import fr.peldatec.app.presentation.launch.presenters.ISplashScreenPresenter;
import fr.peldatec.app.presentation.launch.presenters.SplashScreenPresenter;

@dagger.Module
public class LaunchModule {

    @Provides
    ISplashScreenPresenter provideSplashScreenPresenter(SplashScreenPresenter splashScreenPresenter) {
        return splashScreenPresenter;
    }
}
