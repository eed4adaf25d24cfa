/*
 * Supplies the PeldatecApplication held by an ApplicationModule. get() delegates to the static
 * proxyProvideApplicationContext, which returns the module's stored application and throws
 * NullPointerException if the module was built with null.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.common.PeldatecApplication;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<PeldatecApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PeldatecApplication get() {
    return proxyProvideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  /**
   * The module returns the same field on every call, so every get() gives back one application
   * object even without any caching here.
   */
  public static PeldatecApplication proxyProvideApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
