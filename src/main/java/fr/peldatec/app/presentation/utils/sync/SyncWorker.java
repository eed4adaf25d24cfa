/*
 * Keeps a stored queue of offline sync requests (basket updates, wishlist adds and removals, login
 * and wishlist resyncs) and replays them one at a time through the interactors. queueTask appends
 * to the list kept by PreferencesHelper and starts a run when connected. startSync reloads that
 * list, moves the resync tasks to the front and hands the head to processTask. Each subscriber's
 * onNext or onError calls processNextTask, which drops the head and starts the next entry; failed
 * entries are written back with the queue once it empties. A Handler timer also queues a login
 * resync, and generic BackgroundTasks go through the TaskEngine.
 */
package fr.peldatec.app.presentation.utils.sync;

import android.os.Handler;

import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.common.interactors.BasketBaseSubscriber;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.common.interactors.SpecificCustomerBaseSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.BackgroundTask;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;
import fr.peldatec.app.presentation.utils.sync.models.TaskList;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class SyncWorker implements ISyncWorker {

    private static final String TAG = "SyncWorker";
    /**
     * Preferences key for the time of the last login resync, in epoch milliseconds.
     */
    private static final String PREFS_LAST_RESYNC_LOGIN_TIME = "PrefsLastResyncLoginTime";
    /**
     * Set while a run is in progress so startSync returns at once; set back to false wherever a
     * run stops.
     */
    private boolean isRunning;
    private boolean hasError = false;
    /**
     * Queue size when the current run began and the number of successful callbacks in it; both go
     * back to 0 when the queue empties.
     */
    private int totalTaskCount = 0;
    private int successfulTaskCount = 0;
    /**
     * Timer period in milliseconds: 15 * 60 * 1000 = 900000.
     */
    private int delay = 15 * 60 * 1000; // Check every 15 minutes

    /**
     * Last basket returned by a successful UPDATE_BASKET; it is kept across runs and feeds the
     * badge count when a run ends.
     */
    private Basket mBasket;
    /**
     * Each entry is a map from one action to its parameters; the first entry is the task currently
     * running.
     */
    TaskList queuedTaskList;
    /**
     * Entries whose request failed in the current run; appended to the queue when it empties.
     */
    TaskList failedTaskList = new TaskList(new ArrayDeque<LinkedHashMap<SYNC_ACTION, RequestTaskParameters>>());

    Deque<BackgroundTask> failedBackgroundTaskList = new ArrayDeque<>();

    private final TaskEngine taskEngine;

    private final BasketInteractor basketInteractor;
    private final UpdateWishlistInteractor updateWishlistInteractor;
    private final UserSpecificInteractor userSpecificInteractor;
    private final GetWishlistProductsInteractor getWishlistProductsInteractor;

    private Handler mHandler;

    /**
     * Starts the periodic login check as soon as the worker is built.
     */
    @Inject
    public SyncWorker(TaskEngine taskEngine, BasketInteractor basketInteractor, UpdateWishlistInteractor updateWishlistInteractor, UserSpecificInteractor userSpecificInteractor, GetWishlistProductsInteractor getWishlistProductsInteractor) {
        this.taskEngine = taskEngine;
        this.basketInteractor = basketInteractor;
        this.updateWishlistInteractor = updateWishlistInteractor;
        this.userSpecificInteractor = userSpecificInteractor;
        this.getWishlistProductsInteractor = getWishlistProductsInteractor;

        // Built without a Looper argument, so it posts to the Looper of the constructing thread,
        // which must have one.
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // Example: if a login succeeded at minute 10, the check at minute 15 sees 5
                // minutes and skips, and the check at minute 30 sees 20 minutes and queues a
                // login.
                long lastTime = getLastResyncLoginTime();
                if ((System.currentTimeMillis() - lastTime) >= delay) {

                    processLoginTaskInBackground();
                }
                // Re-posts itself, so the check repeats every delay whether or not a login was
                // queued.
                mHandler.postDelayed(this, delay);
            }
        }, delay);

        setLastResyncLoginTime(System.currentTimeMillis());
    }

    public TaskEngine getTaskEngine() {
        return taskEngine;
    }

    /**
     * Cancels the current subscriptions of all four interactors, including an in-flight sync
     * request; the queue and isRunning are not changed here.
     */
    public void unsubscribeObservable() {
        if (basketInteractor != null) {
            basketInteractor.unsubscribe();
        }
        if (updateWishlistInteractor != null) {
            updateWishlistInteractor.unsubscribe();
        }
        if (userSpecificInteractor != null) {
            userSpecificInteractor.unsubscribe();
        }
        if (getWishlistProductsInteractor != null) {
            getWishlistProductsInteractor.unsubscribe();
        }
    }

    /**
     * The queue is written back before any run starts, so the new entry is stored even when
     * offline or when a run is already going.
     */
    @Override
    public void queueTask(SYNC_ACTION action, RequestTaskParameters taskParameters) {
        queuedTaskList = PreferencesHelper.getSyncTasks();
        LinkedHashMap<SYNC_ACTION, RequestTaskParameters> parametersLinkedHashMap;

        // We don't want to add RESYNC_LOGIN task multiple times.
        if (action == SYNC_ACTION.RESYNC_LOGIN && queuedTaskList != null) {
            // Only RESYNC_LOGIN is deduplicated: if any stored map already holds it, nothing is
            // stored; other actions may be queued several times.
            for (LinkedHashMap<SYNC_ACTION, RequestTaskParameters> syncListMap : queuedTaskList.getTaskList()) {
                if (syncListMap.get(SYNC_ACTION.RESYNC_LOGIN) != null) {
                    Timber.d("### " + TAG + " : " + SYNC_ACTION.RESYNC_LOGIN.toString() + " already in the queue");
                    return;
                }
            }
        }

        Timber.d("### " + TAG + " : " + action.toString() + " ADDED");
        parametersLinkedHashMap = new LinkedHashMap<>();
        // One key per map is what lets startSync and processTask identify a task by which action
        // key is present.
        parametersLinkedHashMap.put(action, taskParameters);
        queuedTaskList.getTaskList().add(parametersLinkedHashMap);
        PreferencesHelper.setSyncTasks(queuedTaskList);
        // Connectivity is checked on each call, so tasks queued offline stay stored until a later
        // call or timer tick runs while connected.
        boolean isConnected = NetworkConnectivity.isConnected(PeldatecApplication.getApplication());
        if (isConnected && !isRunning) {
            startSync();
        }
    }

    /**
     * Puts RESYNC_LOGIN first and RESYNC_WISHLIST second, then starts the head. Example:
     * [UPDATE_BASKET, ADD_IN_WISHLIST, RESYNC_LOGIN] has a wishlist change but no RESYNC_WISHLIST,
     * so one is created in front, then the login moves before it: [RESYNC_LOGIN, RESYNC_WISHLIST,
     * UPDATE_BASKET, ADD_IN_WISHLIST], totalTaskCount 4.
     */
    @Override
    public void startSync() {
        if (isRunning) {
            return;
        }
        Timber.d("### " + TAG + " : START PROCESSING");
        isRunning = true;
        // Failures recorded by a previous run are already back in the queue.
        failedTaskList.getTaskList().clear();
        queuedTaskList = PreferencesHelper.getSyncTasks();
        boolean isConnected = NetworkConnectivity.isConnected(PeldatecApplication.getApplication());

        // Clearing isRunning here lets a later queueTask or timer tick start again; the stored
        // queue is left as it was.
        if (!isConnected || queuedTaskList == null || queuedTaskList.getTaskList().isEmpty()) {
            Timber.d("### " + TAG + " : STOP PROCESSING (no more task or no connectivity)");
            isRunning = false;
            return;
        }

        LinkedHashMap<SYNC_ACTION, RequestTaskParameters> resyncLoginTask = null;
        LinkedHashMap<SYNC_ACTION, RequestTaskParameters> resyncWishlistTask = null;

        boolean containsUpdateWishlistItems = false;

        Iterator<LinkedHashMap<SYNC_ACTION, RequestTaskParameters>> iterator = queuedTaskList.getTaskList().iterator();
        while (iterator.hasNext()) {
            LinkedHashMap<SYNC_ACTION, RequestTaskParameters> linkedHashMap = iterator.next();

            // The else-if chain classifies a map by its first matching key; if several maps hold
            // the same resync action, the last one seen is the one kept.
            if (linkedHashMap.get(SYNC_ACTION.RESYNC_LOGIN) != null) {
                resyncLoginTask = linkedHashMap;
            } else if (linkedHashMap.get(SYNC_ACTION.RESYNC_WISHLIST) != null) {
                resyncWishlistTask = linkedHashMap;
            } else if (linkedHashMap.get(SYNC_ACTION.ADD_IN_WISHLIST) != null
                    || linkedHashMap.get(SYNC_ACTION.REMOVE_FROM_WISHLIST) != null) {
                containsUpdateWishlistItems = true;
            }
        }

        // An existing RESYNC_WISHLIST is always taken out here and, when wishlist changes are
        // queued, is not put back.
        if (resyncWishlistTask != null) {
            // Remove task from queue
            queuedTaskList.getTaskList().remove(resyncWishlistTask);

            // If the queuedTaskList contains none of the wishlist update tasks, put the resyncWishlistTask back at the beginning of the queue.
            if (!containsUpdateWishlistItems) {
                queuedTaskList.getTaskList().addFirst(resyncWishlistTask);
            }
        } else if (containsUpdateWishlistItems) {
            // No resync was queued but wishlist items changed, so a fresh one is created to run
            // before them.
            resyncWishlistTask = new LinkedHashMap<>();
            resyncWishlistTask.put(SYNC_ACTION.RESYNC_WISHLIST, new RequestTaskParameters(SYNC_ACTION.RESYNC_WISHLIST));

            // Add the full list update as first task to process.
            queuedTaskList.getTaskList().addFirst(resyncWishlistTask);
        }

        // Done after the wishlist step so the login lands in front of it.
        if (resyncLoginTask != null) {
            // Remove task from queue
            queuedTaskList.getTaskList().remove(resyncLoginTask);

            // Add the login update as first task to process.
            queuedTaskList.getTaskList().addFirst(resyncLoginTask);
        }

        totalTaskCount = queuedTaskList.getTaskList().size();
        successfulTaskCount = 0;
        Timber.d("### " + TAG + " : " + totalTaskCount + " TASKS TO PROCESS");

        // The head stays in the queue while its request runs; processNextTask removes it only
        // after the subscriber reports back, which is why the error handlers can read the failed
        // task with peekFirst.
        processTask(queuedTaskList.getTaskList().peekFirst());
    }

    /**
     * Starts one interactor and returns, leaving its subscriber to continue the chain. A null map,
     * a map with no supported key, or one whose parameters are unusable falls through to
     * processNextTask at once. Each branch also requires the parameters' own sync action to match
     * the key they are stored under.
     */
    private void processTask(LinkedHashMap<SYNC_ACTION, RequestTaskParameters> linkedHashMap) {

        if (linkedHashMap != null && (linkedHashMap.get(SYNC_ACTION.UPDATE_BASKET) != null
                || linkedHashMap.get(SYNC_ACTION.ADD_IN_WISHLIST) != null
                || linkedHashMap.get(SYNC_ACTION.REMOVE_FROM_WISHLIST) != null
                || linkedHashMap.get(SYNC_ACTION.RESYNC_LOGIN) != null
                || linkedHashMap.get(SYNC_ACTION.RESYNC_WISHLIST) != null)) {
            // Do nothing : continue to the task process
        } else {
            // task without any supported action
            processNextTask();
            return;
        }

        RequestTaskParameters updateBasketParams = linkedHashMap.get(SYNC_ACTION.UPDATE_BASKET);
        if (updateBasketParams != null
                && updateBasketParams.getSyncAction() == SYNC_ACTION.UPDATE_BASKET) {

            // Example: itemId "42" with ids [a] calls the update with item 42 and id a; a missing
            // itemId with ids [a, b] calls the multi add with both; itemId set with no ids, or
            // neither present, is logged as bad parameters and the checks below run.
            if (!StringUtils.isEmpty(updateBasketParams.getItemId())
                    || updateBasketParams.getIds() == null
                    || updateBasketParams.getIds().isEmpty()) {

                if (!StringUtils.isEmpty(updateBasketParams.getItemId())
                        && updateBasketParams.getIds() != null
                        && !updateBasketParams.getIds().isEmpty()) {

                    // update
                    basketInteractor.setParametersForUpdateProduct(PreferencesHelper.getCurrentBasketId(),
                            updateBasketParams.getItemId(), updateBasketParams.getIds().get(0),
                            updateBasketParams.getQuantity(), true);
                    basketInteractor.execute(new UpdateBasketSubscriber());
                    return;
                } else {
                    // continue
                }
            } else {
                // add
                basketInteractor.setParametersForAddProductMulti(PreferencesHelper.getCurrentBasketId(),
                        updateBasketParams.getIds(), updateBasketParams.getQuantity(), true);
                basketInteractor.execute(new UpdateBasketSubscriber());
                return;

            }
            Timber.d("### " + TAG + " : tasks " + SYNC_ACTION.UPDATE_BASKET.toString() + " : Bad parameters " + "END");
        }

        RequestTaskParameters addProductListItemParams = linkedHashMap.get(SYNC_ACTION.ADD_IN_WISHLIST);
        if (addProductListItemParams != null
                && addProductListItemParams.getSyncAction() == SYNC_ACTION.ADD_IN_WISHLIST) {
            if (addProductListItemParams.getProductListItem() != null) {

                String productId = addProductListItemParams.getProductListItem().getProductId();
                Product product = addProductListItemParams.getProductListItem().getProduct();

                // Both the product ID and the Product are needed; otherwise the entry is only
                // logged.
                if (!StringUtils.isEmpty(productId) && product != null) {
                    // add
                    updateWishlistInteractor.setParametersForAdd(productId, product);
                    updateWishlistInteractor.execute(new UpdateWishlistSubscriber(SYNC_ACTION.ADD_IN_WISHLIST));
                    return;
                } else {
                    Timber.d("### " + TAG + " : tasks " + SYNC_ACTION.ADD_IN_WISHLIST.toString()
                            + " : Bad parameters 2 " + "END");
                }
            } else {
                Timber.d("### " + TAG + " : tasks " + SYNC_ACTION.ADD_IN_WISHLIST.toString() + " : Bad parameters " + "END");
            }
        }

        RequestTaskParameters deleteProductListItemParams = linkedHashMap.get(SYNC_ACTION.REMOVE_FROM_WISHLIST);
        if (deleteProductListItemParams != null
                && deleteProductListItemParams.getSyncAction().equals(SYNC_ACTION.REMOVE_FROM_WISHLIST)) {
            // Only null ids are rejected; an empty list still reaches the interactor.
            if (deleteProductListItemParams.getIds() != null) {
                updateWishlistInteractor.setParametersForRemoveMultiByProductIds(deleteProductListItemParams.getIds());
                updateWishlistInteractor.execute(new UpdateWishlistSubscriber(
                        SYNC_ACTION.REMOVE_FROM_WISHLIST));
                return;
            } else {
                Timber.d("### " + TAG + " : tasks " + SYNC_ACTION.REMOVE_FROM_WISHLIST.toString()
                        + " : Bad parameters " + "END");
            }

        }

        RequestTaskParameters loginParams = linkedHashMap.get(SYNC_ACTION.RESYNC_LOGIN);
        if (loginParams != null && loginParams.getSyncAction().equals(SYNC_ACTION.RESYNC_LOGIN)) {
            // Built from the stored mail, password and three stored tokens; the task parameters
            // supply nothing.
            DWSpecificLoginRequestEntity loginRequestEntity = new DWSpecificLoginRequestEntity(
                    PreferencesHelper.getUserMail(), PreferencesHelper.getUserPassword(), false);
            userSpecificInteractor.setParametersForLogin(loginRequestEntity,
                    PreferencesHelper.getUserTokenFacebook(), PreferencesHelper.getUserTokenPaypal(),
                    PreferencesHelper.getUserRefreshTokenPaypal());
            userSpecificInteractor.execute(new SpecificSignInUserSubscriber());
            return;
        }

        RequestTaskParameters wishlistParams = linkedHashMap.get(SYNC_ACTION.RESYNC_WISHLIST);
        if (wishlistParams != null && wishlistParams.getSyncAction().equals(SYNC_ACTION.RESYNC_WISHLIST)) {
            getWishlistProductsInteractor.setParameters(true);
            getWishlistProductsInteractor.execute(new GetWishlistSubscriber(SYNC_ACTION.RESYNC_WISHLIST));
            return;
        }

        // If linkedHashMap doesn't contain any supported actions, we have to continue to the next ones.
        Timber.d("### " + TAG + " : goto processNextTask()");
        // Reached when every key present had bad parameters; such an entry is dropped without
        // going into failedTaskList.
        processNextTask();
    }

    /**
     * Example: with [RESYNC_LOGIN, UPDATE_BASKET] and the login done, the login is removed and
     * UPDATE_BASKET starts; after it reports back the queue is empty, so failed entries are
     * appended, the queue is stored and isRunning is cleared.
     */
    private void processNextTask() {

        if (queuedTaskList == null) {
            Timber.d("### " + TAG + " : STOP PROCESSING (no task list)");
            isRunning = false;
            return;
        }

        // Remove current task.
        if (!queuedTaskList.getTaskList().isEmpty()) {
            // Removes the task just processed; a failed one was already copied by its subscriber.
            queuedTaskList.getTaskList().removeFirst();
        }

        // When the list is empty, the synchro work is done.
        if (queuedTaskList.getTaskList().isEmpty()) {

            // Refreshed from the last basket seen, even when this run had no basket task.
            if (mBasket != null) {
                Statics.updatePastilleBasketCount(mBasket.getProductCount());
            }
            successfulTaskCount = 0;
            totalTaskCount = 0;
            // The queue is persisted only once it runs empty, with the tasks of failedTaskList put
            // back into it for the next run.
            queuedTaskList.getTaskList().addAll(failedTaskList.getTaskList());
            PreferencesHelper.setSyncTasks(queuedTaskList);
            Timber.d("### " + TAG + " : STOP PROCESSING (no more task)");
            isRunning = false;
            return;
        }
        // When several entries in a row are skipped, this and processTask call each other until a
        // request starts or the queue empties.
        processTask(queuedTaskList.getTaskList().peekFirst());
    }


    /**
     * Goes through the syncWorker held by the application. startSync is called even when queueTask
     * dropped a duplicate login, so the existing queue still gets processed; it returns early if a
     * run is already going.
     */
    public void processLoginTaskInBackground() {

        PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.RESYNC_LOGIN,
                new RequestTaskParameters(SYNC_ACTION.RESYNC_LOGIN));
        Timber.d("Auto Login SYNC REQUESTED");
        PeldatecApplication.getApplication().syncWorker.startSync();
    }

    /**
     * Process generic background tasks.
     * Create a BackgroundTask with its Interactor and start the task.
     */
    public void processTaskInBackground(BackgroundTask backgroundTask) {
        Timber.i("processTaskInBackground : " + backgroundTask.getTask().getClass().getSimpleName());
        // Registered before executing, so existsTask and isBlockingTaskFinished see the task while
        // it runs.
        taskEngine.addToQueue(backgroundTask);

        // The default subscriber removes or finishes the task in the engine when it ends.
        if (backgroundTask.getSubscriber() == null) {
            backgroundTask.setSubscriber(new DefaultBackgroundSubscriber(backgroundTask));
        }

        backgroundTask.getTask().execute(backgroundTask.getSubscriber());
    }

    /**
     * Re-executes the head with its stored subscriber and leaves it on the list.
     */
    private void processFailedBackgroundTaskQueue() {
        if (failedBackgroundTaskList.isEmpty()) {
            return;
        }

        BackgroundTask nextBackgroundTask = failedBackgroundTaskList.peekFirst();
        nextBackgroundTask.getTask().execute(nextBackgroundTask.getSubscriber());
    }


    /**
     * @return <code>true</code> if the blocking tasks are finished, <code>false</code> otherwise
     */
    public boolean isBlockingTaskFinished(String taskName) {
        return taskEngine.isBlockingTaskFinished(taskName);
    }

    /**
     * @return <code>true</code> if the task passed as parameter is already running, <code>false</code> otherwise
     */
    public boolean existsTask(String taskName) {
        return taskEngine.existsTask(taskName);
    }

    /* ================================================================================= */
    /* ============================== SUBSCRIBER CLASSES =============================== */
    /* ================================================================================= */

    /**
     * use to process generic background task sync requests.
     */
    public final class DefaultBackgroundSubscriber extends DefaultSubscriber {

        private final BackgroundTask mTask;

        public DefaultBackgroundSubscriber(BackgroundTask task) {
            mTask = task;
        }

        /**
         * A failure removes the task from the engine without validating it.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Timber.i("processTaskInBackground : DefaultBackgroundSubscriber - " + mTask.getTask().getClass().getSimpleName() + " - ERROR");
            mTask.getTask().unsubscribe();
            taskEngine.removeTask(mTask.getId());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            Timber.i("processTaskInBackground : DefaultBackgroundSubscriber - " + mTask.getTask().getClass().getSimpleName() + " - SUCCESS");

        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Success is marked on completion rather than in onNext, with validateIt true, before
            // unsubscribing.
            taskEngine.finishTask(mTask.getId(), true);
            mTask.getTask().unsubscribe();
        }
    }

    /**
     * use to process basket sync requests.
     */
    public final class UpdateBasketSubscriber extends BasketBaseSubscriber {

        @Override
        public void onStart() {
            super.onStart();
            Timber.d("### " + TAG + " : " + SYNC_ACTION.UPDATE_BASKET.toString() + " START");
        }

        /**
         * Each sync subscriber follows this pattern: the current head is copied into
         * failedTaskList for the next run and the chain moves on, so one failure does not halt the
         * queue.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (queuedTaskList.getTaskList() != null && !queuedTaskList.getTaskList().isEmpty()) {
                failedTaskList.getTaskList().add(queuedTaskList.getTaskList().peekFirst());
            }
            Timber.d("### " + TAG + " : " + SYNC_ACTION.UPDATE_BASKET.toString() + " ERROR");
            processNextTask();
        }

        /**
         * Counts the success and keeps the basket for the end-of-run badge update.
         */
        @Override
        public void onNext(Basket basket) {
            super.onNext(basket);
            successfulTaskCount++;
            mBasket = basket;
            Timber.d("### " + TAG + " : " + SYNC_ACTION.UPDATE_BASKET.toString() + " SUCCESS");
            processNextTask();
        }
    }

    /**
     * use to process wishlist add/delete items sync requests.
     */
    public final class UpdateWishlistSubscriber extends DefaultSubscriber<CustomerProductListItemResult> {
        SYNC_ACTION syncAction;

        public UpdateWishlistSubscriber(SYNC_ACTION syncAction) {
            this.syncAction = syncAction;
        }

        @Override
        public void onStart() {
            super.onStart();
            Timber.d("### " + TAG + " : " + syncAction.toString() + " START");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (queuedTaskList.getTaskList() != null && !queuedTaskList.getTaskList().isEmpty()) {
                failedTaskList.getTaskList().add(queuedTaskList.getTaskList().peekFirst());
            }
            Timber.d("### " + TAG + " : " + syncAction.toString() + " ERROR");
            processNextTask();
        }

        @Override
        public void onNext(CustomerProductListItemResult productListItemResult) {
            super.onNext(productListItemResult);
            successfulTaskCount++;
            Timber.d("### " + TAG + " : " + syncAction.toString() + " SUCCESS");
            processNextTask();
        }
    }

    /**
     * use to process wishlist get item requests.
     */
    public final class GetWishlistSubscriber extends DefaultSubscriber<CustomerProductListItemResult> {
        SYNC_ACTION syncAction;

        public GetWishlistSubscriber(SYNC_ACTION syncAction) {
            this.syncAction = syncAction;
        }

        @Override
        public void onStart() {
            super.onStart();
            Timber.d("### " + TAG + " : " + syncAction.toString() + " START");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (queuedTaskList.getTaskList() != null && !queuedTaskList.getTaskList().isEmpty()) {
                failedTaskList.getTaskList().add(queuedTaskList.getTaskList().peekFirst());
            }
            Timber.d("### " + TAG + " : " + syncAction.toString() + " ERROR");
            processNextTask();
        }

        @Override
        public void onNext(CustomerProductListItemResult productListItemResult) {
            super.onNext(productListItemResult);
            successfulTaskCount++;
            Timber.d("### " + TAG + " : " + syncAction.toString() + " SUCCESS");
            processNextTask();
        }
    }

    /**
     * use to process specific login requests.
     */
    public final class SpecificSignInUserSubscriber extends SpecificCustomerBaseSubscriber {
        @Override
        public void onStart() {
            super.onStart();
            Timber.d("### " + TAG + " : " + SYNC_ACTION.RESYNC_LOGIN.toString() + " START");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (queuedTaskList.getTaskList() != null && !queuedTaskList.getTaskList().isEmpty()) {
                failedTaskList.getTaskList().add(queuedTaskList.getTaskList().peekFirst());
            }
            Timber.d("### " + TAG + " : " + SYNC_ACTION.RESYNC_LOGIN.toString() + " ERROR");
            processNextTask();
        }

        @Override
        public void onNext(SpecificCustomer specificCustomer) {
            super.onNext(specificCustomer);
            successfulTaskCount++;
            // Resets the timer window, so the next periodic check skips unless a full delay has
            // passed since this login.
            setLastResyncLoginTime(System.currentTimeMillis());
            Timber.d("### " + TAG + " : " + SYNC_ACTION.RESYNC_LOGIN.toString() + " SUCCESS");
            processNextTask();
        }
    }

    /**
     * Static, so the timer reference can be updated without an instance.
     */
    public static void setLastResyncLoginTime(long value) {
        PreferencesUtils.setLongValueToPreferences(PREFS_LAST_RESYNC_LOGIN_TIME, value);
    }

    /**
     * Defaults to the current time when nothing is stored, which makes the elapsed time 0 and
     * skips the resync.
     */
    public static long getLastResyncLoginTime() {
        return PreferencesUtils.getLongValueFromPreferences(PREFS_LAST_RESYNC_LOGIN_TIME, System.currentTimeMillis());
    }
}
