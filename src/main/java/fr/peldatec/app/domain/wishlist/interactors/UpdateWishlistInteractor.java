/*
 * Builds the observable for one of two wishlist changes: adding a single product, or removing
 * several products by their ids. A caller first picks the change with one of the two setParameters
 * methods, which store the action and its data in fields; buildUseCaseObservable then reads those
 * fields and hands them to the repository. When the device has no connection, the same request is
 * also queued on the application's sync worker with the wishlist id from PreferencesHelper, and
 * the repository is still called. The last setter called decides the action, and if neither was
 * called the remove branch runs.
 */
package fr.peldatec.app.domain.wishlist.interactors;

import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemType;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class UpdateWishlistInteractor extends UseCase {

    /**
     * Receives every add or remove call built below; it is injected as the constructor's
     * preferenceRepository argument.
     */
    private IWishlistRepository mWishlistRepository;

    public enum EnumAction {
        add, remove_multi
    }

    private EnumAction mEnumAction;
    private CustomerProductListItem productListItem;
    private List<String> mProductIds;

    @Inject
    protected UpdateWishlistInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                                       IWishlistRepository preferenceRepository) {
        super(threadExecutor, postExecutionThread);

        mWishlistRepository = preferenceRepository;
    }

    /**
     * Builds a new item with quantity 1 and an id of "generated" followed by a random UUID, so
     * each call gives a distinct id; productId is stored as given and is not read from product.
     */
    public void setParametersForAdd(String productId, Product product) {
        this.mEnumAction = EnumAction.add;

        productListItem = new CustomerProductListItem();
        productListItem.setQuantity(1d);
        String generatedId = "generated" + UUID.randomUUID().toString();
        Timber.d("### DatabaseWishlistDataStore : Generated Id : " + generatedId);
        productListItem.setId(generatedId);
        productListItem.setProduct(product);
        productListItem.setProductId(productId);
        productListItem.setType(DWCustomerProductListItemType.product);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to it are seen
     * when the observable is built.
     */
    public void setParametersForRemoveMultiByProductIds(List<String> productIds) {
        this.mEnumAction = EnumAction.remove_multi;
        this.mProductIds = productIds;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Observable<CustomerProductListItemResult> buildUseCaseObservable() {

        if (mEnumAction == UpdateWishlistInteractor.EnumAction.add) {

            // Offline: queue the request so it is replayed once the network is back
            if (!NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
                PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.ADD_IN_WISHLIST, new RequestTaskParameters( PreferencesHelper.getWishlistId(), productListItem, null, SYNC_ACTION.ADD_IN_WISHLIST));
            }

            // Reached whether or not the request was queued, so the repository call is made
            // offline too.
            return mWishlistRepository.addProductIntoWishlist(this.productListItem);
        } else {

            if (!NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
                // The queued parameters carry the id list and no item, the reverse of the add
                // case.
                PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.REMOVE_FROM_WISHLIST, new RequestTaskParameters( PreferencesHelper.getWishlistId(), null, mProductIds, SYNC_ACTION.REMOVE_FROM_WISHLIST));
            }

            return mWishlistRepository.removeProductsFromWishlistByProductIds(this.mProductIds);
        }
    }
}
