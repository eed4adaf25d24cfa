/*
 * Moves wishlist products into the current basket: setParameters stores the product ids, then
 * buildUseCaseObservable adds them with quantity 1 through the basket interactor and, after the
 * basket emits, removes the same ids from the wishlist. When offline it also queues both
 * operations on the sync worker for later replay, and the online chain is still built and
 * returned.
 */
package fr.peldatec.app.domain.wishlist.interactors;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AddFromWishlistToBasketInteractor extends UseCase<CustomerProductListItemResult> {
    private final IWishlistRepository mWishlistRepository;

    private final IBasketRepository mBasketRepository;

    private final BasketInteractor mBasketInteractor;

    /**
     * Must be set by setParameters before the observable is built; the removal step reads it only
     * when the basket emits, so changing it in between alters which ids are removed.
     */
    private List<String> mProductIds;

    @Inject
    public AddFromWishlistToBasketInteractor(final IThreadExecutor threadExecutor, final IPostExecutionThread postExecutionThread,
	    final IWishlistRepository wishlistRepository, final IBasketRepository basketRepository, final BasketInteractor basketInteractor) {
	super(threadExecutor, postExecutionThread);
	this.mWishlistRepository = wishlistRepository;
	this.mBasketRepository = basketRepository;
	this.mBasketInteractor = basketInteractor;
    }

    /**
     * Stores the list reference itself, not a copy.
     */
    public void setParameters(final List<String> productIds) {
	this.mProductIds = productIds;
    }

    @Override
    protected Observable<CustomerProductListItemResult> buildUseCaseObservable() {

	if (!NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
	    // Si on n'est pas connecté à Internet, on indique au Worker qu'il doit plus tard appeler
	    // l'api pour ajouter les produits du mini-panier.
	    PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.UPDATE_BASKET, new RequestTaskParameters(PreferencesHelper.getCurrentBasketId(), null, this.mProductIds, 1, SYNC_ACTION.UPDATE_BASKET));
	    // On indique au worker que les produits dans le panier devront être supprimés de la
	    // wishlist.
	    PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.REMOVE_FROM_WISHLIST, new RequestTaskParameters(PreferencesHelper.getWishlistId(), null, this.mProductIds, SYNC_ACTION.REMOVE_FROM_WISHLIST));
	}

	// Quantity toujours à 1.
	this.mBasketInteractor.setParametersForAddProductMulti(PreferencesHelper.getCurrentBasketId(), this.mProductIds, 1, true);
	// concatMap runs the wishlist removal once per emitted basket, in order, and only after the
	// add emits; if adding to the basket fails, the error ends the stream and nothing is removed
	// from the wishlist.
	return this.mBasketInteractor.buildUseCaseObservable().concatMap(new Func1<Basket, Observable<CustomerProductListItemResult>>() {
	    @Override
	    public Observable<CustomerProductListItemResult> call(final Basket basket) {
		return AddFromWishlistToBasketInteractor.this.mWishlistRepository.removeProductsFromWishlistByProductIds(AddFromWishlistToBasketInteractor.this.mProductIds);
	    }
	});
    }
}
