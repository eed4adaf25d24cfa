/*
 * Caches category results in a blob store under keys built from the requested ids and depth,
 * reading them back as JSON and stamping saved entries with a creation time and a 24-hour
 * lifetime. Reads, writes and deletes run at call time, and the returned observables only wrap the
 * outcome.
 */
package fr.peldatec.app.data.categories.repositories.datasource;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.data.demandware.entities.DWCategoryResultEntity;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DatabaseCategoryDataStore {

    // Clés
    private static final String KEY_CATEGORY = "category";

    // Couche DAO
    private BlobDAO mBlobDao;

    @Inject
    public DatabaseCategoryDataStore(BlobDAO blobDAO) {
        mBlobDao = blobDAO;
    }

    @NonNull
    private String getCacheKey(List<String> ids, int levels) {
        StringBuilder cacheKey = new StringBuilder(KEY_CATEGORY);
        for (String id : ids) {
            cacheKey.append("_" + id);
        }

        cacheKey.append("-" + levels);
        return cacheKey.toString();
    }

    public Observable<DWCategoryResultEntity> getCategory(List<String> ids, int levels) {
        DWCategoryResultEntity dwCategoryEntity = null;

        String cacheKey = getCacheKey(ids, levels);
        BaseEntity baseEntity = mBlobDao.readBlob(cacheKey);
        // A missing blob or a JSON error leaves the result null, and the single emission then
        // carries that null.
        if (baseEntity != null) {
            try {
                dwCategoryEntity = JsonUtils.deserializeJson(baseEntity.getBlob(), DWCategoryResultEntity.class);
                // The key, raw blob, creation time and lifetime are copied from the stored record
                // so callers can check expiry.
                dwCategoryEntity.setKey(baseEntity.getKey());
                dwCategoryEntity.setBlob(baseEntity.getBlob());
                dwCategoryEntity.setCacheCreationDate(baseEntity.getCacheCreationDate());
                dwCategoryEntity.setTimeToLive(baseEntity.getTimeToLive());

            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
            }
        }

        return Observable.just(dwCategoryEntity);
    }

    public Observable<DWCategoryResultEntity> saveCategory(DWCategoryResultEntity dwCategoryResultEntity, List<String> ids, int levels) {
        String cacheKey = getCacheKey(ids, levels);
        dwCategoryResultEntity.setKey(cacheKey);
        dwCategoryResultEntity.setCacheCreationDate(Calendar.getInstance().getTimeInMillis());
        // 24 h
        dwCategoryResultEntity.setTimeToLive(86400000L);

        mBlobDao.writeBlob(dwCategoryResultEntity);

        return Observable.just(dwCategoryResultEntity);
    }

    public Observable<?> deleteAllCategories() {
        // Every key from getCacheKey starts with "category", so this prefix delete clears all
        // cached category results.
        mBlobDao.deleteBlobsStartingWith(KEY_CATEGORY);

        return Observable.just(null);
    }
}
