/*
 * Supplies an IBasketPresenter by passing a concrete BasketPresenter through
 * BasketModule.provideBasketPresenter. create stores the module and a provider of the concrete
 * presenter. Each get call fetches one presenter and sends it to the static proxy method. That
 * method calls the module and rejects a null result.
 */
package fr.peldatec.app.presentation.basket.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.basket.presenters.BasketPresenter;
import fr.peldatec.app.presentation.basket.presenters.IBasketPresenter;

import javax.inject.Provider;

public final class BasketModule_ProvideBasketPresenterFactory
    implements Factory<IBasketPresenter> {
  private final BasketModule module;

  private final Provider<BasketPresenter> basketPresenterProvider;

  public BasketModule_ProvideBasketPresenterFactory(
      BasketModule module, Provider<BasketPresenter> basketPresenterProvider) {
    this.module = module;
    this.basketPresenterProvider = basketPresenterProvider;
  }

  @Override
  public IBasketPresenter get() {
    // Queries the provider on every call, so sharing follows the provider's scope.
    return proxyProvideBasketPresenter(module, basketPresenterProvider.get());
  }

  public static BasketModule_ProvideBasketPresenterFactory create(
      BasketModule module, Provider<BasketPresenter> basketPresenterProvider) {
    return new BasketModule_ProvideBasketPresenterFactory(
        module, basketPresenterProvider);
  }

  /**
   * Static and callable without a factory; a null module result makes checkNotNull fail.
   */
  public static IBasketPresenter proxyProvideBasketPresenter(
      BasketModule instance, BasketPresenter basketPresenter) {
    return Preconditions.checkNotNull(
        instance.provideBasketPresenter(basketPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
