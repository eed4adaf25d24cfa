/*
 * Binds the two basket presenter interfaces to their concrete classes. Each provides method
 * returns the injected concrete presenter unchanged, so a fragment asking for the interface
 * receives that same object.
 */
package fr.peldatec.app.presentation.basket.dependencyinjection;

import dagger.Module;
import dagger.Provides;

import fr.peldatec.app.presentation.basket.presenters.BasketPresenter;
import fr.peldatec.app.presentation.basket.presenters.CheckoutOrderProcessedPresenter;
import fr.peldatec.app.presentation.basket.presenters.IBasketPresenter;
import fr.peldatec.app.presentation.basket.presenters.ICheckoutOrderProcessedPresenter;

@Module
public class BasketModule {

  @Provides
  IBasketPresenter provideBasketPresenter(BasketPresenter presenter) {
    return presenter;
  }

  @Provides
  ICheckoutOrderProcessedPresenter provideCheckoutOrderProcessedPresenter(
      CheckoutOrderProcessedPresenter presenter) {
    return presenter;
  }
}
