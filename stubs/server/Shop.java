/*
 * Stand-in (part of StandInServer) for the stateful side of the shop's back end: OCAPI customers/auth (guest,
 * credentials, session, refresh; the JWT goes back in the Authorization header), sessions, baskets, customers with
 * their addresses and wish lists, and the PeldatecMobile-* controllers (connect, register, orders, payment methods,
 * flags, recommendations, stock alerts, version check), with the storefront's checkout pages (Checkout and
 * GuestCheckout: a plain page whose pay link places the session's basket as an order and goes on to the app's success
 * link, and whose cancel link goes to the cancel page). Facebook and PayPal are not rebuilt: their controllers find
 * the customer registered with the given token. State lives in memory for the life of the server.
 */
package server;

import static server.StandInServer.JSON;
import static server.StandInServer.arr;
import static server.StandInServer.doc;
import static server.StandInServer.fault;
import static server.StandInServer.obj;
import static server.StandInServer.page;
import static server.StandInServer.round2;
import static server.StandInServer.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import server.Catalog.Ref;
import server.StandInServer.Call;
import server.StandInServer.Fault;
import server.StandInServer.Reply;

final class Shop {

    /** Stored customer fields that never go out. */
    private static final List<String> SECRET = Arrays.asList("password", "facebookToken", "paypalToken", "orders", "payment_methods");
    /** Customer fields a PATCH does not change. */
    private static final List<String> READ_ONLY = Arrays.asList("_v", "_type", "fault", "customer_id", "customer_no", "login",
            "auth_type", "creation_date", "enabled", "addresses", "payment_instruments", "last_modified");

    private final JsonNode data;
    private final Catalog catalog;
    private final Map<String, ObjectNode> customers = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, ObjectNode> baskets = new LinkedHashMap<>();
    private final Map<String, ObjectNode> lists = new LinkedHashMap<>();
    private final List<JsonNode> stockAlerts = new ArrayList<>();
    private int serial;

    Shop(JsonNode data, Catalog catalog) {
        this.data = data;
        this.catalog = catalog;
        for (JsonNode c : data.get("customers")) {
            customers.put(c.get("customer_id").asText(), (ObjectNode) c.deepCopy());
        }
    }

    private String newId(String prefix) {
        return prefix + (++serial) + UUID.randomUUID().toString().substring(0, 8);
    }

    // ### OCAPI: customers, baskets, sessions #########################################################################

    Reply ocapi(Call c, List<String> r) {
        String res = r.get(0);
        if (res.equals("customers") && r.size() == 2 && r.get(1).equals("auth")) {
            return auth(c);
        }
        if (res.equals("customers") && r.size() == 2 && r.get(1).equals("password_reset")) {
            boolean known = byLogin(text(c.body, "identification")) != null;
            return new Reply(known ? 204 : 404, known ? null : fault("CustomerNotFoundException", "Aucun compte pour cette adresse", null));
        }
        String customerId = tokenCustomer(c);
        if (customerId == null) {
            throw new Fault(401, "InvalidAccessTokenException", "Missing or invalid access token");
        }
        if (res.equals("sessions")) {
            Reply reply = new Reply(204, null);
            reply.headers.put("Set-Cookie", "dwsid=" + newSession(customerId) + "; Path=/; HttpOnly");
            return reply;
        }
        if (res.equals("baskets")) {
            return new Reply(200, baskets(c, r, customerId));
        }
        ObjectNode customer = customer(r.size() > 1 ? r.get(1) : null);
        String sub = r.size() > 2 ? r.get(2) : "";
        switch (sub) {
            case "":
                if (c.method.equals("PATCH")) {
                    patchCustomer(customer, c.body);
                }
                return new Reply(200, customerDoc(customer));
            case "baskets": {
                List<JsonNode> mine = new ArrayList<>();
                for (ObjectNode b : baskets.values()) {
                    if (b.get("customer_id").asText().equals(customer.get("customer_id").asText())) {
                        mine.add(0, basketDoc(b));
                    }
                }
                ObjectNode result = doc("baskets_result");
                result.set("baskets", arr(mine));
                result.put("total", mine.size());
                return new Reply(200, result);
            }
            case "addresses":
                return addresses(c, customer, r.size() > 3 ? r.get(3) : null);
            case "product_lists":
                return productLists(c, customer, r.subList(3, r.size()));
            default:
                throw new Fault(404, "NotFoundException", "No resource " + c.path);
        }
    }

    /** POST customers/auth: the customer from the request type and the Authorization header, and a new JWT. */
    private Reply auth(Call c) {
        String type = String.valueOf(text(c.body, "type"));
        String header = c.header("Authorization");
        ObjectNode customer;
        switch (type) {
            case "guest":
                customer = obj("customer_id", newId("guest-"), "auth_type", "guest", "creation_date", now());
                customers.put(customer.get("customer_id").asText(), customer);
                break;
            case "credentials":
                customer = byCredentials(header);
                break;
            case "session":
            case "refresh":
                customer = byCredentials(header);
                if (customer == null && header != null && header.startsWith("Bearer ")) {
                    customer = customers.get(tokens.get(header.substring(7)));
                }
                if (customer == null && c.cookie("dwsid") != null) {
                    customer = customers.get(sessions.get(c.cookie("dwsid")));
                }
                break;
            default:
                throw new Fault(400, "InvalidAuthTypeException", "Unknown auth type " + type);
        }
        if (customer == null) {
            throw new Fault(401, "AuthenticationFailedException", "Authentication failed");
        }
        // The token is a random 32-character hex string, where OCAPI issues a signed JWT. It is
        // kept in memory with no expiry, so it stays valid for the life of the server, while an
        // OCAPI token has a limited lifetime.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, customer.get("customer_id").asText());
        Reply reply = new Reply(200, customerDoc(customer));
        reply.headers.put("Authorization", "Bearer " + token);
        return reply;
    }

    /** The registered customer whose login:password (Base64, after "Basic " or "Bearer ") the header carries. */
    private ObjectNode byCredentials(String header) {
        if (header == null || header.indexOf(' ') < 0) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(header.indexOf(' ') + 1).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        ObjectNode customer = colon < 0 ? null : byLogin(decoded.substring(0, colon));
        return customer != null && customer.path("password").asText().equals(decoded.substring(colon + 1)) ? customer : null;
    }

    private ObjectNode byLogin(String login) {
        for (ObjectNode c : customers.values()) {
            if (login != null && c.has("login") && c.get("login").asText().equalsIgnoreCase(login.trim())) {
                return c;
            }
        }
        return null;
    }

    private String tokenCustomer(Call c) {
        String header = c.header("Authorization");
        return header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
    }

    /** The customer the JWT or, failing that, the storefront session cookie names (controllers use either). */
    private ObjectNode sessionCustomer(Call c) {
        String id = tokenCustomer(c);
        if (id == null && c.cookie("dwsid") != null) {
            id = sessions.get(c.cookie("dwsid"));
        }
        return id == null ? null : customers.get(id);
    }

    private String newSession(String customerId) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, customerId);
        return sid;
    }

    private ObjectNode customer(String id) {
        ObjectNode customer = id == null ? null : customers.get(id);
        if (customer == null) {
            throw new Fault(404, "CustomerNotFoundException", "No customer " + id).arg("customerId", String.valueOf(id));
        }
        return customer;
    }

    private ObjectNode customerDoc(ObjectNode customer) {
        ObjectNode d = doc("customer");
        d.setAll(customer.deepCopy());
        d.remove(SECRET);
        d.put("auth_type", customer.has("login") ? "registered" : "guest");
        if (customer.has("login")) {
            d.put("enabled", true);
        }
        return d;
    }

    private static void patchCustomer(ObjectNode customer, JsonNode body) {
        for (Iterator<Map.Entry<String, JsonNode>> it = body.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            boolean unsetGender = e.getKey().equals("gender") && e.getValue().asInt() == 0;
            if (!e.getValue().isNull() && !READ_ONLY.contains(e.getKey()) && !SECRET.contains(e.getKey()) && !unsetGender) {
                customer.set(e.getKey(), e.getKey().equals("birthday") ? JSON.valueToTree(isoDate(e.getValue().asText())) : e.getValue());
            }
        }
        customer.put("last_modified", now());
    }

    private static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
    }

    // ### Addresses ###################################################################################################

    private Reply addresses(Call c, ObjectNode customer, String name) {
        ArrayNode all = customer.has("addresses") ? (ArrayNode) customer.get("addresses") : customer.putArray("addresses");
        if (name == null) {
            if (c.method.equals("GET")) {
                List<JsonNode> list = new ArrayList<>();
                all.forEach(list::add);
                return new Reply(200, page("customer_address_result", list, c.qi("start", 0), Math.max(1, c.qi("count", 25))));
            }
            String id = text(c.body, "address_id");
            if (id == null) {
                throw new Fault(400, "MissingAddressIdException", "An address needs an address_id");
            }
            if (address(all, id) != null) {
                throw new Fault(400, "CustomerAddressNameAlreadyInUseException", "Address name in use").arg("addressName", id);
            }
            ObjectNode address = obj();
            setAddress(all, address, c.body);
            all.add(address);
            return new Reply(200, addressDoc(address));
        }
        ObjectNode address = address(all, name);
        if (address == null) {
            throw new Fault(404, "CustomerAddressNotFoundException", "No address " + name).arg("addressName", name);
        }
        switch (c.method) {
            case "DELETE":
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i) == address) {
                        all.remove(i);
                    }
                }
                return new Reply(204, null);
            case "PATCH":
                setAddress(all, address, c.body);
                return new Reply(200, addressDoc(address));
            default:
                return new Reply(200, addressDoc(address));
        }
    }

    private static ObjectNode address(ArrayNode all, String id) {
        for (JsonNode a : all) {
            if (a.path("address_id").asText().equals(id)) {
                return (ObjectNode) a;
            }
        }
        return null;
    }

    /** Copies the given fields; a preferred address makes the others not preferred. */
    private static void setAddress(ArrayNode all, ObjectNode address, JsonNode body) {
        for (Iterator<Map.Entry<String, JsonNode>> it = body.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            if (!e.getValue().isNull() && !e.getKey().startsWith("_")) {
                address.set(e.getKey(), e.getValue());
            }
        }
        if (address.path("preferred").asBoolean()) {
            for (JsonNode other : all) {
                if (other != address) {
                    ((ObjectNode) other).put("preferred", false);
                }
            }
        }
    }

    private static ObjectNode addressDoc(ObjectNode address) {
        ObjectNode d = doc("customer_address");
        d.setAll(address.deepCopy());
        return d;
    }

    // ### Wish lists ##################################################################################################

    private Reply productLists(Call c, ObjectNode customer, List<String> r) {
        String customerId = customer.get("customer_id").asText();
        boolean withProduct = String.valueOf(c.q("expand")).contains("product");
        if (r.isEmpty()) {
            if (c.method.equals("POST")) {
                ObjectNode list = obj("id", newId("wl-"), "customer_id", customerId, "type", text(c.body, "type") == null ? "wish_list" : text(c.body, "type"),
                        "name", text(c.body, "name"), "creation_date", now());
                list.putArray("items");
                lists.put(list.get("id").asText(), list);
                return new Reply(200, listDoc(list, withProduct));
            }
            List<JsonNode> mine = new ArrayList<>();
            for (ObjectNode l : lists.values()) {
                if (l.get("customer_id").asText().equals(customerId)) {
                    mine.add(listDoc(l, withProduct));
                }
            }
            ObjectNode result = doc("customer_product_list_result");
            result.put("count", mine.size());
            result.set("data", arr(mine));
            result.put("total", mine.size());
            return new Reply(200, result);
        }
        ObjectNode list = lists.get(r.get(0));
        if (list == null || !list.get("customer_id").asText().equals(customerId)) {
            throw new Fault(404, "CustomerProductListNotFoundException", "No product list " + r.get(0)).arg("listId", r.get(0));
        }
        ArrayNode items = (ArrayNode) list.get("items");
        if (r.size() == 1) {
            return new Reply(200, listDoc(list, withProduct));
        }
        if (r.size() == 2 && c.method.equals("POST")) {
            String productId = text(c.body, "product_id");
            if (catalog.ref(productId) == null) {
                throw new Fault(400, "ProductNotFoundException", "No product " + productId).arg("productId", String.valueOf(productId));
            }
            ObjectNode item = null;
            for (JsonNode i : items) {
                item = i.get("product_id").asText().equals(productId) ? (ObjectNode) i : item;
            }
            if (item == null) {
                item = obj("id", newId("wi-"), "product_id", productId, "quantity", Math.max(1, c.body.path("quantity").asDouble(1)));
                items.add(item);
            }
            return new Reply(200, itemDoc(item, withProduct));
        }
        if (r.size() == 2) {
            List<JsonNode> docs = new ArrayList<>();
            for (JsonNode i : items) {
                docs.add(itemDoc((ObjectNode) i, withProduct));
            }
            return new Reply(200, page("customer_product_list_item_result", docs, c.qi("start", 0), c.qi("count", 25)));
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).get("id").asText().equals(r.get(2))) {
                if (c.method.equals("DELETE")) {
                    items.remove(i);
                    return new Reply(204, null);
                }
                return new Reply(200, itemDoc((ObjectNode) items.get(i), withProduct));
            }
        }
        throw new Fault(404, "CustomerProductListItemNotFoundException", "No item " + r.get(2)).arg("itemId", r.get(2));
    }

    private ObjectNode listDoc(ObjectNode list, boolean withProduct) {
        ObjectNode d = doc("customer_product_list");
        d.put("id", list.get("id").asText());
        d.put("type", list.get("type").asText());
        if (list.hasNonNull("name")) {
            d.put("name", list.get("name").asText());
        }
        // A list is always reported as not public here, whatever the request sent. OCAPI lets a
        // client make a product list public.
        d.put("public", false);
        d.put("creation_date", list.get("creation_date").asText());
        List<JsonNode> items = new ArrayList<>();
        for (JsonNode i : list.get("items")) {
            items.add(itemDoc((ObjectNode) i, withProduct));
        }
        d.set("customer_product_list_items", arr(items));
        return d;
    }

    private ObjectNode itemDoc(ObjectNode item, boolean withProduct) {
        String productId = item.get("product_id").asText();
        ObjectNode d = doc("customer_product_list_item");
        d.put("id", item.get("id").asText());
        d.put("product_id", productId);
        d.put("quantity", item.get("quantity").asDouble());
        // Priority, public and purchased quantity always go out as zero, false and zero, and no
        // request can change them. OCAPI product list items keep the priority and visibility the
        // client sets and count purchases.
        d.put("priority", 0);
        d.put("public", false);
        d.put("purchased_quantity", 0);
        d.put("type", "product");
        Ref ref = catalog.ref(productId);
        if (ref.color != null) {
            d.put("c_selected_color", ref.color);
        }
        if (ref.size != null) {
            d.put("c_selected_size", ref.size);
        }
        variationInfo(d, ref);
        if (withProduct) {
            // a list's products come with their availability: the site's inventory records too
            d.set("product", catalog.product(productId, true));
        }
        return d;
    }

    /** The variation fields basket lines and wish-list items carry: c_variation_values, _groups and c_variants. */
    private void variationInfo(ObjectNode d, Ref ref) {
        String master = ref.master();
        d.put("c_master_id", master);
        List<JsonNode> values = new ArrayList<>();
        if (ref.color != null) {
            values.add(obj("type", "color", "id", ref.color, "value", catalog.colorName(ref.color)));
        }
        if (ref.size != null) {
            values.add(obj("type", "size", "id", ref.size, "value", ref.size));
        }
        List<JsonNode> groups = new ArrayList<>();
        List<JsonNode> variants = new ArrayList<>();
        for (JsonNode color : ref.def.get("colors")) {
            int colorStock = 0;
            for (JsonNode size : ref.def.get("sizes")) {
                String vid = master + "-" + color.asText() + "-" + size.asText();
                colorStock += catalog.stock(vid);
                variants.add(obj("id", vid, "color_id", color.asText(), "size_id", size.asText(), "orderable", catalog.stock(vid) > 0));
            }
            ObjectNode group = obj("variationGroupID", master + color.asText(), "orderable", colorStock > 0);
            group.set("images", arr(Arrays.asList(
                    obj("imageType", "portrait", "url", Catalog.imageUrl(master, color.asText(), false)),
                    obj("imageType", "thumbnail", "url", Catalog.imageUrl(master, color.asText(), true)))));
            groups.add(group);
        }
        d.set("c_variation_values", arr(values));
        d.set("c_variation_groups", arr(groups));
        d.set("c_variants", arr(variants));
    }

    // ### Baskets #####################################################################################################

    private JsonNode baskets(Call c, List<String> r, String customerId) {
        if (r.size() == 1) {
            ObjectNode b = obj("basket_id", newId("bk-"), "customer_id", customerId, "creation_date", now());
            b.putArray("lines");
            b.putArray("coupons");
            baskets.put(b.get("basket_id").asText(), b);
            addItems(b, c.body.path("product_items"));
            return basketDoc(b);
        }
        ObjectNode b = baskets.get(r.get(1));
        if (b == null) {
            throw new Fault(404, "BasketNotFoundException", "No basket " + r.get(1)).arg("basketId", r.get(1));
        }
        String sub = r.size() > 2 ? r.get(2) : "";
        String id = r.size() > 3 ? r.get(3) : null;
        ArrayNode lines = (ArrayNode) b.get("lines");
        ArrayNode coupons = (ArrayNode) b.get("coupons");
        if (sub.equals("items") && c.method.equals("POST")) {
            addItems(b, c.body);
        } else if (sub.equals("items") && id != null) {
            int at = indexOf(lines, "item_id", id);
            if (at < 0) {
                throw new Fault(404, "ProductItemNotFoundException", "No item " + id).arg("itemId", id);
            }
            ObjectNode line = (ObjectNode) lines.get(at);
            double quantity = c.method.equals("DELETE") ? 0 : c.body.path("quantity").asDouble(line.get("quantity").asDouble());
            String productId = text(c.body, "product_id") != null && c.method.equals("PATCH") ? text(c.body, "product_id") : line.get("product_id").asText();
            if (quantity <= 0) {
                lines.remove(at);
            } else {
                checkAvailable(productId, quantity);
                line.put("product_id", productId);
                line.put("quantity", quantity);
            }
        } else if (sub.equals("coupons") && c.method.equals("POST")) {
            String code = String.valueOf(text(c.body, "code"));
            JsonNode coupon = null;
            for (JsonNode k : data.get("coupons")) {
                coupon = k.get("code").asText().equalsIgnoreCase(code) || k.get("ean").asText().equals(code) ? k : coupon;
            }
            if (coupon == null) {
                throw new Fault(400, "InvalidCouponCodeException", "Coupon code " + code + " is unknown").arg("couponCode", code);
            }
            if (indexOf(coupons, "code", coupon.get("code").asText()) >= 0) {
                throw new Fault(400, "CouponAlreadyInBasketException", "Coupon already in basket").arg("couponCode", code);
            }
            coupons.add(obj("coupon_item_id", newId("ci-"), "code", coupon.get("code").asText()));
        } else if (sub.equals("coupons") && id != null && c.method.equals("DELETE")) {
            int at = indexOf(coupons, "coupon_item_id", id);
            if (at < 0) {
                throw new Fault(404, "CouponItemNotFoundException", "No coupon item " + id).arg("couponItemId", id);
            }
            coupons.remove(at);
        } else if (!sub.isEmpty() || !c.method.equals("GET")) {
            throw new Fault(404, "NotFoundException", "No resource " + c.path);
        }
        return basketDoc(b);
    }

    /** Adds product items; a product already in the basket gets its quantity raised (OCAPI merges lines). */
    private void addItems(ObjectNode basket, JsonNode items) {
        ArrayNode lines = (ArrayNode) basket.get("lines");
        for (JsonNode item : items) {
            String productId = text(item, "product_id");
            double quantity = item.path("quantity").asDouble(0) > 0 ? item.get("quantity").asDouble() : 1;
            int at = indexOf(lines, "product_id", productId);
            double total = quantity + (at < 0 ? 0 : lines.get(at).get("quantity").asDouble());
            checkAvailable(productId, total);
            if (at < 0) {
                lines.add(obj("item_id", newId("it-"), "product_id", productId, "quantity", total));
            } else {
                ((ObjectNode) lines.get(at)).put("quantity", total);
            }
        }
    }

    /** Only a variant in stock for the whole quantity can be a basket line. */
    private void checkAvailable(String productId, double quantity) {
        Ref ref = catalog.ref(productId);
        if (ref == null || ref.size == null || catalog.stock(productId) < quantity) {
            throw new Fault(400, "ProductItemNotAvailableException", "Product " + productId + " is not available")
                    .arg("productId", String.valueOf(productId));
        }
    }

    private static int indexOf(ArrayNode array, String key, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).path(key).asText().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /** The basket with its lines priced and its totals: coupons discount the merchandise, shipping is free from a threshold. */
    private ObjectNode basketDoc(ObjectNode b) {
        ObjectNode d = doc("basket");
        d.put("basket_id", b.get("basket_id").asText());
        // The currency is always EUR in this stub, whatever the site or basket. OCAPI baskets
        // carry the currency of their site.
        d.put("currency", "EUR");
        d.put("creation_date", b.get("creation_date").asText());
        ObjectNode customer = customers.get(b.get("customer_id").asText());
        d.set("customer_info", obj("customer_id", b.get("customer_id").asText(), "customer_no", text(customer, "customer_no"),
                "email", text(customer, "email")));
        List<ObjectNode> lines = new ArrayList<>();
        for (JsonNode l : b.get("lines")) {
            lines.add(line(l.get("item_id").asText(), l.get("product_id").asText(), l.get("quantity").asDouble()));
        }
        double discount = totals(d, lines, b.get("coupons"));
        List<JsonNode> coupons = new ArrayList<>();
        for (JsonNode k : b.get("coupons")) {
            coupons.add(obj("coupon_item_id", k.get("coupon_item_id").asText(), "code", k.get("code").asText(), "status_code", "applied", "valid", true));
        }
        d.set("coupon_items", arr(coupons));
        d.set("shipments", arr(Arrays.asList(obj("shipment_id", "me", "shipment_total", d.get("order_total").asDouble()))));
        d.put("taxation", "gross");
        return d;
    }

    /** Sets product_items, adjustments and totals on the document; returns the order-level discount. */
    private double totals(ObjectNode d, List<ObjectNode> lines, JsonNode coupons) {
        double sub = 0;
        for (ObjectNode l : lines) {
            sub += l.get("price").asDouble();
        }
        double discount = 0;
        List<JsonNode> adjustments = new ArrayList<>();
        for (JsonNode k : coupons == null ? JSON.createArrayNode() : coupons) {
            for (JsonNode coupon : data.get("coupons")) {
                if (coupon.get("code").asText().equals(k.get("code").asText())) {
                    double off = coupon.has("percent") ? sub * coupon.get("percent").asDouble() / 100 : coupon.get("amount").asDouble();
                    off = round2(Math.min(off, sub - discount));
                    discount += off;
                    adjustments.add(obj("price_adjustment_id", "adj-" + k.get("coupon_item_id").asText(), "promotion_id", "promo-" + coupon.get("code").asText(),
                            "coupon_code", coupon.get("code").asText(), "item_text", coupon.get("text").asText(), "price", -off, "manual", false, "custom", false));
                }
            }
        }
        for (ObjectNode l : lines) {
            double share = sub == 0 ? 0 : l.get("price").asDouble() * discount / sub;
            l.put("price_after_order_discount", round2(l.get("price").asDouble() - share));
        }
        JsonNode shipping = data.get("shipping");
        double product = round2(sub - discount);
        // an in-store ticket (store_id) has no delivery
        boolean delivered = !lines.isEmpty() && !d.has("store_id") && product < shipping.get("freeFrom").asDouble();
        double ship = delivered ? shipping.get("price").asDouble() : 0;
        double total = round2(product + ship);
        d.set("product_items", arr(lines));
        d.set("order_price_adjustments", arr(adjustments));
        d.put("product_sub_total", round2(sub));
        d.put("product_total", product);
        d.put("shipping_total", ship);
        d.put("order_total", total);
        // Tax comes from a fixed 20 % rate taken out of gross totals, where OCAPI computes tax
        // from the site's tax tables for each tax class. For example, an order total of 60.00
        // gives 60 - 60 / 1.2 = 10.00.
        d.put("tax_total", round2(total - total / 1.2));
        d.put("merchandize_total_tax", round2(product - product / 1.2));
        return discount;
    }

    private ObjectNode line(String itemId, String productId, double quantity) {
        Ref ref = catalog.ref(productId);
        double base = Catalog.price(ref.def);
        ObjectNode l = obj("item_id", itemId, "product_id", productId, "product_name", ref.def.get("name").asText(), "item_text",
                ref.def.get("name").asText(), "quantity", quantity, "base_price", base, "price", round2(base * quantity),
                "price_after_item_discount", round2(base * quantity), "shipment_id", "me", "tax_class_id", "standard",
                "c_originalPrice", Catalog.standardPrice(ref.def), "c_discountrate", Catalog.discount(ref.def),
                "c_primary_category_id", ref.def.get("cat").asText(), "c_stock", catalog.stock(productId));
        variationInfo(l, ref);
        return l;
    }

    // ### Controllers #################################################################################################

    Reply controller(Call c, String name) {
        JsonNode b = c.body;
        ObjectNode me = sessionCustomer(c);
        switch (name) {
            case "CheckVersion":
                return new Reply(200, checkVersion(c.q("currentVersion")));
            case "Connect": {
                ObjectNode customer = byLogin(text(b, "login"));
                if (customer == null) {
                    return new Reply(200, fault("AccountFault", "Aucun compte pour cette adresse e-mail", null));
                }
                if (customer.path("blocked").asBoolean()) {
                    return new Reply(200, fault("AccountBlockedFault", "Compte bloqué", null));
                }
                if (!customer.has("password")) {
                    // an in-store loyalty customer with no web account yet: the profile, to create it
                    ObjectNode args = JSON.createObjectNode();
                    args.set("userDetails", userDetails(customer, text(b, "password")));
                    return new Reply(200, fault("ShouldCreateDemandwareAccount", "Compte web à créer", args));
                }
                if (!customer.path("password").asText().equals(text(b, "password"))) {
                    return new Reply(200, fault("PasswordFault", "Mot de passe incorrect", null));
                }
                return connected(customer, b.path("forceFidCreate").asBoolean());
            }
            case "FacebookConnect":
            case "PaypalConnect": {
                String field = name.startsWith("Facebook") ? "facebookToken" : "paypalToken";
                for (ObjectNode customer : customers.values()) {
                    if (customer.has(field) && customer.get(field).asText().equals(text(b, "accessToken"))) {
                        return connected(customer, false);
                    }
                }
                if (name.startsWith("Paypal")) {
                    // PayPal's code stands for its own refresh token here, sent back in an error reply, where the app
                    // reads and keeps it to register with PaypalRegister
                    return new Reply(400, fault("AccountFault", "Aucun compte lié à ce compte PayPal", obj("refreshToken", text(b, "accessToken"))));
                }
                return new Reply(200, fault("AccountFault", "Aucun compte lié à ce compte", null));
            }
            case "Register":
            case "FacebookRegister":
            case "PaypalRegister":
                return new Reply(200, register(b, name));
            case "UserExist": {
                ObjectNode customer = byLogin(text(b, "login"));
                return new Reply(200, obj("hasDwAccount", customer != null && customer.has("password"),
                        "hasFidAccount", customer != null && customer.has("c_pmkCardNumber"), "fidAccountHasPassword", customer != null && customer.has("c_pmkCardNumber") && customer.has("password")));
            }
            case "Checkout":
            case "GuestCheckout":
                return checkoutPage(c, me);
            case "PlaceOrder":
                return placeOrder(me);
            case "CancelCheckout":
                return redirect(storefront(c) + data.get("checkout").get("cancelledPage").asText());
            case "GetPaymentMethods":
                return new Reply(200, obj("paymentMethods", me == null ? JSON.createArrayNode() : me.path("payment_methods")));
            case "GetOrders": {
                List<JsonNode> orders = new ArrayList<>();
                for (JsonNode o : me == null ? JSON.createArrayNode() : me.path("orders")) {
                    orders.add(order(o, me));
                }
                return new Reply(200, page("customer_order_result", orders, 0, orders.size()));
            }
            case "GetProductFlagsOrder":
                return new Reply(200, flags(c.q("categoryID"), c.q("productID"), c.qi("flagsNb", 20)));
            case "GetProductRecommendations":
                return new Reply(200, recommendations(c.q("ids"), c.qi("nbRecommendation", 4)));
            case "ProductSetStockAlert": {
                boolean known = catalog.ref(text(b, "productId")) != null && b.path("emails").size() > 0;
                if (known) {
                    stockAlerts.add(b);
                }
                return new Reply(200, obj("success", known));
            }
            default:
                if (name.equals(data.get("checkout").get("cancelledPage").asText())) {
                    return html(200, "<p>Commande annulée.</p>");
                }
                throw new Fault(404, "NotFoundException", "No controller " + name);
        }
    }

    // ### Checkout (storefront pages) ##################################################################################

    /** The storefront's checkout page in its plainest working form: the session's basket, a pay link and a cancel link. */
    private Reply checkoutPage(Call c, ObjectNode me) {
        ObjectNode basket = sessionBasket(me);
        if (basket == null) {
            return html(200, "<p>Votre panier est vide.</p>");
        }
        ObjectNode d = basketDoc(basket);
        StringBuilder body = new StringBuilder("<ul>");
        for (JsonNode l : d.get("product_items")) {
            body.append("<li>").append(l.get("quantity").asInt()).append(" x ").append(text(l, "product_name")).append("</li>");
        }
        String base = storefront(c);
        body.append("</ul><p>Total : ").append(String.format(Locale.FRANCE, "%.2f €", d.get("order_total").asDouble())).append("</p><p><a href=\"")
                .append(base).append("PeldatecMobile-PlaceOrder\">Payer</a> <a href=\"").append(base).append("PeldatecMobile-CancelCheckout\">Annuler</a></p>");
        return html(200, body.toString());
    }

    /**
     * The pay link: the session's basket becomes an order of its customer (stock taken, basket gone), and the page
     * goes on to the app's success link with the order number.
     */
    private Reply placeOrder(ObjectNode me) {
        ObjectNode basket = sessionBasket(me);
        if (basket == null) {
            return html(400, "<p>Votre panier est vide.</p>");
        }
        ArrayNode lines = JSON.createArrayNode();
        for (JsonNode l : basket.get("lines")) {
            checkAvailable(l.get("product_id").asText(), l.get("quantity").asDouble());
            lines.add(JSON.createArrayNode().add(l.get("product_id").asText()).add(l.get("quantity").asDouble()));
        }
        for (JsonNode l : lines) {
            catalog.setStock(l.get(0).asText(), catalog.stock(l.get(0).asText()) - l.get(1).asInt());
        }
        String orderNo = String.format(Locale.ROOT, "PEL%08d", 20000 + ++serial);
        ObjectNode order = obj("order_no", orderNo, "creation_date", now(), "status", "NEW", "c_pmkOrderStatus", "NEW");
        order.set("lines", lines);
        order.set("coupons", basket.get("coupons"));
        (me.has("orders") ? (ArrayNode) me.get("orders") : me.putArray("orders")).insert(0, order);
        baskets.remove(basket.get("basket_id").asText());
        return redirect(data.get("checkout").get("successLink").asText() + orderNo);
    }

    /** The basket the session's customer checks out: her latest one with lines. */
    private ObjectNode sessionBasket(ObjectNode me) {
        ObjectNode found = null;
        for (ObjectNode b : baskets.values()) {
            boolean mine = me != null && b.get("customer_id").asText().equals(me.get("customer_id").asText());
            found = mine && b.get("lines").size() > 0 ? b : found;
        }
        return found;
    }

    /** The storefront controllers' base URL (site and locale) the call came on. */
    private static String storefront(Call c) {
        return Catalog.HOST + c.path.substring(0, c.path.lastIndexOf('/') + 1);
    }

    private static Reply html(int status, String body) {
        Reply reply = new Reply(status, null);
        reply.bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Commande</title></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        reply.type = "text/html;charset=UTF-8";
        return reply;
    }

    private static Reply redirect(String location) {
        Reply reply = new Reply(302, null);
        reply.headers.put("Location", location);
        return reply;
    }

    private ObjectNode checkVersion(String current) {
        JsonNode v = data.get("version");
        String update = compare(current, v.get("minimum").asText()) < 0 ? "UpdateMandatory"
                : compare(current, v.get("latest").asText()) < 0 ? "Update" : "NoUpdate";
        return obj("update", update, "storeLink", v.get("storeLink").asText());
    }

    private static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? x[i].replaceAll("\\D", "").isEmpty() ? 0 : Integer.parseInt(x[i].replaceAll("\\D", "")) : 0)
                    - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** A signed-in customer: a storefront session cookie, and the loyalty card created when asked for. */
    private Reply connected(ObjectNode customer, boolean forceFidCreate) {
        boolean created = false;
        if (!customer.has("c_pmkCardNumber") && forceFidCreate) {
            customer.put("c_pmkCardNumber", String.format(Locale.ROOT, "29%011d", 100000 + ++serial));
            created = true;
        }
        String id = customer.get("customer_id").asText();
        ObjectNode r = obj("shouldAskForCreatingFidAccount", !customer.has("c_pmkCardNumber"), "fidAccountForceCreated", created,
                "fidelityCustomerCreated", created);
        r.set("customer", obj("customerId", id, "hasFidelity", customer.has("c_pmkCardNumber")));
        Reply reply = new Reply(200, r);
        reply.headers.put("Set-Cookie", "dwsid=" + newSession(id) + "; Path=/; HttpOnly");
        return reply;
    }

    /** Creates the customer from the registration form (and the social token for the Facebook and PayPal forms). */
    private ObjectNode register(JsonNode b, String name) {
        String login = text(b, "login");
        if (login == null || text(b, "password") == null) {
            return fault("MissingParameterFault", "E-mail et mot de passe obligatoires", null);
        }
        ObjectNode existing = byLogin(login);
        if (existing != null && existing.has("password")) {
            return fault("AccountFault", "Un compte existe déjà pour cette adresse e-mail", null);
        }
        // an in-store loyalty customer (no password yet) gets the web account on the same record
        String id = existing != null ? existing.get("customer_id").asText() : newId("cus-");
        ObjectNode customer = obj("customer_id", id, "customer_no", existing != null ? text(existing, "customer_no")
                        : String.format(Locale.ROOT, "%08d", 1000 + serial),
                "login", login, "email", login, "password", text(b, "password"), "creation_date", now(),
                "title", text(b, "title"), "first_name", text(b, "firstName"), "last_name", text(b, "lastName"),
                "phone_mobile", text(b, "phone"), "birthday", isoDate(text(b, "birthday")), "preferred_locale", text(b, "preferredLocale"),
                "c_pmkOptinEmail", b.path("optinMail").asBoolean(), "c_pmkOptinSms", b.path("optinSms").asBoolean());
        if (!name.equals("Register")) {
            customer.put(name.startsWith("Facebook") ? "facebookToken" : "paypalToken", text(b, "accessToken"));
        }
        if (existing != null && existing.has("c_pmkCardNumber")) {
            customer.set("c_pmkCardNumber", existing.get("c_pmkCardNumber"));
        }
        boolean card = b.path("optinFid").asBoolean() || customer.has("c_pmkCardNumber");
        if (card && !customer.has("c_pmkCardNumber")) {
            customer.put("c_pmkCardNumber", String.format(Locale.ROOT, "29%011d", 100000 + ++serial));
        }
        ArrayNode addresses = customer.putArray("addresses");
        if (text(b, "address1") != null) {
            addresses.add(obj("address_id", text(b, "addressId"), "first_name", text(b, "firstName"), "last_name", text(b, "lastName"),
                    "address1", text(b, "address1"), "address2", text(b, "address2"), "c_pmkAddress3", text(b, "address3"),
                    "c_pmkAddress4", text(b, "address4"), "postal_code", text(b, "postalCode"), "city", text(b, "city"),
                    "country_code", text(b, "countryCode"), "preferred", true));
        }
        customers.put(id, customer);
        ObjectNode r = obj("shouldAskForCreatingFidAccount", false, "fidAccountForceCreated", false, "fidelityCustomerCreated", card);
        r.set("customer", obj("customerId", id, "hasFidelity", card));
        return r;
    }

    /** A customer as the "userDetails" the app's creation form is prefilled from (its UserDetails keys). */
    private static ObjectNode userDetails(ObjectNode customer, String password) {
        JsonNode address = customer.path("addresses").path(0);
        return obj("email", text(customer, "email"), "password", password, "title", text(customer, "title"),
                "firstName", text(customer, "first_name"), "lastName", text(customer, "last_name"),
                "address1", text(address, "address1"), "address2", text(address, "address2"), "zipcode", text(address, "postal_code"),
                "city", text(address, "city"), "country", "FR".equals(text(address, "country_code")) ? "France" : text(address, "country_code"), "phone", text(customer, "phone_mobile"),
                "birthday", text(customer, "birthday"), "optinMail", customer.path("c_pmkOptinEmail").asBoolean(),
                "optinSms", customer.path("c_pmkOptinSms").asBoolean());
    }

    /** A date (dd/MM/yyyy or yyyy-MM-dd) as a full ISO timestamp, the form every date of the data set has. */
    private static String isoDate(String date) {
        if (date != null && date.matches("\\d{2}/\\d{2}/\\d{4}")) {
            date = date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
        }
        return date != null && date.matches("\\d{4}-\\d{2}-\\d{2}") ? date + "T00:00:00.000Z" : date;
    }

    private ObjectNode order(JsonNode o, ObjectNode customer) {
        ObjectNode d = doc("order");
        d.setAll((ObjectNode) o.deepCopy());
        d.remove(Arrays.asList("lines", "coupons", "tracking_number", "c_pmkTrackingUrl"));
        d.put("currency", "EUR");
        d.put("customer_name", customer.path("first_name").asText() + " " + customer.path("last_name").asText());
        d.set("customer_info", obj("customer_id", customer.get("customer_id").asText(), "customer_no", text(customer, "customer_no"),
                "email", text(customer, "email")));
        d.put("c_pmkCardNumber", text(customer, "c_pmkCardNumber"));
        List<ObjectNode> lines = new ArrayList<>();
        double quantities = 0;
        for (JsonNode l : o.get("lines")) {
            lines.add(line(text(d, "order_no", "ticket_number") + "-" + lines.size(), l.get(0).asText(), l.get(1).asDouble()));
            quantities += l.get(1).asDouble();
        }
        totals(d, lines, o.get("coupons"));
        d.put("order_quantities", quantities);
        if (!o.has("store_id")) {
            JsonNode shipTo = null;
            for (JsonNode a : customer.path("addresses")) {
                shipTo = shipTo == null || a.path("preferred").asBoolean() ? a : shipTo;
            }
            ObjectNode shipment = obj("shipment_id", "me", "shipment_no", d.get("order_no").asText() + "-1", "shipping_status", "shipped",
                    "tracking_number", text(o, "tracking_number"), "c_pmkTrackingUrl", text(o, "c_pmkTrackingUrl"),
                    "shipping_total", d.get("shipping_total").asDouble(), "shipment_total", d.get("order_total").asDouble());
            shipment.set("shipping_method", obj("id", "domicile", "name", "Livraison à domicile", "price", data.get("shipping").get("price").asDouble()));
            if (shipTo != null) {
                ObjectNode address = (ObjectNode) shipTo.deepCopy();
                address.remove(Arrays.asList("address_id", "preferred"));
                address.put("full_name", customer.path("first_name").asText() + " " + customer.path("last_name").asText());
                shipment.set("shipping_address", address);
            }
            d.set("shipments", arr(Arrays.asList(shipment)));
            d.put("shipping_status", "shipped");
            d.put("payment_status", "paid");
        }
        return d;
    }

    /** Flags of a product, or of the products of a category, in flag order; flags excluded for the category are left out. */
    private ObjectNode flags(String categoryId, String productId, int max) {
        java.util.TreeSet<Integer> numbers = new java.util.TreeSet<>();
        Ref ref = catalog.ref(productId);
        for (JsonNode d : data.get("products")) {
            boolean wanted = ref != null ? d == ref.def : categoryId != null && catalog.isUnder(d.get("cat").asText(), categoryId);
            for (JsonNode flag : wanted ? d.path("flags") : JSON.createArrayNode()) {
                numbers.add(flag.asInt());
            }
        }
        String scope = categoryId != null ? categoryId : ref != null ? ref.def.get("cat").asText() : null;
        List<JsonNode> out = new ArrayList<>();
        for (int n : numbers) {
            JsonNode content = catalog.contentOrNull("product-flag-" + n);
            boolean excluded = false;
            for (JsonNode cat : content == null ? JSON.createArrayNode() : content.path("c_pmkExcludedCategoryIDs")) {
                excluded |= scope != null && catalog.isUnder(scope, cat.asText());
            }
            if (content != null && !excluded && out.size() < max) {
                out.add(obj("id", "product-flag-" + n, "body", text(content, "c_body", "name")));
            }
        }
        ObjectNode r = obj("refinedByCategoryID", categoryId != null, "refinedByFlagsNb", true, "refinedByProduct", ref != null);
        r.set("flags", arr(out));
        return r;
    }

    /** Other products of the same category, then the product's own cross-sells, up to the asked number. */
    private ObjectNode recommendations(String productId, int max) {
        Ref ref = catalog.ref(productId);
        List<String> ids = new ArrayList<>();
        if (ref != null) {
            for (JsonNode reco : ref.def.path("reco")) {
                ids.add(reco.asText());
            }
            for (JsonNode d : data.get("products")) {
                String id = d.get("id").asText();
                if (d != ref.def && d.get("cat").asText().equals(ref.def.get("cat").asText()) && !ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        ArrayNode out = JSON.createArrayNode();
        ids.stream().limit(max).forEach(out::add);
        ObjectNode r = JSON.createObjectNode();
        r.set("recommendations", out);
        return r;
    }
}
