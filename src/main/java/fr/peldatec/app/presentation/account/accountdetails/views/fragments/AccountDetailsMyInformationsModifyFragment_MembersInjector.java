/*
 * Supplies the fragment's presenter field through Dagger's MembersInjector interface. A Provider
 * is held from construction, and each injectMembers call takes an instance from it and writes it
 * into the fragment. The static setter can also be used on its own with a presenter already at
 * hand.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsModifyPresenter;

import javax.inject.Provider;

public final class AccountDetailsMyInformationsModifyFragment_MembersInjector implements MembersInjector<AccountDetailsMyInformationsModifyFragment> {
  /**
   * Source of presenters. Whether each get returns a new or shared instance depends on how the
   * provider is scoped.
   */
  private final Provider<IAccountDetailsMyInformationsModifyPresenter> mAccountDetailsMyInformationsModifyPresenterProvider;

  public AccountDetailsMyInformationsModifyFragment_MembersInjector(Provider<IAccountDetailsMyInformationsModifyPresenter> mAccountDetailsMyInformationsModifyPresenterProvider) {  
    this.mAccountDetailsMyInformationsModifyPresenterProvider = mAccountDetailsMyInformationsModifyPresenterProvider;
  }

  public static MembersInjector<AccountDetailsMyInformationsModifyFragment> create(Provider<IAccountDetailsMyInformationsModifyPresenter> mAccountDetailsMyInformationsModifyPresenterProvider) {  
      return new AccountDetailsMyInformationsModifyFragment_MembersInjector(mAccountDetailsMyInformationsModifyPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsMyInformationsModifyFragment instance) {  
    // Calls get once for each injection and assigns the result through the static helper.
    injectMAccountDetailsMyInformationsModifyPresenter(instance, mAccountDetailsMyInformationsModifyPresenterProvider.get());
  }

  /**
   * The target field is package-private, which lets this class in the same package assign it
   * directly.
   */
  public static void injectMAccountDetailsMyInformationsModifyPresenter(AccountDetailsMyInformationsModifyFragment instance, IAccountDetailsMyInformationsModifyPresenter mAccountDetailsMyInformationsModifyPresenter) {
    instance.mAccountDetailsMyInformationsModifyPresenter = mAccountDetailsMyInformationsModifyPresenter;
  }
}
