package fr.peldatec.app.data.hellomonday.repositories;

import fr.peldatec.app.data.hellomonday.repositories.datasource.DatabaseHellomondayDataStore;
import fr.peldatec.app.data.hellomonday.repositories.datasource.NetworkHellomondayDataStore;
import fr.peldatec.app.domain.hellomonday.models.HellomondayResult;
import fr.peldatec.app.domain.hellomonday.repositories.IHellomondayRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Hellomonday repository implementation.
 */
public class HellomondayRepository implements IHellomondayRepository {

    private final NetworkHellomondayDataStore mNetworkHellomondayDataStore;
    private final DatabaseHellomondayDataStore mDatabaseHellomondayDataStore;


    /**
     * Both store references are fixed at construction, and this class holds no other state.
     */
    @Inject
    public HellomondayRepository(NetworkHellomondayDataStore networkHellomondayDataStore,
                                 DatabaseHellomondayDataStore databaseHellomondayDataStore) {
        mNetworkHellomondayDataStore = networkHellomondayDataStore;
        mDatabaseHellomondayDataStore = databaseHellomondayDataStore;
    }


    /**
     * Get the hellomonday result from the network data store.
     *
     * @param path                   searched content category path.
     * @param nameContains           name contains filter.
     * @param classificationCategory classificationCategory
     * @param start                  start index.
     * @param count                  number of results.
     * @return the hellomonday result.
     */
    @Override
    public Observable<HellomondayResult> getHellomondayResult(String path, Map<String, String> nameContains,
                                                              List<String> classificationCategory,
                                                              int start, int count) {
        // Arguments are forwarded unchanged, with no caching or fallback in this class. Results
        // and errors from the network store reach the caller as they are.
        return mNetworkHellomondayDataStore.getHellomondayResult(path, nameContains, classificationCategory, start, count);
    }
}
