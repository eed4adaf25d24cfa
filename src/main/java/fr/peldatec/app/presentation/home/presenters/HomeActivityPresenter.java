/*
 * Drives the home activity: init requests the product flag content entries that Statics does not
 * yet hold, and addFidToUserAccount signs a user in with email and password. setView must come
 * first, since both subscribers call back into the view, and destroy unsubscribes both
 * interactors. Downloaded flag bodies go to FlagsHelper, other entries with a mobile image are
 * saved to disk as images, and every requested id is then recorded in Statics.
 */
package fr.peldatec.app.presentation.home.presenters;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.common.interactors.SpecificCustomerBaseSubscriber;
import fr.peldatec.app.domain.content.interactors.GetContentResultInteractor;
import fr.peldatec.app.domain.content.models.HtmlFlag;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.home.views.IHomeActivityView;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeActivityPresenter implements IHomeActivityPresenter{

    /**
     * Prefix of the requested content ids; init appends 1 to 20, e.g. product-flag-7, and onNext
     * uses it to tell flag entries from other content.
     */
    private static final String ID_PRODUCT_FLAG_X = "product-flag-";

    private IHomeActivityView mHomeActivityView;

    private final GetContentResultInteractor mGetContentResultInteractor;
    private final UserSpecificInteractor mUserSpecificInteractor;
    /**
     * Receives each downloaded flag, keyed by its content id.
     */
    private FlagsHelper mFlagsHelper;

    @Inject
    public HomeActivityPresenter(GetContentResultInteractor getBasketInteractor, UserSpecificInteractor userSpecificInteractor, FlagsHelper flagsHelper) {
        mGetContentResultInteractor = getBasketInteractor;
        mUserSpecificInteractor = userSpecificInteractor;
        mFlagsHelper = flagsHelper;
    }

    @Override
    public void setView(IHomeActivityView homeView) {
        this.mHomeActivityView = homeView;
    }

    @Override
    public void init() {
        List<String> idContentToDownload = new ArrayList<>();
        // Collect the product flag ids not yet loaded
        for (int i = 1; i <= 20; i++) {
            // Only ids for which Statics reports no entry are kept, so if all twenty are present
            // the list stays empty.
            if (!Statics.existsContentEntry(ID_PRODUCT_FLAG_X + i)) {
                idContentToDownload.add(ID_PRODUCT_FLAG_X + i);
            }
        }

        // With nothing missing, no request is made and no subscriber is created.
        if (!idContentToDownload.isEmpty()) {
            mGetContentResultInteractor.setParameters(idContentToDownload);
            // The subscriber gets the same list, which it later uses to record every requested id.
            mGetContentResultInteractor.execute(new GetContentSubscriber(idContentToDownload));
        }

    }

    @Override
    public void destroy() {
        // Cleanup counterpart to init and addFidToUserAccount, each interactor guarded against
        // null.
        if(mGetContentResultInteractor != null) {
            mGetContentResultInteractor.unsubscribe();
        }
        if(mUserSpecificInteractor != null) {
            mUserSpecificInteractor.unsubscribe();
        }
    }

    @Override
    public void addFidToUserAccount(String email, String password) {
        // Progress and error feedback go through the fragment returned by the view, so setView
        // must have been called first.
        mUserSpecificInteractor.setParametersForLogin(
                new DWSpecificLoginRequestEntity(email, password, true), null, null, null);
        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber());
    }

    /**
     * Reports the sign-in outcome: a progress bar on start, the bar hidden plus a generic
     * try-later snackbar on error, and userHasBeenAddedToFidAccount on the view for each emitted
     * customer.
     */
    public final class SpecificSignInUserSubscriber extends SpecificCustomerBaseSubscriber {

        @Override
        public void onStart() {
            super.onStart();
            mHomeActivityView.getFragment().showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mHomeActivityView.getFragment().hideProgressBar();
            mHomeActivityView.getFragment().showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(SpecificCustomer specificCustomer) {
            super.onNext(specificCustomer);
            mHomeActivityView.userHasBeenAddedToFidAccount();
        }
    }

    public final class GetContentSubscriber extends DefaultSubscriber<DWContentResultEntity> {

        /**
         * The ids that were requested, kept so that all of them can be recorded after the
         * response, including ids the response did not contain.
         */
        List<String> ids;

        public GetContentSubscriber(List<String> ids) {
            this.ids = ids;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onNext(DWContentResultEntity content) {
            super.onNext(content);

            Context context = mHomeActivityView.getContext();

            // Screen size is read once per response and used as the target width and height for
            // every image saved below; the Display size getters are deprecated, hence the
            // suppression.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();

            for (DWContentEntity contentEntity : content.getData()) {
                // An entry is stored as a flag only when its body is non-empty and its id contains
                // the prefix; anything else, including a flag entry with an empty body, falls
                // through to the image branch.
                if(StringUtils.isNotEmpty(contentEntity.getCBody()) && contentEntity.getId().contains(ID_PRODUCT_FLAG_X)) {
                    HtmlFlag htmlFlag = new HtmlFlag(contentEntity.getCBody(), contentEntity.getCPmkExcludedCategoryIDs(), contentEntity.getCPmkActivationStartDate(), contentEntity.getCPmkActivationEndDate());
                    mFlagsHelper.saveFlag(contentEntity.getId(), htmlFlag);
                } else {
                    // Entries without a mobile image are dropped entirely.
                    if(StringUtils.isNotEmpty(contentEntity.getCPmkMobileImage())) {
                        ImageUtils.loadImageOnDisk(context, contentEntity.getId(), contentEntity.getCPmkMobileImage(), display.getWidth(), display.getHeight(), ImageUtils.ImageType.NoDis);
                    }
                }
            }

            // Every requested id is recorded with a null value whether or not it came back. If the
            // request fails, onNext never runs, no id is recorded, and the next init requests them
            // again.
            for (String aId : ids) {
                Statics.addContentInMemory(aId, null);
            }

        }

    }


}
