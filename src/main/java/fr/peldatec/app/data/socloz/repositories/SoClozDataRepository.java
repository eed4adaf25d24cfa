/*
 * Exposes the stock and geolocated availability lookups of the domain repository interface by
 * handing each call straight to the network data store, which makes the REST request and maps the
 * entities to domain models. Nothing is cached, checked or transformed here.
 */
package fr.peldatec.app.data.socloz.repositories;

import fr.peldatec.app.data.socloz.repositories.datasource.NetworkSoClozDataStore;
import fr.peldatec.app.domain.socloz.models.GetInfoAvailabilityProductResponse;
import fr.peldatec.app.domain.socloz.models.GetInfoStockProductResponse;
import fr.peldatec.app.domain.socloz.repositories.ISoClozRepository;

import javax.inject.Inject;

import rx.Observable;

public class SoClozDataRepository implements ISoClozRepository {

    private static final String TAG = SoClozDataRepository.class.getSimpleName();
    /**
     * The only collaborator, supplied by injection. Both methods delegate to it.
     */
    private final NetworkSoClozDataStore networkSoClozDataStore;

    @Inject
    public SoClozDataRepository(final NetworkSoClozDataStore networkSoClozDataStore) {
        this.networkSoClozDataStore = networkSoClozDataStore;
    }

    /**
     * @param productSku
     * @return Observable of GetInfoStockProductResponse
     */
    @Override
    public Observable<GetInfoStockProductResponse> getInfoStockProduct(String productSku) {
        // The SKU is passed on unchanged, so any handling of an empty or null value rests with the
        // data store and the REST call.
        return networkSoClozDataStore.getInfoStockProduct(productSku);
    }

    /**
     * @param productSku
     * @param lat
     * @param lng
     * @return Observable of GetInfoAvailabilityProductResponse
     */
    @Override
    public Observable<GetInfoAvailabilityProductResponse> getAvailabilityProductResponse(String productSku, double lat, double lng) {
        return networkSoClozDataStore.getAvailabilityProductResponse(productSku, lat, lng);
    }
}
