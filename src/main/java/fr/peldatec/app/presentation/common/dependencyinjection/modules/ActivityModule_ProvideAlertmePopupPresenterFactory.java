/*
 * Binds IAlertMePopupPresenter to a concrete AlertMePopupPresenter. get() first pulls a presenter
 * from the injected provider, then hands it to the module's provideAlertmePopupPresenter, and a
 * null result from the module ends in NullPointerException instead of an injected null.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.common.presenters.AlertMePopupPresenter;
import fr.peldatec.app.presentation.common.presenters.IAlertMePopupPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAlertmePopupPresenterFactory implements Factory<IAlertMePopupPresenter> {
  private final ActivityModule module;

  /**
   * Builds the concrete presenter; it is not consulted until get() runs, so building this factory
   * creates no presenter.
   */
  private final Provider<AlertMePopupPresenter> alertMePopupPresenterProvider;

  public ActivityModule_ProvideAlertmePopupPresenterFactory(ActivityModule module,
      Provider<AlertMePopupPresenter> alertMePopupPresenterProvider) {
    this.module = module;
    this.alertMePopupPresenterProvider = alertMePopupPresenterProvider;
  }

  @Override
  public IAlertMePopupPresenter get() {
    // No caching happens here: each call asks the provider again, so whether callers share one
    // presenter depends on the provider's own scope.
    return proxyProvideAlertmePopupPresenter(module, alertMePopupPresenterProvider.get());
  }

  public static ActivityModule_ProvideAlertmePopupPresenterFactory create(ActivityModule module,
      Provider<AlertMePopupPresenter> alertMePopupPresenterProvider) {
    return new ActivityModule_ProvideAlertmePopupPresenterFactory(module, alertMePopupPresenterProvider);
  }

  /**
   * Static so the same module call and null check can also be reached without a factory instance.
   */
  public static IAlertMePopupPresenter proxyProvideAlertmePopupPresenter(ActivityModule instance,
      AlertMePopupPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideAlertmePopupPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
