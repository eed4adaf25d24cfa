/*
 * Stores one customer as a blob under a fixed key through BlobDAO, and reads it back by parsing
 * the stored JSON into a DWCustomerEntity. The blob's cache metadata is then copied onto that
 * entity. Reads and deletes hand their results back as Observables, while saves write straight
 * away.
 */
package fr.peldatec.app.data.customers.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * {@link DatabaseCustomerDataStore} implementation based on connections to the database.
 */
@Singleton
public class DatabaseCustomerDataStore {

    /**
     * saveUser stamps every saved entity with this key, so getUser and deleteUser reach the record
     * it last wrote.
     */
    private static final String KEY_USER = "user";

    private BlobDAO mBlobDao;

    @Inject
    public DatabaseCustomerDataStore(BlobDAO blobDAO) {
        mBlobDao = blobDAO;
    }

    /**
     * Get the stored user, or null if none is stored.
     */
    public Observable<DWCustomerEntity> getUser() {
        // The read happens when getUser is called, not when the returned Observable is subscribed.
        BaseEntity baseEntity = mBlobDao.readBlob(KEY_USER);
        DWCustomerEntity dwCustomerEntity = null;
        if (baseEntity != null) {
            try {
                // On IOException the error is logged and dwCustomerEntity stays null, so a broken
                // blob looks the same to callers as no stored user.
                dwCustomerEntity = JsonUtils.deserializeJson(baseEntity.getBlob(), DWCustomerEntity.class);
                // Key, raw blob, creation date and time to live come from the stored record rather
                // than from the parsed JSON.
                dwCustomerEntity.setKey(baseEntity.getKey());
                dwCustomerEntity.setBlob(baseEntity.getBlob());
                dwCustomerEntity.setCacheCreationDate(baseEntity.getCacheCreationDate());
                dwCustomerEntity.setTimeToLive(baseEntity.getTimeToLive());
            } catch (IOException e) {
                Timber.e(e, "");
            }
        }

        // Emits null when nothing is stored or parsing failed, so subscribers must check for null.
        return Observable.just(dwCustomerEntity);
    }

    /**
     * Save the user in the database.
     */
    public void saveUser(DWCustomerEntity dwCustomerEntity) {
        // Overwrites the caller's entity key in place before writing.
        dwCustomerEntity.setKey(KEY_USER);
        mBlobDao.writeBlob(dwCustomerEntity);
    }

    /**
     * Delete the stored user.
     */
    public Observable<?> deleteUser() {
        // Deletion runs at call time, and the emitted null only signals completion.
        mBlobDao.deleteBlob(KEY_USER);
        return Observable.just(null);
    }
}
