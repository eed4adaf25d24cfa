/*
 * Keeps a server wishlist and a local blob copy in step and serves reads from either one. Reads
 * are synchronous from the local store or an Observable from the network store. An add goes to the
 * server when the device reports connectivity, and the item the server returns is then written
 * locally; without connectivity the item is written only locally. A removal drops entries from the
 * local copy first and, when connected, also asks the server to delete them. On success the add
 * and remove methods emit the local wishlist as re-read after the change.
 */
package fr.peldatec.app.data.wishlist.repositories;

import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemEntity;
import fr.peldatec.app.data.wishlist.mappers.DWCustomerProductListItemEntityDataMapper;
import fr.peldatec.app.data.wishlist.repositories.datasource.DatabaseWishlistDataStore;
import fr.peldatec.app.data.wishlist.repositories.datasource.NetworkWishlistDataStore;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class WishlistRepository implements IWishlistRepository
{
	private final NetworkWishlistDataStore mNetworkWishlistDataStore;
	private final DatabaseWishlistDataStore mDatabaseWishlistDataStore;
	private final DWCustomerProductListItemEntityDataMapper mDWCustomerProductListItemEntityDataMapper;

	@Inject
	public WishlistRepository(NetworkWishlistDataStore networkWishlistDataStore, DatabaseWishlistDataStore databaseWishlistDataStore, DWCustomerProductListItemEntityDataMapper DWCustomerProductListItemEntityDataMapper)
	{
		mNetworkWishlistDataStore = networkWishlistDataStore;
		mDatabaseWishlistDataStore = databaseWishlistDataStore;
		mDWCustomerProductListItemEntityDataMapper = DWCustomerProductListItemEntityDataMapper;
	}

	@Override
	public CustomerProductListItemResult getLocalWishlist()
	{
		// Never null: the local store gives back a fresh empty result when nothing is stored or
		// the stored JSON cannot be read.
		return mDatabaseWishlistDataStore.getWishlist();
	}

	@Override
	public Observable<CustomerProductListItemResult> getProductWishlist()
	{
		// Fetches from the server only and writes nothing locally; callers that want the local
		// copy refreshed pass the result to saveWishlist.
		return mNetworkWishlistDataStore.getWishlist();
	}

	@Override
	public Observable<CustomerProductListItemResult> addProductIntoWishlist(final CustomerProductListItem item)
	{
		// Connectivity is checked once, when this method runs, not when the returned Observable is
		// subscribed.
		if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication()))
		{
			DWCustomerProductListItemEntity entity = new CustomerProductListItem();
			// Only product id, quantity, id and type are copied into the request, so the product
			// details stay on item and are put back on the server's reply below.
			entity.setProductId(item.getProductId());
			entity.setQuantity(item.getQuantity());
			entity.setId(item.getId());
			entity.setType(item.getType());
			return mNetworkWishlistDataStore.addProductToWishlist(entity).map(new Func1<CustomerProductListItem, CustomerProductListItemResult>()
			{
				@Override
				public CustomerProductListItemResult call(CustomerProductListItem customerProductListItem)
				{
					// The server's item gets the caller's product before storage so the local copy
					// keeps the product details. addItem first removes any entry with the same
					// product id, so this replaces an item that was added earlier.
					customerProductListItem.setProduct(item.getProduct());
					mDatabaseWishlistDataStore.addItem(customerProductListItem);
					return mDatabaseWishlistDataStore.getWishlist();
				}
			});
		}
		else
		{
			// Stored as given, with whatever id the caller's item carries; because addItem
			// replaces by product id, adding the same product twice leaves one entry.
			mDatabaseWishlistDataStore.addItem(item);
			return Observable.just(mDatabaseWishlistDataStore.getWishlist());
		}
	}

	@Override
	public Observable<CustomerProductListItemResult> removeProductsFromWishlistByItemIds(List<String> productItemIds)
	{
		// Runs per id when subscribed: each entry is removed from the local copy before the
		// connectivity check, and toList waits for every server call before the final re-read. An
		// empty id list makes no calls and emits the local wishlist at once.
		return Observable.from(productItemIds).flatMap(new Func1<String, Observable<Response<Void>>>()
		{
			@Override
			public Observable<Response<Void>> call(String productItemId)
			{
				mDatabaseWishlistDataStore.removeItem(productItemId);
				if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication()))
				{
					return mNetworkWishlistDataStore.deleteProductToWishlist(productItemId);
				}
				else
				{
					return null;
				}
			}
		}).toList().map(new Func1<List<Response<Void>>, CustomerProductListItemResult>()
		{
			@Override
			public CustomerProductListItemResult call(List<Response<Void>> products)
			{
				// The server responses are ignored; the result is the local wishlist after all
				// removals.
				return mDatabaseWishlistDataStore.getWishlist();
			}
		});
	}

	@Override
	public Observable<CustomerProductListItemResult> removeProductsFromWishlistByProductIds(List<String> productIds)
	{
		// Item ids must be looked up before removeItemByProductId runs, because that removal
		// deletes the entry holding the id; products with no entry or an empty id still get the
		// local removal but no server call.
		List<String> itemIds = new ArrayList<>();
		for (String productId : productIds)
		{
			String itemId = mDatabaseWishlistDataStore.getItemId(productId);
			if (StringUtils.isNotEmpty(itemId))
			{
				itemIds.add(itemId);
			}
			mDatabaseWishlistDataStore.removeItemByProductId(productId);
		}
		// Nothing to delete on the server, e.g. none of the products had a local entry with an id:
		// emit the local wishlist without any network call.
		if (itemIds.size() == 0)
		{
			return Observable.just(mDatabaseWishlistDataStore.getWishlist());
		}
		else
		{
			// removeItem then finds nothing locally, since these entries are already gone, so this
			// path only makes the server deletes and the final re-read.
			return removeProductsFromWishlistByItemIds(itemIds);
		}
	}

	@Override
	public void saveWishlist(CustomerProductListItemResult productsInWishList)
	{
		// The local store writes at call time; the Observable it returns is discarded here.
		mDatabaseWishlistDataStore.saveWishlist(productsInWishList);
	}

	@Override
	public Observable<?> clearLocalWishlist()
	{
		// The blob is deleted at call time; the returned Observable only emits null.
		return mDatabaseWishlistDataStore.deleteWishlist();
	}
}
