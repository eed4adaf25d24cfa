/*
 * Loads a content slot and turns it into a list of coupon items. The slot is fetched by the ID
 * given to setParameters, and a map step keeps only items that have a mobile image and whose
 * coupon date is absent or not yet passed. The Observable emits that filtered list in place of the
 * slot.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.content.repositories.IContentRepository;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetCouponsInteractor extends UseCase
{
    /**
     * Sent as the slot ID to getContentSlot, so setParameters has to run before the observable is
     * built.
     */
    private String mContentId;


    private final IContentRepository contentRepository;


    @Inject
    public GetCouponsInteractor(final IThreadExecutor threadExecutor,
                                final IPostExecutionThread postExecutionThread,
                                final IContentRepository contentRepository)
    {
        super(threadExecutor, postExecutionThread);
        this.contentRepository = contentRepository;
    }

    public void setParameters(String contentId)
    {
        mContentId = contentId;
    }

    @Override
    protected Observable buildUseCaseObservable()
    {
        // The filter runs inside map, so it runs once per slot the repository emits, and it runs
        // on whatever thread delivers that emission.
        return contentRepository.getContentSlot(mContentId).map(new Func1<DWContentSlotEntity, List<DWContentSlotItemEntity>>()
        {
            @Override
            public List<DWContentSlotItemEntity> call(DWContentSlotEntity dwContentSlotEntity)
            {
                // A new list is created per emission. A null slot or a slot with no contents
                // yields this empty list, never null.
                List<DWContentSlotItemEntity> coupons = new ArrayList<DWContentSlotItemEntity>();

                if (dwContentSlotEntity != null)
                {
                    if (dwContentSlotEntity.getContents() != null && !dwContentSlotEntity.getContents().isEmpty())
                    {
                        // Items come from the values of the slot's contents map, so their order
                        // follows that map's iteration order.
                        for (DWContentSlotItemEntity entity : dwContentSlotEntity.getContents().values())
                        {
                            // Keep coupons with an image that have not expired yet
                            if (!StringUtils.isEmpty(entity.getPmkMobileImage()) &&
                                    (entity.getPmkMobileCouponDate() == null ||
                                            !Calendar.getInstance().after(entity.getPmkMobileCouponDate())))
                            {
                                // after is strict, so with now at noon a coupon dated noon
                                // tomorrow gives false and is kept, and one dated yesterday gives
                                // true and is dropped. A new Calendar is taken for each item, so
                                // "now" advances slightly during the loop.
                                coupons.add(entity);
                            }
                        }
                    }
                }

                return coupons;
            }
        });
    }
}
