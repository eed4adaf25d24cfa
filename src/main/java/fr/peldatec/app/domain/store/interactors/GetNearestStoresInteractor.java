/*
 * Use case that asks the stores repository for the stores nearest to a position, described by
 * coordinates, country and postal code, within a maximum distance, along with start and count
 * values. Callers store the criteria with setParameters, and buildUseCaseObservable later passes
 * those stored values unchanged to the repository, so the two calls must happen in that order.
 */
package fr.peldatec.app.domain.store.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * This use case is used to get the nearest stores from given data
 */
public class GetNearestStoresInteractor extends UseCase<List<Store>> {

    /**
     * Search criteria are kept as mutable fields between setParameters and the build; if
     * setParameters was never called, the doubles and ints are 0 and the strings null when the
     * repository is queried.
     */
    private double latitude;
    private double longitude;
    private String countryCode;
    private String postalCode;
    private String distanceUnit;
    private double maxDistance;
    private int start;
    private int count;
    private IStoresRepository mStoresRepository;


    @Inject
    protected GetNearestStoresInteractor(IThreadExecutor threadExecutor,
                                            IPostExecutionThread postExecutionThread,
                                            IStoresRepository storesRepository) {
        super(threadExecutor, postExecutionThread);
        this.mStoresRepository = storesRepository;
    }

    /**
     * Set parameters to the use case
     */
    public void setParameters(double latitude, double longitude, String countryCode, String postalCode, String distanceUnit, double maxDistance, int start, int count) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.distanceUnit = distanceUnit;
        this.maxDistance = maxDistance;
        this.start = start;
        this.count = count;
    }

    @Override
    protected Observable<List<Store>> buildUseCaseObservable() {
        return mStoresRepository.getNearestStores(latitude, longitude, countryCode, postalCode, distanceUnit, maxDistance, start,  count);

    }
}
