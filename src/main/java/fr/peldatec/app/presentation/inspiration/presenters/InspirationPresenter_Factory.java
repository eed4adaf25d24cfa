/*
 * Supplies InspirationPresenter instances to Dagger from two interactor providers, one for tile
 * lists and one for single tiles. create stores both providers. get pulls one interactor from each
 * on every call and builds a new presenter. newInspirationPresenter builds a presenter directly
 * from two interactors that are already available, without going through providers.
 */
package fr.peldatec.app.presentation.inspiration.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.inspiration.interactors.GetInspirationResultInteractor;
import fr.peldatec.app.domain.inspiration.interactors.GetInspirationTileInteractor;

import javax.inject.Provider;

public final class InspirationPresenter_Factory implements Factory<InspirationPresenter> {
  private final Provider<GetInspirationResultInteractor> getInspirationResultInteractorProvider;

  private final Provider<GetInspirationTileInteractor> getInspirationTileInteractorProvider;

  public InspirationPresenter_Factory(
      Provider<GetInspirationResultInteractor> getInspirationResultInteractorProvider,
      Provider<GetInspirationTileInteractor> getInspirationTileInteractorProvider) {
    this.getInspirationResultInteractorProvider = getInspirationResultInteractorProvider;
    this.getInspirationTileInteractorProvider = getInspirationTileInteractorProvider;
  }

  @Override
  public InspirationPresenter get() {
    // The arguments must follow the constructor order, with the result interactor first and the
    // tile interactor second. Both parameter types are distinct, so swapping them would not
    // compile.
    return new InspirationPresenter(
        getInspirationResultInteractorProvider.get(), getInspirationTileInteractorProvider.get());
  }

  public static InspirationPresenter_Factory create(
      Provider<GetInspirationResultInteractor> getInspirationResultInteractorProvider,
      Provider<GetInspirationTileInteractor> getInspirationTileInteractorProvider) {
    return new InspirationPresenter_Factory(
        getInspirationResultInteractorProvider, getInspirationTileInteractorProvider);
  }

  /**
   * Builds a presenter without going through any provider, so the caller supplies both interactors
   * in constructor order.
   */
  public static InspirationPresenter newInspirationPresenter(
      GetInspirationResultInteractor getInspirationResultInteractor,
      GetInspirationTileInteractor getInspirationTileInteractor) {
    return new InspirationPresenter(getInspirationResultInteractor,
        getInspirationTileInteractor);
  }
}
