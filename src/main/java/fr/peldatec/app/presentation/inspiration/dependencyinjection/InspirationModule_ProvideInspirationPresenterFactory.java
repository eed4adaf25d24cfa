/*
 * Supplies the inspiration presenter interface to Dagger: each get() takes a concrete presenter
 * from the provider, hands it to the module's provides method and checks that the result is not
 * null. create wraps a module and a provider in a new factory, and the static proxy applies the
 * same call and check to a supplied presenter without any provider.
 */
package fr.peldatec.app.presentation.inspiration.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.inspiration.presenters.IInspirationPresenter;
import fr.peldatec.app.presentation.inspiration.presenters.InspirationPresenter;

import javax.inject.Provider;

public final class InspirationModule_ProvideInspirationPresenterFactory implements Factory<IInspirationPresenter> {
  private final InspirationModule module;

  private final Provider<InspirationPresenter> inspirationPresenterProvider;

  public InspirationModule_ProvideInspirationPresenterFactory(InspirationModule module, Provider<InspirationPresenter> inspirationPresenterProvider) {  
    this.module = module;
    this.inspirationPresenterProvider = inspirationPresenterProvider;
  }

  @Override
  public IInspirationPresenter get() {  
    // No caching here: every call goes back to the provider, and a null from the module ends in a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideInspirationPresenter(inspirationPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InspirationModule_ProvideInspirationPresenterFactory create(InspirationModule module, Provider<InspirationPresenter> inspirationPresenterProvider) {  
    return new InspirationModule_ProvideInspirationPresenterFactory(module, inspirationPresenterProvider);
  }

  /** Proxies {@link InspirationModule#provideInspirationPresenter(InspirationPresenter)}. */
  public static IInspirationPresenter proxyProvideInspirationPresenter(InspirationModule instance,     InspirationPresenter inspirationPresenter) {
    return Preconditions.checkNotNull(
        instance.provideInspirationPresenter(inspirationPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
