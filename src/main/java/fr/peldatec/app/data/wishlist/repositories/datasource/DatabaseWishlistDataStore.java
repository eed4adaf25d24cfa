/*
 * Persists the wishlist as a single JSON blob under a fixed key through BlobDAO, and hands each
 * save and delete to Statics as well. Every query and change reads the whole wishlist back from
 * the blob, edits the deserialized list and writes the whole thing again. An add or remove
 * therefore costs a full read and a full write. Lookups match by product id or item id with
 * StringUtils.areEquals and act on the first match only.
 */
package fr.peldatec.app.data.wishlist.repositories.datasource;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DatabaseWishlistDataStore
{
	/**
	 * The single key that saveWishlist, deleteWishlist and getWishlist share, so at most one
	 * wishlist is stored locally.
	 */
	private static final String KEY_WISHLIST = "wishlist";

	private BlobDAO mBlobDao;

	@Inject
	public DatabaseWishlistDataStore(BlobDAO blobDao)
	{
		mBlobDao = blobDao;
	}

	/**
	 * Null is saved as an empty result. The key, the creation time in milliseconds and an
	 * Integer.MAX_VALUE time to live are set on the caller's own object before writing, so the
	 * caller sees them too.
	 */
	public Observable<CustomerProductListItemResult> saveWishlist(CustomerProductListItemResult productsInWishList)
	{
		if (productsInWishList == null)
		{
			productsInWishList = new CustomerProductListItemResult();
		}
		productsInWishList.setKey(KEY_WISHLIST);
		productsInWishList.setCacheCreationDate(Calendar.getInstance().getTimeInMillis());
		productsInWishList.setTimeToLive(Integer.MAX_VALUE);

		mBlobDao.writeBlob(productsInWishList);
		Statics.saveWishlist(productsInWishList);
		// The write has already happened; the Observable only re-emits the saved object.
		return Observable.just(productsInWishList);
	}

	public Observable<?> deleteWishlist()
	{
		mBlobDao.deleteBlob(KEY_WISHLIST);
		// Statics is cleared to null so it matches the deleted blob.
		Statics.saveWishlist(null);
		return Observable.just(null);
	}

	@NonNull
	public CustomerProductListItemResult getWishlist()
	{
		// A missing blob and unreadable JSON both end as a fresh empty result, so callers never
		// get null. The item list inside may still be null, which every method below checks.
		BaseEntity blob = mBlobDao.readBlob(KEY_WISHLIST);

		CustomerProductListItemResult result;
		if (blob != null)
		{
			try
			{
				result = JsonUtils.deserializeJson(blob.getBlob(), CustomerProductListItemResult.class);
			}
			catch (IOException e)
			{
				// The failure is only logged and then treated like a missing blob.
				Timber.e(e, "getProductWishlist()");
				result = null;
			}
		}
		else
		{
			result = null;
		}

		return result == null ? new CustomerProductListItemResult() : result;
	}

	/**
	 * True on the first entry whose product id matches; null entries are skipped.
	 */
	public boolean isInWishlist(String productId)
	{
		boolean isWishlisted = false;
		CustomerProductListItemResult wishlist = getWishlist();
		if (wishlist.getCustomerProductListItems() != null)
		{
			for (CustomerProductListItem product : wishlist.getCustomerProductListItems())
			{
				if (product != null && StringUtils.areEquals(product.getProductId(), productId))
				{
					isWishlisted = true;
					break;
				}
			}
		}
		return isWishlisted;
	}

	/**
	 * Returns the item id of the first entry with this product id, or null when none matches. The
	 * id found may itself be null or empty, which WishlistRepository filters out with isNotEmpty.
	 */
	public String getItemId(String productId)
	{
		CustomerProductListItemResult wishlist = getWishlist();
		Timber.d("### DatabaseWishlistDataStore : Get item id (productId = " + productId + ")");
		if (wishlist.getCustomerProductListItems() != null)
		{
			for (CustomerProductListItem product : wishlist.getCustomerProductListItems())
			{
				if (product != null && StringUtils.areEquals(product.getProductId(), productId))
				{
					Timber.d("### DatabaseWishlistDataStore : Get item id = " + product.getProductId());
					return product.getId();
				}
			}
		}

		Timber.d("### DatabaseWishlistDataStore : Get item id : NO ITEM FOUND");

		return null;
	}

	/**
	 * Removes only the first entry whose item id matches and writes back only when something was
	 * removed, so an unknown id costs a read and no write.
	 */
	public void removeItem(String productItemId)
	{
		CustomerProductListItemResult wishlist = getWishlist();
		boolean itemRemoved = false;
		Timber.d("### DatabaseWishlistDataStore : Remove item (itemId = " + productItemId + ")");
		if (wishlist.getCustomerProductListItems() != null)
		{
			for (Iterator<CustomerProductListItem> iterator = wishlist.getCustomerProductListItems().iterator(); iterator.hasNext(); )
			{
				CustomerProductListItem productListItem = iterator.next();
				if (productListItem != null && StringUtils.areEquals(productListItem.getId(), productItemId))
				{
					iterator.remove();
					Timber.d("### DatabaseWishlistDataStore : Remove item : id = " + productItemId);
					itemRemoved = true;
					// The save comes right before break, so the iterator is not used after the
					// list has been written.
					saveWishlist(wishlist);
					break;
				}
			}
		}

		if (!itemRemoved)
		{
			Timber.d("### DatabaseWishlistDataStore : Remove item : NO ITEM REMOVED");
		}
	}

	/**
	 * Same flow as removeItem, but matching on product id; addItem relies on it to replace an
	 * existing entry.
	 */
	public void removeItemByProductId(String productId)
	{
		CustomerProductListItemResult wishlist = getWishlist();
		boolean itemRemoved = false;
		Timber.d("### DatabaseWishlistDataStore : Remove item ByProductId (productId = " + productId + ")");
		if (wishlist.getCustomerProductListItems() != null)
		{
			for (Iterator<CustomerProductListItem> iterator = wishlist.getCustomerProductListItems().iterator(); iterator.hasNext(); )
			{
				CustomerProductListItem productListItem = iterator.next();
				if (productListItem != null && StringUtils.areEquals(productId, productListItem.getProductId()))
				{
					iterator.remove();
					Timber.d("### DatabaseWishlistDataStore : Remove item ByProductId : id = " + productId);
					itemRemoved = true;
					saveWishlist(wishlist);
					break;
				}
			}
		}

		if (!itemRemoved)
		{
			Timber.d("### DatabaseWishlistDataStore : Remove item ByProductId : NO ITEM REMOVED");
		}
	}

	/**
	 * Replaces by product id, and product must be non-null. The old entry is removed and saved
	 * first, then the wishlist is read again so the add works on the copy after removal; e.g. [P,
	 * Q] plus a new P becomes [Q, P].
	 */
	public void addItem(CustomerProductListItem product)
	{
		removeItemByProductId(product.getProductId());
		CustomerProductListItemResult wishlist = getWishlist();
		Timber.d("### DatabaseWishlistDataStore : Add item");
		Timber.d("### DatabaseWishlistDataStore : Add item : itemId = " + product.getId());
		Timber.d("### DatabaseWishlistDataStore : Add item : productId = " + product.getProductId());
		if (wishlist.getCustomerProductListItems() == null)
		{
			// A stored result can carry a null list, e.g. the fresh empty result that getWishlist
			// gives back.
			wishlist.setCustomerProductListItems(new ArrayList<CustomerProductListItem>());
		}
		wishlist.getCustomerProductListItems().add(product);
		saveWishlist(wishlist);
	}
}
