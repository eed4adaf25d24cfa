/*
 * Supplies the cross-sell presenter interface to Dagger: get() pulls a concrete presenter from the
 * held provider, passes it through the module's provides method and rejects a null result. create
 * builds a factory from a module and a provider, and the static proxy method runs the same module
 * call and null check on a presenter handed in directly.
 */
package fr.peldatec.app.presentation.inspiration.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.inspiration.presenters.IInspirationCrossSellPresenter;
import fr.peldatec.app.presentation.inspiration.presenters.InspirationCrossSellPresenter;

import javax.inject.Provider;

public final class InspirationModule_ProvideInspirationCrossSellPresenterFactory implements Factory<IInspirationCrossSellPresenter> {
  private final InspirationModule module;

  /**
   * Asked anew on each get(); this factory keeps no instance, so whether callers share one
   * presenter depends on the provider's own scope.
   */
  private final Provider<InspirationCrossSellPresenter> inspirationCrossSellPresenterProvider;

  public InspirationModule_ProvideInspirationCrossSellPresenterFactory(InspirationModule module, Provider<InspirationCrossSellPresenter> inspirationCrossSellPresenterProvider) {  
    this.module = module;
    this.inspirationCrossSellPresenterProvider = inspirationCrossSellPresenterProvider;
  }

  @Override
  public IInspirationCrossSellPresenter get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideInspirationCrossSellPresenter(inspirationCrossSellPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InspirationModule_ProvideInspirationCrossSellPresenterFactory create(InspirationModule module, Provider<InspirationCrossSellPresenter> inspirationCrossSellPresenterProvider) {  
    return new InspirationModule_ProvideInspirationCrossSellPresenterFactory(module, inspirationCrossSellPresenterProvider);
  }

  /** Proxies {@link InspirationModule#provideInspirationCrossSellPresenter(InspirationCrossSellPresenter)}. */
  public static IInspirationCrossSellPresenter proxyProvideInspirationCrossSellPresenter(InspirationModule instance,     InspirationCrossSellPresenter inspirationCrossSellPresenter) {
    return Preconditions.checkNotNull(
        instance.provideInspirationCrossSellPresenter(inspirationCrossSellPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
