/*
 * Implements the basket repository over a network data store and a local database store, and maps
 * basket entities into Basket models with BasketDataMapper. Remote operations go to the network
 * store. createBasket, and getBasket when the network copy wins, also save the resulting entity to
 * the database, and the local-only methods pass straight through to it. The non-delete path of
 * updateBasket and both coupon calls recover from HTTP errors by parsing the error body as a
 * basket. The current basket id in PreferencesHelper is shared state: createBasket stores it,
 * getBasketShipmentShippingMethods reads it and deleteLocalBasket clears it.
 */
package fr.peldatec.app.data.basket.repositories;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.basket.mappers.DWProductItemEntityDataMapper;
import fr.peldatec.app.data.basket.repositories.datasource.DatabaseBasketDataStore;
import fr.peldatec.app.data.basket.repositories.datasource.NetworkBasketDataStore;
import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.data.demandware.entities.DWProductItemEntity;
import fr.peldatec.app.data.demandware.entities.DWShippingMethodResultEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class BasketRepository implements IBasketRepository {

  private final DatabaseBasketDataStore mDatabaseBasketDataStore;
  private final NetworkBasketDataStore mNetworkBasketDataStore;
  /**
   * Maps basket entities, with their product items, into Basket models for every method here that
   * returns a Basket.
   */
  private final BasketDataMapper mBasketEntityDataMapper;
  /**
   * Turns a ProductItem into the entity sent when createBasket re-adds items to a new basket.
   */
  private final DWProductItemEntityDataMapper mDWProductItemEntityDataMapper;

  @Inject
  public BasketRepository(final DatabaseBasketDataStore databaseBasketDataStore,
      final NetworkBasketDataStore networkBasketDataStore,
      final BasketDataMapper basketEntityDataMapper,
      final DWProductItemEntityDataMapper DWProductItemEntityDataMapper) {
    mDatabaseBasketDataStore = databaseBasketDataStore;
    mNetworkBasketDataStore = networkBasketDataStore;
    mBasketEntityDataMapper = basketEntityDataMapper;
    mDWProductItemEntityDataMapper = DWProductItemEntityDataMapper;
  }

  /**
   * With a null model there is nothing to re-add, so this only creates the remote basket, saves it
   * locally and stores its id.
   */
  @Override
  public Observable<Basket> createBasket() {
    // Create an empty basket
    return this.createBasket(null);
  }

  /**
   * Items are copied from the model's list when this method is called, not on subscription, so
   * later changes to that list do not change which items get re-added.
   */
  @Override
  public Observable<Basket> createBasket(final Basket basketModel) {
    // Create an empty basket
    final DWBasketEntity basketEntity = new DWBasketEntity();
    // Collect the product items of the basket model to re-add them to the new basket
    final List<ProductItem> productItemToReAdd = new ArrayList<>();
    if (basketModel != null && basketModel.getmProductItems() != null && !basketModel.getmProductItems().isEmpty()) {
      for (final ProductItem productItem : basketModel.getmProductItems()) {
        productItemToReAdd.add(productItem);
      }
    }

    return mNetworkBasketDataStore.createBasket(basketEntity)
        .flatMap(new Func1<DWBasketEntity, Observable<DWBasketEntity>>() {
          @Override
          public Observable<DWBasketEntity> call(final DWBasketEntity dwBasketEntity) {
            // Items are re-added one at a time in list order through concatMap. Each one is a
            // separate update on the new basket's id, with no product item id.
            if (!productItemToReAdd.isEmpty()) {
              // A one-element array holds the latest basket so the anonymous callbacks can change
              // it; a captured local variable would have to be final.
              final DWBasketEntity[] tempBasketInCreation = {dwBasketEntity};
              return Observable.from(productItemToReAdd).concatMap(new Func1<ProductItem, Observable<DWBasketEntity>>() {
                @Override
                public Observable<DWBasketEntity> call(final ProductItem productItem) {
                  return mNetworkBasketDataStore
                      .updateBasket(dwBasketEntity.getBasketId(), null,
                          mDWProductItemEntityDataMapper.transform(productItem))
                      .onErrorReturn(new Func1<Throwable, DWBasketEntity>() {
                        @Override
                        public DWBasketEntity call(final Throwable throwable) {
                          // A failed re-add is dropped and the last good basket is emitted
                          // instead, so the remaining items are still tried. Example with items A,
                          // B and C where B fails: the chain emits the basket after A, the same
                          // basket again, then the basket after C, and last() keeps the one after
                          // C.
                          return tempBasketInCreation[0];
                        }
                      })
                      .map(new Func1<DWBasketEntity, DWBasketEntity>() {
                        @Override
                        public DWBasketEntity call(final DWBasketEntity dwBasketEntity) {
                          tempBasketInCreation[0] = dwBasketEntity;
                          return dwBasketEntity;
                        }
                      });
                }
              }).last();
            }
            // Without items to re-add, the freshly created basket is used as it is.
            return Observable.just(dwBasketEntity);
          }
        }).map(new Func1<DWBasketEntity, Basket>() {
          @Override
          public Basket call(final DWBasketEntity dwBasketEntity) {
            // The basket is saved locally and its id stored before mapping, so later calls that
            // read the current id see this basket. An error from the initial creation never
            // reaches this step and goes straight to the subscriber.
            mDatabaseBasketDataStore.saveBasket(dwBasketEntity);
            // Save the basket id
            PreferencesHelper.setCurrentBasketId(dwBasketEntity.getBasketId());
            return mBasketEntityDataMapper.transform(dwBasketEntity);
          }
        });
  }

  @Override
  public Observable<Basket> getBasket(final String basketId) {
    // zip pairs the first item from each store, so the result waits for both, fails if either
    // fails and emits nothing if either completes empty.
    final Observable<DWBasketEntity> networkObservable = mNetworkBasketDataStore.getBasket(basketId);
    return Observable.zip(mDatabaseBasketDataStore.getBasket(), networkObservable,
        new Func2<DWBasketEntity, DWBasketEntity, Basket>() {
          @Override
          public Basket call(final DWBasketEntity localBasketEntity,
              final DWBasketEntity networkBasketEntity) {
            /*
             * We keep the localBasketEntity if it is not null and one of these conditions is true :
             *  - The network response has a fault which does not force the network response
             *  - The basketId of the localBasketEntity is equals to the basketId of the networkBasketEntity
             *    AND both baskets are equal
             */
            if ((localBasketEntity != null && networkBasketEntity.getFaultEntity() != null && !networkBasketEntity
                .getFaultEntity().isForceNetworkResponse()) || (localBasketEntity != null && StringUtils
                .areEquals(localBasketEntity.getBasketId(), networkBasketEntity.getBasketId()) && areBasketEqual(
                localBasketEntity, networkBasketEntity))) {
              // Example: a local and a network basket with the same id, the same order total, the
              // same item and coupon counts and matching items keep the local copy, and nothing is
              // saved.
              return mBasketEntityDataMapper.transform(localBasketEntity);
            }
            // Otherwise we return the networkBasketEntity and save it
            mDatabaseBasketDataStore.saveBasket(networkBasketEntity);
            return mBasketEntityDataMapper.transform(networkBasketEntity);
          }
        });
  }

  /**
   * Checks run in this order: both product lists null, then one side null, order total, product
   * item count, coupon list presence and count, and finally item matching. Coupon contents are
   * compared only by count.
   */
  private boolean areBasketEqual(final DWBasketEntity localBasketEntity, final DWBasketEntity networkBasketEntity) {
    // When both product lists are null the baskets count as equal at once, before totals or
    // coupons are looked at.
    if ((localBasketEntity == null && networkBasketEntity == null) || ((localBasketEntity.getProductItems() == null
        && networkBasketEntity.getProductItems() == null))) {
      return true;
    }
    // Check for null value:
    if ((localBasketEntity == null && networkBasketEntity != null) || (localBasketEntity != null
        && networkBasketEntity == null)) {
      return false;
    }
    if (localBasketEntity.getOrderTotal() != networkBasketEntity.getOrderTotal()) {
      return false;
    }
    // Check for null value:
    if ((localBasketEntity.getProductItems() == null && networkBasketEntity.getProductItems() != null) || (
        localBasketEntity.getProductItems() != null && networkBasketEntity.getProductItems() == null)) {
      return false;
    }

    if (localBasketEntity.getProductItems().size() != networkBasketEntity.getProductItems().size()) {
      return false;
    }
    // Check for null value:
    if ((localBasketEntity.getCouponItems() == null && networkBasketEntity.getCouponItems() != null) || (
        localBasketEntity.getCouponItems() != null && networkBasketEntity.getCouponItems() == null)) {
      return false;
    }

    if (localBasketEntity.getCouponItems() != null && networkBasketEntity.getCouponItems() != null && localBasketEntity
        .getCouponItems()
        .size() != networkBasketEntity.getCouponItems().size()) {
      return false;
    }
    // Each local item must equal some network item; the inner scan stops at the first match, and
    // an unmatched item ends the check with false.
    if (localBasketEntity.getProductItems() != null && !localBasketEntity.getProductItems().isEmpty()) {
      for (final DWProductItemEntity localProductItemEntity : localBasketEntity.getProductItems()) {
        boolean found = false;
        final Iterator iterator = networkBasketEntity.getProductItems().iterator();
        while (!found && iterator.hasNext()) {
          final DWProductItemEntity networkProductItemEntity = (DWProductItemEntity) iterator.next();
          if (localProductItemEntity.equals(networkProductItemEntity)) {
            found = true;
          }
        }
        if (!found) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public Observable<Basket> updateBasket(final String basketId, final String productItemId,
      final ProductItem productItem) {
    // Only the product id and quantity are sent; no other field of productItem is copied into the
    // entity.
    final DWProductItemEntity productItemEntity = new DWProductItemEntity();
    productItemEntity.setProductId(productItem.getProductId());
    productItemEntity.setQuantity(productItem.getQuantity());
    // If we detect the quantity to be inferior or equal to 0, then delete the item from the basket
    if (productItemEntity.getQuantity() <= 0) {
      // The delete path uses productItemId alone and has no error recovery, so a failed delete
      // reaches the subscriber as an error. Example: a quantity of 0 or -1 deletes the item, while
      // 1 sends an update.
      return mNetworkBasketDataStore.deleteProductItemFromBasket(basketId, productItemId)
          .map(new Func1<DWBasketEntity, Basket>() {
            @Override
            public Basket call(final DWBasketEntity dwBasketEntity) {
          /*
           * Here we just return the delete basket result
           */
              return mBasketEntityDataMapper.transform(dwBasketEntity);
            }
          });
    }
    return mNetworkBasketDataStore.updateBasket(basketId, productItemId, productItemEntity)
        .onErrorResumeNext(new Func1<Throwable, Observable<DWBasketEntity>>() {
          // An HTTP error body is parsed as a basket, so a rejected update still emits the basket
          // the server sent with the error. Non-HTTP errors and unreadable bodies are passed on.
          @Override
          public Observable<DWBasketEntity> call(final Throwable throwable) {
            if (throwable instanceof HttpException) {
              final HttpException httpException = (HttpException) throwable;
              try {
                final DWBasketEntity basketEntity = JsonUtils
                    .deserializeJson(httpException.response().errorBody().string(), DWBasketEntity.class);
                return Observable.just(basketEntity);
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
            return Observable.<DWBasketEntity>error(throwable);
          }
        })
        .map(new Func1<DWBasketEntity, Basket>() {
          @Override
          public Basket call(final DWBasketEntity dwBasketEntity) {
          /* Here we just return the update basket result
           */
            return mBasketEntityDataMapper.transform(dwBasketEntity);
          }
        });
  }

  @Override
  public Observable<Basket> addBasketCoupon(final String couponItem) {
    // Same error-body recovery as updateBasket, which emits the parsed basket or passes the
    // error on.
    return mNetworkBasketDataStore.addBasketCoupon(couponItem)
        .onErrorResumeNext(new Func1<Throwable, Observable<DWBasketEntity>>() {
          @Override
          public Observable<DWBasketEntity> call(final Throwable throwable) {
            DWBasketEntity dwBasketEntity = null;
            if (throwable instanceof HttpException) {
              final HttpException httpException = (HttpException) throwable;
              try {
                dwBasketEntity = JsonUtils
                    .deserializeJson(httpException.response().errorBody().string(), DWBasketEntity.class);
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
            // A body that parses to null is also treated as a failure, and the original error is
            // passed on.
            return dwBasketEntity != null ? Observable.just(dwBasketEntity)
                : Observable.<DWBasketEntity>error(throwable);
          }
        })
        .map(new Func1<DWBasketEntity, Basket>() {
          @Override
          public Basket call(final DWBasketEntity dwBasketEntity) {
            return mBasketEntityDataMapper.transform(dwBasketEntity);
          }
        });
  }

  @Override
  public Observable<Basket> removeBasketCoupon(final List<String> couponItemIdList) {
    // concatMap keeps input order. The basket that gets mapped is the result of the last removal;
    // an empty list maps null, so the caller still reloads the basket.
    return Observable.from(couponItemIdList).concatMap(new Func1<String, Observable<DWBasketEntity>>() {
      @Override
      public Observable<DWBasketEntity> call(final String couponIdToRemove) {
        return mNetworkBasketDataStore.removeBasketCoupon(couponIdToRemove)
            .onErrorResumeNext(new Func1<Throwable, Observable<DWBasketEntity>>() {
              @Override
              public Observable<DWBasketEntity> call(final Throwable throwable) {
                // Unlike addBasketCoupon, a failed removal never errors here. The parsed body, or
                // null when there is none, is emitted, so the remaining coupons are still removed
                // and the final mapping may receive null.
                DWBasketEntity dwBasketEntity = null;
                if (throwable instanceof HttpException) {
                  final HttpException httpException = (HttpException) throwable;
                  try {
                    dwBasketEntity = JsonUtils
                        .deserializeJson(httpException.response().errorBody().string(), DWBasketEntity.class);
                  } catch (IOException e) {
                    e.printStackTrace();
                  }
                }
                return Observable.just(dwBasketEntity);
              }
            });
      }
    }).lastOrDefault(null).map(new Func1<DWBasketEntity, Basket>() {
      @Override
      public Basket call(final DWBasketEntity dwBasketEntity) {
        return mBasketEntityDataMapper.transform(dwBasketEntity);
      }
    });
  }

  @Override
  public Observable<DWShippingMethodResultEntity> getBasketShipmentShippingMethods() {
    // The stored current basket id is passed as the shipment id. createBasket stores this id, and
    // deleteLocalBasket sets it to null.
    final String shipmentId = PreferencesHelper.getCurrentBasketId();
    return mNetworkBasketDataStore.getBasketShipmentShippingMethods(shipmentId);
  }

  @Override
  public Observable<Response<Void>> deleteBasket(final String basketId) {
    // Only the remote basket is deleted; the local copy and the stored current id stay as they
    // are.
    return mNetworkBasketDataStore.deleteBasket(basketId);
  }

  @Override
  public Observable<Basket> getLocalBasket() {
    // Both local methods go straight to the database store with no network call.
    return mDatabaseBasketDataStore.getObservableLocalBasket();
  }

  @Override
  public Observable<Basket> updateLocalBasket(final Basket basket) {
    return mDatabaseBasketDataStore.saveLocalBasket(basket);
  }

  @Override
  public Observable deleteLocalBasket() {
    // Clear the currentBasketId
    PreferencesHelper.setCurrentBasketId(null);
    return mDatabaseBasketDataStore.deleteBasket();
  }
}
