/*
 * Runs the app's repositories, taken from the application component, against the local server that
 * is started before each test. Every call blocks with toBlocking().single(), so each one finishes
 * before the next line runs. The tests cover product search with refinements, sort and paging, and
 * password sign-in faults followed by a cookie-session sign-in and a profile read. They also cover
 * which hosts get the session cookies, a lookup of several stores, a home built with an unknown
 * category, and a guest basket through merges, faults and a reread. Faults come back inside the
 * returned models, not as errors.
 */
package fr.peldatec.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestType;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWStoreResultEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.SignInUserRequest;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.home.models.HomeResult;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ApplicationComponent;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

/** The app's repositories (RestAPI with its interceptor and retries) against the server stand-in: search, sign-in, stores, home, basket. */
@RunWith(RobolectricTestRunner.class)
public class ShopRepositoriesTest {

    private ApplicationComponent app;

    @Before
    public void startServer() {
        // The server is started before the component is read, so every repository call below has
        // something to answer it.
        AppTest.startServer();
        app = PeldatecApplication.getApplication().getApplicationComponent();
    }

    @Test
    public void searchFiltersByCategoryAndColourSortsByPriceAndPages() {
        // LinkedHashMap keeps refine_1 ahead of refine_2, in the order they are put.
        Map<String, String> refine = new LinkedHashMap<>();
        refine.put("refine_1", "cgid=femme");
        refine.put("refine_2", "c_refinementColor=bleu");
        List<String> expand = Arrays.asList("images", "prices");

        // Pages hold 2 hits. Start 0 gives the first two of the 3 matches and start 2 gives the
        // last one, all sorted by rising price.
        ProductSearchResult first = app.productRepository().searchProducts(2, "EUR", expand, null, refine, "price-low-to-high", 0).toBlocking().single();
        ProductSearchResult next = app.productRepository().searchProducts(2, "EUR", expand, null, refine, "price-low-to-high", 2).toBlocking().single();

        // The total counts all 3 matches even though a page holds only 2.
        assertEquals(3, first.getTotal());
        assertEquals(Arrays.asList("P104bleu", "P100bleu"), skus(first));
        assertEquals(Arrays.asList("P106bleu"), skus(next));
        assertFalse(first.getmFilterList().isEmpty());
        // A text query with no refinements and no sort narrows the results to the red P100.
        ProductSearchResult byWords = app.productRepository().searchProducts(10, "EUR", expand, "robe rouge", new LinkedHashMap<>(), null, 0)
                .toBlocking().single();
        assertEquals(Arrays.asList("P100rouge"), skus(byWords));
    }

    @Test
    public void signInChecksThePasswordThenTheSessionAuthGivesTheCustomer() {
        ICustomersRepository customers = app.customersRepository();
        String mail = "camille.martin@exemple.fr";

        // The same call returns a fault type for a bad password or an unknown e-mail, and no error
        // for the right pair.
        SpecificCustomer wrong = customers.specificLogin(new DWSpecificLoginRequestEntity(mail, "mauvais", false, false), null, null, null)
                .toBlocking().single();
        SpecificCustomer unknown = customers.specificLogin(new DWSpecificLoginRequestEntity("personne@exemple.fr", "x", false, false), null, null, null)
                .toBlocking().single();
        SpecificCustomer right = customers.specificLogin(new DWSpecificLoginRequestEntity(mail, "Peldatec2024", false, false), null, null, null)
                .toBlocking().single();
        assertEquals("PasswordFault", wrong.getFaultEntity().getType());
        assertEquals("AccountFault", unknown.getFaultEntity().getType());
        assertFalse(right.isOnError());

        // The cookie-session sign-in returns the customer, with the card number.
        Customer customer = customers.signInWithCookieSession(new SignInUserRequest(mail, "Peldatec2024")).toBlocking().single();
        assertEquals("2900000012345", customer.getCPmkCardNumber());
        // getUser is given only the expand list, so the signed-in customer's id, names and card
        // are put in the preferences first.
        PreferencesHelper.setUserPrefs(customer.getCustomerId(), customer.getFirstName(), customer.getLastName(), customer.getCPmkCardNumber());
        // Expanding "addresses" fills the address list, and its first id is "Maison".
        Customer withAddresses = customers.getUser(Arrays.asList("addresses")).toBlocking().single();
        assertEquals("Maison", withAddresses.getAddresses().get(0).getAddressId());
    }

    @Test
    public void theSessionCookiesGoToTheShopHostOnly() throws Exception {
        // A successful login is what sets the session cookies checked below.
        app.customersRepository().specificLogin(new DWSpecificLoginRequestEntity("camille.martin@exemple.fr", "Peldatec2024", false, false), null, null, null)
                .toBlocking().single();

        // Asks the process-wide CookieHandler which cookies it would send to each URI.
        Map<String, List<String>> shop = CookieHandler.getDefault().get(URI.create(ConfigHelper.getDemandwareWSHost() + "dw/shop/v17_8/baskets"), new HashMap<>());
        Map<String, List<String>> places = CookieHandler.getDefault().get(URI.create("https://maps.googleapis.com/maps/api/place/nearbysearch/json"), new HashMap<>());
        // String.valueOf turns a missing Cookie list into the text "null", so contains still works
        // when a URI gets no cookies at all.
        assertTrue(String.valueOf(shop.get("Cookie")).contains("dwsid="));
        assertFalse(String.valueOf(places.get("Cookie")).contains("dwsid="));
    }

    @Test
    public void severalStoresAreFoundByTheirIds() {
        // Two ids go in and two stores come out.
        DWStoreResultEntity stores = app.storeRepository().getMultipleStores(Arrays.asList("magasin-lille", "magasin-lyon")).toBlocking().single();
        assertEquals(2, stores.getData().size());
    }

    @Test
    public void theHomeKeepsItsTilesWhenTheCategoriesCannotBeRead() {
        Map<String, String> refine = new HashMap<>();
        refine.put("refine_1", "fdid=mobile-additional-home");
        // "inconnue" names no category, so the categories come back empty while the tiles from the
        // refined content search are still filled.
        HomeResult home = app.homeRepository().getHomeResult(Arrays.asList("inconnue"), null, refine, new ArrayList<>(), 0, 200)
                .toBlocking().single();
        assertTrue(home.getCategories().isEmpty());
        assertFalse(home.getTiles().isEmpty());
    }

    @Test
    public void basketKeepsLinesQuantitiesCouponsAndTotals() {
        // A guest session is opened before any basket call.
        app.customersRepository().authCustomerJWT(new DWAuthRequestEntity(DWAuthRequestType.guest)).toBlocking().single();
        IBasketRepository baskets = app.basketRepository();
        String id = baskets.createBasket().toBlocking().single().getBasketId();

        baskets.updateBasket(id, null, item("P100-rouge-38", 2)).toBlocking().single();
        // Adding the same product again merges into its line: 2 + 1 gives one line of quantity 3,
        // and the total of 89.97 is 3 × 29.99.
        Basket basket = baskets.updateBasket(id, null, item("P100-rouge-38", 1)).toBlocking().single();
        assertEquals(1, basket.getProductItems().size());
        // A delta of 0 makes the double comparison exact.
        assertEquals(3, basket.getProductItems().get(0).getQuantity(), 0);
        assertEquals(89.97, basket.getOrderTotal(), 0.001);

        // An unavailable variant is reported as a fault inside the returned basket.
        Basket outOfStock = baskets.updateBasket(id, null, item("P100-bleu-40", 1)).toBlocking().single();
        assertEquals("ProductItemNotAvailableException", outOfStock.getFaultEntity().getType());

        // addBasketCoupon takes no basket id. The coupon lowers the total from 89.97 to 80.97,
        // which is 9.00 off.
        Basket withCoupon = baskets.addBasketCoupon("BIENVENUE10").toBlocking().single();
        assertEquals(80.97, withCoupon.getOrderTotal(), 0.001);
        // An unknown code comes back as a fault type, not an exception.
        Basket badCoupon = baskets.addBasketCoupon("INCONNU").toBlocking().single();
        assertEquals("InvalidCouponCodeException", badCoupon.getFaultEntity().getType());

        // Rereading keeps the coupon and the reduced total, and the faults from earlier calls are
        // absent from this answer.
        Basket reread = baskets.getBasket(id).toBlocking().single();
        assertEquals(80.97, reread.getOrderTotal(), 0.001);
        assertEquals("BIENVENUE10", reread.getCouponItems().get(0).getCode());
        assertNull(reread.getFaultEntity());
        // Lines come back from the server with their colour variation attributes.
        assertTrue(reread.getmProductItems().get(0).getColorVariationAttributeList().size() > 0);
    }

    /**
     * Builds a basket line that carries only a product id and a quantity.
     */
    private static ProductItem item(String productId, int quantity) {
        ProductItem item = new ProductItem();
        item.setProductId(productId);
        item.setQuantity(quantity);
        return item;
    }

    /**
     * Collects product SKUs in page order so whole pages can be compared as lists.
     */
    private static List<String> skus(ProductSearchResult result) {
        List<String> skus = new ArrayList<>();
        for (Product p : result.getmProductList()) {
            skus.add(p.getSku());
        }
        return skus;
    }
}
