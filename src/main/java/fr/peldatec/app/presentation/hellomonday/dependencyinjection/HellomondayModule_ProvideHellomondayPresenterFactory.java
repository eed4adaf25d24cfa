/*
 * Adapts HellomondayModule's provider method into a Factory of IHellomondayPresenter that
 * null-checks the module's result. The static proxy lets a component call the module method
 * directly with a ready presenter, without building a factory object.
 */
package fr.peldatec.app.presentation.hellomonday.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.hellomonday.presenters.HellomondayPresenter;
import fr.peldatec.app.presentation.hellomonday.presenters.IHellomondayPresenter;

import javax.inject.Provider;

public final class HellomondayModule_ProvideHellomondayPresenterFactory implements Factory<IHellomondayPresenter> {
  private final HellomondayModule module;

  private final Provider<HellomondayPresenter> hellomondayPresenterProvider;

  public HellomondayModule_ProvideHellomondayPresenterFactory(HellomondayModule module, Provider<HellomondayPresenter> hellomondayPresenterProvider) {
    this.module = module;
    this.hellomondayPresenterProvider = hellomondayPresenterProvider;
  }

  @Override
  public IHellomondayPresenter get() {
    // Each get() pulls a fresh presenter from the provider and passes it through the module.
    return proxyProvideHellomondayPresenter(module, hellomondayPresenterProvider.get());
  }

  public static HellomondayModule_ProvideHellomondayPresenterFactory create(HellomondayModule module, Provider<HellomondayPresenter> hellomondayPresenterProvider) {
    return new HellomondayModule_ProvideHellomondayPresenterFactory(module, hellomondayPresenterProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null.
   */
  public static IHellomondayPresenter proxyProvideHellomondayPresenter(HellomondayModule instance, HellomondayPresenter hellomondayPresenter) {
    return Preconditions.checkNotNull(instance.provideHellomondayPresenter(hellomondayPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
