/*
 * Builds the Rx stream for each basket operation, picking the path from the action stored by the
 * last setParametersFor call and from whether the device is online. Offline, add and update
 * requests are merged by product id into the locally stored basket and saved back, and every other
 * action just emits that stored basket. Online, coupon and product changes go to the basket
 * repository, and the server basket is then reloaded, or master products are merged into the
 * update result and it is stored locally. The helpers share mBasketId: steps that create or look
 * up a basket write it, and later steps read it when they run, so the setters must run before
 * buildUseCaseObservable and stay untouched while its stream runs.
 */
package fr.peldatec.app.domain.basket.interactors;

import android.text.TextUtils;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Request parameters live in fields rather than in the stream, so calling another setter before a
 * previous stream has finished changes what its later steps read.
 */
public class BasketInteractor extends UseCase {

    private final IProductRepository mProductRepository;
    private final IBasketRepository mBasketRepository;
    /**
     * Turns a DWBasketEntity parsed from an HTTP error body into a Basket on the add-coupon and
     * product-update error paths.
     */
    private final BasketDataMapper basketDataMapper;
    private final ICustomersRepository mCustomersRepository;
    private final IFlagRepository mFlagRepository;

    /**
     * Selects the branch in buildUseCaseObservable; while still null, it leads to getBasket online
     * and to a plain local read offline.
     */
    private BasketRequestActionEnum mBasketRequestActionEnum;
    /**
     * Server basket id; besides the setters, getBasket, updateBasket and the coupon paths
     * overwrite it while the stream runs.
     */
    private String mBasketId;
    /**
     * Server line id for an update; null for adds, which offline makes quantities add up instead
     * of replace.
     */
    private String mItemId;
    /**
     * Lines to send; read by updateBasketContent, by the offline merge and as a fallback master
     * product source after an online update.
     */
    private List<ProductItem> mProductItemList;
    private boolean mForceRetrieveRefreshedAvailability;
    /**
     * Chooses between reloading the server basket after an update and merging master products into
     * the update result.
     */
    private boolean mNeedToRetrieveFullProducts;
    private String mCouponcode;
    private List<String> mCouponItemIds;

    /**
     * Stores the collaborators only; the request fields stay unset until one of the
     * setParametersFor methods is called.
     */
    @Inject
    public BasketInteractor(IThreadExecutor threadExecutor,
                            IProductRepository productRepository,
                            IPostExecutionThread postExecutionThread,
                            IBasketRepository basketRepository,
                            ICustomersRepository customersRepository,
                            IFlagRepository flagRepository,
                            BasketDataMapper basketDataMapper) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
        mBasketRepository = basketRepository;
        this.basketDataMapper = basketDataMapper;
        mCustomersRepository = customersRepository;
        mFlagRepository = flagRepository;
    }

    /**
     * An empty basketId makes getBasket create a server basket from the local one before fetching
     * its content.
     */
    public void setParametersForGet(String basketId, boolean forceRetrieveRefreshedAvailability) {
        this.mBasketRequestActionEnum = BasketRequestActionEnum.BASKET_GET;
        this.mBasketId = basketId;
        this.mForceRetrieveRefreshedAvailability = forceRetrieveRefreshedAvailability;
    }

    /**
     * Only the action changes; mBasketId keeps its previous value, which resetBasket then uses.
     */
    public void setParametersForReset() {
        this.mBasketRequestActionEnum = BasketRequestActionEnum.BASKET_RESET;
    }

    /**
     * mBasketId is not set here; the coupon path reads it from PreferencesHelper once the coupon
     * has been added.
     */
    public void setParametersForAddCoupon(String couponCode) {
        this.mBasketRequestActionEnum = BasketRequestActionEnum.BASKET_ADD_COUPON;
        this.mCouponcode = couponCode;
    }

    public void setParametersForRemoveCoupons(final List<String> couponItemIds) {
        this.mBasketRequestActionEnum = BasketRequestActionEnum.BASKET_REMOVE_COUPONS;
        this.mCouponItemIds = couponItemIds;
    }

    /**
     * Prepares a one-line add: mItemId is cleared, so offline the quantity is added to a matching
     * line and online the line is sent without an item id.
     */
    public void setParametersForAddProduct(String basketId,
                                           String productId,
                                           int quantity,
                                           final MasterProduct masterProduct,
                                           boolean needToRetrieveFullProducts) {
        this.mBasketRequestActionEnum = BasketRequestActionEnum.BASKET_ADD_OR_UPDATE_PRODUCT;
        this.mBasketId = basketId;
        this.mItemId = null;
        this.mNeedToRetrieveFullProducts = needToRetrieveFullProducts;

        ProductItem productItem = new ProductItem();
        productItem.setProductId(productId);
        productItem.setQuantity(quantity);
        // The master product lets the path without full product retrieval copy it onto the server
        // line when the local basket has no line for that product.
        if (masterProduct != null) {
            productItem.setMasterProduct(masterProduct);
        }

        // Arrays.asList gives a fixed-size list; mProductItemList is only iterated, and only its
        // elements change (the offline path sets their item id).
        mProductItemList = Arrays.asList(productItem);
    }

    /**
     * Every product id gets the same quantity and no master product, so after an online update
     * without full retrieval these lines take master products only from the local basket. An empty
     * list leaves nothing to send, and updateBasketContent then emits null.
     */
    public void setParametersForAddProductMulti(String basketId,
                                                final List<String> productIds,
                                                int quantity,
                                                boolean needToRetrieveFullProducts) {
        this.mBasketRequestActionEnum = BasketRequestActionEnum.BASKET_ADD_OR_UPDATE_PRODUCT;
        this.mBasketId = basketId;
        this.mItemId = null;
        this.mNeedToRetrieveFullProducts = needToRetrieveFullProducts;

        mProductItemList = new ArrayList<>();
        for (int i = 0; i < productIds.size(); i++) {
            String productId = productIds.get(i);
            ProductItem productItem = new ProductItem();
            productItem.setProductId(productId);
            productItem.setQuantity(quantity);
            mProductItemList.add(productItem);
        }
    }

    /**
     * Offline, local lines are matched by product id, not by item id.
     */
    public void setParametersForUpdateProduct(String basketId, String itemId, String productId, int quantity,
                                              boolean needToRetrieveFullProducts) {
        // mItemId is kept, so offline the quantity replaces the local line's quantity and online
        // the repository receives that item id with the line.
        this.mBasketRequestActionEnum = BasketRequestActionEnum.BASKET_ADD_OR_UPDATE_PRODUCT;
        this.mBasketId = basketId;
        this.mItemId = itemId;
        this.mNeedToRetrieveFullProducts = needToRetrieveFullProducts;

        ProductItem productItem = new ProductItem();
        productItem.setProductId(productId);
        productItem.setQuantity(quantity);
        mProductItemList = Arrays.asList(productItem);
    }

    @Override
    public Observable<Basket> buildUseCaseObservable() {

        // Connectivity is checked when the stream is built, so the offline or online path is fixed
        // at that moment, not at subscription.
        if (!NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
            if (mBasketRequestActionEnum == BasketRequestActionEnum.BASKET_ADD_OR_UPDATE_PRODUCT) {
                return mBasketRepository.getLocalBasket()
                        .map(new Func1<Basket, Basket>() {
                            @Override
                            public Basket call(Basket localBasket) {
                                // A missing local basket or line list is emitted as is, with no
                                // merge.
                                if (localBasket != null && localBasket.getmProductItems() != null) {
                                    final List<ProductItem> newProductItems = new ArrayList<>();
                                    final List<ProductItem> productItemsToDelete = new ArrayList<>();
                                    // Example: local line P has quantity 2; adding P with 1 gives
                                    // 3, updating P to 1 gives 1, a quantity of 0 removes the
                                    // line, and an unknown product Q is appended as a new line.
                                    for (ProductItem newProductItem : mProductItemList) {
                                        boolean existingFound = false;
                                        for (ProductItem productItem : localBasket.getmProductItems()) {
                                            // Lines match by product id only; the first local line
                                            // with the same id takes the change and the inner loop
                                            // stops.
                                            if (productItem.getProductId().equals(newProductItem.getProductId())) {
                                                existingFound = true;
                                                // A requested quantity of 0 marks the local line for
                                                // removal instead of storing zero.
                                                if (newProductItem.getQuantity() == 0d) {
                                                    productItemsToDelete.add(productItem);
                                                } else {
                                                    // An add (no item id) adds to the line's
                                                    // quantity; an update replaces it.
                                                    productItem.setQuantity((mItemId == null ? productItem.getQuantity() : 0d) + newProductItem
                                                            .getQuantity());
                                                }
                                                break;
                                            }
                                        }
                                        if (!existingFound) {
                                            // A line with no local match gets a random UUID as
                                            // item id before it is appended.
                                            newProductItem.setItemId(UUID.randomUUID().toString());
                                            newProductItems.add(newProductItem);
                                        }
                                    }
                                    // Additions and removals are applied after both loops so the
                                    // list being iterated is never changed during iteration, which
                                    // would throw ConcurrentModificationException.
                                    localBasket.getmProductItems().addAll(newProductItems);
                                    localBasket.getmProductItems().removeAll(productItemsToDelete);
                                }

                                return localBasket;
                            }
                        })
                        .doOnNext(new Action1<Basket>() {
                            @Override
                            public void call(Basket basket) {
                                // The merged basket is saved locally before it is emitted; a null
                                // local basket is passed on to updateLocalBasket and downstream
                                // unchanged.
                                mBasketRepository.updateLocalBasket(basket);
                            }
                        });
            } else {
                // Offline, every action except add or update, including reset and coupon changes,
                // just emits the stored basket.
                return mBasketRepository.getLocalBasket();
            }
        } else {
            if (mBasketRequestActionEnum == BasketRequestActionEnum.BASKET_ADD_COUPON) {
                // On failure, the error body is mapped to a Basket instead of reaching the
                // subscriber as an Rx error; the next step tells the two cases apart with
                // isOnError.
                return mBasketRepository.addBasketCoupon(mCouponcode)
                        .onErrorReturn(new Func1<Throwable, Basket>() {
                            @Override
                            public Basket call(Throwable throwable) {
                                DWBasketEntity dwBasketEntity = null;
                                if (throwable instanceof HttpException) {
                                    HttpException httpException = (HttpException) throwable;
                                    try {
                                        // Reading the body can throw IOException, which is printed
                                        // and leaves the entity null; errors that are not an
                                        // HttpException also leave it null before mapping.
                                        dwBasketEntity = JsonUtils.deserializeJson(httpException.response().errorBody()
                                                                                                .string(),
                                                DWBasketEntity.class);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                return basketDataMapper.transform(dwBasketEntity);
                            }
                        })
                        .flatMap(new Func1<Basket, Observable<Basket>>() {
                            @Override
                            public Observable<Basket> call(Basket basket) {
                                if (!basket.isOnError()) {
                                    // After a successful add, the basket id is reread from
                                    // PreferencesHelper and the full server basket is fetched;
                                    // passing null skips the local replacement check.
                                    mBasketId = PreferencesHelper.getCurrentBasketId();
                                    return getBasketContent(null);
                                } else {
                                    return Observable.just(basket);
                                }
                            }
                        });
            } else if (mBasketRequestActionEnum == BasketRequestActionEnum.BASKET_REMOVE_COUPONS) {
                // Removing coupons has no error fallback, so a failure reaches the subscriber as
                // an error; on success the server basket is reloaded as after adding a coupon.
                return mBasketRepository.removeBasketCoupon(mCouponItemIds)
                        .flatMap(new Func1<Basket, Observable<Basket>>() {
                            @Override
                            public Observable<Basket> call(Basket basket) {
                                mBasketId = PreferencesHelper.getCurrentBasketId();
                                return getBasketContent(null);
                            }
                        });
            } else if (mBasketRequestActionEnum == BasketRequestActionEnum.BASKET_ADD_OR_UPDATE_PRODUCT) {
                if (mNeedToRetrieveFullProducts) {
                    // Here the update's result only triggers a reload of the server basket, and
                    // concatMap runs that reload after the update has emitted.
                    return updateBasket()
                            .concatMap(new Func1<Basket, Observable<Basket>>() {
                                @Override
                                public Observable<Basket> call(Basket basket) {
                                    return getBasketContent(null);
                                }
                            });
                } else {
                    // Otherwise the updated server basket is kept; each of its lines gets a master
                    // product copied from the stored local basket or, failing that, from the
                    // request, matched by product id, and the result is saved locally.
                    return updateBasket()
                            .flatMap(new Func1<Basket, Observable<Basket>>() {
                                @Override
                                public Observable<Basket> call(final Basket basket) {
                                    return mBasketRepository.getLocalBasket()
                                            .flatMap(new Func1<Basket, Observable<Basket>>() {
                                                @Override
                                                public Observable<Basket> call(Basket localBasket) {
                                                    // Example: the server returns lines P and Q, the
                                                    // local basket holds P, and the request was Q with a
                                                    // master product; P takes the local master product
                                                    // and Q takes the one from the request.
                                                    for (ProductItem newProductItem : basket.getmProductItems()) {
                                                        boolean existingPreviousProductFound = false;
                                                        if (localBasket != null) {
                                                            for (ProductItem previousProductItem : localBasket
                                                                    .getmProductItems()) {
                                                                if (StringUtils.areEquals(newProductItem.getProductId(),
                                                                        previousProductItem.getProductId())) {
                                                                    existingPreviousProductFound = true;
                                                                    newProductItem.setMasterProduct(previousProductItem
                                                                            .getMasterProduct());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        // A line found locally keeps the local master
                                                        // product even when that is null; the request list
                                                        // is searched only when no local line has the
                                                        // product id.
                                                        if (!existingPreviousProductFound) {
                                                            for (ProductItem productItem : mProductItemList) {
                                                                if (StringUtils.areEquals(newProductItem.getProductId(),
                                                                        productItem.getProductId())) {
                                                                    newProductItem.setMasterProduct(productItem
                                                                            .getMasterProduct());
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Emits what updateLocalBasket returns for the
                                                    // merged basket.
                                                    return mBasketRepository.updateLocalBasket(basket);
                                                }
                                            });
                                }
                            });
                }
            } else if (mBasketRequestActionEnum == BasketRequestActionEnum.BASKET_RESET) {
                // Reset deletes the local copy and then runs the get flow with the current
                // mBasketId.
                return resetBasket();
            } else {
                // BASKET_GET, and an action left unset, load the basket through getBasket.
                return getBasket();
            }
        }
    }

    /**
     * Reads the stored basket first so it can be pushed to the server. Without a basket id, a
     * server basket is created from the local one and its content fetched with no replacement
     * check; with an id, getBasketContent may replace the server lines with the local ones.
     */
    private Observable<Basket> getBasket() {
        return mBasketRepository.getLocalBasket()
                                .flatMap(new Func1<Basket, Observable<Basket>>() {
                                    @Override
                                    public Observable<Basket> call(final Basket localBasket) {
                                        if (TextUtils.isEmpty(mBasketId)) {
                                            return mBasketRepository.createBasket(localBasket)
                                                                    .flatMap(new Func1<Basket, Observable<Basket>>() {
                                                                        @Override
                                                                        public Observable<Basket> call(
                                                                                Basket basket) {
                                                                            // The new id is kept in mBasketId so
                                                                            // getBasketContent fetches the basket just created.
                                                                            mBasketId = basket.getBasketId();
                                                                            return getBasketContent(null);
                                                                        }
                                                                    });
                                        } else {
                                            return getBasketContent(localBasket);
                                        }
                                    }
                                });
    }

    /**
     * Fetches the server basket for mBasketId; a non-null localBasket is used only for the
     * replacement check below, and callers pass null to just emit the server basket.
     */
    private Observable<Basket> getBasketContent(final Basket localBasket) {
        return mBasketRepository.getBasket(mBasketId)
                                .flatMap(new Func1<Basket, Observable<Basket>>() {
                                    @Override
                                    public Observable<Basket> call(final Basket onlineBasket) {
                                        // A different, still valid local basket replaces the online content:
                                        // online items are cleared and local items are pushed again.
                                        if (localBasket != null && StringUtils.areNotEquals(localBasket.getBasketId(),
                                                onlineBasket
                                                        .getBasketId()) &&
                                                localBasket.getmProductItems() != null &&
                                                !localBasket.getmProductItems().isEmpty() &&
                                                !localBasket.isBasketOutdated()) {
                                            // Server lines are sent with quantity 0 and their own
                                            // item ids, then each local line as a new ProductItem
                                            // with no item id, carrying product id, quantity and
                                            // master product; for example server A×1 and local B×2
                                            // become an update of A to 0 and a line B×2 without
                                            // item id.
                                            List<ProductItem> productItems = new ArrayList<>();
                                            for (ProductItem productItem : onlineBasket.getmProductItems()) {
                                                productItem.setQuantity(0d);
                                                productItems.add(productItem);
                                            }
                                            for (ProductItem productItem : localBasket.getmProductItems()) {
                                                ProductItem newProductItem = new ProductItem();
                                                newProductItem.setProductId(productItem.getProductId());
                                                newProductItem.setQuantity(productItem.getQuantity());
                                                newProductItem.setMasterProduct(productItem.getMasterProduct());
                                                productItems.add(newProductItem);
                                            }
                                            // toList waits for every update to end; their results
                                            // are discarded and the basket is fetched again, so
                                            // the emitted basket reflects all the changes.
                                            return Observable
                                                    .from(productItems)
                                                    .flatMap(new Func1<ProductItem, Observable<Basket>>() {
                                                        @Override
                                                        public Observable<Basket> call(
                                                                ProductItem productItem) {
                                                            // A failed line update is replaced by onlineBasket,
                                                            // so one failure does not end the stream; flatMap,
                                                            // unlike the concatMap in updateBasketContent, does
                                                            // not keep the updates in order.
                                                            return mBasketRepository
                                                                    .updateBasket(mBasketId, productItem.getItemId(),
                                                                            productItem)
                                                                    .onErrorReturn(new Func1<Throwable, Basket>() {
                                                                        @Override
                                                                        public Basket call(
                                                                                Throwable throwable) {
                                                                            return onlineBasket;
                                                                        }
                                                                    });
                                                        }
                                                    })
                                                    .toList()
                                                    .flatMap(new Func1<List<Basket>, Observable<Basket>>() {
                                                        @Override
                                                        public Observable<Basket> call(
                                                                List<Basket> baskets) {
                                                            return mBasketRepository.getBasket(mBasketId);
                                                        }
                                                    });
                                        } else {
                                            // With no local basket, the same basket id, no local
                                            // lines or an outdated local basket, the server basket
                                            // is emitted as fetched.
                                            return Observable.just(onlineBasket);
                                        }
                                    }
                                });
    }

    /**
     * Makes sure a basket id exists before sending product changes: an empty id is taken from the
     * customer's basket or else from a newly created one, and is stored both in mBasketId and in
     * PreferencesHelper, where the coupon paths read it.
     */
    private Observable<Basket> updateBasket() {
        if (TextUtils.isEmpty(mBasketId)) {
            return mCustomersRepository.getCustomerBasket()
                                       .flatMap(new Func1<Basket, Observable<Basket>>() {
                                                    @Override
                                                    public Observable<Basket> call(Basket customerBasket) {
                                                        // A null customer basket leads to creating a new
                                                        // server basket.
                                                        if (customerBasket != null) {
                                                            mBasketId = customerBasket.getBasketId();
                                                            PreferencesHelper.setCurrentBasketId(mBasketId);
                                                            return updateBasketContent();
                                                        } else {
                                                            return mBasketRepository.createBasket()
                                                                                    .flatMap(new Func1<Basket, Observable<Basket>>() {
                                                                                        @Override
                                                                                        public Observable<Basket> call(
                                                                                                Basket basket) {
                                                                                            mBasketId = basket
                                                                                                    .getBasketId();
                                                                                            PreferencesHelper
                                                                                                    .setCurrentBasketId(
                                                                                                            mBasketId);
                                                                                            return updateBasketContent();
                                                                                        }
                                                                                    });
                                                        }
                                                    }
                                                }
                                       );
        } else {
            // With an id already set, the lines are sent to that basket directly.
            return updateBasketContent();
        }
    }

    /**
     * Sends the requested lines in list order, concatMap waiting for each update before starting
     * the next, all with the same mItemId (null for adds), then reduces the returned baskets to
     * the one last modified.
     */
    private Observable<Basket> updateBasketContent() {
        return Observable
                .from(mProductItemList)
                .concatMap(new Func1<ProductItem, Observable<Basket>>() {
                    @Override
                    public Observable<Basket> call(ProductItem productItem) {
                        return mBasketRepository.updateBasket(mBasketId, mItemId, productItem);
                    }
                })
                .toList()
                .map(new Func1<List<Basket>, Basket>() {
                    @Override
                    public Basket call(List<Basket> baskets) {
                        Date lastModifiedDate = null;
                        Basket lastBasket = null;
                        for (Basket b : baskets) {
                            // A later or equal date replaces the current pick, so ties go to the
                            // later response; dates 10:00, 10:05, 10:05 pick the third basket.
                            if (lastModifiedDate == null || !b.getLastModified().before(lastModifiedDate)) {
                                lastModifiedDate = b.getLastModified();
                                lastBasket = b;
                            }
                        }
                        // An empty list of responses leaves lastBasket null, and null is emitted.
                        return lastBasket;
                    }
                })
               .onErrorReturn(new Func1<Throwable, Basket>() {
                   @Override
                   public Basket call(Throwable throwable) {
                       // Any failure, from an update or from the selection, becomes a Basket
                       // mapped from the HTTP error body, or from a null entity when the error is
                       // not an HttpException or its body cannot be read.
                       DWBasketEntity dwBasketEntity = null;
                       if (throwable instanceof HttpException) {
                           HttpException httpException = (HttpException) throwable;
                           try {
                               dwBasketEntity =
                                       JsonUtils.deserializeJson(httpException.response().errorBody().string(),
                                               DWBasketEntity.class);
                           } catch (IOException e) {
                               e.printStackTrace();
                           }
                       }
                       return basketDataMapper.transform(dwBasketEntity);
                   }
               });
    }

    /**
     * Deletes the local basket, then runs getBasket, which therefore reads the store only after
     * the deletion has emitted.
     */
    private Observable<Basket> resetBasket() {
        return mBasketRepository.deleteLocalBasket()
                                .flatMap(new Func1<Object, Observable<Basket>>() {
                                    @Override
                                    public Observable<Basket> call(Object o) {
                                        return getBasket();
                                    }
                                });
    }

    /**
     * Request kinds set by the setParametersFor methods; add, multi-add and update all share
     * BASKET_ADD_OR_UPDATE_PRODUCT and differ only in mItemId and the line list.
     */
    public enum BasketRequestActionEnum {
        BASKET_ADD_OR_UPDATE_PRODUCT,
        BASKET_GET,
        BASKET_ADD_COUPON,
        BASKET_REMOVE_COUPONS,
        BASKET_RESET
    }
}
