/*
 * Supplies Android Resources by calling ApplicationModule.provideResources, which needs no other
 * dependency. A null return is rejected with a NullPointerException.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // The module is asked on every call; this factory keeps no Resources reference itself.
    return proxyProvideResources(module);
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideResourcesFactory(module);
  }

  public static Resources proxyProvideResources(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
