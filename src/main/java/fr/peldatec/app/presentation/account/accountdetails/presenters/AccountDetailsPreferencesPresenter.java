/*
 * Presenter for the email and SMS opt-in switches. It loads the customer once through the get
 * interactor and caches it in mCustomer. It then binds the view with the customer's two opt-in
 * flags. Changing a switch builds an UpdateUserRequest from the cached customer's title, names,
 * birthday and phone plus the changed flag, then runs the update interactor. The customer it
 * returns replaces the cache. When no customer is cached or either call fails, the view is rebound
 * with the opt-in values stored in PreferencesHelper. Both subscribers share mCustomer and the
 * view, and setView must precede init.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.helper.CustomerHelper;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.UpdateUserRequest;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsPreferencesView;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public class AccountDetailsPreferencesPresenter implements IAccountDetailsPreferencesPresenter {

	//region DECLARATIONS
	// INTERACTORS
	private final UserUpdateInteractor mUserUpdateInteractor;
	private final UserGetInteractor mUserGetInteractor;

	// VIEWS
	private IAccountDetailsPreferencesView mAccountDetailsPreferencesView;

	// OTHERS
	private Customer mCustomer;
	//endregion DECLARATIONS




	//region CONSTRUCTOR
	@Inject
	public AccountDetailsPreferencesPresenter(UserGetInteractor userGetInteractor, UserUpdateInteractor userUpdateInteractor) {
		this.mUserUpdateInteractor = userUpdateInteractor;
		this.mUserGetInteractor = userGetInteractor;
	}
	//endregion CONSTRUCTOR




	//region IMPLEMENTATION OF IBasePresenter
	@Override
	public void setView(IAccountDetailsPreferencesView view) {
		this.mAccountDetailsPreferencesView = view;
	}

	@Override
	public void init() {
		// A cached customer means an earlier get or update succeeded, so its flags are bound
		// straight away with no request.
		if(mCustomer != null) mAccountDetailsPreferencesView.bind(mCustomer.getCPmkOptinEmail(), mCustomer.getCPmkOptinSms());
		else {
			// CALL GET USER INTERACTOR
			ArrayList<String> expandArgs = new ArrayList<>();
			// The get interactor receives an empty expand list before execute.
			mUserGetInteractor.setParameters(expandArgs);
			mUserGetInteractor.execute(new GetUserSubscriber());
		}
	}

	@Override
	public void destroy() {
		// Both interactors are unsubscribed, whether or not a request is running.
		if(mUserUpdateInteractor != null) mUserUpdateInteractor.unsubscribe();
		if(mUserGetInteractor != null) mUserGetInteractor.unsubscribe();
	}
	//endregion IMPLEMENTATION OF IBasePresenter




	//region IMPLEMENTATION OF IAccountDetailsPreferencesPresenter
	@Override
	public void updateOptinEmail(boolean optinEmail) {
		// With no customer cached there is nothing to copy into the request. The user sees a
		// generic error, and the switches are reset to the stored preference values instead of the
		// requested value.
		if(mCustomer != null) {
			UpdateUserRequest updateUserRequest = new UpdateUserRequest();
			// Identity fields are copied from the cached customer so the update carries them
			// unchanged. Only the email opt-in is set on this request.
			updateUserRequest.setTitle(mCustomer.getTitle());
			updateUserRequest.setFirstName(mCustomer.getFirstName());
			updateUserRequest.setLastName(mCustomer.getLastName());
			updateUserRequest.setBirthday(mCustomer.getBirthday());
			// The phone number is taken from the customer through CustomerHelper rather than a
			// direct getter.
			updateUserRequest.setPhoneNumber(CustomerHelper.getPhone(mCustomer));
			updateUserRequest.setOptinEmail(optinEmail);
			mUserUpdateInteractor.setParameters(updateUserRequest);
			mUserUpdateInteractor.execute(new UpdateUserSubscriber());
		}
		else {
			mAccountDetailsPreferencesView.showSnackbarMessage(R.string.general_error_try_later);
			mAccountDetailsPreferencesView.bind(PreferencesHelper.getAllowsMails(), PreferencesHelper.getAllowsSms());
		}
	}

	@Override
	public void updateOptinSms(boolean optinSms) {
		// Mirrors updateOptinEmail. Only the SMS opt-in is set here, and the same fallback applies
		// when no customer is cached.
		if(mCustomer != null) {
			UpdateUserRequest updateUserRequest = new UpdateUserRequest();
			updateUserRequest.setTitle(mCustomer.getTitle());
			updateUserRequest.setFirstName(mCustomer.getFirstName());
			updateUserRequest.setLastName(mCustomer.getLastName());
			updateUserRequest.setBirthday(mCustomer.getBirthday());
			updateUserRequest.setPhoneNumber(CustomerHelper.getPhone(mCustomer));
			updateUserRequest.setOptinSms(optinSms);
			mUserUpdateInteractor.setParameters(updateUserRequest);
			mUserUpdateInteractor.execute(new UpdateUserSubscriber());
		}
		else {
			mAccountDetailsPreferencesView.showSnackbarMessage(R.string.general_error_try_later);
			mAccountDetailsPreferencesView.bind(PreferencesHelper.getAllowsMails(), PreferencesHelper.getAllowsSms());
		}


	}
	//endregion IMPLEMENTATION OF IAccountDetailsPreferencesPresenter




	//region INNER CLASSES (SUBSCRIBERS)
	public final class UpdateUserSubscriber extends DefaultSubscriber<Customer> {
		@Override
		public void onStart() {
			super.onStart();
			mAccountDetailsPreferencesView.showProgressBar();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			mAccountDetailsPreferencesView.hideProgressBar();
			mAccountDetailsPreferencesView.showSnackbarMessage(R.string.general_error_try_later);
			// After a failed update, rebinding from PreferencesHelper puts the switch back to the
			// stored value. mCustomer keeps the customer from before the update.
			mAccountDetailsPreferencesView.bind(PreferencesHelper.getAllowsMails(), PreferencesHelper.getAllowsSms());
		}

		@Override
		public void onNext(Customer customer) {
			super.onNext(customer);
			mAccountDetailsPreferencesView.hideProgressBar();
			// The returned customer becomes the new cache, so a following toggle copies its fields
			// and init binds its flags.
			mCustomer = customer;
			mAccountDetailsPreferencesView.bind(mCustomer.getCPmkOptinEmail(), mCustomer.getCPmkOptinSms());
		}
	}

	public final class GetUserSubscriber extends DefaultSubscriber<Customer> {
		@Override
		public void onStart() {
			super.onStart();
			mAccountDetailsPreferencesView.showProgressBar();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			mAccountDetailsPreferencesView.hideProgressBar();
			// The error message is shown only when PreferencesHelper reports a connected user. In
			// either case the switches fall back to the stored preference values.
			if (PreferencesHelper.isUserConnected()) mAccountDetailsPreferencesView.showSnackbarMessage(R.string.general_error_try_later);
			mAccountDetailsPreferencesView.bind(PreferencesHelper.getAllowsMails(), PreferencesHelper.getAllowsSms());
		}

		@Override
		public void onNext(Customer customer) {
			super.onNext(customer);
			mAccountDetailsPreferencesView.hideProgressBar();
			// Caching here lets later init calls and both update methods work from this customer
			// without another fetch.
			mCustomer = customer;
			mAccountDetailsPreferencesView.bind(mCustomer.getCPmkOptinEmail(), mCustomer.getCPmkOptinSms());
		}
	}
	//endregion INNER CLASSES (SUBSCRIBERS)
}
