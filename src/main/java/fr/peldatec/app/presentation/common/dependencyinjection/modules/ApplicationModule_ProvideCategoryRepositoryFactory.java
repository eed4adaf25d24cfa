/*
 * Presents CategoryRepository as ICategoryRepository. get() takes the concrete repository from its
 * provider and runs it through the module's provideCategoryRepository, which returns it as the
 * interface; a null result fails with NullPointerException.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.categories.repositories.CategoryRepository;
import fr.peldatec.app.domain.categories.repositories.ICategoryRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCategoryRepositoryFactory implements Factory<ICategoryRepository> {
  private final ApplicationModule module;

  /**
   * Concrete repository source, read only when get() runs.
   */
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public ApplicationModule_ProvideCategoryRepositoryFactory(ApplicationModule module,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public ICategoryRepository get() {
    // Each call asks the provider afresh; instance sharing is decided outside this factory.
    return proxyProvideCategoryRepository(module, categoryRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideCategoryRepositoryFactory create(ApplicationModule module,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new ApplicationModule_ProvideCategoryRepositoryFactory(module, categoryRepositoryProvider);
  }

  /**
   * The null check guards against a module method that returns null, raising the quoted message.
   */
  public static ICategoryRepository proxyProvideCategoryRepository(ApplicationModule instance,
      CategoryRepository repository) {
    return Preconditions.checkNotNull(instance.provideCategoryRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
