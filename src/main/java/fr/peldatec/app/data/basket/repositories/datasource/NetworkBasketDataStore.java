/*
 * Sends basket operations to RestAPI and returns its Observables. createBasket and getBasket add a
 * step that stamps each emitted entity with a creation time in epoch milliseconds and a fixed
 * time-to-live. That step then stores a JSON copy of the entity in its blob field. getBasket also
 * turns any request error into an empty entity marked with a fault, so its stream does not fail.
 * The other methods return the RestAPI Observable unchanged.
 */
package fr.peldatec.app.data.basket.repositories.datasource;

import android.accounts.NetworkErrorException;

import com.fasterxml.jackson.core.JsonProcessingException;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.common.entities.DWFaultEntity;
import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.data.demandware.entities.DWProductItemEntity;
import fr.peldatec.app.data.demandware.entities.DWShippingMethodResultEntity;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import java.io.IOException;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

@Singleton
public class NetworkBasketDataStore {

    private final RestAPI mRestAPI;

    private final BasketDataMapper mBasketEntityDataMapper;

    @Inject
    public NetworkBasketDataStore(final RestAPI restAPI, final BasketDataMapper basketEntityDataMapper) {
        mRestAPI = restAPI;
        mBasketEntityDataMapper = basketEntityDataMapper;
    }

    public Observable<DWBasketEntity> createBasket(final DWBasketEntity basketEntity) {
        final Observable<DWBasketEntity> basketEntityObservable = mRestAPI.createBasket(basketEntity);

        // doOnNext mutates each entity in place before downstream subscribers receive it. The blob
        // is serialized after the date and time-to-live are set, so the JSON copy includes them.
        final Observable<DWBasketEntity> diskBasketEntityObservable = basketEntityObservable.doOnNext(new Action1<DWBasketEntity>() {
            @Override
            public void call(final DWBasketEntity basketEntity) {
                basketEntity.setCacheCreationDate(Calendar.getInstance().getTimeInMillis());
                basketEntity.setTimeToLive(1800000L);
                try {
                    // Serialization failures are only logged, leaving the blob unset while the
                    // entity is still emitted.
                    basketEntity.setBlob(JsonUtils.serializeJson(basketEntity));
                } catch (JsonProcessingException e) {
                    Timber.e(e, "Error serializing BasketEntity");
                } catch (IOException e) {
                    Timber.e(e, "Error serializing BasketEntity");
                }
            }
        });

        return diskBasketEntityObservable;
    }

    public Observable<DWBasketEntity> getBasket(final String basketId) {
        final Observable<DWBasketEntity> basketEntityObservable = mRestAPI.getBasket(basketId);

        // Any error from the request is replaced by a blank entity, so subscribers never see
        // onError and must check for a fault instead.
        final Observable<DWBasketEntity> cachedBasketEntityObservable = basketEntityObservable.onErrorReturn(new Func1<Throwable, DWBasketEntity>() {
            @Override
            public DWBasketEntity call(Throwable throwable) {
                return new DWBasketEntity();
            }
        }).doOnNext(new Action1<DWBasketEntity>() {
            @Override
            public void call(final DWBasketEntity basketEntity) {
                // A null basket id, as on the fallback entity, marks a failure. It gets a fault
                // typed "NetworkErrorException" and no cache metadata or blob.
                if (basketEntity.getBasketId() == null) {
                    final DWFaultEntity faultEntity = new DWFaultEntity();
                    faultEntity.setType(NetworkErrorException.class.getSimpleName());
                    basketEntity.setFaultEntity(faultEntity);
                    return;
                }

                // Same cache stamping as createBasket, applied only to entities with an id.
                basketEntity.setCacheCreationDate(Calendar.getInstance().getTimeInMillis());
                basketEntity.setTimeToLive(1800000L);
                try {
                    basketEntity.setBlob(JsonUtils.serializeJson(basketEntity));
                } catch (IOException e) {
                    Timber.e(e, "Error serializing BasketEntity");
                }
            }
        });

        return cachedBasketEntityObservable;
    }

    public Observable<DWBasketEntity> deleteProductItemFromBasket(final String basketId, final String itemId) {
        return mRestAPI.removeProductFromBasket(basketId, itemId);
    }

    public Observable<DWBasketEntity> updateBasket(final String basketId, final String basketItemId, final DWProductItemEntity dwProductItemEntity) {
        // A null item id means the product is not yet in the basket, so it is added. Otherwise the
        // existing item is updated.
        if (basketItemId == null) {
            return mRestAPI.addProductToBasket(basketId, dwProductItemEntity);
        }
        else {
            return mRestAPI.updateBasketItem(basketId, basketItemId, dwProductItemEntity);
        }

    }

    /**
     * Coupon calls take no basket id, so RestAPI resolves which basket they apply to.
     */
    public Observable<DWBasketEntity> addBasketCoupon(final String couponCode) {
        return mRestAPI.addBasketCoupon(couponCode);
    }

    public Observable<DWBasketEntity> removeBasketCoupon(final String couponCode) {
        return mRestAPI.removeBasketCoupon(couponCode);
    }

    public Observable<DWShippingMethodResultEntity> getBasketShipmentShippingMethods(final String basketId) {
        return mRestAPI.getBasketShipmentShippingMethods(basketId);
    }

    /**
     * Emits the raw Retrofit Response, so the caller inspects the HTTP status itself.
     */
    public Observable<Response<Void>> deleteBasket(final String basketId) {
        return mRestAPI.deleteBasketById(basketId);
    }
}
