/*
 * Provides ISearchPresenter by running a SearchPresenter from its provider through the module's
 * provideSearchPresenter. Construction goes provider first, module second, null check last; a null
 * from the module raises NullPointerException.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.presenters.SearchPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchPresenterFactory implements Factory<ISearchPresenter> {
  private final ActivityModule module;

  /**
   * Creates or looks up the concrete presenter; nothing is fetched at construction time.
   */
  private final Provider<SearchPresenter> searchPresenterProvider;

  public ActivityModule_ProvideSearchPresenterFactory(ActivityModule module,
      Provider<SearchPresenter> searchPresenterProvider) {
    this.module = module;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  @Override
  public ISearchPresenter get() {
    // Repeated calls each fetch from the provider, since no result is stored in this factory.
    return proxyProvideSearchPresenter(module, searchPresenterProvider.get());
  }

  public static ActivityModule_ProvideSearchPresenterFactory create(ActivityModule module,
      Provider<SearchPresenter> searchPresenterProvider) {
    return new ActivityModule_ProvideSearchPresenterFactory(module, searchPresenterProvider);
  }

  /**
   * Fails with the quoted message when the module maps the presenter to null.
   */
  public static ISearchPresenter proxyProvideSearchPresenter(ActivityModule instance,
      SearchPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideSearchPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
