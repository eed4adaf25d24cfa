/*
 * Reads and changes the server-side wishlist through RestAPI, using the user id and wishlist id
 * kept in PreferencesHelper. getWishlist first makes sure a wishlist id is known, taking the first
 * wishlist the server lists or creating a new wish_list when none exists, and only then loads the
 * items. Items are fetched in pages of 10 by recursing until an empty page; all pages are merged
 * into the first and the merged entity is mapped to the domain result. Adds and deletes go
 * straight to RestAPI, with the added item mapped to the domain model.
 */
package fr.peldatec.app.data.wishlist.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListType;
import fr.peldatec.app.data.wishlist.mappers.CustomerProductListItemDataMapper;
import fr.peldatec.app.data.wishlist.mappers.CustomerProductListItemResultDataMapper;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Singleton scope in its Dagger component, so everything that injects this store there shares one
 * RestAPI and one set of mappers.
 */
@Singleton
public class NetworkWishlistDataStore
{
	private final RestAPI mRestAPI;
	private CustomerProductListItemResultDataMapper mProductListItemResultDataMapper;
	private CustomerProductListItemDataMapper mCustomerProductListItemDataMapper;

	@Inject
	public NetworkWishlistDataStore(RestAPI restAPI,
	                                CustomerProductListItemResultDataMapper customerProductListItemResultDataMapper,
	                                CustomerProductListItemDataMapper customerProductListItemDataMapper)
	{
		mRestAPI = restAPI;
		mProductListItemResultDataMapper = customerProductListItemResultDataMapper;
		mCustomerProductListItemDataMapper = customerProductListItemDataMapper;
	}

	public Observable<CustomerProductListItemResult> getWishlist()
	{
		// The expand fields are passed unchanged to every page request.
		final List<String> expand = Arrays.asList("availability", "images", "product");
		// With an id already stored, no listing call is made; the stored id is not checked against
		// the server here.
		if (StringUtils.isNotEmpty(PreferencesHelper.getWishlistId()))
		{
			return getProductWishlist(PreferencesHelper.getUserId(), expand);
		}
		else
		{
			return mRestAPI.getAllWishlists(PreferencesHelper.getUserId(), expand)
					.concatMap(new Func1<DWCustomerProductListResultEntity, Observable<? extends CustomerProductListItemResult>>()
					{
						@Override
						public Observable<? extends CustomerProductListItemResult> call(DWCustomerProductListResultEntity wishlists)
						{
							// Only the first listed wishlist is used. Its id is stored before the
							// item fetch so that the mapped result below picks it up.
							if (wishlists.getData() != null && wishlists.getData().size() > 0)
							{
								PreferencesHelper.setWishlistId(wishlists.getData().get(0).getId());
								return getProductWishlist(PreferencesHelper.getUserId(), expand);
							}
							else
							{
								// The server has no wishlist for this user: create one of type
								// wish_list and store the id from the reply before loading its
								// items.
								DWCustomerProductListEntity wishlist = new DWCustomerProductListEntity();
								wishlist.setType(DWCustomerProductListType.wish_list);
								return mRestAPI.createWishlist(PreferencesHelper.getUserId(), wishlist)
										.concatMap(new Func1<DWCustomerProductListEntity, Observable<? extends CustomerProductListItemResult>>()
										{
											@Override
											public Observable<? extends CustomerProductListItemResult> call(DWCustomerProductListEntity wishlists)
											{
												PreferencesHelper.setWishlistId(wishlists.getId());
												return getProductWishlist(PreferencesHelper.getUserId(), expand);
											}
										});
							}
						}
					});
		}
	}

	public Observable<CustomerProductListItem> addProductToWishlist(DWCustomerProductListItemEntity productInWishList)
	{
		// The entity is sent as is; the server's reply is mapped to the domain item by
		// CustomerProductListItemDataMapper.
		return mRestAPI.addProductToWishlist(PreferencesHelper.getUserId(), productInWishList)
				.map(new Func1<DWCustomerProductListItemEntity, CustomerProductListItem>()
				{
					@Override
					public CustomerProductListItem call(DWCustomerProductListItemEntity entity)
					{
						return mCustomerProductListItemDataMapper.transform(entity);
					}
				});
	}

	public Observable<Response<Void>> deleteProductToWishlist(String productItemId)
	{
		// Deletes by item id, not product id; the raw Retrofit response is returned and its status
		// is not inspected here.
		return mRestAPI.deleteProductWishlist(PreferencesHelper.getUserId(), productItemId);
	}

	private Observable<CustomerProductListItemResult> getProductWishlist(final String userId, final List<String> expand)
	{
		// Paging starts at offset 0 with 10 items per request.
		return getProductWishlist(userId, expand, 0, 10)
				.map(new Func1<DWCustomerProductListItemResultEntity, CustomerProductListItemResult>()
				{
					@Override
					public CustomerProductListItemResult call(DWCustomerProductListItemResultEntity resultEntity)
					{
						// An empty list comes as null (see below) and maps as an empty result.
						CustomerProductListItemResult result = mProductListItemResultDataMapper.transform(resultEntity != null ? resultEntity : new DWCustomerProductListItemResultEntity());
						// The id comes from preferences, i.e. the stored wishlist id, not a value
						// read from the response.
						result.setId(PreferencesHelper.getWishlistId());
						return result;
					}
				});
	}

	private Observable<DWCustomerProductListItemResultEntity> getProductWishlist(final String userId, final List<String> expand, final int start, final int count)
	{
		// Requests run one after another, because the next page is requested only inside the
		// flatMap of the previous one. For 23 items the offsets are 0, 10, 20 and 30; the page at
		// 30 has count 0 and emits null, the page at 20 (3 items) stays as is, then the pages at
		// 10 and 0 fold it in, giving one entity with count 23 and all items in server order.
		return mRestAPI.getProductWishlist(userId, expand, start, count)
				.flatMap(new Func1<DWCustomerProductListItemResultEntity, Observable<DWCustomerProductListItemResultEntity>>()
				{
					@Override
					public Observable<DWCustomerProductListItemResultEntity> call(DWCustomerProductListItemResultEntity result)
					{
						// A null or empty page stops the recursion and emits null, which the merge
						// below reads as "no more pages". An empty first page makes the whole
						// chain emit null, which the caller maps as an empty result.
						if (result == null || result.getCount() == 0)
						{
							return Observable.just(null);
						}
						else
						{
							return Observable.just(result)
									.zipWith(getProductWishlist(userId, expand, start + count, count), new Func2<DWCustomerProductListItemResultEntity, DWCustomerProductListItemResultEntity, DWCustomerProductListItemResultEntity>()
									{
										@Override
										public DWCustomerProductListItemResultEntity call(DWCustomerProductListItemResultEntity result, DWCustomerProductListItemResultEntity nextPage)
										{
											if (nextPage == null)
											{
												return result;
											}
											else
											{
												// Counts are summed and the later items are appended
												// into the earlier page's own list, so that page's
												// data must be non-null and is changed in place.
												result.setCount(result.getCount() + nextPage.getCount());
												result.getData().addAll(nextPage.getData());
												return result;
											}
										}
									});
						}
					}
				});
	}
}
