/*
 * Provides ITaskEngine by handing a TaskEngine from the stored provider to
 * ApplicationModule.provideTaskEngine. get() resolves the engine and delegates to the static
 * proxy. The proxy calls the module and throws if the result is null. Nothing is cached in the
 * factory.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.utils.sync.ITaskEngine;
import fr.peldatec.app.presentation.utils.sync.TaskEngine;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTaskEngineFactory implements Factory<ITaskEngine> {
  private final ApplicationModule module;

  private final Provider<TaskEngine> taskEngineProvider;

  public ApplicationModule_ProvideTaskEngineFactory(
      ApplicationModule module, Provider<TaskEngine> taskEngineProvider) {
    this.module = module;
    this.taskEngineProvider = taskEngineProvider;
  }

  @Override
  public ITaskEngine get() {
    // Both the provider and the module run on every call; reuse of one engine depends on them, not
    // on this class.
    return proxyProvideTaskEngine(module, taskEngineProvider.get());
  }

  public static ApplicationModule_ProvideTaskEngineFactory create(
      ApplicationModule module, Provider<TaskEngine> taskEngineProvider) {
    return new ApplicationModule_ProvideTaskEngineFactory(module, taskEngineProvider);
  }

  public static ITaskEngine proxyProvideTaskEngine(ApplicationModule module, TaskEngine engine) {
    // checkNotNull passes a non-null engine through and otherwise throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideTaskEngine(engine),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
