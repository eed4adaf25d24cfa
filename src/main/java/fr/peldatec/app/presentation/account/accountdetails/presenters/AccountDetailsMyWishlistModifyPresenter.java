/*
 * Handles bulk actions on wishlist items selected for modification. addProductsToBasket filters
 * the items down to orderable product ids and runs AddFromWishlistToBasketInteractor. Its
 * subscriber totals the added quantities, updates the basket badge count in Statics, picks a
 * confirmation message and closes the fragment. removeProductsFromWishlist sends product ids to
 * UpdateWishlistInteractor and closes the fragment on success. The mContainsProductNotOrderable
 * flag is shared between addProductsToBasket and the add subscriber's onNext.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.wishlist.interactors.AddFromWishlistToBasketInteractor;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyWishlistModifyView;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailsMyWishlistModifyPresenter implements IAccountDetailsMyWishlistModifyPresenter {

    private IAccountDetailsMyWishlistModifyView mAccountDetailsMyWishlistModifyView;
    private final UpdateWishlistInteractor mUpdateWishlistInteractor;
    private final AddFromWishlistToBasketInteractor mAddFromWishlistToBasketInteractor;
    /**
     * Written by addProductsToBasket and read later by AddFromWishlistToBasketSubscriber.onNext to
     * choose which snackbar message to show.
     */
    private boolean mContainsProductNotOrderable;

    @Inject
    public AccountDetailsMyWishlistModifyPresenter(
                                    UpdateWishlistInteractor updateWishlistInteractor,
                                    AddFromWishlistToBasketInteractor addFromWishlistToBasketInteractor) {
        mUpdateWishlistInteractor = updateWishlistInteractor;
        mAddFromWishlistToBasketInteractor = addFromWishlistToBasketInteractor;
    }

    @Override
    public void init() {

    }

    @Override
    public void setView(IAccountDetailsMyWishlistModifyView view) {
        mAccountDetailsMyWishlistModifyView = view;
    }

    @Override
    public void destroy() {
        if (mUpdateWishlistInteractor != null) {
            mUpdateWishlistInteractor.unsubscribe();
        }
        if (mAddFromWishlistToBasketInteractor != null) {
            mAddFromWishlistToBasketInteractor.unsubscribe();
        }
    }

    @Override
    public void addProductsToBasket(List<CustomerProductListItem> customerProductListItems, int wishListItemsCountAtStart) {

        // Reset on each call, so a flag set by an earlier batch cannot leak into this one.
        mContainsProductNotOrderable = false;
        // We keep only orderable products
        List<String> idsOrderableItems = new ArrayList<String>();

        for (CustomerProductListItem customerProductListItem : customerProductListItems) {
            // Orderability is judged from the color and size variation attributes that match the
            // item's current color and size ids.
            if (customerProductListItem.isSizeOrderable(customerProductListItem.getColorVariationAttribute(customerProductListItem.getCurrentColorID()), customerProductListItem.getSizeVariationAttribute(customerProductListItem.getCurrentSizeID()))) {
                // An orderable item with a null or empty product id is dropped without setting the
                // not-orderable flag.
                if (customerProductListItem.getProductId() != null && !customerProductListItem.getProductId().isEmpty()) {
                    idsOrderableItems.add(customerProductListItem.getProductId());
                }
            } else {
                mContainsProductNotOrderable = true;
            }
        }

        // The interactor is skipped only when something was non-orderable and nothing remains to
        // add. For example, 3 items with 1 non-orderable give 2 ids, so the call runs with the
        // flag still true. An empty input list leaves the flag false, so the interactor runs with
        // an empty id list.
        if (mContainsProductNotOrderable && idsOrderableItems.isEmpty()) {
            mAccountDetailsMyWishlistModifyView.showSnackbarMessage(R.string.accountwishlist_add_confirmation_but_contains_not_orderable);
        } else {
            mAddFromWishlistToBasketInteractor.setParameters(idsOrderableItems);
            mAddFromWishlistToBasketInteractor.execute(new AddFromWishlistToBasketSubscriber(wishListItemsCountAtStart));
        }
    }

    @Override
    public void removeProductsFromWishlist(List<CustomerProductListItem> customerProductListItems) {
        List<String> idsProductToDelete = new ArrayList<>();
        List<String> idsItemsToDelete = new ArrayList<>();
        for (CustomerProductListItem customerProductListItem : customerProductListItems) {
            idsProductToDelete.add(customerProductListItem.getProductId());
            idsItemsToDelete.add(customerProductListItem.getId());
        }
        // Removal is keyed on product ids, and that list goes to the interactor.
        mUpdateWishlistInteractor.setParametersForRemoveMultiByProductIds(idsProductToDelete);
        mUpdateWishlistInteractor.execute(new RemoveProductsFromWishlistSubscriber());
    }


    // region Interactor Subscribers
    public final class RemoveProductsFromWishlistSubscriber extends DefaultSubscriber<CustomerProductListItemResult> {
        @Override
        public void onStart() {
            super.onStart();
            mAccountDetailsMyWishlistModifyView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mAccountDetailsMyWishlistModifyView.hideProgressBar();
            mAccountDetailsMyWishlistModifyView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(CustomerProductListItemResult customerProductListItemResult) {
            super.onNext(customerProductListItemResult);
            mAccountDetailsMyWishlistModifyView.onCloseFragment();
        }
    }

    /**
     * A count of zero leaves the badge untouched. Otherwise, when the view's context is an
     * ActionBarBaseActivity, the current badge count is added: remaining 2 with badge 3 stores 5.
     * In any other context the value passed in is stored as-is.
     */
    private void updateBasketPastille(int wishListItemsCountEnd) {
        if (wishListItemsCountEnd != 0) {
            if (mAccountDetailsMyWishlistModifyView.getViewContext() instanceof ActionBarBaseActivity) {
                wishListItemsCountEnd += Statics.getPastilleBasketCount();
            }
            Statics.updatePastilleBasketCount(wishListItemsCountEnd);
        }
    }

    public final class AddFromWishlistToBasketSubscriber extends DefaultSubscriber<CustomerProductListItemResult> {

        /**
         * The wishlist item count the caller reported when the add began, kept for the
         * remaining-count calculation in onNext.
         */
        int wishListItemsCountAtStart;

        public AddFromWishlistToBasketSubscriber(int wishListItemsCountAtStart) {
            super();
            this.wishListItemsCountAtStart = wishListItemsCountAtStart;
        }

        @Override
        public void onStart() {
            super.onStart();
            mAccountDetailsMyWishlistModifyView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mAccountDetailsMyWishlistModifyView.hideProgressBar();
            mAccountDetailsMyWishlistModifyView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(CustomerProductListItemResult customerProductListItemResult) {
            super.onNext(customerProductListItemResult);
            // Sums the quantities of returned items that carry a product, and items without a
            // product add nothing.
            int productsAddedCount = 0;

            if (customerProductListItemResult.getCustomerProductListItems() != null) {
                //Une quantité de 1 correspond à 1 produit
                for (CustomerProductListItem customerProductListItem : customerProductListItemResult.getCustomerProductListItems()) {
                    if (customerProductListItem.getProduct() != null) {
                        productsAddedCount += customerProductListItem.getQuantity();
                    }
                }
            }
            // For example, a start of 5 with returned quantities 2 and 1 gives 3, which is then
            // passed to updateBasketPastille.
            int wishListItemsRemainingCount = wishListItemsCountAtStart-productsAddedCount;
            updateBasketPastille(wishListItemsRemainingCount);

            // The not-orderable message takes priority. The plain confirmation appears only when
            // the remaining count is positive, and otherwise no message is shown.
            if (mContainsProductNotOrderable) {
                mAccountDetailsMyWishlistModifyView.showSnackbarMessage(R.string.accountwishlist_add_confirmation_but_contains_not_orderable);
            } else if (wishListItemsRemainingCount > 0) {
                mAccountDetailsMyWishlistModifyView.showSnackbarMessage(R.string.accountwishlist_add_confirmation);
            }
            // The fragment is closed on every successful response, whichever message was chosen.
            mAccountDetailsMyWishlistModifyView.onCloseFragment();
        }
    }
    // endregion

}
