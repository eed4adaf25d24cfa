/*
 * Maps a WebPresenter from its provider onto the IWebPresenter binding through the module's
 * provideWebPresenter. get() performs the provider call and then the module call, and refuses a
 * null result with NullPointerException.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.common.presenters.IWebPresenter;
import fr.peldatec.app.presentation.common.presenters.WebPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideWebPresenterFactory implements Factory<IWebPresenter> {
  private final ActivityModule module;

  /**
   * Concrete presenter source; used only when get() is called.
   */
  private final Provider<WebPresenter> webPresenterProvider;

  public ActivityModule_ProvideWebPresenterFactory(ActivityModule module,
      Provider<WebPresenter> webPresenterProvider) {
    this.module = module;
    this.webPresenterProvider = webPresenterProvider;
  }

  @Override
  public IWebPresenter get() {
    // No instance is kept here, so the provider's scope decides whether callers share a presenter.
    return proxyProvideWebPresenter(module, webPresenterProvider.get());
  }

  public static ActivityModule_ProvideWebPresenterFactory create(ActivityModule module,
      Provider<WebPresenter> webPresenterProvider) {
    return new ActivityModule_ProvideWebPresenterFactory(module, webPresenterProvider);
  }

  /**
   * Returns the module's result after checking it is not null.
   */
  public static IWebPresenter proxyProvideWebPresenter(ActivityModule instance,
      WebPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideWebPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
