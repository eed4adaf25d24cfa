/*
 * Supplies an ICheckoutOrderProcessedPresenter by passing a concrete
 * CheckoutOrderProcessedPresenter through BasketModule.provideCheckoutOrderProcessedPresenter. The
 * module and a provider of the concrete presenter are fixed through create or the constructor.
 * Each get call draws a presenter from that provider and hands it to the static proxy method. The
 * proxy method runs the module method, which returns its argument unchanged, and makes a null
 * result fail at once.
 */
package fr.peldatec.app.presentation.basket.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.basket.presenters.CheckoutOrderProcessedPresenter;
import fr.peldatec.app.presentation.basket.presenters.ICheckoutOrderProcessedPresenter;

import javax.inject.Provider;

public final class BasketModule_ProvideCheckoutOrderProcessedPresenterFactory
    implements Factory<ICheckoutOrderProcessedPresenter> {
  private final BasketModule module;

  private final Provider<CheckoutOrderProcessedPresenter>
      checkoutOrderProcessedPresenterProvider;

  public BasketModule_ProvideCheckoutOrderProcessedPresenterFactory(
      BasketModule module,
      Provider<CheckoutOrderProcessedPresenter>
          checkoutOrderProcessedPresenterProvider) {
    this.module = module;
    this.checkoutOrderProcessedPresenterProvider = checkoutOrderProcessedPresenterProvider;
  }

  @Override
  public ICheckoutOrderProcessedPresenter get() {
    // The provider is asked again on each call; whether one presenter is reused depends on that
    // provider's scope.
    return proxyProvideCheckoutOrderProcessedPresenter(
        module, checkoutOrderProcessedPresenterProvider.get());
  }

  public static BasketModule_ProvideCheckoutOrderProcessedPresenterFactory
      create(
          BasketModule module,
          Provider<CheckoutOrderProcessedPresenter>
              checkoutOrderProcessedPresenterProvider) {
    return new BasketModule_ProvideCheckoutOrderProcessedPresenterFactory(
        module, checkoutOrderProcessedPresenterProvider);
  }

  /**
   * Static, so a caller holding a concrete presenter can apply the module directly; instance must
   * be non-null, and a null return fails checkNotNull with the message below.
   */
  public static ICheckoutOrderProcessedPresenter
      proxyProvideCheckoutOrderProcessedPresenter(
          BasketModule instance,
          CheckoutOrderProcessedPresenter checkoutOrderProcessedPresenter) {
    return Preconditions.checkNotNull(
        instance.provideCheckoutOrderProcessedPresenter(
            checkoutOrderProcessedPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
