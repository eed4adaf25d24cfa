package fr.peldatec.app.data.orders.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import java.io.IOException;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * Database (local) datasource for the orders repository.
 */
@Singleton
public class DatabaseOrdersDataStore {

    private BlobDAO mBlobDao;
    /**
     * Every read, write and delete in this class uses this one key, so only one customer order
     * result is addressed.
     */
    private static final String KEY_LOCAL_ORDERS = "localorders";

    /**
     * Constructor.
     *
     * @param blobDao the blob dao
     */
    @Inject
    public DatabaseOrdersDataStore(BlobDAO blobDao) {
        mBlobDao = blobDao;
    }

    /**
     * Save a {@link DWCustomerOrderResultEntity} in the database and return a corresponding Observable.
     *
     * @param customerOrderResult the customer order result to save
     * @return an {@link Observable} of the customer order result read back from the database.
     */
    public Observable<DWCustomerOrderResultEntity> saveLocalCustomerOrderResult(DWCustomerOrderResultEntity customerOrderResult) {
        // The key, creation time and time-to-live are set on the caller's own object before it is
        // written.
        customerOrderResult.setKey(KEY_LOCAL_ORDERS);
        customerOrderResult.setCacheCreationDate(Calendar.getInstance().getTimeInMillis());
        // Uses the largest int as the time-to-live, so the expiry of this entry is not tied to any
        // lifetime of the orders.
        customerOrderResult.setTimeToLive(Integer.MAX_VALUE);
        mBlobDao.writeBlob(customerOrderResult);
        // Reads back from storage instead of returning the argument, so the caller sees what was
        // persisted. The read happens now, not on subscription.
        return getObservableLocalCustomerOrderResult();
    }

    /**
     * Retrieve the {@link DWCustomerOrderResultEntity} from the database.
     *
     * @return {@link DWCustomerOrderResultEntity} from the database
     */
    public DWCustomerOrderResultEntity getLocalCustomerOrderResult() {
        // Stays null when no blob exists or deserialization fails, so callers must handle null.
        DWCustomerOrderResultEntity DWCustomerOrderResultEntity = null;

        BaseEntity baseEntity = mBlobDao.readBlob(KEY_LOCAL_ORDERS);
        if (baseEntity != null) {
            try {
                DWCustomerOrderResultEntity = JsonUtils.deserializeJson(baseEntity.getBlob(), DWCustomerOrderResultEntity.class);
            } catch (IOException e) {
                // Read errors are logged and swallowed, so unreadable stored data looks the same
                // as nothing stored.
                Timber.e(e, "getLocalCustomerOrderResult()");
            }
        }
        return DWCustomerOrderResultEntity;
    }

    /**
     * Retrieve the {@link DWCustomerOrderResultEntity} from the database and returns a corresponding Observable.
     *
     * @return an {@link Observable} of the customer order result read from the database
     */
    public Observable<DWCustomerOrderResultEntity> getObservableLocalCustomerOrderResult() {
        // Observable.just takes a value that is already computed. The read therefore runs at call
        // time, and the observable may emit null.
        return Observable.just(getLocalCustomerOrderResult());
    }

    /**
     * Deletes the local orders from the database and returns a corresponding Observable.
     *
     * @return an {@link Observable} emitting null once the orders are deleted from the database
     */
    public Observable<DWCustomerOrderResultEntity> deleteLocalCustomerOrderResult() {
        mBlobDao.deleteBlob(KEY_LOCAL_ORDERS);
        // Emits a single null item, which RxJava 1 allows, so subscribers must expect null.
        return Observable.just(null);
    }
}
