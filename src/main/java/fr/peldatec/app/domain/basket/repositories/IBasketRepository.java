/*
 * Declares the basket operations the domain layer depends on, each returning an rx Observable for
 * the caller to subscribe to.
 */
package fr.peldatec.app.domain.basket.repositories;

import fr.peldatec.app.data.demandware.entities.DWShippingMethodResultEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.models.ProductItem;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public interface IBasketRepository {

    Observable<Basket> createBasket();
    Observable<Basket> createBasket(Basket basket);
    Observable<Basket> getBasket(String basketId);
    /**
     * This method and addBasketCoupon take no basket id, so the basket they act on comes from
     * outside these arguments.
     */
    Observable<DWShippingMethodResultEntity> getBasketShipmentShippingMethods();
    Observable<Basket> addBasketCoupon(String couponCode);
    Observable<Basket> removeBasketCoupon(List<String> couponCodes);
    Observable<Basket> updateBasket(String basketId, String ship_id, ProductItem productItem);
    Observable<Response<Void>> deleteBasket(String basketId);

    Observable<Basket> getLocalBasket();
    Observable<Basket> updateLocalBasket(Basket basket);
    /**
     * Raw Observable: the emitted item type is not declared here.
     */
    Observable deleteLocalBasket();
}
