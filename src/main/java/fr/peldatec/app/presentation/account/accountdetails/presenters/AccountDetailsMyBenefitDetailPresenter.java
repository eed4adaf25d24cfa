/*
 * Shows one benefit, a content slot item, and applies its coupon to the basket. init with an item
 * binds it and queries the offline basket so the add-to-basket button is enabled only when the
 * basket holds products. applyPromocode passes the item's coupon code, or its EAN when there is no
 * code, to the basket interactor, and BasketSubscriber reports success or failure. applyPromocode
 * reads the stored item, so init with an item must run before it, and setView before both.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.GetOfflineBasketInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.common.interactors.BasketBaseSubscriber;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyBenefitDetailView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import javax.inject.Inject;

public class AccountDetailsMyBenefitDetailPresenter implements IAccountDetailsMyBenefitDetailPresenter
{
    private final GetOfflineBasketInteractor mGetOfflineBasketInteractor;
    private IAccountDetailsMyBenefitDetailView mView;
    private DWContentSlotItemEntity mContentSlotItem;
    private BasketInteractor mBasketInteractor;
    
    @Inject
    public AccountDetailsMyBenefitDetailPresenter(BasketInteractor basketInteractor, GetOfflineBasketInteractor getOfflineBasketInteractor)
    {
        mBasketInteractor = basketInteractor;
        mGetOfflineBasketInteractor = getOfflineBasketInteractor;
    }

    @Override
    public void setView(IAccountDetailsMyBenefitDetailView accountDetailsMyBenefitView)
    {
        mView = accountDetailsMyBenefitView;
    }
    
    @Override
    public void init(DWContentSlotItemEntity contentSlotItemEntity)
    {
        mContentSlotItem = contentSlotItemEntity;
        // The item is displayed at once, before the basket check completes.
        mView.bind(mContentSlotItem);

        mGetOfflineBasketInteractor.execute(new GetOfflineBasketSubscriber());
    }

    /**
     * The no-argument init does nothing; this screen is started through the init that takes an
     * item.
     */
    @Override
    public void init() {}

    @Override
    public void destroy()
    {
        if(mBasketInteractor != null)
        {
            mBasketInteractor.unsubscribe();
        }

        if(mGetOfflineBasketInteractor != null)
        {
            mGetOfflineBasketInteractor.unsubscribe();
        }
    }

    @Override
    public void applyPromocode()
    {
        // The coupon code takes priority and the EAN is used only when the code is empty; when
        // both are empty neither setter runs before execute.
        if(StringUtils.isNotEmpty(mContentSlotItem.getPmkMobileCouponCode()))
        {
            mBasketInteractor.setParametersForAddCoupon(mContentSlotItem.getPmkMobileCouponCode());
        }
        else if(StringUtils.isNotEmpty(mContentSlotItem.getPmkMobileCouponEAN()))
        {
            mBasketInteractor.setParametersForAddCoupon(mContentSlotItem.getPmkMobileCouponEAN());
        }
        
        mBasketInteractor.execute(new BasketSubscriber());
    }
    
    /**
     * Its result only toggles the add-to-basket button; it shows no progress bar and no message.
     */
    private class GetOfflineBasketSubscriber extends BasketBaseSubscriber
    {
        @Override
        public void onStart()
        {
            super.onStart();
        }
        
        @Override
        public void onError(Throwable error)
        {
            super.onError(error);
            // A failed basket lookup leaves the button disabled.
            mView.toggleAddToBasketButton(false);
        }

        @Override
        public void onNext(Basket basketEntity)
        {
            super.onNext(basketEntity);
            
            // A null basket, a null item list or an empty list all disable the button; a basket
            // with one product item enables it.
            if(basketEntity == null || basketEntity.getmProductItems() == null || basketEntity.getmProductItems().isEmpty())
            {
                mView.toggleAddToBasketButton(false);
            }
            else
            {
                mView.toggleAddToBasketButton(true);
            }
        }
    }

    /**
     * Subscriber used to manage the basket request results
     */
    public final class BasketSubscriber extends BasketBaseSubscriber
    {
        @Override
        public void onStart()
        {
            super.onStart();
            mView.showProgressBar();
        }
        
        @Override
        public void onError(Throwable error)
        {
            super.onError(error);
            // A thrown error gets the generic retry-later message, unlike a basket returned with
            // its error flag set.
            mView.hideProgressBar();
            mView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(Basket basketEntity)
        {
            super.onNext(basketEntity);
            
            mView.hideProgressBar();
            
            // The request can complete yet return a basket flagged as on error; that case gets the
            // coupon-specific failure message instead of success.
            if(basketEntity.isOnError())
            {
                mView.showSnackbarMessage(R.string.accountadvantages_apply_coupon_failure);
            }
            else
            {
                mView.appliedToBasket();
            }
        }
    }
}
