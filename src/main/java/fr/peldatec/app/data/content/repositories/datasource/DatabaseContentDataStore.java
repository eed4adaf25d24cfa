/*
 * Keeps the injected BlobDAO and two fixed key strings; @Singleton lets a matching scoped Dagger
 * component share a single instance.
 */
package fr.peldatec.app.data.content.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DatabaseContentDataStore {

    private static final String KEY_CONTENT = "content";
    private static final String KEY_LOCAL_CONTENT = "localcontent";

    private BlobDAO mBlobDao;

    @Inject
    public DatabaseContentDataStore(BlobDAO blobDAO) {
        this.mBlobDao = blobDAO;
    }
}
