/*
 * Supplies ISyncWorker by passing a SyncWorker from the injected provider to
 * ApplicationModule.provideSyncWorker. Each get() resolves the worker and calls the static proxy.
 * The proxy runs the module and rejects null. No instance is kept between calls.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.utils.sync.ISyncWorker;
import fr.peldatec.app.presentation.utils.sync.SyncWorker;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSyncWorkerFactory implements Factory<ISyncWorker> {
  private final ApplicationModule module;

  private final Provider<SyncWorker> syncWorkerProvider;

  public ApplicationModule_ProvideSyncWorkerFactory(
      ApplicationModule module, Provider<SyncWorker> syncWorkerProvider) {
    this.module = module;
    this.syncWorkerProvider = syncWorkerProvider;
  }

  @Override
  public ISyncWorker get() {
    // A SyncWorker is requested on each call, so a shared worker exists only if syncWorkerProvider
    // or the module returns the same one.
    return proxyProvideSyncWorker(module, syncWorkerProvider.get());
  }

  public static ApplicationModule_ProvideSyncWorkerFactory create(
      ApplicationModule module, Provider<SyncWorker> syncWorkerProvider) {
    return new ApplicationModule_ProvideSyncWorkerFactory(module, syncWorkerProvider);
  }

  public static ISyncWorker proxyProvideSyncWorker(ApplicationModule module, SyncWorker worker) {
    // A null from provideSyncWorker becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSyncWorker(worker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
