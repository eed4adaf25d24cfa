/*
 * Shows the delivery content block with the livraison_mini id in the product description view,
 * loading it once and keeping it in the Statics content cache. init binds the cached entry when
 * one exists; otherwise it runs GetContentInteractor, whose subscriber caches the entity and then
 * displays it. setView must come before init, and destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.content.interactors.GetContentInteractor;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductDescriptionView;
import fr.peldatec.app.presentation.common.models.Statics;

import javax.inject.Inject;

public class ProductDescriptionPresenter implements IProductDescriptionPresenter {

    /**
     * Used as the request parameter, the cache lookup key and the cache store key, so content
     * fetched once is found by every later init.
     */
    private static final String ID_CONTENT_LIVRAISON_MINI = "livraison_mini";
    private final GetContentInteractor mGetContentInteractor;

    /* MAIN VIEW */
    private IProductDescriptionView mProductDescriptionView;

    @Inject
    public ProductDescriptionPresenter(GetContentInteractor getContentInteractor) {
        mGetContentInteractor = getContentInteractor;
    }

    @Override
    public void setView(IProductDescriptionView productDetailsView) {
        mProductDescriptionView = productDetailsView;
    }

    @Override
    public void init() {
        if (Statics.existsContentEntry(ID_CONTENT_LIVRAISON_MINI)) {
            mProductDescriptionView.displayDeliveryContent(Statics.getContent(ID_CONTENT_LIVRAISON_MINI));
        } else {
            mGetContentInteractor.setParameters(ID_CONTENT_LIVRAISON_MINI);
            mGetContentInteractor.execute(new GetContentSlotItemSubscriber());
        }
    }

    @Override
    public void destroy() {
        if (mGetContentInteractor != null) {
            mGetContentInteractor.unsubscribe();
        }
    }

    /**
     * GET SLOT ITEM
     */
    public final class GetContentSlotItemSubscriber extends DefaultSubscriber<DWContentEntity> {

        @Override
        public void onNext(DWContentEntity contentItem) {
            super.onNext(contentItem);
            // Stored before display, so the next init finds it and skips the request. onError is
            // left to DefaultSubscriber, so on failure the view is not updated.
            Statics.addContentInMemory(ID_CONTENT_LIVRAISON_MINI, contentItem);
            mProductDescriptionView.displayDeliveryContent(contentItem);
        }
    }

}
