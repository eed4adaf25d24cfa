/*
 * Loads the customer's wishlist, choosing the local or the remote copy from the connectivity flag
 * set by setParameters. Offline, the locally stored wishlist is cached in Statics and emitted
 * once. Online, the remote wishlist is fetched, a failed fetch falls back to the local copy, and a
 * result whose id equals the stored wishlist id is cached, compared with local items to queue
 * missing ones for sync, and then saved locally.
 */
package fr.peldatec.app.domain.wishlist.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetWishlistProductsInteractor extends UseCase<CustomerProductListItemResult> {

	private IWishlistRepository mWishlistRepository;
	private IProductRepository mProductRepository;
	/**
	 * Defaults to false, so if setParameters is never called the offline path is taken.
	 */
	private boolean mIsNetworkConnected;

	@Inject
	protected GetWishlistProductsInteractor(final IThreadExecutor threadExecutor, final IPostExecutionThread postExecutionThread, final IWishlistRepository wishListRepository, final IProductRepository productRepository) {
		super(threadExecutor, postExecutionThread);
		this.mWishlistRepository = wishListRepository;
		this.mProductRepository = productRepository;
	}

	/**
	 * Set all the parameters of the interactor.
	 */
	public void setParameters(final boolean isNetworkConnected) {
		this.mIsNetworkConnected = isNetworkConnected;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Observable<CustomerProductListItemResult> buildUseCaseObservable() {

		if (!this.mIsNetworkConnected) {
			final CustomerProductListItemResult customerProductListItemResult = this.mWishlistRepository.getLocalWishlist();
			Statics.saveWishlist(customerProductListItemResult);
			return Observable.just(customerProductListItemResult);
		}

		// The fallback emits the local wishlist in place of the error, so subscribers see no
		// error, and that local result also passes through the map step below.
		return this.mWishlistRepository.getProductWishlist().onErrorResumeNext(new Func1<Throwable, Observable<? extends CustomerProductListItemResult>>() {
			@Override
			public Observable<? extends CustomerProductListItemResult> call(final Throwable throwable) {
				throwable.printStackTrace();
				final CustomerProductListItemResult customerProductListItemResult = GetWishlistProductsInteractor.this.mWishlistRepository.getLocalWishlist();
				Statics.saveWishlist(customerProductListItemResult);
				return Observable.just(customerProductListItemResult);
			}
		}).map(new Func1<CustomerProductListItemResult, CustomerProductListItemResult>() {
			@Override
			public CustomerProductListItemResult call(final CustomerProductListItemResult customerProductListItemResult) {

				// Results whose id differs from the stored wishlist id are returned as is, without
				// caching, sync or local save.
				if (StringUtils.areEquals(customerProductListItemResult.getId(), PreferencesHelper.getWishlistId())) {
					// The remote list is stored in Statics before the loop, so isInWishlist below
					// tests local items against it.
					Statics.saveWishlist(customerProductListItemResult);
					// Queue local items missing from the remote wishlist for sync
					final CustomerProductListItemResult localProductList = GetWishlistProductsInteractor.this.mWishlistRepository.getLocalWishlist();
					if ((localProductList.getCustomerProductListItems() != null) && !localProductList.getCustomerProductListItems().isEmpty()) {
						for (final CustomerProductListItem localCustomerProductListItem : localProductList.getCustomerProductListItems()) {
							if (!Statics.isInWishlist(localCustomerProductListItem.getProductId())) {
								// Each missing item queues its own ADD_IN_WISHLIST task against
								// the stored wishlist id.
								PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.ADD_IN_WISHLIST, new RequestTaskParameters(PreferencesHelper.getWishlistId(), localCustomerProductListItem, null, SYNC_ACTION.ADD_IN_WISHLIST));
							}
						}
					}

					// The local wishlist was read above before this save overwrites it, so the
					// comparison used the items stored before the fetch.
					GetWishlistProductsInteractor.this.mWishlistRepository.saveWishlist(customerProductListItemResult);
				}
				return customerProductListItemResult;
			}
		});
	}
}
