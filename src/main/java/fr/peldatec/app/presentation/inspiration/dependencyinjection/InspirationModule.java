/*
 * Exposes the two inspiration presenters to Dagger under their interface types: each provides
 * method receives whatever instance Dagger builds for the concrete class and returns it unchanged,
 * so anyone asking for the interface gets that concrete presenter.
 */
package fr.peldatec.app.presentation.inspiration.dependencyinjection;

import dagger.Provides;

import fr.peldatec.app.presentation.inspiration.presenters.IInspirationCrossSellPresenter;
import fr.peldatec.app.presentation.inspiration.presenters.IInspirationPresenter;
import fr.peldatec.app.presentation.inspiration.presenters.InspirationCrossSellPresenter;
import fr.peldatec.app.presentation.inspiration.presenters.InspirationPresenter;

@dagger.Module
public class InspirationModule {

    @Provides
    IInspirationCrossSellPresenter provideInspirationCrossSellPresenter(InspirationCrossSellPresenter inspirationCrossSellPresenter) {
        return inspirationCrossSellPresenter;
    }

    @Provides
    IInspirationPresenter provideInspirationPresenter(InspirationPresenter inspirationPresenter) {
        return inspirationPresenter;
    }

}
