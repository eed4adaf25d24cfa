package fr.peldatec.app.domain.socloz.repositories;

import fr.peldatec.app.domain.socloz.models.GetInfoAvailabilityProductResponse;
import fr.peldatec.app.domain.socloz.models.GetInfoStockProductResponse;

import rx.Observable;

/**
 * Interface that represents a Repository for getting SoCloz related data.
 */
public interface ISoClozRepository {

    /**
     * Get an {@link rx.Observable} which will emit the availability of a product around a location.
     */
    Observable<GetInfoAvailabilityProductResponse> getAvailabilityProductResponse(final String productId, final double latitude, final double longitude);

    /**
     * Unlike the availability query, this takes only the product id, with no latitude or
     * longitude.
     */
    Observable<GetInfoStockProductResponse> getInfoStockProduct(final String productId);
}
