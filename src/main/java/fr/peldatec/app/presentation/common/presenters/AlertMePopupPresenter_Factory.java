/*
 * A Dagger Factory that builds AlertMePopupPresenter from a provided
 * SendAlertStockEmailInteractor. create wraps a provider in a factory, and
 * newAlertMePopupPresenter builds a presenter directly from an instance.
 */
package fr.peldatec.app.presentation.common.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.product.interactors.SendAlertStockEmailInteractor;

import javax.inject.Provider;

public final class AlertMePopupPresenter_Factory implements Factory<AlertMePopupPresenter> {
  private final Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider;

  public AlertMePopupPresenter_Factory(
      Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider) {
    this.sendAlertStockEmailInteractorProvider = sendAlertStockEmailInteractorProvider;
  }

  @Override
  public AlertMePopupPresenter get() {
    // Every call asks the provider for an interactor and returns a new presenter, and nothing is
    // cached here.
    return new AlertMePopupPresenter(sendAlertStockEmailInteractorProvider.get());
  }

  public static AlertMePopupPresenter_Factory create(
      Provider<SendAlertStockEmailInteractor> sendAlertStockEmailInteractorProvider) {
    return new AlertMePopupPresenter_Factory(sendAlertStockEmailInteractorProvider);
  }

  public static AlertMePopupPresenter newAlertMePopupPresenter(
      SendAlertStockEmailInteractor sendAlertStockEmailInteractor) {
    return new AlertMePopupPresenter(sendAlertStockEmailInteractor);
  }
}
