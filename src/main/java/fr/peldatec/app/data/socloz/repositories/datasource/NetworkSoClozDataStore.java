/*
 * Fetches a product's stock and its geolocated availability from the REST API, adding the app key
 * from ConfigHelper to each request. The returned entities are converted into domain models by the
 * two injected mappers. Each method builds an Observable chain in which the RestAPI call emits
 * entity objects and map applies the matching mapper's transform to every item before it reaches
 * the subscriber. Errors from the API call pass through map unchanged and reach the subscriber as
 * onError.
 */
package fr.peldatec.app.data.socloz.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.socloz.entities.GetInfoAvailabilityProductResponseEntity;
import fr.peldatec.app.data.socloz.entities.GetInfoStockProductResponseEntity;
import fr.peldatec.app.data.socloz.mappers.GetInfoAvailabilityProductResponseEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.GetInfoStockProductResponseEntityDataMapper;
import fr.peldatec.app.domain.socloz.models.GetInfoAvailabilityProductResponse;
import fr.peldatec.app.domain.socloz.models.GetInfoStockProductResponse;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class NetworkSoClozDataStore {

    private static final String TAG = NetworkSoClozDataStore.class.getSimpleName();

    /**
     * Endpoint interface whose Observables carry the raw entities. Both methods start their chain
     * from it.
     */
    private final RestAPI restAPI;
    /**
     * Used only by getInfoStockProduct, to turn stock entities into domain responses.
     */
    private final GetInfoStockProductResponseEntityDataMapper getInfoStockProductResponseEntityDataMapper;
    /**
     * Used only by getAvailabilityProductResponse, to turn availability entities into domain
     * responses.
     */
    private final GetInfoAvailabilityProductResponseEntityDataMapper getInfoAvailabilityProductResponseEntityDataMapper;

    @Inject
    public NetworkSoClozDataStore(final RestAPI restAPI,
                                  final GetInfoStockProductResponseEntityDataMapper getInfoStockProductResponseEntityDataMapper,
                                  final GetInfoAvailabilityProductResponseEntityDataMapper getInfoAvailabilityProductResponseEntityDataMapper) {
        this.restAPI = restAPI;
        this.getInfoStockProductResponseEntityDataMapper = getInfoStockProductResponseEntityDataMapper;
        this.getInfoAvailabilityProductResponseEntityDataMapper = getInfoAvailabilityProductResponseEntityDataMapper;
    }

    /**
     * @param productSku
     * @return Observable of GetInfoStockProductResponse
     */
    public Observable<GetInfoStockProductResponse> getInfoStockProduct(String productSku) {
        // The app key is fetched from ConfigHelper on every call rather than stored in a field, so
        // each request uses whatever value ConfigHelper returns at that moment.
        return restAPI.getInfoStockProduct(productSku, ConfigHelper.getSoClozAppKey())
                .map(new Func1<GetInfoStockProductResponseEntity, GetInfoStockProductResponse>() {
                    @Override
                    public GetInfoStockProductResponse call(GetInfoStockProductResponseEntity getInfoStockProductResponseEntity) {
                        // If transform throws, RxJava's map turns the exception into an onError
                        // for the subscriber instead of letting it escape the chain.
                        return getInfoStockProductResponseEntityDataMapper.transform(getInfoStockProductResponseEntity);
                    }
                });
    }

    /**
     * @param productSku
     * @param lat
     * @param lng
     * @return Observable of GetInfoAvailabilityProductResponse
     */
    public Observable<GetInfoAvailabilityProductResponse> getAvailabilityProductResponse(String productSku, double lat, double lng) {
        // lat and lng are forwarded as given, with no range check. The key sits between the SKU
        // and the coordinates, following the RestAPI method's parameter order.
        return restAPI.getAvailabilityProduct(productSku, ConfigHelper.getSoClozAppKey(), lat, lng)
                .map(new Func1<GetInfoAvailabilityProductResponseEntity, GetInfoAvailabilityProductResponse>() {
                    @Override
                    public GetInfoAvailabilityProductResponse call(GetInfoAvailabilityProductResponseEntity getInfoAvailabilityProductResponseEntity) {
                        return getInfoAvailabilityProductResponseEntityDataMapper.transform(getInfoAvailabilityProductResponseEntity);
                    }
                });
    }
}
