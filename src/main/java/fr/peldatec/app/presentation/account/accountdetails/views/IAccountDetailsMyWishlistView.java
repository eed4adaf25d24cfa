/*
 * View contract for the wishlist screen; bind takes CustomerProductListItem entries, the same type
 * the modify presenter acts on.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IAccountDetailsMyWishlistView extends IBaseView {
    void bind(List<CustomerProductListItem> items);
}
