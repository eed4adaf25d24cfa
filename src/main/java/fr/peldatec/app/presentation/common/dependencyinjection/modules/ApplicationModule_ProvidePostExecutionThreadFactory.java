/*
 * Binds IPostExecutionThread to the result of ApplicationModule.providePostExecutionThread applied
 * to a UIThread. get() pulls a UIThread from the stored provider. It hands it to
 * proxyProvidePostExecutionThread, which calls the module and rejects null. The factory keeps no
 * instance of its own.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.presentation.common.executors.UIThread;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory<IPostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public IPostExecutionThread get() {
    // Each call fetches a UIThread again, so whether callers share one thread object depends on
    // uiThreadProvider.
    return proxyProvidePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static IPostExecutionThread proxyProvidePostExecutionThread(
      ApplicationModule module, UIThread thread) {
    // Throws a NullPointerException with this message if the module returns null, so
    // IPostExecutionThread users never see null.
    return Preconditions.checkNotNull(module.providePostExecutionThread(thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
