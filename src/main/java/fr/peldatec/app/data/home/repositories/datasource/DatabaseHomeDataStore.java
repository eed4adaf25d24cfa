/*
 * Keeps one home result in the blob DAO under a fixed key and reads it back. Saving stamps the
 * result with that key, the current time and a one-day lifetime, which HomeRepository compares
 * with the clock before reusing a cached copy.
 */
package fr.peldatec.app.data.home.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.domain.home.models.HomeResult;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import java.io.IOException;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DatabaseHomeDataStore {

    private static final String KEY_HOME_RESULT = "HomeResult";

    private BlobDAO mBlobDao;

    @Inject
    public DatabaseHomeDataStore(BlobDAO blobDAO) {
        this.mBlobDao = blobDAO;
    }

    /**
     * Changes the caller's object in place and writes it at once, before anyone subscribes to the
     * returned Observable.
     */
    public Observable<HomeResult> saveLocalHomeResult(HomeResult result) {
        result.setKey(KEY_HOME_RESULT);
        result.setCacheCreationDate(Calendar.getInstance().getTimeInMillis());
        // one day in milliseconds
        result.setTimeToLive(86400000L);
        mBlobDao.writeBlob(result);
        return Observable.just(result);
    }

    public HomeResult getLocalHomeResult() {
        BaseEntity entity = mBlobDao.readBlob(KEY_HOME_RESULT);
        if (entity != null) {
            try {
                // Both a missing blob and a JSON error end in null, which HomeRepository treats as
                // having no cache.
                return JsonUtils.deserializeJson(entity.getBlob(), HomeResult.class);
            } catch (IOException e) {
                Timber.e(e, "getLocalHomeResult()");
            }
        }
        return null;
    }

}
