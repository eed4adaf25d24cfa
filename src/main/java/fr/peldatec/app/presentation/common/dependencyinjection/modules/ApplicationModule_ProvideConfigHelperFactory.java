/*
 * Supplies ConfigHelper by calling the module's provideConfigHelper and refusing a null result
 * with NullPointerException.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.utils.config.ConfigHelper;

public final class ApplicationModule_ProvideConfigHelperFactory implements Factory<ConfigHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConfigHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConfigHelper get() {
    // The module builds a new ConfigHelper on each call and this factory keeps none, so each get()
    // here returns a fresh instance; sharing needs scoping applied outside this class.
    return proxyProvideConfigHelper(module);
  }

  public static ApplicationModule_ProvideConfigHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideConfigHelperFactory(module);
  }

  public static ConfigHelper proxyProvideConfigHelper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideConfigHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
