/*
 * Dagger members injector that fills WebFragment's package-private mWebPresenter field.
 * injectMembers asks the provider for a presenter on each call and assigns it through the static
 * injectMWebPresenter, which can also be called directly with an existing presenter.
 */
package fr.peldatec.app.presentation.common.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.common.presenters.IWebPresenter;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<IWebPresenter> mWebPresenterProvider;

  public WebFragment_MembersInjector(Provider<IWebPresenter> mWebPresenterProvider) {  
    this.mWebPresenterProvider = mWebPresenterProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<IWebPresenter> mWebPresenterProvider) {
    return new WebFragment_MembersInjector(mWebPresenterProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {  
    injectMWebPresenter(instance, mWebPresenterProvider.get());
  }
  
  public static void injectMWebPresenter(
      WebFragment instance, IWebPresenter mWebPresenter) {
    // A direct field write works because the field is package-private and this class shares its
    // package.
    instance.mWebPresenter = mWebPresenter;
  }
}
