/*
 * Declares wishlist operations as an interface. Fetching, adding, and removing by item ids or by
 * product ids each return an rx Observable that emits a CustomerProductListItemResult, while
 * saveWishlist and getLocalWishlist work synchronously.
 */
package fr.peldatec.app.domain.wishlist.repositories;

import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;

import java.util.List;

import rx.Observable;

public interface IWishlistRepository {

    Observable<CustomerProductListItemResult> getProductWishlist();

    void saveWishlist(CustomerProductListItemResult productListItemWishlist);

    CustomerProductListItemResult getLocalWishlist();

    Observable<CustomerProductListItemResult> addProductIntoWishlist(CustomerProductListItem productItem);

    /**
     * Both removal methods take a list, so several entries can be removed in one call.
     */
    Observable<CustomerProductListItemResult> removeProductsFromWishlistByItemIds(List<String> productItemId);

    Observable<CustomerProductListItemResult> removeProductsFromWishlistByProductIds(List<String> productId);

    Observable<?> clearLocalWishlist();
}
