/*
 * Drives the screen that edits or deletes a single customer address. The view calls updateAddress
 * or deleteAddress, the presenter hands the id and data to the matching interactor, and one of two
 * inner subscribers reports progress and the outcome back to the view. Both subscribers use the
 * view reference stored by setView, so setView must be called before either action runs. On
 * success either operation closes the screen; on failure the progress bar is hidden and a generic
 * retry-later message is shown. destroy unsubscribes both interactors.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.AddressRemoveInteractor;
import fr.peldatec.app.domain.customers.interactors.AddressUpdateInteractor;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesModifyView;

import javax.inject.Inject;

import retrofit2.Response;

public class AccountDetailsMyAddressesModifyPresenter implements IAccountDetailsMyAddressesModifyPresenter
{
    private final AddressUpdateInteractor mAddressUpdateInteractor;
    private final AddressRemoveInteractor mAddressRemoveInteractor;
    /**
     * Set by setView rather than injected; every subscriber callback dereferences it, so it must
     * be non-null before any request starts.
     */
    private IAccountDetailsMyAddressesModifyView mAccountDetailsMyAddressesModifyView;
    
    @Inject
    public AccountDetailsMyAddressesModifyPresenter(AddressUpdateInteractor addressUpdateInteractor, AddressRemoveInteractor addressRemoveInteractor)
    {
        mAddressUpdateInteractor = addressUpdateInteractor;
        mAddressRemoveInteractor = addressRemoveInteractor;
    }

    @Override
    public void setView(IAccountDetailsMyAddressesModifyView accountDetailsMyAddressesModifyView)
    {
        mAccountDetailsMyAddressesModifyView = accountDetailsMyAddressesModifyView;
    }
    
    @Override
    public void init(){}

    @Override
    public void destroy()
    {
        // Unsubscribing here keeps pending update or delete results from reaching a view that is
        // being torn down.
        if(mAddressUpdateInteractor != null)
        {
            mAddressUpdateInteractor.unsubscribe();
        }

        if(mAddressRemoveInteractor != null)
        {
            mAddressRemoveInteractor.unsubscribe();
        }
    }

    @Override
    public void updateAddress(String addressId, DWCustomerAddressEntity addressEntity)
    {
        // The interactor holds its parameters until execute, so these two calls must stay in this
        // order; the address id travels separately from the entity carrying the new values.
        mAddressUpdateInteractor.setParameters(addressId, addressEntity);
        mAddressUpdateInteractor.execute(new UpdateAddressSubscriber());
    }

    @Override
    public void deleteAddress(String addressId)
    {
        // Same set-then-execute order as the update; only the id is needed to delete.
        mAddressRemoveInteractor.setParameters(addressId);
        mAddressRemoveInteractor.execute(new RemoveAddressSubscriber());
    }
    
    /**
     * Subscriber used to manage the address update results
     */
    public final class UpdateAddressSubscriber extends DefaultSubscriber<DWCustomerAddressEntity>
    {
        /**
         * The progress bar shown here is hidden only in onError, because a successful update
         * closes the fragment instead of staying on screen.
         */
        @Override
        public void onStart()
        {
            super.onStart();
            mAccountDetailsMyAddressesModifyView.showProgressBar();
        }
        
        @Override
        public void onError(Throwable error)
        {
            super.onError(error);
            mAccountDetailsMyAddressesModifyView.hideProgressBar();
            mAccountDetailsMyAddressesModifyView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(DWCustomerAddressEntity addressEntity)
        {
            super.onNext(addressEntity);
            // Success needs no rebinding; the edited entity returned by the interactor is not used
            // beyond the base class call, and the view is asked to close.
            mAccountDetailsMyAddressesModifyView.onCloseFragment();
        }
    }

    /**
     * Subscriber used to manage the address delete requests results
     */
    public final class RemoveAddressSubscriber extends DefaultSubscriber<Response<Void>>
    {
        @Override
        public void onStart()
        {
            super.onStart();
            mAccountDetailsMyAddressesModifyView.showProgressBar();
        }
        
        @Override
        public void onError(Throwable error)
        {
            super.onError(error);
            mAccountDetailsMyAddressesModifyView.hideProgressBar();
            mAccountDetailsMyAddressesModifyView.showSnackbarMessage(R.string.general_error_try_later);
        }

        /**
         * The response is not examined here; reaching onNext is treated as a completed delete and
         * closes the fragment.
         */
        @Override
        public void onNext(Response<Void> customerContainerEntity)
        {
            super.onNext(customerContainerEntity);
            mAccountDetailsMyAddressesModifyView.onCloseFragment();
        }
    }
}
