/*
 * Exposes a SearchDelegate through the ISearchDelegate interface. get() takes a delegate from its
 * provider, passes it to the module's provideSearchDelegate, and checks the result for null before
 * returning it.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.delegates.SearchDelegate;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchDelegateFactory implements Factory<ISearchDelegate> {
  private final ActivityModule module;

  /**
   * Source of the concrete delegate, queried once per get().
   */
  private final Provider<SearchDelegate> searchDelegateProvider;

  public ActivityModule_ProvideSearchDelegateFactory(ActivityModule module,
      Provider<SearchDelegate> searchDelegateProvider) {
    this.module = module;
    this.searchDelegateProvider = searchDelegateProvider;
  }

  @Override
  public ISearchDelegate get() {
    // This factory keeps no instance, so two get() calls return the same delegate only if the
    // provider itself returns the same one.
    return proxyProvideSearchDelegate(module, searchDelegateProvider.get());
  }

  public static ActivityModule_ProvideSearchDelegateFactory create(ActivityModule module,
      Provider<SearchDelegate> searchDelegateProvider) {
    return new ActivityModule_ProvideSearchDelegateFactory(module, searchDelegateProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if provideSearchDelegate returns null.
   */
  public static ISearchDelegate proxyProvideSearchDelegate(ActivityModule instance,
      SearchDelegate searchDelegate) {
    return Preconditions.checkNotNull(instance.provideSearchDelegate(searchDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
