/*
 * Loads and shows the customer's address list and lets the user choose the preferred address. init
 * either rebinds a list the presenter already holds or fetches the customer's addresses, and
 * GetUserSubscriber stores that list together with the id of its first preferred address.
 * updateAddress sends a change only when the chosen address is not already preferred;
 * UpdateAddressSubscriber then recomputes every address's preferred flag from the stored id before
 * rebinding. The list and preferred id are presenter state shared across these calls, and setView
 * must precede init.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.AddressUpdateInteractor;
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class AccountDetailsMyAddressesPresenter implements IAccountDetailsMyAddressesPresenter
{
    private final AddressUpdateInteractor mAddressUpdateInteractor;
    private final UserGetInteractor mUserGetInteractor;
    private IAccountDetailsMyAddressesView mAccountDetailsMyAddressesView;
    /**
     * Kept after the first successful load so later init calls rebind without a new request; its
     * entities are mutated in place by updatePreferredAddress.
     */
    private List<DWCustomerAddressEntity> mAddressList;
    /**
     * Id of the address currently treated as preferred; null until a load or successful update
     * reports one.
     */
    private String mPrefferedAddressId;
    
    @Inject
    public AccountDetailsMyAddressesPresenter(AddressUpdateInteractor addressUpdateInteractor, UserGetInteractor userGetInteractor)
    {
        mAddressUpdateInteractor = addressUpdateInteractor;
        mUserGetInteractor = userGetInteractor;
    }

    @Override
    public void setView(IAccountDetailsMyAddressesView accountDetailsMyAddressesView)
    {
        mAccountDetailsMyAddressesView = accountDetailsMyAddressesView;
    }

    @Override
    public void init()
    {
        // Example: a second init after a successful load binds the stored list directly, with no
        // progress bar and no request.
        if(mAddressList != null)
        {
            mAccountDetailsMyAddressesView.bind(mAddressList);
        }
        else
        {
            // The single key "addresses" is handed to the user interactor as the customer data to
            // fetch.
            List<String> keys = Arrays.asList("addresses");
            mUserGetInteractor.setParameters(keys);
            mUserGetInteractor.execute(new GetUserSubscriber());
        }
    }

    @Override
    public void destroy()
    {
        if(mUserGetInteractor != null)
        {
            mUserGetInteractor.unsubscribe();
        }
        
        if(mAddressUpdateInteractor != null)
        {
            mAddressUpdateInteractor.unsubscribe();
        }
    }

    @Override
    public void updateAddress(DWCustomerAddressEntity addressEntity)
    {
        // Choosing the address that is already preferred sends nothing; with preferred id B,
        // choosing B returns at once while choosing C starts an update for C.
        if(StringUtils.areNotEquals(addressEntity.getAddressId(), mPrefferedAddressId))
        {
            mAddressUpdateInteractor.setParameters(addressEntity.getAddressId(), addressEntity);
            mAddressUpdateInteractor.execute(new UpdateAddressSubscriber());
        }
    }

    /**
     * Subscriber used to manage user data request results
     */
    public final class GetUserSubscriber extends DefaultSubscriber<Customer>
    {
        @Override
        public void onStart()
        {
            super.onStart();
            mAccountDetailsMyAddressesView.showProgressBar();
        }
        
        @Override
        public void onError(Throwable error)
        {
            super.onError(error);
            
            mAccountDetailsMyAddressesView.hideProgressBar();
            mAccountDetailsMyAddressesView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(Customer customer)
        {
            super.onNext(customer);
            
            mAccountDetailsMyAddressesView.hideProgressBar();

            // The list may be null; it is then bound as null and the preferred id keeps its
            // previous value.
            mAddressList = customer.getAddresses();

            if(mAddressList != null)
            {
                for (DWCustomerAddressEntity address : mAddressList)
                {
                    // Only the first address flagged as preferred is recorded; the loop stops
                    // there, so any later flagged address is ignored.
                    if (address.isPreferred())
                    {
                        mPrefferedAddressId = address.getAddressId();
                        break;
                    }
                }
            }

            mAccountDetailsMyAddressesView.bind(mAddressList);
        }
    }

    /**
     * Subscriber used to manage the address update results
     */
    public final class UpdateAddressSubscriber extends DefaultSubscriber<DWCustomerAddressEntity>
    {
        @Override
        public void onError(Throwable error)
        {
            // The stored preferred id is unchanged on failure, so recomputing the flags from it
            // restores the previous choice in the rebound list.
            super.onError(error);
            mAccountDetailsMyAddressesView.showSnackbarMessage(R.string.general_error_try_later);
            mAccountDetailsMyAddressesView.bind(updatePreferredAddress(mAddressList)); // Rebind the view with the stored list
        }

        @Override
        public void onNext(DWCustomerAddressEntity customerContainerEntity)
        {
            super.onNext(customerContainerEntity);

            // The id moves only when the entity returned by the update says it is preferred;
            // otherwise the old id stands and the rebind below shows the previous flags.
            if(customerContainerEntity.isPreferred())
            {
                mPrefferedAddressId = customerContainerEntity.getAddressId();
            }

            mAccountDetailsMyAddressesView.bind(updatePreferredAddress(mAddressList)); // Rebind the view with the stored list
        }
    }

    /**
     * Updates the preferred address in the list and returns it
     * @param mAddressList The list of available addresses for the customer
     */
    private List<DWCustomerAddressEntity> updatePreferredAddress(List<DWCustomerAddressEntity> mAddressList)
    {
        if(mAddressList != null)
        {
            for (DWCustomerAddressEntity address : mAddressList)
            {
                // Sets the flag true only on the address whose id matches the stored preferred id
                // and false on all others; ids A, B, C with preferred B give false, true, false.
                // The parameter shadows the field of the same name, and both callers pass that
                // field.
                address.setPreferred(StringUtils.areEquals(address.getAddressId(), mPrefferedAddressId));
            }
        }

        // Returns the same list instance it was given, now mutated, or null when given null.
        return mAddressList;
    }
}
