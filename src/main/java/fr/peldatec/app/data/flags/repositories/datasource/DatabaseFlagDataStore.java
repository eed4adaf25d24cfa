/*
 * Keeps the BlobDAO passed in at construction; with @Singleton, one component creates at most one
 * instance.
 */
package fr.peldatec.app.data.flags.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DatabaseFlagDataStore {

    private BlobDAO mBlobDao;

    @Inject
    public DatabaseFlagDataStore(BlobDAO mBlobDao) {
        this.mBlobDao = mBlobDao;
    }
}
