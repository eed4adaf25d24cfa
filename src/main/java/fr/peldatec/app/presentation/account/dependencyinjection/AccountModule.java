/*
 * Maps each account presenter interface to one implementation class, so fragments can inject the
 * interface type. Each provides method takes the concrete presenter as a parameter, which Dagger
 * must construct from its own bindings, and returns it unchanged. None of the methods carries a
 * scope annotation, so Dagger calls them again for every request. AccountComponent lists this
 * module. A factory per method, such as AccountModule_ProvideAccountConnectedPresenterFactory,
 * wraps the call and rejects a null result.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.Provides;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsConnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsGamesAndOffersPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesAddPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyBenefitDetailPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyBenefitsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyInformationsModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyInformationsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyPaymentsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyWishlistModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyWishlistPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsPreferencesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsUnconnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsConnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsGamesAndOffersPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesAddPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitDetailPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyPaymentsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsPreferencesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsUnconnectedPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountCreatePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountCreationPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountFinalizePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountForgottenPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreatePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreationPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountFinalizePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountForgottenPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;

@dagger.Module
public class AccountModule {

    /**
     * The public no-argument constructor lets the component builder create the module itself,
     * which is why AccountForgottenFragment's builder never sets it.
     */
    public AccountModule() {
    }

    /*******************************
     * ACCOUNT
     *******************************/
    @Provides
    IAccountDetailsConnectedPresenter provideAccountConnectedPresenter(AccountDetailsConnectedPresenter accountConnectedPresenter) {
        // Returned as is; because the parameter is typed as the concrete class, switching the
        // implementation means changing only that parameter type.
        return accountConnectedPresenter;
    }

    /**
     * IAccountCreatePresenter and IAccountCreationPresenter are separate bindings to separate
     * classes; each fragment gets the one its field type asks for.
     */
    @Provides
    IAccountCreatePresenter provideAccountCreatePresenter(AccountCreatePresenter accountCreatePresenter) {
        return accountCreatePresenter;
    }

    @Provides
    IAccountCreationPresenter provideAccountCreationPresenter(AccountCreationPresenter accountCreationPresenter) {
        return accountCreationPresenter;
    }

    @Provides
    IAccountDetailsGamesAndOffersPresenter provideAccountDetailsGamesAndOffersPresenter(AccountDetailsGamesAndOffersPresenter accountDetailsGamesAndOffersPresenter) {
        return accountDetailsGamesAndOffersPresenter;
    }

    @Provides
    IAccountDetailsMyAddressesAddPresenter provideAccountDetailsMyAddressesAddPresenter(AccountDetailsMyAddressesAddPresenter accountDetailsMyAdressesAddPresenter) {
        return accountDetailsMyAdressesAddPresenter;
    }

    @Provides
    IAccountDetailsMyAddressesModifyPresenter provideAccountDetailsMyAddressesModifyPresenter(AccountDetailsMyAddressesModifyPresenter accountDetailsMyAddressesModifyPresenter) {
        return accountDetailsMyAddressesModifyPresenter;
    }

    /**
     * Dagger reports an error when two provides methods return the same type, so each interface
     * may appear in only one method of this module.
     */
    @Provides
    IAccountDetailsMyAddressesPresenter provideAccountDetailsMyAddressesPresenter(AccountDetailsMyAddressesPresenter accountDetailsMyAddressesPresenter) {
        return accountDetailsMyAddressesPresenter;
    }

    @Provides
    IAccountDetailsMyBenefitDetailPresenter provideAccountDetailsMyBenefitDetailPresenter(AccountDetailsMyBenefitDetailPresenter accountDetailsMyBenefitDetailPresenter) {
        return accountDetailsMyBenefitDetailPresenter;
    }

    @Provides
    IAccountDetailsMyBenefitsPresenter provideAccountDetailsMyBenefitsPresenter(AccountDetailsMyBenefitsPresenter accountDetailsMyBenefitsPresenter) {
        return accountDetailsMyBenefitsPresenter;
    }

    @Provides
    IAccountDetailsMyInformationsModifyPresenter provideAccountDetailsMyInformationsModifyPresenter(AccountDetailsMyInformationsModifyPresenter accountDetailsMyInformationsModifyPresenter) {
        return accountDetailsMyInformationsModifyPresenter;
    }

    @Provides
    IAccountDetailsMyInformationsPresenter provideAccountDetailsMyInformationsPresenter(AccountDetailsMyInformationsPresenter accountDetailsMyInformationsPresenter) {
        return accountDetailsMyInformationsPresenter;
    }

    @Provides
    IAccountDetailsMyPaymentsPresenter provideAccountDetailsMyPaymentsPresenter(AccountDetailsMyPaymentsPresenter accountDetailsMyPaymentsPresenter) {
        return accountDetailsMyPaymentsPresenter;
    }

    @Provides
    IAccountDetailsMyWishlistModifyPresenter provideAccountDetailsMyWishlistModifyPresenter(AccountDetailsMyWishlistModifyPresenter accountDetailsMyWishlistModifyPresenter) {
        return accountDetailsMyWishlistModifyPresenter;
    }

    @Provides
    IAccountDetailsMyWishlistPresenter provideAccountDetailsMyWishlistPresenter(AccountDetailsMyWishlistPresenter accountDetailsMyWishlistPresenter) {
        return accountDetailsMyWishlistPresenter;
    }

    @Provides
    IAccountDetailsPreferencesPresenter provideAccountDetailsPreferencesPresenter(AccountDetailsPreferencesPresenter accountDetailsPreferencesPresenter) {
        return accountDetailsPreferencesPresenter;
    }

    /**
     * Each request runs this method again and returns whatever the AccountFinalizePresenter
     * binding yields. Two fragments therefore share an instance only if that concrete class is
     * scoped.
     */
    @Provides
    IAccountFinalizePresenter provideAccountFinalizePresenter(AccountFinalizePresenter accountFinalizePresenter) {
        return accountFinalizePresenter;
    }

    /**
     * Supplies the mAccountPresenter field declared in AccountForgottenFragment.
     */
    @Provides
    IAccountForgottenPresenter provideAccountForgottenPresenter(AccountForgottenPresenter accountForgottenPresenter) {
        return accountForgottenPresenter;
    }

    /**
     * Supplies the AccountBaseFragment presenter that AccountForgottenFragment_MembersInjector
     * sets before the fragment's own fields.
     */
    @Provides
    IAccountPresenter provideAccountPresenter(AccountPresenter accountPresenter) {
        return accountPresenter;
    }

    /**
     * Dagger looks bindings up by return type, not by method name, so the method name here does
     * not need to match IAccountDetailsUnconnectedPresenter.
     */
    @Provides
    IAccountDetailsUnconnectedPresenter provideAccountUnconnectedPresenter(AccountDetailsUnconnectedPresenter accountUnconnectedPresenter) {
        return accountUnconnectedPresenter;
    }
}
