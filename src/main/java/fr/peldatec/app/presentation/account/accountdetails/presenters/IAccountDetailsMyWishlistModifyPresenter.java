/*
 * Declares the actions a presenter for the wishlist-editing screen handles, bound to
 * IAccountDetailsMyWishlistModifyView through IBasePresenter; both actions take the chosen
 * wishlist items as a list of CustomerProductListItem.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyWishlistModifyView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

import java.util.List;

public interface IAccountDetailsMyWishlistModifyPresenter extends IBasePresenter<IAccountDetailsMyWishlistModifyView> {
    // ACTIONS
    void addProductsToBasket(List<CustomerProductListItem> items, int selectedSize);

    void removeProductsFromWishlist(List<CustomerProductListItem> items);
}
