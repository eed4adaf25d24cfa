package fr.peldatec.app.presentation.common.models;

import android.os.Parcel;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderCPmkOrderStatus;
import fr.peldatec.app.data.demandware.helper.CustomerHelper;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.models.User;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every cache here is a static field with no synchronization. It lasts as long as the process and
 * is shared by every caller.
 */
public class Statics {

    /**
     * This list and mWishlistIdsInMemory hold the same items in the same order. Every write clears
     * or fills both together.
     */
    private final static List<CustomerProductListItem> mWishlistInMemory = new ArrayList<>();
    private static final List<String> mWishlistIdsInMemory = new ArrayList<>();
    /**
     * Tells "never loaded" apart from "loaded but empty", which an empty list alone cannot show.
     */
    private static boolean mWishlistHasBeenLoaded = false;

    private static Basket mBasketCached = null;

    private static User mUserInMemory = null;
    private static int mPastilleBasketCountInMemory = 0;
    private static int mPastilleOrderCountInMemory = 0;

    private static List<InspirationTile> mInspirationTilesInMemory = null;

    private final static Map<String, List<DWContentSlotItemEntity>> mContentSlotsInMemory = new HashMap<>();
    private final static Map<String, DWContentEntity> mContentsInMemory = new HashMap<>();
    private final static List<Category> mCategoriesInMemory = new ArrayList<>();

    /**
     * These maps are public and mutable, so direct writes bypass the save methods and the RxBus
     * notification.
     */
    public static Map<String, EventMasterProduct> mEventMasterProductMapInMemory = new HashMap<>();
    public static Map<String, EventCrosssell> mEventCrosssellMapInMemory = new HashMap<>();



    /**
     * Returns the live list, not a copy. Editing it puts it out of step with the id list used by
     * isInWishlist.
     */
    public static List<CustomerProductListItem> getWishlist() {
        return mWishlistInMemory;
    }

    public static void saveWishlist(CustomerProductListItemResult customerProductListItemResult) {
        // The flag is set even for a null or empty result, so an empty response counts as loaded
        // and wipes the previous contents.
        mWishlistHasBeenLoaded = true;

        mWishlistInMemory.clear();
        mWishlistIdsInMemory.clear();

        if (customerProductListItemResult == null
                || customerProductListItemResult.getCustomerProductListItems() == null
                || customerProductListItemResult.getCustomerProductListItems().isEmpty())
            return;

        for (CustomerProductListItem item : customerProductListItemResult.getCustomerProductListItems()) {
            // Items without a product are left out of both lists, so isInWishlist never reports
            // them.
            if (item.getProduct() == null) continue;

            mWishlistInMemory.add(item);
            mWishlistIdsInMemory.add(item.getProductId());
        }
    }

    public static boolean isInWishlist(String productId) {
        if (StringUtils.isEmpty(productId)) return false;

        return mWishlistIdsInMemory.contains(productId);
    }

    public static CustomerProductListItem getWishlistProductListItem(String productId) {
        if (StringUtils.isEmpty(productId)) return null;
        // The id lookup is a quick exit before the scan over full items; both are linear.
        if (!isInWishlist(productId)) return null;

        for (CustomerProductListItem item : mWishlistInMemory) {
            if (StringUtils.areEquals(item.getProductId(), productId))
                return item;
        }

        return null;
    }

    public static boolean hasWishlistBeenLoaded() {
        return mWishlistHasBeenLoaded;
    }

    public static void clearWishlist() {
        mWishlistHasBeenLoaded = false;
        mWishlistIdsInMemory.clear();
        mWishlistInMemory.clear();
    }

    public static void saveBasket(Basket basket) {
        mBasketCached = basket;
    }

    public static Basket getCachedBasket() {
        return mBasketCached;
    }

    public static void clearCachedBasket() {
        mBasketCached = null;
    }

    public static void saveUser(SpecificCustomer specificCustomer) {
        if(specificCustomer == null)
            mUserInMemory = null;
        else {
            mUserInMemory = new User();
            mUserInMemory.setUserId(specificCustomer.getCustomerId());
            mUserInMemory.setFirstName(specificCustomer.getFirstName());
            mUserInMemory.setLastName(specificCustomer.getLastName());
            mUserInMemory.setLoyaltyId(specificCustomer.getCPmkCardNumber());
            mUserInMemory.setMail(specificCustomer.getEmail());

            mUserInMemory.setPhone(CustomerHelper.getPhone(specificCustomer));
            // The country code comes from the current app language preference, not from the
            // customer record.
            mUserInMemory.setCountryCode(PreferencesHelper.getCurrentLanguageCode());

            boolean isMale = LanguagesHelper.isTitleMale(specificCustomer.getTitle());

            // 1 when the title is recognised as male; any other title, including unrecognised
            // ones, gives 2.
            int gender = (isMale) ? 1 : 2;
            mUserInMemory.setGender(gender);
        }
    }

    public static User getUser(){
        return mUserInMemory;
    }

    public static int getPastilleBasketCount(){
        return mPastilleBasketCountInMemory;
    }

    public static void updatePastilleBasketCount(int value){
        // Every call publishes an EventBasket, even when the value is unchanged.
        mPastilleBasketCountInMemory = value;

        //On notifie le changement d'information
        EventBasket event = new EventBasket(mPastilleBasketCountInMemory);
        RxBus.getInstance().send(event);
    }

    public static int getPastilleOrderCount(){
        return mPastilleOrderCountInMemory;
    }

    public static void updatePastilleOrderCount(List<Order> orderList) {
        // Les commandes ayant un numéro mais sans statut ou en statut "FAILED" ne sont pas comptées.

        int orderCount = 0;

        if (orderList != null) {
            for (Order order : orderList) {
                // Counted are orders with no number, and numbered orders whose status is set and
                // is not cFAILED. Example: no number, number with null status, number with
                // cFAILED, number with another status gives 2.
                if (StringUtils.isEmpty(order.getOrderNo())
                        || (order.getCPmkOrderStatus() != null
                        && order.getCPmkOrderStatus() != DWOrderCPmkOrderStatus.cFAILED))
                    orderCount++;
            }
        }

        mPastilleOrderCountInMemory = orderCount;

        //On notifie le changement d'information
        EventOrders event = new EventOrders(mPastilleOrderCountInMemory);
        // Subscribers get the new count on every call, including when it did not change.
        RxBus.getInstance().send(event);
    }

    /**
     * To clear Demandware responses
     */
    public static void clearContentSlotItemList() {
        mContentSlotsInMemory.clear();
    }


    /**
     * To store Demandware responses
     * @param slotId    Identifier of the content slot
     * @param contentSlotListItem   Entity to store in memory
     */
    public static void addContentSlotItemListInMemory(String slotId,
                                                        List<DWContentSlotItemEntity> contentSlotListItem) {

        // put on its own would overwrite the entry; removing first gives the same result.
        if(mContentSlotsInMemory.containsKey(slotId)){
            mContentSlotsInMemory.remove(slotId);
        }

        mContentSlotsInMemory.put(slotId, contentSlotListItem);
    }

    /**
     * To retrive Demandware responses in memory
     * @param slotId    Identifier of the content slot
     */
    public static List<DWContentSlotItemEntity> getContentSlotItemList(String slotId) {

        List<DWContentSlotItemEntity> responseInMemory;
        responseInMemory = mContentSlotsInMemory.get(slotId);

        return responseInMemory;
    }

    /**
     * To store Demandware responses
     * se contente d'ajouter si la clé n'esxite pas encore, sinon remplace l'ancienne entrée par la nouvelle
     * @param slotId    Identifier of the content slot
     * @param contentSlotItem   Entity to store in memory
     */
    public static void addContentSlotItemInMemory(String slotId,
                                                    DWContentSlotItemEntity contentSlotItem) {

        if(mContentSlotsInMemory.containsKey(slotId)){
            mContentSlotsInMemory.remove(slotId);
        }

        // Replaces whatever list was under slotId with a new one-element list.
        List<DWContentSlotItemEntity> slots = new ArrayList<>();
        slots.add(contentSlotItem);
        mContentSlotsInMemory.put(slotId, slots);
    }

    /**
     * To retrive Demandware responses in memory
     * @param slotId    Identifier of the content slot
     */
    public static DWContentSlotItemEntity getContentSlotItem(String slotId) {

        DWContentSlotItemEntity responseInMemory = null;
        List<DWContentSlotItemEntity> slots = mContentSlotsInMemory.get(slotId);

        // Only the first item is returned. The result is null when the slot is absent or its list
        // is empty.
        if (slots != null && !slots.isEmpty()) responseInMemory = slots.get(0);

        return responseInMemory;
    }

    /**
     * Check if a content slot is already in memory
     * @param slotId    Identifier of the content slot
     */
    public static boolean existsContentSlotEntry(String slotId){
        // True even when null was stored under slotId, since HashMap accepts null values.
        return mContentSlotsInMemory.containsKey(slotId);
    }

    /* <-- Gestion du cache pour les contents --> */

    /**
     * To clear Demandware responses
     */
    public static void clearContentList() {
        mContentsInMemory.clear();
    }


    /**
     * To store Demandware responses
     * se contente d'ajouter si la clé n'esxite pas encore, sinon remplace l'ancienne entrée par la nouvelle
     * @param contentId    Identifier of the content
     * @param content   Entity to store in memory
     */
    public static void addContentInMemory(String contentId,
                                                    DWContentEntity content) {

        if (mContentsInMemory.containsKey(contentId))
            mContentsInMemory.remove(contentId);

        mContentsInMemory.put(contentId, content);
    }

    /**
     * To retrive Demandware responses in memory
     * @param contentId    Identifier of the content
     */
    public static DWContentEntity getContent(String contentId) {
        return mContentsInMemory.get(contentId);
    }

    /**
     * Check if a content is already in memory
     * @param contentId    Identifier of the content
     */
    public static boolean existsContentEntry(String contentId){
        // True even when the stored content is null.
        return mContentsInMemory.containsKey(contentId);
    }

    /* <-- Gestion du cache pour les catégories de produits --> */

    public static void saveCategories(List<Category> categories) {
        // A null or empty list keeps the previous categories instead of clearing them.
        if (categories == null || categories.isEmpty()) return;

        mCategoriesInMemory.clear();
        mCategoriesInMemory.addAll(categories);
    }

    public static List<Category> getCategories() {
        if (mCategoriesInMemory == null) return null;

        // Each category is copied through a Parcel round trip with expanded reset to false, so a
        // caller's expansion state never reaches the cached objects.
        List<Category> resultList = new ArrayList<>();
        for(Category cat : mCategoriesInMemory) {
            Parcel parcel = Parcel.obtain();
            cat.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Category createdFromParcel = Category.CREATOR.createFromParcel(parcel);
            createdFromParcel.setExpanded(false);
            // The parcel goes back to the pool here and must not be read after this.
            parcel.recycle();
            resultList.add(createdFromParcel);
        }
        return resultList;
    }

    private static void clearCategories() { mCategoriesInMemory.clear(); }


    public static void saveInspirationTiles(List<InspirationTile> tiles) {
        // A null or empty list keeps the previous tiles.
        if (tiles == null || tiles.isEmpty()) return;

        if (mInspirationTilesInMemory == null) mInspirationTilesInMemory = new ArrayList<>();
            else mInspirationTilesInMemory.clear();

        mInspirationTilesInMemory.addAll(tiles);
    }

    public static List<InspirationTile> getInspirationTiles() {
        // Returns the live list. It stays null until the first non-empty save or a clear.
        return mInspirationTilesInMemory;
    }

    private static void clearInspirationTiles() {
        // After a clear the field is an empty list and is never null again.
        if (mInspirationTilesInMemory == null) mInspirationTilesInMemory = new ArrayList<>();
            else mInspirationTilesInMemory.clear();
    }

    /* <-- Gestion du cache pour les produits masters dans l'event de sélection de produit --> */
    /**
     * Save a master product in a map to easily retrieves it
     * @param eventMasterProduct    The master product related to the event of product selection
     */
    public static void saveEventMasterProduct(EventMasterProduct eventMasterProduct) {

        // A null event is ignored. A null productId is still accepted as a HashMap key.
        if(eventMasterProduct == null)
            return;

        //Un seul master product par identifiant : l'entrée existante est remplacée
        if (mEventMasterProductMapInMemory.containsKey(eventMasterProduct.getProductId()))
            mEventMasterProductMapInMemory.remove(eventMasterProduct.getProductId());

        mEventMasterProductMapInMemory.put(eventMasterProduct.getProductId(), eventMasterProduct);
    }

    public static EventMasterProduct getEventMasterProduct(String productId) {
        return mEventMasterProductMapInMemory.get(productId);
    }

    public static void clearEventMasterProduct(String productId) {
        if (mEventMasterProductMapInMemory.containsKey(productId))
            mEventMasterProductMapInMemory.remove(productId);
    }

    public static void clearEventMasterProductList()
    {
        mEventMasterProductMapInMemory.clear();
    }

    /* <-- Gestion du cache pour les crosssell dans l'event de sélection de produit --> */
    public static void saveEventCrosssell(EventCrosssell eventCrosssell) {

        if(eventCrosssell == null)
            return;

        if (mEventCrosssellMapInMemory.containsKey(eventCrosssell.getProductId()))
            mEventCrosssellMapInMemory.remove(eventCrosssell.getProductId());

        mEventCrosssellMapInMemory.put(eventCrosssell.getProductId(), eventCrosssell);

        // Published after the map is updated, so a subscriber calling getEventCrosssell already
        // sees this entry.
        RxBus.getInstance().send(eventCrosssell);
    }

    public static EventCrosssell getEventCrosssell(String productId) {
        return mEventCrosssellMapInMemory.get(productId);
    }

    public static void clearEventCrosssell(String productId) {
        if (mEventCrosssellMapInMemory.containsKey(productId))
            mEventCrosssellMapInMemory.remove(productId);
    }

    public static void clearEventCrosssellList()
    {
        mEventCrosssellMapInMemory.clear();
    }

    /**
     * Clear localized Demandware data kept in memory
     */
    public static void clearLocalizedContentInMemory() {
        // The wishlist is cleared too, so hasWishlistBeenLoaded becomes false. The basket, user
        // and badge counts are left as they are.
        clearContentSlotItemList();
        clearContentList();
        clearCategories();
        clearInspirationTiles();
        clearEventCrosssellList();
        clearEventMasterProductList();
        clearWishlist();
    }

    /**
     * Clear user dependent Demandware data kept in memory
     */
    public static void clearUserDependentContent() {
        // Clears the same set as clearLocalizedContentInMemory; the cached user and basket are not
        // reset here.
        clearLocalizedContentInMemory();
    }
}
