/*
 * Keeps a BlobDAO handed in by injection and exposes no methods. @Singleton asks the injector for
 * one shared instance.
 */
package fr.peldatec.app.data.inspiration.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DatabaseInspirationDataStore {

    private BlobDAO mBlobDao;

    @Inject
    public DatabaseInspirationDataStore(BlobDAO blobDao) {
        this.mBlobDao = blobDao;
    }
}
