/*
 * Turns ScanModule's presenter binding into a provider. get pulls a ScanPresenter from the
 * supplied provider and passes it through the module, while the static proxy lets callers that
 * already hold a ScanPresenter skip the factory object.
 */
package fr.peldatec.app.presentation.scanning.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.scanning.presenters.IScanPresenter;
import fr.peldatec.app.presentation.scanning.presenters.ScanPresenter;

import javax.inject.Provider;

public final class ScanModule_ProvideHomePresenterFactory
    implements Factory<IScanPresenter> {
  private final ScanModule module;

  private final Provider<ScanPresenter> scanPresenterProvider;

  public ScanModule_ProvideHomePresenterFactory(
      ScanModule module, Provider<ScanPresenter> scanPresenterProvider) {
    this.module = module;
    this.scanPresenterProvider = scanPresenterProvider;
  }

  @Override
  public IScanPresenter get() {
    // Asks the presenter provider again on each call; whether that yields a new presenter depends
    // on the provider passed in.
    return proxyProvideHomePresenter(module, scanPresenterProvider.get());
  }

  public static ScanModule_ProvideHomePresenterFactory create(
      ScanModule module, Provider<ScanPresenter> scanPresenterProvider) {
    return new ScanModule_ProvideHomePresenterFactory(module, scanPresenterProvider);
  }

  /** Proxies {@link ScanModule#provideHomePresenter(ScanPresenter)}. */
  public static IScanPresenter proxyProvideHomePresenter(
      ScanModule instance, ScanPresenter scanPresenter) {
    // Rejects a null from provideHomePresenter with NullPointerException; because ScanModule
    // returns its argument, this fails only when a null presenter is passed in.
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(scanPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
