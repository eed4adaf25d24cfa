/*
 * Builds HomePresenter objects for Dagger: get resolves the home result, content slot item and
 * content slot interactor providers and passes them to the constructor, so every call yields a new
 * presenter. create only stores the providers for later resolution, and newHomePresenter
 * constructs a presenter straight from instances the caller already has.
 */
package fr.peldatec.app.presentation.home.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotInteractor;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.home.interactors.GetHomeResultInteractor;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * The three provider fields follow the constructor's parameter order and are resolved only when
   * get is called.
   */
  private final Provider<GetHomeResultInteractor> getHomeResultInteractorProvider;

  private final Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider;

  private final Provider<GetHomeContentSlotInteractor> getHomeContentSlotInteractorProvider;

  public HomePresenter_Factory(
      Provider<GetHomeResultInteractor> getHomeResultInteractorProvider,
      Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider,
      Provider<GetHomeContentSlotInteractor> getHomeContentSlotInteractorProvider) {
    this.getHomeResultInteractorProvider = getHomeResultInteractorProvider;
    this.getHomeContentSlotItemInteractorProvider = getHomeContentSlotItemInteractorProvider;
    this.getHomeContentSlotInteractorProvider = getHomeContentSlotInteractorProvider;
  }

  @Override
  public HomePresenter get() {
    // Each get resolves all three providers again, so whether interactors are shared across
    // presenters depends on those providers.
    return new HomePresenter(
        getHomeResultInteractorProvider.get(),
        getHomeContentSlotItemInteractorProvider.get(),
        getHomeContentSlotInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static HomePresenter_Factory create(
      Provider<GetHomeResultInteractor> getHomeResultInteractorProvider,
      Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider,
      Provider<GetHomeContentSlotInteractor> getHomeContentSlotInteractorProvider) {
    return new HomePresenter_Factory(getHomeResultInteractorProvider, getHomeContentSlotItemInteractorProvider, getHomeContentSlotInteractorProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three interactors.
   */
  public static HomePresenter newHomePresenter(GetHomeResultInteractor getHomeResultInteractor,
      GetHomeContentSlotItemInteractor getHomeContentSlotItemInteractor,
      GetHomeContentSlotInteractor getHomeContentSlotInteractor) {
    return new HomePresenter(getHomeResultInteractor, getHomeContentSlotItemInteractor, getHomeContentSlotInteractor);
  }
}
