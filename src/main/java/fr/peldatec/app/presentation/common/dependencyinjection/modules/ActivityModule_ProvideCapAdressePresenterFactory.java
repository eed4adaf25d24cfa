/*
 * Turns a concrete CapAdressePresenter into the ICapAdressePresenter binding. Each get() obtains a
 * presenter from the provider and passes it through the module's provideCapAdressePresenter. A
 * null returned by the module is rejected with NullPointerException.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.capadresse.presenters.CapAdressePresenter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideCapAdressePresenterFactory implements Factory<ICapAdressePresenter> {
  private final ActivityModule module;

  /**
   * Builds the concrete presenter on demand; it is read only inside get().
   */
  private final Provider<CapAdressePresenter> capAdressePresenterProvider;

  public ActivityModule_ProvideCapAdressePresenterFactory(ActivityModule module,
      Provider<CapAdressePresenter> capAdressePresenterProvider) {
    this.module = module;
    this.capAdressePresenterProvider = capAdressePresenterProvider;
  }

  @Override
  public ICapAdressePresenter get() {
    // The provider is called before the module method, so any failure while building the concrete
    // presenter surfaces here first.
    return proxyProvideCapAdressePresenter(module, capAdressePresenterProvider.get());
  }

  public static ActivityModule_ProvideCapAdressePresenterFactory create(ActivityModule module,
      Provider<CapAdressePresenter> capAdressePresenterProvider) {
    return new ActivityModule_ProvideCapAdressePresenterFactory(module, capAdressePresenterProvider);
  }

  /**
   * Returns exactly what the module returns once it is known to be non-null.
   */
  public static ICapAdressePresenter proxyProvideCapAdressePresenter(ActivityModule instance,
      CapAdressePresenter presenter) {
    return Preconditions.checkNotNull(instance.provideCapAdressePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
