/*
 * Binds the Hellomonday presenter interface to its concrete class, so callers can ask for
 * IHellomondayPresenter.
 */
package fr.peldatec.app.presentation.hellomonday.dependencyinjection;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.presentation.hellomonday.presenters.HellomondayPresenter;
import fr.peldatec.app.presentation.hellomonday.presenters.IHellomondayPresenter;

/**
 * Dagger module that provide hellomonday related objects.
 */
@Module
public class HellomondayModule {

    /**
     * Returns its argument unchanged. Because the method is unscoped, every request yields
     * whatever new HellomondayPresenter the graph builds.
     */
    @Provides
    IHellomondayPresenter provideHellomondayPresenter(HellomondayPresenter hellomondayPresenter) {
        return hellomondayPresenter;
    }
}
