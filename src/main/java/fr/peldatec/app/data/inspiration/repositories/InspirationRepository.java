/*
 * Serves inspiration queries to the domain layer by forwarding each call unchanged to the network
 * data store. That store runs the content search and can attach folder filters to the result.
 */
package fr.peldatec.app.data.inspiration.repositories;

import fr.peldatec.app.data.inspiration.repositories.datasource.DatabaseInspirationDataStore;
import fr.peldatec.app.data.inspiration.repositories.datasource.NetworkInspirationDataStore;
import fr.peldatec.app.domain.inspiration.models.InspirationResult;
import fr.peldatec.app.domain.inspiration.repositories.IInspirationRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class InspirationRepository implements IInspirationRepository {

    private final NetworkInspirationDataStore mNetworkInspirationDataStore;
    private final DatabaseInspirationDataStore mDatabaseInspirationDataStore;

    /**
     * Both stores arrive through injection and are kept for the repository's whole life.
     */
    @Inject
    public InspirationRepository(NetworkInspirationDataStore networkInspirationDataStore, DatabaseInspirationDataStore databaseInspirationDataStore) {
        this.mNetworkInspirationDataStore = networkInspirationDataStore;
        this.mDatabaseInspirationDataStore = databaseInspirationDataStore;
    }

    @Override
    public Observable<InspirationResult> getInspirationResultEntity(String keyUserDefined, Map<String, String> sort, List<String> refine, int page, int hitsPerPage, String folderId, int knowHowFolderDepth, boolean forceFilters) {
        // forceFilters becomes the store's retrieveFolderAndSubFolder flag. When it is true,
        // folderId and knowHowFolderDepth drive a second request whose child folders become
        // filters; when it is false, those two arguments are ignored.
        return mNetworkInspirationDataStore.getInspirations(keyUserDefined, sort, refine, page, hitsPerPage, folderId, knowHowFolderDepth, forceFilters);
    }
}
