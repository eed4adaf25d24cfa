/*
 * Declares the Dagger graph for the account screens. It takes bindings exported by
 * ApplicationComponent and combines ActivityModule with AccountModule, which maps each presenter
 * interface to its implementation. Each inject method fills the @Inject fields of one fragment
 * type. A fragment builds this component from its host BaseActivity and calls inject on itself, as
 * AccountForgottenFragment does in initializeInjector. Because it extends ActivityComponent,
 * whatever that interface exposes is available here too.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.Component;

import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectionFirstTimeBaseFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesAddFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyAdressesModifyFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitDetailFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyFidcardFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyInformationsFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyInformationsModifyFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyPaymentsFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyWishlistModifyFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsPreferencesFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountConnectionFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreationFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountFinalizeFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountForgottenFragment;
import fr.peldatec.app.presentation.common.dependencyinjection.PerActivity;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.modules.ActivityModule;

/*******************************
 * ACCOUNT
 *******************************/
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AccountModule.class})
public interface AccountComponent extends ActivityComponent {

    // Dagger chooses the overload by the argument's declared type, so a fragment must pass itself
    // as its own class to have its own fields filled.
    void inject(AccountDetailsConnectedFragment v);
    // Declared for a base type, so a subclass passed here gets only the fields known to
    // AccountDetailsConnectionFirstTimeBaseFragment, not fields that the subclass adds.
    void inject(AccountDetailsConnectionFirstTimeBaseFragment v);
    void inject(AccountDetailsMyAdressesAddFragment v);
    void inject(AccountDetailsMyAdressesFragment v);
    void inject(AccountDetailsMyAdressesModifyFragment v);
    void inject(AccountDetailsMyBenefitDetailFragment v);
    void inject(AccountDetailsMyBenefitsFragment v);
    void inject(AccountDetailsMyFidcardFragment v);
    void inject(AccountDetailsMyInformationsFragment v);
    void inject(AccountDetailsMyInformationsModifyFragment v);
    void inject(AccountDetailsMyPaymentsFragment v);
    void inject(AccountDetailsMyWishlistFragment v);
    void inject(AccountDetailsMyWishlistModifyFragment v);
    void inject(AccountDetailsPreferencesFragment v);
    void inject(AccountDetailsUnconnectedFragment v);

    // Each account-process fragment needs its own overload; a fragment that is not listed here
    // cannot call inject on this component.
    void inject(AccountConnectionFragment v);
    void inject(AccountCreateFragment v);
    void inject(AccountCreationFragment v);
    void inject(AccountFinalizeFragment v);
    // Called from AccountForgottenFragment.initializeInjector and carried out by
    // AccountForgottenFragment_MembersInjector. Because that fragment builds its own component,
    // any PerActivity binding it receives is shared only within that one component instance.
    void inject(AccountForgottenFragment v);
}
