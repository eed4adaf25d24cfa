/*
 * Binds the two home presenter interfaces to their concrete classes, so code asking for an
 * interface gets the class that Dagger constructs through its injectable constructor.
 */
package fr.peldatec.app.presentation.home.dependencyinjection;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.presentation.home.presenters.HomeActivityPresenter;
import fr.peldatec.app.presentation.home.presenters.HomePresenter;
import fr.peldatec.app.presentation.home.presenters.IHomeActivityPresenter;
import fr.peldatec.app.presentation.home.presenters.IHomePresenter;

@Module
public class HomeModule {

    /**
     * Returns the argument unchanged; the module only maps interface to implementation.
     */
    @Provides IHomePresenter provideHomePresenter(HomePresenter homePresenter) {
        return homePresenter;
    }

    @Provides IHomeActivityPresenter provideHomeActivityPresenter(HomeActivityPresenter homePresenter) {
        return homePresenter;
    }
}
