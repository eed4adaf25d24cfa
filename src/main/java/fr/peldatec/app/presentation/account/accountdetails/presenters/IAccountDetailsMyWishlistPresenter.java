/*
 * Presenter contract for the wishlist screen, typed to IAccountDetailsMyWishlistView; it adds no
 * actions beyond what IBasePresenter declares.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyWishlistView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsMyWishlistPresenter extends IBasePresenter<IAccountDetailsMyWishlistView> {
}
