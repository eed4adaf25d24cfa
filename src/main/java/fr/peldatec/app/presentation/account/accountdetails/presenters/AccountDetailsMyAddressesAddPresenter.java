/*
 * Saves a new customer address. recordAddress hands the address to AddressAddInteractor and runs
 * it with an AddAddressSubscriber, which shows the progress bar on start. On success it closes the
 * fragment, and on failure it hides the bar and shows a generic snackbar error. setView must be
 * called before recordAddress, and destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.AddressAddInteractor;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesAddView;

import javax.inject.Inject;

public class AccountDetailsMyAddressesAddPresenter implements IAccountDetailsMyAddressesAddPresenter {

    private final AddressAddInteractor mAddressAddInteractor;

    private IAccountDetailsMyAddressesAddView mAccountDetailsMyAddressesAddView;

    @Inject
    public AccountDetailsMyAddressesAddPresenter(AddressAddInteractor addressAddInteractor) {
        mAddressAddInteractor = addressAddInteractor;
    }

    @Override
    public void setView(IAccountDetailsMyAddressesAddView fragment) {
        mAccountDetailsMyAddressesAddView = fragment;
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {
        if (mAddressAddInteractor != null) {
            mAddressAddInteractor.unsubscribe();
        }
    }

    @Override
    public void recordAddress(DWCustomerAddressEntity address) {
        // The parameters are set before execute so that the request carries this address.
        mAddressAddInteractor.setParameters(address);
        mAddressAddInteractor.execute(new AddAddressSubscriber());
    }

    public final class AddAddressSubscriber extends DefaultSubscriber<DWCustomerAddressEntity> {

        @Override
        public void onStart() {
            super.onStart();

            mAccountDetailsMyAddressesAddView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Hiding the bar here is needed because showProgressBar ran in onStart. On success the
            // fragment closes instead.
            mAccountDetailsMyAddressesAddView.hideProgressBar();

            mAccountDetailsMyAddressesAddView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(DWCustomerAddressEntity address) {
            super.onNext(address);

            mAccountDetailsMyAddressesAddView.onCloseFragment();
        }
    }
}
