/*
 * Supplies the domain-level IContentRepository by passing a data-layer ContentRepository through
 * ApplicationModule.provideContentRepository. Each get() pulls a ContentRepository from the
 * injected provider and hands it to the static proxy. The proxy calls the module and rejects a
 * null result. No instance is kept here, so every get() runs the module method again.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.content.repositories.ContentRepository;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContentRepositoryFactory implements Factory<IContentRepository> {
  private final ApplicationModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public ApplicationModule_ProvideContentRepositoryFactory(ApplicationModule module,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public IContentRepository get() {
    // The provider is resolved before the module runs, so an error while building the
    // ContentRepository is raised here and provideContentRepository is never reached.
    return proxyProvideContentRepository(module, contentRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideContentRepositoryFactory create(ApplicationModule module,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new ApplicationModule_ProvideContentRepositoryFactory(module, contentRepositoryProvider);
  }

  /**
   * Static so that callers holding a module and a ready ContentRepository can get the same
   * null-checked result without building a factory.
   */
  public static IContentRepository proxyProvideContentRepository(ApplicationModule module,
      ContentRepository repository) {
    return Preconditions.checkNotNull(module.provideContentRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
