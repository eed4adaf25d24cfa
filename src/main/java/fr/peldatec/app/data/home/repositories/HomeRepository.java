/*
 * Loads the home screen data from the network store and keeps the latest result in the database
 * store as a fallback. When the network chain errors, the saved result is emitted if the device is
 * offline or the saved copy has not expired, and null otherwise. Each non-null result is then
 * saved, and the version lookup goes straight to the network store with no fallback.
 */
package fr.peldatec.app.data.home.repositories;

import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.data.home.repositories.datasource.DatabaseHomeDataStore;
import fr.peldatec.app.data.home.repositories.datasource.NetworkHomeDataStore;
import fr.peldatec.app.domain.home.models.HomeResult;
import fr.peldatec.app.domain.home.repositories.IHomeRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class HomeRepository implements IHomeRepository {

    private final NetworkHomeDataStore mNetworkHomeDataStore;
    private final DatabaseHomeDataStore mDatabaseHomeDataStore;

    @Inject
    public HomeRepository(NetworkHomeDataStore networkHomeDataStore, DatabaseHomeDataStore databaseHomeDataStore) {
        this.mNetworkHomeDataStore = networkHomeDataStore;
        this.mDatabaseHomeDataStore = databaseHomeDataStore;
    }

    @Override
    public Observable<HomeResult> getHomeResult(List<String> categoryIds, String levels, Map<String,
            String> search, List<String> category, int page, int pageSize) {
        return mNetworkHomeDataStore.getHomeResult(categoryIds, levels, search, category, page, pageSize)
                .onErrorReturn(new Func1<Throwable, HomeResult>() {
                    @Override
                    public HomeResult call(Throwable throwable) {
                        // Failures of the two REST calls are already replaced with empty values
                        // inside NetworkHomeDataStore, so this fallback only sees errors that
                        // escape those replacements. Returning null here emits null to the
                        // subscriber instead of an error.
                        HomeResult result = mDatabaseHomeDataStore.getLocalHomeResult();
                        if (result == null) {
                            return null;
                        }

                        // Use the cached result when offline or while it has not expired yet
                        if (!NetworkConnectivity.isConnected(PeldatecApplication.getApplication()) ||
                                ((result.getCacheCreationDate()
                                + result.getTimeToLive()) > Calendar.getInstance().getTimeInMillis())) {
                            // Example: a copy saved at 1,000,000 ms with the one-day lifetime of
                            // 86,400,000 ms stays valid until 87,400,000 ms, so an online check at
                            // 50,000,000 ms still returns it.
                            return result;
                        }
                        return null;
                    }
                })
                .doOnNext(new Action1<HomeResult>() {
                    @Override
                    public void call(HomeResult result) {
                        if (result != null) {
                            // A copy returned by the fallback also reaches this step, so saving it
                            // stamps a new creation date and restarts its one-day lifetime.
                            mDatabaseHomeDataStore.saveLocalHomeResult(result);
                        }
                    }
                });
    }

    @Override
    public Observable<DWSpecificCheckVersionResultEntity> getHomeResult(String version) {
        return mNetworkHomeDataStore.checkVersion(version);
    }

}
