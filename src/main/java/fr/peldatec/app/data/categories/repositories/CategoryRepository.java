/*
 * Loads categories for a list of ids and a depth by pairing one cached result with one network
 * result and choosing which to return. The cache side drops an entry that has expired while the
 * device is online, and the network side turns errors into a result that carries a fault. zip then
 * combines the two: a faulted network result falls back to the cache, an unchanged one is served
 * from the cache, and otherwise the network data is returned and also saved when it has no fault.
 * Both sides go through the shared mapper to become Category models.
 */
package fr.peldatec.app.data.categories.repositories;

import fr.peldatec.app.data.categories.mappers.CategoryEntityDataMapper;
import fr.peldatec.app.data.categories.repositories.datasource.DatabaseCategoryDataStore;
import fr.peldatec.app.data.categories.repositories.datasource.NetworkCategoryDataStore;
import fr.peldatec.app.data.demandware.entities.DWCategoryEntity;
import fr.peldatec.app.data.demandware.entities.DWCategoryResultEntity;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.categories.repositories.ICategoryRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class CategoryRepository implements ICategoryRepository {

    private static final String TAG = CategoryRepository.class.getSimpleName();

    private final NetworkCategoryDataStore mNetworkCategoryDataStore;

    private final DatabaseCategoryDataStore mDatabaseCategoryDataStore;

    private final CategoryEntityDataMapper mCategoryEntityDataMapper;

    @Inject
    public CategoryRepository(NetworkCategoryDataStore networkCategoryDataStore, DatabaseCategoryDataStore databaseCategoryDataStore, CategoryEntityDataMapper categoryEntityDataMapper) {
        mNetworkCategoryDataStore = networkCategoryDataStore;
        mDatabaseCategoryDataStore = databaseCategoryDataStore;
        mCategoryEntityDataMapper = categoryEntityDataMapper;
    }

    @Override
    public Observable<List<Category>> getCategories(final List<String> ids, final int levels) {
        Observable<DWCategoryResultEntity> observableRemote = mNetworkCategoryDataStore.getCategories(ids, levels);
        // The database store reads the blob as soon as getCategory is called; only this map waits
        // for subscription.
        Observable<DWCategoryResultEntity> observableCache = mDatabaseCategoryDataStore.getCategory(ids, levels).map(new Func1<DWCategoryResultEntity, DWCategoryResultEntity>() {
            @Override
            public DWCategoryResultEntity call(DWCategoryResultEntity dwCategoryResultEntity) {
                // A null means there is no usable cache entry, and it is passed through so the zip
                // below can test for it.
                if (dwCategoryResultEntity == null) {
                    return null;
                }

                // Si je suis connecté et la date de mise en cache est dépassée
                if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication()) && dwCategoryResultEntity.getCacheCreationDate() + dwCategoryResultEntity.getTimeToLive() <= Calendar.getInstance().getTimeInMillis()) {
                    return null;
                }

                return dwCategoryResultEntity;
            }
        });

        // zip pairs one item from each side, so a result arrives only after the network call has
        // finished, even when the cache is still valid.
        return Observable.zip(observableCache, observableRemote, new Func2<DWCategoryResultEntity, DWCategoryResultEntity, List<Category>>() {
            @Override
            public List<Category> call(DWCategoryResultEntity cachedCategoryEntity, DWCategoryResultEntity remoteCategoryEntity) {

                // Erreur de chargement des informations -> On utilise le cache
                if (cachedCategoryEntity != null && remoteCategoryEntity != null && remoteCategoryEntity.getFaultEntity() != null) {
                    // With no cache entry, a faulted network result skips this branch and is
                    // mapped in the last one instead.
                    return mCategoryEntityDataMapper.transform(cachedCategoryEntity.getData());
                }

                // Cache identique aux données réseau -> On utilise le cache
                else if (cachedCategoryEntity != null && areCategoryEqual(cachedCategoryEntity, remoteCategoryEntity)) {
                    // Equal data is served from the cache without being rewritten, so its creation
                    // date and expiry stay as they were.
                    return mCategoryEntityDataMapper.transform(cachedCategoryEntity.getData());
                }

                // Pas de cache ou Obj1 != Obj2, on sauvegarde tout et on retourne l'objet reseau
                else {
                    // Saving stamps the result with a fresh key, creation date and 24-hour
                    // lifetime.
                    if (remoteCategoryEntity.getFaultEntity() == null) {
                        mDatabaseCategoryDataStore.saveCategory(remoteCategoryEntity, ids, levels);
                    }
                }

                return mCategoryEntityDataMapper.transform(remoteCategoryEntity.getData());
            }
        });
    }

    /**
     * Compares count, total and list size first, then membership: order is ignored, and each item
     * of the first list only needs some equal item in the second.
     */
    private boolean areCategoryEqual(DWCategoryResultEntity dwCategoryResultEntity1, DWCategoryResultEntity dwCategoryResultEntity2) {
        boolean isEqual = true;

        // Two null results, or two results that both lack data, count as equal.
        if (dwCategoryResultEntity1 == null && dwCategoryResultEntity2 == null) {
            return isEqual;
        }

        if (dwCategoryResultEntity1.getData() == null && dwCategoryResultEntity2.getData() == null) {
            return isEqual;
        }

        // 1 notNull et pas l'autre
        // ou -> voir compte
        // ou -> voir total
        // ou -> data1 ou data2 = null
        // ou -> voir taille data
        if ((dwCategoryResultEntity1 == null && dwCategoryResultEntity2 != null)
                || (dwCategoryResultEntity1 != null && dwCategoryResultEntity2 == null)
                || (dwCategoryResultEntity1.getCount() != dwCategoryResultEntity2.getCount())
                || (dwCategoryResultEntity1.getTotal() != dwCategoryResultEntity2.getTotal())
                || (dwCategoryResultEntity1.getData() == null || dwCategoryResultEntity2.getData() == null)
                || (dwCategoryResultEntity1.getData().size() != dwCategoryResultEntity2.getData().size())) {
            return false;
        }

        // Watch data item
        if (dwCategoryResultEntity1.getData() != null && !dwCategoryResultEntity1.getData().isEmpty()) {
            // Each item of the first list scans the whole second list, and the first item with no
            // match ends the comparison with false.
            for (DWCategoryEntity category1 : dwCategoryResultEntity1.getData()) {
                boolean dataFound = false;

                // Search data2 for an equal item, return false if none is found
                for (DWCategoryEntity category2 : dwCategoryResultEntity2.getData()) {
                    if (category1.equals(category2)) {
                        dataFound = true;
                        break;
                    }
                }

                if (!dataFound) {
                    return false;
                }
            }
        }

        return isEqual;
    }
}
