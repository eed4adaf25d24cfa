/*
 * Dagger members injector that fills CategoriesFragment's presenter field. injectMembers pulls one
 * presenter from the provider on every call and assigns it straight to the field, which is why
 * mCategoriesPresenter cannot be private in the fragment.
 */
package fr.peldatec.app.presentation.catalog.categories.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.categories.presenters.ICategoriesPresenter;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector
    implements MembersInjector<CategoriesFragment> {
  private final Provider<ICategoriesPresenter> mCategoriesPresenterProvider;

  public CategoriesFragment_MembersInjector(
      Provider<ICategoriesPresenter> mCategoriesPresenterProvider) {
    this.mCategoriesPresenterProvider = mCategoriesPresenterProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<ICategoriesPresenter> mCategoriesPresenterProvider) {
    return new CategoriesFragment_MembersInjector(mCategoriesPresenterProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectMCategoriesPresenter(instance, mCategoriesPresenterProvider.get());
  }

  public static void injectMCategoriesPresenter(
      CategoriesFragment instance, ICategoriesPresenter mCategoriesPresenter) {
    // The direct assignment replaces any presenter already set. Because the method is static, a
    // caller can also inject a chosen presenter without a provider.
    instance.mCategoriesPresenter = mCategoriesPresenter;
  }
}
