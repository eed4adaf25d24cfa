/*
 * Holds the blob DAO handed in by injection; being marked Singleton, one instance is kept per
 * Singleton-scoped component.
 */
package fr.peldatec.app.data.hellomonday.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hellomonday database implementation.
 */
@Singleton
public class DatabaseHellomondayDataStore {

    private BlobDAO mBlobDao;

    /**
     * Constructor.
     *
     * @param blobDAO blob dao
     */
    @Inject
    public DatabaseHellomondayDataStore(BlobDAO blobDAO) {
        mBlobDao = blobDAO;
    }
}
