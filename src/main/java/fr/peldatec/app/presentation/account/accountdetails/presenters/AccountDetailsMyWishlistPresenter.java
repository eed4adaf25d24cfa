/*
 * Presenter for the wishlist tab of the account details screen. On the first init it fetches the
 * wishlist through the interactor, passing the current connectivity state. After that it binds the
 * view from the wishlist held in Statics, not from the value the subscriber receives. The inner
 * subscriber drives the progress bar and sets the loaded flag, but only on success, so a later
 * init can skip the fetch. setView must run before init, because init and the subscriber use the
 * view field without a null check.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyWishlistView;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;

import javax.inject.Inject;

public class AccountDetailsMyWishlistPresenter implements IAccountDetailsMyWishlistPresenter {

	//region DECLARATIONS
	// INTERACTORS
	private final GetWishlistProductsInteractor mGetWishlistProductsInteractor;

	// VIEWS
	private IAccountDetailsMyWishlistView mAccountDetailsMyWishlistView;

	// OTHERS
	private boolean mWishListHasBeenLoaded;
	//endregion DECLARATIONS




	//region CONSTRUCTOR
	@Inject
	public AccountDetailsMyWishlistPresenter(GetWishlistProductsInteractor getWishlistProductsInteractor) {
		this.mGetWishlistProductsInteractor = getWishlistProductsInteractor;
	}
	//endregion CONSTRUCTOR




	//region IMPLEMENTATION OF IBasePresenter
	@Override
	public void setView(IAccountDetailsMyWishlistView view) {
		this.mAccountDetailsMyWishlistView = view;
	}

	@Override
	public void init() {
		// Once a fetch has succeeded, init rebinds from Statics without any request. Nothing in
		// this class resets the flag, so it stays true for the life of the presenter.
		if(mWishListHasBeenLoaded) {
			this.mAccountDetailsMyWishlistView.hideProgressBar();
			this.mAccountDetailsMyWishlistView.bind(Statics.getWishlist());
		}
		else {
			// The connectivity check uses the application context and runs on every init that
			// reaches this branch. A failed fetch followed by a later init therefore sees fresh
			// connectivity state.
			boolean isInternetConnected = NetworkConnectivity.isConnected(PeldatecApplication.getApplication());
			mGetWishlistProductsInteractor.setParameters(isInternetConnected);
			mGetWishlistProductsInteractor.execute(new GetWishlistSubscriber());
		}
	}

	@Override
	public void destroy() {
		// destroy can run before any fetch; unsubscribe is still called whenever the interactor
		// reference exists.
		if(mGetWishlistProductsInteractor != null) mGetWishlistProductsInteractor.unsubscribe();
	}
	//endregion IMPLEMENTATION OF IBasePresenter




	//region SUBSCRIBERS
	public final class GetWishlistSubscriber extends DefaultSubscriber<CustomerProductListItemResult> {
		@Override
		public void onStart() {
			super.onStart();
			mAccountDetailsMyWishlistView.showProgressBar();
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			mAccountDetailsMyWishlistView.hideProgressBar();
			// A failed fetch still binds whatever Statics holds. The loaded flag stays false, so
			// the next init tries the fetch again.
			mAccountDetailsMyWishlistView.bind(Statics.getWishlist());
		}

		@Override
		public void onNext(CustomerProductListItemResult customerProductListItemResult) {
			super.onNext(customerProductListItemResult);
			mAccountDetailsMyWishlistView.hideProgressBar();
			// Only success sets the flag. This is what makes later init calls take the cached
			// branch.
			mWishListHasBeenLoaded = true;
			mAccountDetailsMyWishlistView.bind(Statics.getWishlist());
		}
	}
	//endregion SUBSCRIBERS

}
