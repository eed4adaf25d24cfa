package fr.peldatec.app.data.product.repositories.datasource;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.data.demandware.entities.DWProductResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchResultEntity;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Database Product's data store
 */
public class DatabaseProductDataStore {
    /**
     * Prefix of every list and search key, and so of the keys deleted by deleteAllBlobs.
     */
    private static final String KEY_PRODUCT_LIST = "ProductList";
    /**
     * Prefix for single-product keys, which keeps them apart from the list and search keys.
     */
    private static final String KEY_PRODUCT = "Product";
    private BlobDAO mBlobDao;

    @Inject
    public DatabaseProductDataStore(BlobDAO blobDao) {
        this.mBlobDao = blobDao;
    }

    /**
     * Get key for searchProducts token
     *
     * @param count      The number of products to retrieve
     * @param query      The products search query
     * @param refinement The search request refinement filters
     * @param sort       The products sort option
     * @param expand     The products expand parameters
     * @param filter     The products filter parameters
     * @param start      The start of the count window of products to be returned
     * @return string key
     */
    @NonNull
    private String getCacheKeyForSearchProducts(int count,
                                                String query,
                                                List<String> refinement,
                                                String sort,
                                                Map<String, String> expand,
                                                String filter,
                                                int start) {
        // Builds one cache key per distinct argument set. For example, start 0, count 20, query
        // "dress", refinement [a, b] and nothing else give "ProductList-0-20-dress-_a_b_" followed
        // by the current locale.
        StringBuilder blobKeyBuilder = new StringBuilder(KEY_PRODUCT_LIST);

        // A negative start or count is left out of the key, so -1 acts as "not set". Start is
        // written before count, the reverse of the parameter order.
        if (start > -1)
            blobKeyBuilder.append("-" + start);

        if (count > -1)
            blobKeyBuilder.append("-" + count);

        if (StringUtils.isNotEmpty(query))
            blobKeyBuilder.append("-" + query);

        // Refinements are joined as "-_a_b". Their order matters, so the same filters in another
        // order make another key.
        if (refinement != null && !refinement.isEmpty()) {
            blobKeyBuilder.append("-");
            for (String param : refinement) {
                blobKeyBuilder.append("_" + param);
            }
        }
        if (StringUtils.isNotEmpty(sort))
            blobKeyBuilder.append("-" + sort);

        // Entries go in as key_value with no separator between entries, e.g. {a=1, b=2} gives
        // "-a_1b_2". The key follows the map's iteration order.
        if (expand != null && !expand.isEmpty()) {
            blobKeyBuilder.append("-");
            for (Map.Entry<String, String> entry : expand.entrySet()) {
                blobKeyBuilder.append(entry.getKey() + "_" + entry.getValue());
            }
        }

        if (StringUtils.isNotEmpty(filter))
            blobKeyBuilder.append("-" + filter);

        // The locale is always appended, so each locale gets its own entry and a locale change
        // misses entries written before it.
        blobKeyBuilder.append("_" + PreferencesHelper.getCurrentLocale());

        return blobKeyBuilder.toString();
    }

    /**
     * Get products by search criteria
     *
     * @param count      The number of products to retrieve
     * @param query      The products search query
     * @param refinement The search request refinement filters
     * @param sort       The products sort option
     * @param expand     The products expand parameters
     * @param filter     The products filter parameters
     * @param start      The start of the count window of products to be returned
     * @return the cached search result, or null if none
     */
    public DWProductSearchResultEntity searchProducts(int count,
                                                      String query,
                                                      List<String> refinement,
                                                      String sort,
                                                      Map<String, String> expand,
                                                      String filter,
                                                      int start) {
        // This must use the same key builder as saveSearchProducts, or reads will never find what
        // was written.
        BaseEntity entity = mBlobDao.readBlob(getCacheKeyForSearchProducts(count,
                query,
                refinement,
                sort,
                expand,
                filter,
                start));
        // Stays null when nothing is stored under the key or the blob fails to parse. A parse
        // error is only logged.
        DWProductSearchResultEntity productSearchResultEntity = null;
        if (entity != null) {
            try {
                productSearchResultEntity = JsonUtils.deserializeJson(entity.getBlob(), DWProductSearchResultEntity.class);
                // Copies the stored row's key, blob, creation date and time to live onto the
                // parsed object, replacing whatever the JSON parse left in them.
                productSearchResultEntity.setKey(entity.getKey());
                productSearchResultEntity.setBlob(entity.getBlob());
                productSearchResultEntity.setCacheCreationDate(entity.getCacheCreationDate());
                productSearchResultEntity.setTimeToLive(entity.getTimeToLive());
            } catch (IOException e) {
                Timber.e(e, "");
            }
        }

        return productSearchResultEntity;
    }

    /**
     * Save search products into cache.
     *
     * @param entity search result entity
     */
    public Observable<DWProductSearchResultEntity> saveSearchProducts(DWProductSearchResultEntity entity,
                                                                      int count,
                                                                      String query,
                                                                      List<String> refinement,
                                                                      String sort,
                                                                      Map<String, String> expand,
                                                                      String filter,
                                                                      int start) {
        // Sets the key on the passed entity itself, then writes it. To hit this entry, a later
        // searchProducts call must pass the same arguments.
        entity.setKey(getCacheKeyForSearchProducts(count,
                query,
                refinement,
                sort,
                expand,
                filter,
                start));
        mBlobDao.writeBlob(entity);
        // Emits the same instance that was written.
        return Observable.just(entity);
    }

    /**
     * Get key for getProducts token
     *
     * @param ids      The products identifiers
     * @param type_id  The products type
     * @param expand   The products expand parameters
     * @param currency The products currency parameters
     * @return string key
     */
    private String getCacheKeyForGetProducts(List<String> ids,
                                             String type_id,
                                             List<String> expand,
                                             List<String> currency) {
        // Shares the ProductList prefix with search keys. Ids follow the prefix with no dash, e.g.
        // ids [x, y] and type "t" give "ProductList_x_y-t_" followed by the locale.
        StringBuilder blobKeyBuilder = new StringBuilder(KEY_PRODUCT_LIST);

        if (ids != null && !ids.isEmpty()) {
            for (String param : ids) {
                blobKeyBuilder.append("_" + param);
            }
        }

        if (StringUtils.isNotEmpty(type_id))
            blobKeyBuilder.append("-" + type_id);

        if (expand != null && !expand.isEmpty()) {
            blobKeyBuilder.append("-");
            for (String param : expand) {
                blobKeyBuilder.append("_" + param);
            }
        }
        if (currency != null && !currency.isEmpty()) {
            blobKeyBuilder.append("-");
            for (String param : currency) {
                blobKeyBuilder.append("_" + param);
            }
        }

        blobKeyBuilder.append("_" + PreferencesHelper.getCurrentLocale());

        return blobKeyBuilder.toString();
    }

    /**
     * Get products by ids and properties
     *
     * @param ids      The products identifiers
     * @param type_id  The products type
     * @param expand   The products expand parameters
     * @param currency The products currency parameters
     * @return the cached products result, or null if none
     */
    public DWProductResultEntity getProducts(List<String> ids,
                                             String type_id,
                                             List<String> expand,
                                             List<String> currency) {
        // Uses the same key builder as saveGetProducts, and like searchProducts returns null on a
        // missing row or a parse error.
        BaseEntity entity = mBlobDao.readBlob(getCacheKeyForGetProducts(ids, type_id, expand, currency));
        DWProductResultEntity productResultEntity = null;
        if (entity != null) {
            try {
                productResultEntity = JsonUtils.deserializeJson(entity.getBlob(), DWProductResultEntity.class);
                productResultEntity.setKey(entity.getKey());
                productResultEntity.setBlob(entity.getBlob());
                productResultEntity.setCacheCreationDate(entity.getCacheCreationDate());
                productResultEntity.setTimeToLive(entity.getTimeToLive());
            } catch (IOException e) {
                Timber.e(e, "");
            }
        }

        return productResultEntity;
    }

    /**
     * Save get products into cache.
     *
     * @param entity products result entity
     */
    public Observable<DWProductResultEntity> saveGetProducts(DWProductResultEntity entity,
                                                             List<String> ids,
                                                             String type_id,
                                                             List<String> expand,
                                                             List<String> currency) {
        entity.setKey(getCacheKeyForGetProducts(ids, type_id, expand, currency));
        mBlobDao.writeBlob(entity);
        return Observable.just(entity);
    }

    /**
     * Get key for getProductById token
     *
     * @param product_id The products identifiers
     * @param type_id    The products type
     * @param expand     The products expand parameters
     * @param currency   The products currency parameters
     * @return string key
     */
    private String getCacheKeyForGetProduct(String product_id,
                                            String type_id,
                                            List<String> expand,
                                            List<String> currency) {
        // For example, id "p1" and expand [images] give "Product-p1-_images_" followed by the
        // locale.
        StringBuilder blobKeyBuilder = new StringBuilder(KEY_PRODUCT);

        if (StringUtils.isNotEmpty(product_id)) {
            blobKeyBuilder.append("-" + product_id);
        }

        if (StringUtils.isNotEmpty(type_id)) {
            blobKeyBuilder.append("-" + type_id);
        }

        if (expand != null && !expand.isEmpty()) {
            blobKeyBuilder.append("-");
            for (String param : expand) {
                blobKeyBuilder.append("_" + param);
            }
        }
        if (currency != null && !currency.isEmpty()) {
            blobKeyBuilder.append("-");
            for (String param : currency) {
                blobKeyBuilder.append("_" + param);
            }
        }

        blobKeyBuilder.append("_" + PreferencesHelper.getCurrentLocale());

        return blobKeyBuilder.toString();
    }

    /**
     * Get product by id and properties
     *
     * @param product_id The products identifiers
     * @param type_id    The products type
     * @param expand     The products expand parameters
     * @param currency   The products currency parameters
     * @return the cached product, or null if none
     */
    public DWProductEntity getProductById(String product_id,
                                          String type_id,
                                          List<String> expand,
                                          List<String> currency) {
        BaseEntity entity = mBlobDao.readBlob(getCacheKeyForGetProduct(product_id, type_id, expand, currency));
        DWProductEntity productEntity = null;
        if (entity != null) {
            try {
                productEntity = JsonUtils.deserializeJson(entity.getBlob(), DWProductEntity.class);
                productEntity.setKey(entity.getKey());
                productEntity.setBlob(entity.getBlob());
                productEntity.setCacheCreationDate(entity.getCacheCreationDate());
                productEntity.setTimeToLive(entity.getTimeToLive());
            } catch (IOException e) {
                Timber.e(e, "");
            }
        }

        return productEntity;
    }

    /**
     * Save get product into cache.
     *
     * @param entity product entity
     */
    public void saveGetProduct(DWProductEntity entity,
                               String product_id,
                               String type_id,
                               List<String> expand,
                               List<String> currency) {
        // Unlike the other save methods this returns nothing. The key is still set on the entity
        // before the write.
        entity.setKey(getCacheKeyForGetProduct(product_id, type_id, expand, currency));
        mBlobDao.writeBlob(entity);
    }

    /**
     * Delete all blobs that matched `ProductList` key.
     *
     * @return An observable emitting null.
     */
    public Observable<?> deleteAllBlobs() {
        // Remove all products blobs.
        mBlobDao.deleteBlobsStartingWith(KEY_PRODUCT_LIST);
        // Emits a single null item and completes, so subscribers only learn that the delete call
        // returned.
        return Observable.just(null);
    }
}
