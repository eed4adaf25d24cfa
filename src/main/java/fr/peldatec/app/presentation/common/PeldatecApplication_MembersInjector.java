/*
 * Dagger member injector for the application class: injectMembers takes one SyncWorker from its
 * provider each time it runs and assigns it to the public syncWorker field through
 * injectSyncWorker, which can also be called directly.
 */
package fr.peldatec.app.presentation.common;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.utils.sync.SyncWorker;

import javax.inject.Provider;

public final class PeldatecApplication_MembersInjector implements MembersInjector<PeldatecApplication> {
  private final Provider<SyncWorker> syncWorkerProvider;

  public PeldatecApplication_MembersInjector(Provider<SyncWorker> syncWorkerProvider) {
    this.syncWorkerProvider = syncWorkerProvider;
  }

  public static MembersInjector<PeldatecApplication> create(Provider<SyncWorker> syncWorkerProvider) {
    return new PeldatecApplication_MembersInjector(syncWorkerProvider);
  }

  @Override
  public void injectMembers(PeldatecApplication instance) {
    injectSyncWorker(instance, syncWorkerProvider.get());
  }

  public static void injectSyncWorker(
      PeldatecApplication instance, SyncWorker syncWorker) {
    instance.syncWorker = syncWorker;
  }
}
