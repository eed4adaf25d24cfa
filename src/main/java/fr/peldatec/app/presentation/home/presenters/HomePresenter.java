/*
 * Drives the home fragment: init either binds inspiration tiles and categories cached in Statics
 * or, when they are missing, requests the home result for the configured root category, and both
 * paths then run delayedInit. delayedInit binds or fetches the push and image content slots and,
 * when calendar use is allowed and permission is granted, fetches the calendar slot and adds its
 * items as calendar events. Results are cached in Statics so later inits can skip requests.
 * setView must precede init, and destroy unsubscribes all three interactors.
 */
package fr.peldatec.app.presentation.home.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotInteractor;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.home.interactors.GetHomeResultInteractor;
import fr.peldatec.app.domain.home.models.HomeResult;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.home.views.IHomeView;
import fr.peldatec.app.presentation.utils.calendar.CalendarHelper;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HomePresenter implements IHomePresenter {

    /**
     * Upper bound on tiles kept from a home result; only tiles with a non-empty image URL count,
     * e.g. seven tiles where the second lacks an image keep tiles 1, 3, 4 and 5.
     */
    public static final int MAX_INSPIRATIONS = 4;

    /**
     * Keys for the content slots; the same strings index the Statics caches.
     */
    private static final String ID_CONTENT_SLOT_PUSH = "mobile-push-home";
    private static final String ID_CONTENT_SLOT_IMAGE = "mobile-evenement-home";
    private static final String ID_CONTENT_SLOT_CALENDAR = "mobile-calendar2";

    private IHomeView mHomeView;

    /**
     * Once set, these categories are reused in preference to Statics on later init calls.
     */
    private List<Category> mCategories;

    /**
     * Recreated on each init; GetHomeResultSubscriber runs it after the result arrives or fails,
     * so init must run before any of its callbacks.
     */
    private Runnable mRunnableDelayedInit;

    private final GetHomeResultInteractor mGetHomeResultInteractor;
    private final GetHomeContentSlotItemInteractor mGetHomeContentSlotItemInteractor;
    private final GetHomeContentSlotInteractor mGetHomeContentSlotInteractor;

    @Inject
    public HomePresenter(GetHomeResultInteractor getHomeResultInteractor,
                         GetHomeContentSlotItemInteractor getHomeContentSlotItemInteractor,
                         GetHomeContentSlotInteractor getHomeContentSlotInteractor) {
        mGetHomeResultInteractor = getHomeResultInteractor;
        mGetHomeContentSlotItemInteractor = getHomeContentSlotItemInteractor;
        mGetHomeContentSlotInteractor = getHomeContentSlotInteractor;
    }

    @Override
    public void setView(IHomeView homeView) {
        this.mHomeView = homeView;
    }

    @Override
    public void init() {
        // The bar starts hidden; GetHomeResultSubscriber shows it only when a request is actually
        // made.
        mHomeView.hideProgressBar();

        mRunnableDelayedInit = new Runnable() {
            @Override
            public void run() {
                delayedInit();
            }
        };

        List<InspirationTile> inspirationTiles = Statics.getInspirationTiles();

        // A request is made when no tiles are cached, or when neither this presenter nor Statics
        // has categories; an empty tile list still counts as cached, but an empty category list
        // does not.
        if (inspirationTiles == null || (mCategories == null && (Statics.getCategories() == null || Statics.getCategories().isEmpty()))) {
            List<String> categories = new ArrayList<>();
            // Only the configured root category id is sent.
            categories.add(ConfigHelper.getConfig().getConfigDemandware().getCategoriesRoot());
            mGetHomeResultInteractor.setParameters(categories);
            mGetHomeResultInteractor.execute(new GetHomeResultSubscriber());
        } else {
            mHomeView.bindInspirationTiles(inspirationTiles);

            // Statics is consulted only while this presenter has no categories of its own.
            if (mCategories == null) {
                mCategories = Statics.getCategories();
            }
            mHomeView.bindCategories(mCategories);

            // Runs synchronously here, whereas in the request branch the subscriber runs it.
            mRunnableDelayedInit.run();
        }
    }

    @Override
    public void destroy() {
        if(mGetHomeResultInteractor != null) {
            mGetHomeResultInteractor.unsubscribe();
        }
        if(mGetHomeContentSlotItemInteractor != null) {
            mGetHomeContentSlotItemInteractor.unsubscribe();
        }
        if(mGetHomeContentSlotInteractor != null) {
            mGetHomeContentSlotInteractor.unsubscribe();
        }
    }

    @Override
    public void delayedInit() {
        // Content slot PUSH

        DWContentSlotItemEntity contentSlotPush = Statics.getContentSlotItem(ID_CONTENT_SLOT_PUSH);
        // Each slot has three outcomes: a cached item is bound, a missing entry triggers a
        // request, and an entry that exists with a null item does nothing.
        if (contentSlotPush != null) {
            mHomeView.bindContentSlotPush(contentSlotPush);
        } else if (!Statics.existsContentSlotEntry(ID_CONTENT_SLOT_PUSH)) {
            mGetHomeContentSlotItemInteractor.setParameters(ID_CONTENT_SLOT_PUSH);
            mGetHomeContentSlotItemInteractor.execute(new GetHomeContentSlotPushSubscriber());
        }

        // Content slot Image

        DWContentSlotItemEntity contentSlotImage = Statics.getContentSlotItem(ID_CONTENT_SLOT_IMAGE);
        if (contentSlotImage != null) {
            mHomeView.bindContentSlotImage(contentSlotImage);
        } else if (!Statics.existsContentSlotEntry(ID_CONTENT_SLOT_IMAGE)) {
            mGetHomeContentSlotItemInteractor.setParameters(ID_CONTENT_SLOT_IMAGE);
            // The push and image slots share one interactor instance; each execute gets its own
            // subscriber, so each result is cached and bound under the right key.
            mGetHomeContentSlotItemInteractor.execute(new GetHomeContentSlotImageSubscriber());
        }

        // Content slot calendar

        if (!Statics.existsContentSlotEntry(ID_CONTENT_SLOT_CALENDAR) && PreferencesHelper.getAllowsCalendar()) {
            // The view context is cast to BaseActivity for the permission check; without
            // permission nothing is requested, the entry stays absent, and a later call tries
            // again.
            if(mHomeView != null && mHomeView.getViewContext() != null &&
                    ((BaseActivity) mHomeView.getViewContext()).isPermissionCalendarGranted()) {
                mGetHomeContentSlotInteractor.setParameters(ID_CONTENT_SLOT_CALENDAR);
                mGetHomeContentSlotInteractor.execute(new GetHomeContentSlotCalendarSubscriber());
            }
        }
    }

    /**
     * Caches the push item in Statics and binds it, so later delayedInit calls bind it from the
     * cache instead of requesting.
     */
    public final class GetHomeContentSlotPushSubscriber extends DefaultSubscriber<DWContentSlotItemEntity> {

        @Override
        public void onNext(DWContentSlotItemEntity contentSlotPush) {
            super.onNext(contentSlotPush);
            Timber.d("### ID_CONTENT_SLOT_PUSH OK");
            Statics.addContentSlotItemInMemory(ID_CONTENT_SLOT_PUSH, contentSlotPush);
            mHomeView.bindContentSlotPush(contentSlotPush);
        }
    }

    /**
     * Same caching and binding as the push subscriber, for the image slot.
     */
    public final class GetHomeContentSlotImageSubscriber extends DefaultSubscriber<DWContentSlotItemEntity> {

        @Override
        public void onNext(DWContentSlotItemEntity contentSlotImage) {
            super.onNext(contentSlotImage);
            Timber.d("### ID_CONTENT_SLOT_IMAGE OK");
            Statics.addContentSlotItemInMemory(ID_CONTENT_SLOT_IMAGE, contentSlotImage);
            mHomeView.bindContentSlotImage(contentSlotImage);
        }
    }

    public final class GetHomeContentSlotCalendarSubscriber extends DefaultSubscriber<DWContentSlotEntity> {

        @Override
        public void onNext(DWContentSlotEntity contentSlotCalendar) {
            super.onNext(contentSlotCalendar);
            Timber.d("### ID_CONTENT_SLOT_CALENDAR OK");
            // The calendar key is recorded with a null list before any check, so a null or empty
            // response is still recorded.
            Statics.addContentSlotItemListInMemory(ID_CONTENT_SLOT_CALENDAR, null);

            if (contentSlotCalendar == null || contentSlotCalendar.getContents() == null || contentSlotCalendar.getContents().isEmpty()) {
                return;
            }

            // Adds one calendar event per slot item, with its name and start and end dates, in the
            // map's own iteration order.
            for (DWContentSlotItemEntity item : contentSlotCalendar.getContents().values()) {
                CalendarHelper.addEvent(mHomeView.getViewContext(), item.getPmkMobileName(), item.getPmkMobileCalendarDate(), item.getPmkMobileCalendarEndDate());
            }
        }
    }

    /**
     * Handles the home result request: on error the view gets null tiles and categories plus a
     * snackbar, on success the filtered tiles and the categories are cached and bound; both paths
     * end by running delayedInit.
     */
    public final class GetHomeResultSubscriber extends DefaultSubscriber<HomeResult> {

        @Override
        public void onStart() {
            super.onStart();
            mHomeView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mHomeView.hideProgressBar();
            mHomeView.showSnackbarMessage(R.string.general_error_try_later);
            mHomeView.bindInspirationTiles(null);
            mHomeView.bindCategories(null);

            // Content slots are still loaded when the home result fails.
            mRunnableDelayedInit.run();
        }

        @Override
        public void onNext(HomeResult homeResult) {
            super.onNext(homeResult);

            mHomeView.hideProgressBar();

            // Kept both here and in Statics, so a later init can skip the request when tiles are
            // cached too.
            mCategories = homeResult.getCategories();
            Statics.saveCategories(homeResult.getCategories());

            List<InspirationTile> inspirationFiltered = new ArrayList<>();
            // Without tiles the filtered list stays empty and that empty list is still saved to
            // Statics.
            if (homeResult.getTiles() != null) {
                int count = 0;
                for (InspirationTile inspirationTile : homeResult.getTiles()) {
                    if(StringUtils.isNotEmpty(inspirationTile.getUrlImage())) {
                        inspirationFiltered.add(inspirationTile);
                        count++;
                        if (count == MAX_INSPIRATIONS) {
                            break;
                        }
                    }
                }
            }

            Statics.saveInspirationTiles(inspirationFiltered);

            mHomeView.bindInspirationTiles(inspirationFiltered);
            mHomeView.bindCategories(homeResult.getCategories());

            mRunnableDelayedInit.run();
        }
    }
}
