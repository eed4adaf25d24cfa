/*
 * Shows the customer's coupon benefits taken from one content slot, backed by an in-memory store
 * in Statics. init binds the stored list when there is one, and otherwise fetches the slot unless
 * Statics already reports an entry for it. GetCouponsSubscriber sorts the fetched items with
 * MyBenefitsComparator, stores them in Statics and binds them; on error it shows a message and
 * binds an empty list.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.GetCouponsInteractor;
import fr.peldatec.app.presentation.account.accountdetails.comparators.MyBenefitsComparator;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyBenefitsView;
import fr.peldatec.app.presentation.common.models.Statics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailsMyBenefitsPresenter implements IAccountDetailsMyBenefitsPresenter
{
    /**
     * Used both as the request parameter and as the Statics key, so the fetched list and the
     * stored list are found under the same id.
     */
    private final static String ID_CONTENT_SLOT_COUPONS = "mobile-coupons2";
    private final GetCouponsInteractor mGetCouponsInteractor;
    private IAccountDetailsMyBenefitsView mAccountDetailsView;
    
    @Inject
    public AccountDetailsMyBenefitsPresenter(GetCouponsInteractor getCouponsInteractor)
    {
        mGetCouponsInteractor = getCouponsInteractor;
    }

    @Override
    public void setView(IAccountDetailsMyBenefitsView accountDetailsView)
    {
        mAccountDetailsView = accountDetailsView;
    }

    @Override
    public void init()
    {
        List<DWContentSlotItemEntity> contentSlotItemList = Statics.getContentSlotItemList(ID_CONTENT_SLOT_COUPONS);

        if(contentSlotItemList != null)
        {
            mAccountDetailsView.bind(contentSlotItemList);
        }
        else if(!Statics.existsContentSlotEntry(ID_CONTENT_SLOT_COUPONS))
        {
            mGetCouponsInteractor.setParameters(ID_CONTENT_SLOT_COUPONS);
            mGetCouponsInteractor.execute(new GetCouponsSubscriber());
        }
    }

    @Override
    public void destroy()
    {
        // Stops a pending coupon result from reaching a destroyed view.
        if(mGetCouponsInteractor != null)
        {
            mGetCouponsInteractor.unsubscribe();
        }        
    }
    
    private class GetCouponsSubscriber extends DefaultSubscriber<List<DWContentSlotItemEntity>>
    {
        @Override
        public void onStart()
        {
            super.onStart();
            mAccountDetailsView.showProgressBar();
        }
        
        @Override
        public void onError(Throwable error)
        {
            super.onError(error);
            
            mAccountDetailsView.hideProgressBar();
            mAccountDetailsView.showSnackbarMessage(R.string.general_error_try_later);
            mAccountDetailsView.bind(new ArrayList<DWContentSlotItemEntity>()); // Bind an empty list so the view still updates
        }

        @Override
        public void onNext(List<DWContentSlotItemEntity> contentSlotItemList)
        {
            super.onNext(contentSlotItemList);
            
            mAccountDetailsView.hideProgressBar();
            
            // Sorted in place before storing, so the stored list is already ordered and a later
            // init binds it without sorting again.
            Collections.sort(contentSlotItemList, new MyBenefitsComparator());
            
            // Stored only on success, so after an error the next init fetches again.
            Statics.addContentSlotItemListInMemory(ID_CONTENT_SLOT_COUPONS, contentSlotItemList);
            mAccountDetailsView.bind(contentSlotItemList);
        }
    }
}
