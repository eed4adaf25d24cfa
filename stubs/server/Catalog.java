/*
 * Stand-in (part of StandInServer) for the read-only side of the shop's back end: OCAPI categories, products,
 * product_search, search_suggestion, content, content_search, folders and stores, the Mobile-GetContentSlot
 * controller, and the CapAdresse and Google Places look-ups, all answered from standin-data.json.
 */
package server;

import static server.StandInServer.JSON;
import static server.StandInServer.arr;
import static server.StandInServer.doc;
import static server.StandInServer.list;
import static server.StandInServer.obj;
import static server.StandInServer.page;
import static server.StandInServer.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StandInServer.Call;
import server.StandInServer.Fault;

final class Catalog {

    static final String HOST = "http://localhost:8089";
    /** The site's one inventory list. */
    static final String INVENTORY = "inventory_peldatec";
    private static final String ROOT_CATEGORY = "root-mobile";

    private final JsonNode data;
    private final Map<String, JsonNode> categories = new LinkedHashMap<>();
    private final Map<String, JsonNode> products = new LinkedHashMap<>();
    private final Map<String, JsonNode> contents = new LinkedHashMap<>();
    private final Map<String, JsonNode> folders = new LinkedHashMap<>();
    private final Map<String, JsonNode> stores = new LinkedHashMap<>();

    Catalog(JsonNode data) {
        this.data = data;
        index(data.get("categories"), categories);
        index(data.get("products"), products);
        index(data.get("contents"), contents);
        index(data.get("folders"), folders);
        index(data.get("stores"), stores);
    }

    private static void index(JsonNode items, Map<String, JsonNode> into) {
        for (JsonNode n : items) {
            into.put(n.get("id").asText(), n);
        }
    }

    JsonNode ocapi(Call c, List<String> r) {
        String res = r.get(0);
        String id = r.size() > 1 ? r.get(1) : null;
        boolean many = id != null && id.startsWith("(");
        switch (res) {
            case "categories":
                if (many) {
                    List<JsonNode> found = new ArrayList<>();
                    for (String cid : list(id)) {
                        if (categories.containsKey(cid)) {
                            found.add(category(cid, c.qi("levels", 1)));
                        }
                    }
                    return result("category_result", found);
                }
                // levels is used as given, with no upper bound. OCAPI accepts a categories levels
                // value only from 0 to 2.
                return category(id, c.qi("levels", 1));
            case "products": {
                boolean inventories = list(c.q("inventory_ids")).contains(INVENTORY);
                if (many) {
                    List<JsonNode> found = new ArrayList<>();
                    for (String pid : list(id)) {
                        if (ref(pid) != null) {
                            found.add(product(pid, inventories));
                        }
                    }
                    return result("product_result", found);
                }
                return product(id, inventories);
            }
            case "product_search":
                return search(c);
            case "search_suggestion":
                return suggestions(c.q("q"), c.qi("count", 5));
            case "content":
                if (many) {
                    List<JsonNode> found = new ArrayList<>();
                    for (String cid : list(id)) {
                        if (contents.containsKey(cid)) {
                            found.add(content(cid));
                        }
                    }
                    return result("content_result", found);
                }
                return content(id);
            case "content_search":
                return contentSearch(c);
            case "folders":
                return folder(id, c.qi("levels", 1));
            case "stores":
                if (id == null) {
                    return nearestStores(c);
                }
                if (many) {
                    List<JsonNode> found = new ArrayList<>();
                    for (String sid : list(id)) {
                        if (stores.containsKey(sid)) {
                            found.add(store(sid, null));
                        }
                    }
                    return page("store_result", found, 0, found.size());
                }
                return store(id, null);
            default:
                throw new Fault(404, "NotFoundException", "No resource " + res);
        }
    }

    private static ObjectNode result(String type, List<JsonNode> found) {
        ObjectNode r = doc(type);
        r.put("count", found.size());
        r.set("data", arr(found));
        r.put("total", found.size());
        return r;
    }

    // ### Categories ##################################################################################################

    private ObjectNode category(String id, int levels) {
        JsonNode n = categories.get(id);
        if (n == null) {
            throw new Fault(404, "CategoryNotFoundException", "No category " + id).arg("categoryId", id);
        }
        ObjectNode cat = doc("category");
        cat.put("id", id);
        cat.put("name", n.get("name").asText());
        cat.put("page_title", n.get("name").asText());
        if (n.has("parent")) {
            cat.put("parent_category_id", n.get("parent").asText());
        }
        cat.put("c_pmkMobileImage", HOST + "/images/categorie-" + id + ".png");
        cat.put("thumbnail", HOST + "/images/categorie-" + id + "-vignette.png");
        cat.put("c_showInMenu", true);
        cat.put("c_pmkMobileShowInMenu", true);
        List<String> children = children(id);
        if (levels > 0 && !children.isEmpty()) {
            List<JsonNode> subs = new ArrayList<>();
            for (String child : children) {
                subs.add(category(child, levels - 1));
            }
            cat.set("categories", arr(subs));
        }
        return cat;
    }

    private List<String> children(String id) {
        List<String> out = new ArrayList<>();
        for (JsonNode n : categories.values()) {
            if (n.has("parent") && n.get("parent").asText().equals(id)) {
                out.add(n.get("id").asText());
            }
        }
        return out;
    }

    boolean isUnder(String categoryId, String ancestor) {
        for (String c = categoryId; c != null && categories.containsKey(c); c = text(categories.get(c), "parent")) {
            if (c.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    // ### Products ####################################################################################################

    /** A product id read as master ("P100"), variation group ("P100rouge", as the app builds it) or variant ("P100-rouge-38"). */
    static final class Ref {
        final JsonNode def;
        final String color;
        final String size;

        Ref(JsonNode def, String color, String size) {
            this.def = def;
            this.color = color;
            this.size = size;
        }

        String master() {
            return def.get("id").asText();
        }

        String id() {
            return master() + (color == null ? "" : size == null ? color : "-" + color + "-" + size);
        }
    }

    Ref ref(String id) {
        if (id == null) {
            return null;
        }
        if (products.containsKey(id)) {
            return new Ref(products.get(id), null, null);
        }
        for (JsonNode def : products.values()) {
            String rest = id.startsWith(def.get("id").asText()) ? id.substring(def.get("id").asText().length()) : null;
            for (JsonNode color : rest == null ? JSON.createArrayNode() : def.get("colors")) {
                if (rest.equals(color.asText())) {
                    return new Ref(def, rest, null);
                }
                for (JsonNode size : def.get("sizes")) {
                    if (rest.equals("-" + color.asText() + "-" + size.asText())) {
                        return new Ref(def, color.asText(), size.asText());
                    }
                }
            }
        }
        return null;
    }

    int stock(String variantId) {
        JsonNode s = data.get("stock");
        return s.has(variantId) ? s.get(variantId).asInt() : s.get("default").asInt();
    }

    /** OCAPI Data API: the back office sets a variant's stock (PATCH inventory_lists/{id}/product_inventory_records/{variant}). */
    ObjectNode setStock(String variantId, int amount) {
        Ref r = ref(variantId);
        if (r == null || r.size == null) {
            throw new Fault(404, "ProductNotFoundException", "No variant " + variantId).arg("productId", variantId);
        }
        ((ObjectNode) data.get("stock")).put(variantId, amount);
        return obj("product_id", variantId, "allocation", obj("amount", amount));
    }

    String colorName(String color) {
        return data.get("colors").get(color).asText();
    }

    static double price(JsonNode def) {
        return def.get("price").asDouble();
    }

    static double standardPrice(JsonNode def) {
        return def.has("was") ? def.get("was").asDouble() : price(def);
    }

    static int discount(JsonNode def) {
        return (int) Math.round(100 * (1 - price(def) / standardPrice(def)));
    }

    static String imageUrl(String master, String color, boolean small) {
        return HOST + "/images/" + master + "-" + color + (small ? "-vignette" : "") + ".png";
    }

    private static ObjectNode image(String master, String color, String title, boolean small) {
        String url = imageUrl(master, color, small);
        return obj("alt", title, "title", title, "link", url, "dis_base_link", url);
    }

    /** Stock summed over the variants a product id stands for (all of a master, one colour of a group). */
    private int stock(Ref r) {
        int sum = 0;
        for (JsonNode color : r.def.get("colors")) {
            for (JsonNode size : r.def.get("sizes")) {
                boolean inScope = (r.color == null || r.color.equals(color.asText())) && (r.size == null || r.size.equals(size.asText()));
                if (inScope) {
                    sum += stock(r.master() + "-" + color.asText() + "-" + size.asText());
                }
            }
        }
        return sum;
    }

    /** The product document; {@code inventories}: the inventory records asked for (inventory_ids), besides the site's "inventory". */
    ObjectNode product(String id, boolean inventories) {
        // Every product document here carries images, variants, variation groups, inventory and
        // recommendations whatever the request asks, and expand is not read. OCAPI adds each of
        // these only when the request's expand parameter names it.
        Ref r = ref(id);
        if (r == null) {
            throw new Fault(404, "ProductNotFoundException", "No product " + id).arg("productId", id);
        }
        JsonNode d = r.def;
        String master = r.master();
        String name = d.get("name").asText();
        ObjectNode p = doc("product");
        p.put("id", r.id());
        p.put("name", name);
        p.put("page_title", name);
        p.put("short_description", d.get("text").asText());
        p.put("long_description", d.get("text").asText());
        p.put("brand", "Peldatec");
        p.put("ean", ean(r.id()));
        // Prices are always in EUR here, and no currency query parameter is read. OCAPI prices a
        // product in the currency the request names.
        p.put("currency", "EUR");
        p.put("price", price(d));
        p.put("c_originalPrice", standardPrice(d));
        p.put("c_pmkDiscount", discount(d));
        p.put("c_discountrate", discount(d));
        p.put("primary_category_id", d.get("cat").asText());
        p.put("c_primary_category_id", d.get("cat").asText());
        p.put("c_pmkCompositionLib", d.get("composition").asText());
        p.put("c_pmkEntretien", "Lavage en machine à 30 °C");
        p.put("c_pmkReferenceCode", d.get("ref").asText());
        p.put("min_order_quantity", 1);
        p.put("step_quantity", 1);
        for (JsonNode flag : d.path("flags")) {
            p.put("c_pmkIsFlag" + flag.asInt(), true);
        }
        p.set("type", obj(r.color == null ? "master" : r.size == null ? "variation_group" : "variant", true));
        if (r.color != null) {
            p.set("master", obj("master_id", master, "orderable", stock(new Ref(d, null, null)) > 0, "price", price(d),
                    "link", HOST + "/dw/shop/v17_8/products/" + master));
            ObjectNode values = obj("color", r.color, "size", r.size);
            p.set("variation_values", values);
        }
        p.set("variation_attributes", variationAttributes(r));
        List<JsonNode> variants = new ArrayList<>();
        List<JsonNode> groups = new ArrayList<>();
        List<JsonNode> images = new ArrayList<>();
        for (JsonNode color : d.get("colors")) {
            String c = color.asText();
            boolean groupScope = r.color == null || r.size == null && r.color.equals(c);
            for (JsonNode size : d.get("sizes")) {
                String vid = master + "-" + c + "-" + size.asText();
                if (groupScope || r.size != null) {
                    variants.add(obj("product_id", vid, "price", price(d), "orderable", stock(vid) > 0,
                            "variation_values", obj("color", c, "size", size.asText()), "link", HOST + "/dw/shop/v17_8/products/" + vid));
                }
            }
            groups.add(obj("product_id", master + c, "price", price(d), "orderable", stock(new Ref(d, c, null)) > 0,
                    "variation_values", obj("color", c), "link", HOST + "/dw/shop/v17_8/products/" + master + c));
            if (r.color == null || r.color.equals(c)) {
                ObjectNode colorAttribute = obj("id", "color", "name", "Couleur");
                colorAttribute.set("values", arr(Collections.singletonList(obj("value", c, "name", colorName(c), "orderable", true))));
                for (boolean small : new boolean[]{false, true}) {
                    ObjectNode group = obj("view_type", small ? "small" : "large");
                    group.set("images", arr(Collections.singletonList(image(master, c, name + " " + colorName(c), small))));
                    group.set("variation_attributes", arr(Collections.singletonList(colorAttribute)));
                    images.add(group);
                }
            }
        }
        p.set("variants", arr(variants));
        p.set("variation_groups", arr(groups));
        p.set("image_groups", arr(images));
        int ats = stock(r);
        ObjectNode inventory = obj("id", INVENTORY, "ats", ats, "stock_level", ats, "orderable", ats > 0,
                "backorderable", false, "preorderable", false);
        p.set("inventory", inventory);
        if (inventories) {
            p.set("inventories", arr(Collections.singletonList(inventory)));
        }
        List<JsonNode> recos = new ArrayList<>();
        for (JsonNode reco : d.path("reco")) {
            recos.add(obj("recommended_item_id", reco.asText(), "name", products.get(reco.asText()).get("name").asText(),
                    "recommendation_type", obj("value", 1, "display_value", "cross-sell")));
        }
        p.set("recommendations", arr(recos));
        return p;
    }

    /** Colour and size values; a value is orderable when some variant with it (within the asked colour) is in stock. */
    private ArrayNode variationAttributes(Ref r) {
        String master = r.master();
        List<JsonNode> colors = new ArrayList<>();
        for (JsonNode color : r.def.get("colors")) {
            boolean orderable = stock(new Ref(r.def, color.asText(), null)) > 0;
            colors.add(obj("value", color.asText(), "name", colorName(color.asText()), "orderable", orderable));
        }
        List<JsonNode> sizes = new ArrayList<>();
        for (JsonNode size : r.def.get("sizes")) {
            boolean orderable = false;
            for (JsonNode color : r.def.get("colors")) {
                if (r.color == null || r.color.equals(color.asText())) {
                    orderable |= stock(master + "-" + color.asText() + "-" + size.asText()) > 0;
                }
            }
            sizes.add(obj("value", size.asText(), "name", size.asText(), "orderable", orderable));
        }
        ObjectNode color = obj("id", "color", "name", "Couleur");
        color.set("values", arr(colors));
        ObjectNode size = obj("id", "size", "name", "Taille");
        size.set("values", arr(sizes));
        return arr(Arrays.asList(color, size));
    }

    /** A 13-digit code for a product id, the same on every run. */
    static String ean(String id) {
        // The code is "36" followed by eleven digits taken from the id's hash. Its last digit is
        // therefore not an EAN-13 check digit, which the EAN-13 standard computes from the first
        // twelve digits.
        return String.format(Locale.ROOT, "36%011d", (id.hashCode() & 0x7fffffffL) % 100000000000L);
    }

    // ### Search ######################################################################################################

    private static final String[][] SORTS = {
            {"best-matches", "Pertinence"}, {"price-low-to-high", "Prix croissant"}, {"price-high-to-low", "Prix décroissant"}};

    private ObjectNode search(Call c) {
        String q = c.q("q");
        Map<String, List<String>> refine = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : c.query.entrySet()) {
            if (e.getKey().startsWith("refine")) {
                for (String v : e.getValue()) {
                    int eq = v.indexOf('=');
                    if (eq > 0) {
                        refine.put(v.substring(0, eq), Arrays.asList(v.substring(eq + 1).split("\\|")));
                    }
                }
            }
        }
        List<Ref> found = matching(q, refine, null);
        String sort = c.q("sort");
        Comparator<Ref> byPrice = Comparator.comparingDouble(g -> price(g.def));
        if ("price-low-to-high".equals(sort)) {
            found.sort(byPrice);
        } else if ("price-high-to-low".equals(sort)) {
            found.sort(byPrice.reversed());
        }
        int start = c.qi("start", 0);
        int count = c.qi("count", 25);
        List<JsonNode> hits = new ArrayList<>();
        for (Ref g : found.subList(Math.min(start, found.size()), Math.min(start + count, found.size()))) {
            hits.add(hit(g));
        }
        ObjectNode r = doc("product_search_result");
        r.put("count", hits.size());
        r.set("hits", arr(hits));
        r.put("query", q == null ? "" : q);
        r.set("refinements", refinements(q, refine));
        ObjectNode selected = JSON.createObjectNode();
        for (Map.Entry<String, List<String>> e : refine.entrySet()) {
            selected.put(e.getKey(), String.join("|", e.getValue()));
        }
        r.set("selected_refinements", selected);
        if (sort != null) {
            r.put("selected_sorting_option", sort);
        }
        List<JsonNode> sorts = new ArrayList<>();
        for (String[] s : SORTS) {
            sorts.add(obj("id", s[0], "label", s[1]));
        }
        r.set("sorting_options", arr(sorts));
        r.put("start", start);
        r.put("total", found.size());
        // The next link here carries only start and count, dropping q, the refinements and sort.
        // OCAPI's next link repeats the request's search parameters with the new start.
        if (start + count < found.size()) {
            r.put("next", HOST + "/dw/shop/v17_8/product_search?start=" + (start + count) + "&count=" + count);
        }
        return r;
    }

    /**
     * The search's hits, one per colour as the shop indexes them (variation groups "P100rouge"), matching the words and
     * every refinement except the one named {@code ignored}.
     */
    private List<Ref> matching(String q, Map<String, List<String>> refine, String ignored) {
        List<Ref> out = new ArrayList<>();
        for (JsonNode d : products.values()) {
            for (JsonNode color : d.get("colors")) {
                Ref g = new Ref(d, color.asText(), null);
                boolean ok = q == null || matchesWords(g, q);
                for (Map.Entry<String, List<String>> e : refine.entrySet()) {
                    if (ok && !e.getKey().equals(ignored)) {
                        ok = matchesRefinement(g, e.getKey(), e.getValue());
                    }
                }
                if (ok) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    /** Words found in the product's texts, article reference and categories, or in the colour's name, ids and codes. */
    private boolean matchesWords(Ref g, String q) {
        JsonNode d = g.def;
        StringBuilder hay = new StringBuilder(d.get("id").asText()).append(' ').append(d.get("name").asText())
                .append(' ').append(d.get("text").asText()).append(' ').append(d.get("ref").asText())
                .append(' ').append(g.id()).append(' ').append(ean(g.id())).append(' ').append(colorName(g.color));
        for (String c = d.get("cat").asText(); c != null; c = categories.get(c).has("parent") ? categories.get(c).get("parent").asText() : null) {
            hay.append(' ').append(categories.get(c).get("name").asText());
        }
        for (JsonNode size : d.get("sizes")) {
            String vid = g.master() + "-" + g.color + "-" + size.asText();
            hay.append(' ').append(vid).append(' ').append(ean(vid));
        }
        String h = norm(hay.toString());
        for (String word : norm(q).split("\\s+")) {
            if (!word.isEmpty() && !h.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private boolean matchesRefinement(Ref g, String attribute, List<String> values) {
        for (String v : values) {
            switch (attribute) {
                case "cgid":
                    if (categories.containsKey(v) && isUnder(g.def.get("cat").asText(), v)) {
                        return true;
                    }
                    break;
                case "c_refinementColor":
                    if (g.color.equals(v)) {
                        return true;
                    }
                    break;
                case "c_size":
                    if (contains(g.def.get("sizes"), v)) {
                        return true;
                    }
                    break;
                default:
                    return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode n : array) {
            if (n.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Category, colour and size refinements, each counted over the hits matching the other refinements. */
    private ArrayNode refinements(String q, Map<String, List<String>> refine) {
        List<JsonNode> out = new ArrayList<>();
        List<String> selectedCats = refine.get("cgid");
        String parent = selectedCats != null && selectedCats.size() == 1 && categories.containsKey(selectedCats.get(0))
                ? selectedCats.get(0) : ROOT_CATEGORY;
        List<JsonNode> catValues = new ArrayList<>();
        for (String child : children(parent)) {
            int n = 0;
            for (Ref g : matching(q, refine, "cgid")) {
                n += isUnder(g.def.get("cat").asText(), child) ? 1 : 0;
            }
            if (n > 0) {
                catValues.add(obj("value", child, "label", categories.get(child).get("name").asText(), "hit_count", n));
            }
        }
        out.add(refinement("cgid", "Catégorie", catValues));
        Map<String, Integer> colors = new LinkedHashMap<>();
        Map<String, Integer> sizes = new LinkedHashMap<>();
        for (Ref g : matching(q, refine, "c_refinementColor")) {
            colors.merge(g.color, 1, Integer::sum);
        }
        for (Ref g : matching(q, refine, "c_size")) {
            for (JsonNode size : g.def.get("sizes")) {
                sizes.merge(size.asText(), 1, Integer::sum);
            }
        }
        List<JsonNode> colorValues = new ArrayList<>();
        for (Map.Entry<String, Integer> e : colors.entrySet()) {
            colorValues.add(obj("value", e.getKey(), "label", colorName(e.getKey()), "hit_count", e.getValue()));
        }
        List<JsonNode> sizeValues = new ArrayList<>();
        for (Map.Entry<String, Integer> e : sizes.entrySet()) {
            sizeValues.add(obj("value", e.getKey(), "label", e.getKey(), "hit_count", e.getValue()));
        }
        out.add(refinement("c_refinementColor", "Couleur", colorValues));
        out.add(refinement("c_size", "Taille", sizeValues));
        return arr(out);
    }

    private static ObjectNode refinement(String attribute, String label, List<JsonNode> values) {
        ObjectNode r = obj("attribute_id", attribute, "label", label);
        r.set("values", arr(values));
        return r;
    }

    /** A colour's hit: the variation group, with its master's id. */
    private ObjectNode hit(Ref g) {
        JsonNode d = g.def;
        String id = g.id();
        String name = d.get("name").asText();
        ObjectNode h = doc("product_search_hit");
        h.put("product_id", id);
        h.put("product_name", name);
        h.set("product_type", obj("variation_group", true));
        h.put("c_master_id", g.master());
        h.put("c_color", g.color);
        h.put("c_pmkReferenceCode", d.get("ref").asText());
        h.put("currency", "EUR");
        h.put("price", price(d));
        h.put("c_salesPrice", price(d));
        h.put("c_standardPrice", standardPrice(d));
        h.put("c_pmkDiscount", discount(d));
        h.put("c_primary_category_id", d.get("cat").asText());
        h.set("image", image(g.master(), g.color, name, false));
        h.put("link", HOST + "/dw/shop/v17_8/products/" + id);
        for (JsonNode flag : d.path("flags")) {
            h.put("c_pmkIsFlag" + flag.asInt(), true);
        }
        return h;
    }

    private ObjectNode suggestions(String q, int count) {
        List<JsonNode> prods = new ArrayList<>();
        for (Ref g : matching(q, new LinkedHashMap<>(), null)) {
            if (prods.size() < count) {
                String id = g.id();
                prods.add(obj("product_id", id, "product_name", g.def.get("name").asText(), "price", price(g.def), "currency", "EUR",
                        "image", image(g.master(), g.color, g.def.get("name").asText(), true),
                        "link", HOST + "/dw/shop/v17_8/products/" + id));
            }
        }
        List<JsonNode> cats = new ArrayList<>();
        for (JsonNode n : categories.values()) {
            String name = n.get("name").asText();
            if (n.has("parent") && cats.size() < count && q != null && norm(name).contains(norm(q).trim())) {
                JsonNode parent = categories.get(n.get("parent").asText());
                cats.add(obj("id", n.get("id").asText(), "name", name, "parent_category_name", parent.get("name").asText(),
                        "link", HOST + "/dw/shop/v17_8/categories/" + n.get("id").asText()));
            }
        }
        // Only product and category suggestions are built here. OCAPI's suggestion result also has
        // brand, content and custom suggestion sections.
        ObjectNode r = doc("suggestion_result");
        r.put("query", q);
        ObjectNode products = obj("_type", "suggestion");
        products.set("products", arr(prods));
        products.set("suggested_phrases", arr(Collections.singletonList(obj("phrase", q, "exact_match", !prods.isEmpty()))));
        r.set("product_suggestions", products);
        ObjectNode categorySuggestions = obj("_type", "suggestion");
        categorySuggestions.set("categories", arr(cats));
        r.set("category_suggestions", categorySuggestions);
        return r;
    }

    static String norm(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    // ### Content #####################################################################################################

    private ObjectNode content(String id) {
        JsonNode n = contents.get(id);
        if (n == null) {
            throw new Fault(404, "ContentNotFoundException", "No content " + id).arg("contentId", id);
        }
        ObjectNode asset = doc("content");
        asset.setAll((ObjectNode) n);
        asset.remove("folder");
        return asset;
    }

    JsonNode contentOrNull(String id) {
        return contents.get(id);
    }

    private boolean inFolder(JsonNode content, String folder) {
        for (String f = text(content, "folder"); f != null; f = folders.containsKey(f) ? text(folders.get(f), "parent") : null) {
            if (f.equals(folder)) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode contentSearch(Call c) {
        String folder = null;
        for (Map.Entry<String, List<String>> e : c.query.entrySet()) {
            if (e.getKey().startsWith("refine") && e.getValue().get(0).startsWith("fdid=")) {
                folder = e.getValue().get(0).substring(5);
            }
        }
        String q = c.q("q");
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode n : contents.values()) {
            boolean ok = (folder == null || inFolder(n, folder)) && (q == null || norm(n.toString()).contains(norm(q)));
            if (ok) {
                found.add(content(n.get("id").asText()));
            }
        }
        String sort = c.q("sort");
        if (sort != null && sort.contains("=")) {
            final String attribute = "c_" + sort.substring(0, sort.indexOf('='));
            Comparator<JsonNode> bySort = Comparator.comparing(n -> n.path(attribute).asText(""));
            if (!found.isEmpty() && found.get(0).path(attribute).isNumber()) {
                bySort = Comparator.comparingDouble(n -> n.path(attribute).asDouble());
            }
            found.sort(sort.toUpperCase(Locale.ROOT).endsWith("DESC") ? bySort.reversed() : bySort);
        }
        int start = c.qi("start", 0);
        List<JsonNode> hits = found.subList(Math.min(start, found.size()), Math.min(start + c.qi("count", 25), found.size()));
        ObjectNode r = doc("content_search_result");
        r.put("count", hits.size());
        r.set("hits", arr(hits));
        r.put("query", q == null ? "" : q);
        if (folder != null) {
            r.set("selected_refinements", obj("fdid", folder));
        }
        r.put("start", start);
        r.put("total", found.size());
        return r;
    }

    private ObjectNode folder(String id, int levels) {
        JsonNode n = folders.get(id);
        if (n == null) {
            throw new Fault(404, "FolderNotFoundException", "No folder " + id).arg("folderId", id);
        }
        ObjectNode f = doc("content_folder");
        f.put("id", id);
        f.put("name", n.get("name").asText());
        f.put("page_title", text(n, "page_title", "name"));
        if (n.has("parent")) {
            f.put("parent_folder_id", n.get("parent").asText());
        }
        List<JsonNode> subs = new ArrayList<>();
        for (JsonNode child : folders.values()) {
            if (levels > 0 && id.equals(text(child, "parent"))) {
                subs.add(folder(child.get("id").asText(), levels - 1));
            }
        }
        if (!subs.isEmpty()) {
            f.set("folders", arr(subs));
        }
        return f;
    }

    /** The Mobile-GetContentSlot controller: the slot's assets keyed by id (an unknown slot is empty). */
    JsonNode contentSlot(String id) {
        JsonNode slot = data.get("slots").get(id);
        ObjectNode r = JSON.createObjectNode();
        r.set("contents", slot == null ? JSON.createObjectNode() : slot.deepCopy());
        return r;
    }

    // ### Stores and places ###########################################################################################

    private ObjectNode store(String id, Double distance) {
        JsonNode n = stores.get(id);
        if (n == null) {
            throw new Fault(404, "StoreNotFoundException", "No store " + id).arg("storeId", id);
        }
        ObjectNode s = doc("store");
        s.setAll((ObjectNode) n.deepCopy());
        if (distance != null) {
            s.put("distance", Math.round(distance * 10) / 10.0);
            s.put("distance_unit", "km");
        }
        return s;
    }

    private JsonNode nearestStores(Call c) {
        double lat = c.qd("latitude", 0);
        double lng = c.qd("longitude", 0);
        double max = c.qd("max_distance", 0) * ("mi".equals(c.q("distance_unit")) ? 1.609 : 1);
        String postal = c.q("postal_code");
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode n : stores.values()) {
            double km = km(lat, lng, n.get("latitude").asDouble(), n.get("longitude").asDouble());
            // Without coordinates, stores match here by the first two characters of their postal
            // code, with country_code and max_distance not read. OCAPI instead finds the stores
            // within max_distance of the postal code's location in the given country.
            boolean byPostal = lat == 0 && lng == 0 && postal != null && postal.length() >= 2;
            boolean ok = byPostal ? n.get("postal_code").asText().startsWith(postal.substring(0, 2)) : max <= 0 || km <= max;
            if (ok) {
                found.add(store(n.get("id").asText(), km));
            }
        }
        found.sort(Comparator.comparingDouble(s -> s.get("distance").asDouble()));
        return page("store_result", found, c.qi("start", 0), c.qi("count", 25));
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Google Places nearbysearch: places of the asked types within 2 km of the location, nearest first. */
    JsonNode places(Call c) {
        // Radius, rankby and key are not read here. The Places nearby search takes its area from
        // the request's radius, orders by prominence unless rankby=distance is asked, and answers
        // REQUEST_DENIED without a valid key.
        String[] at = String.valueOf(c.q("location")).split(",");
        if (at.length != 2) {
            return obj("status", "INVALID_REQUEST", "results", JSON.createArrayNode());
        }
        double lat = Double.parseDouble(at[0].trim());
        double lng = Double.parseDouble(at[1].trim());
        // Several types split on '|' are all matched here. The Places nearby search reads only the
        // first type given and ignores the rest.
        List<String> types = c.q("type") == null ? null : Arrays.asList(c.q("type").split("\\|"));
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode p : data.get("places")) {
            boolean typeOk = types == null;
            for (JsonNode t : p.get("types")) {
                typeOk |= types != null && types.contains(t.asText());
            }
            double km = km(lat, lng, p.get("lat").asDouble(), p.get("lng").asDouble());
            if (typeOk && km <= 2) {
                ObjectNode place = obj("name", p.get("name").asText(), "vicinity", p.get("vicinity").asText(),
                        "place_id", "place-" + norm(p.get("name").asText()).replaceAll("[^a-z0-9]+", "-"), "distance", km);
                place.set("types", p.get("types"));
                place.set("geometry", obj("location", obj("lat", p.get("lat").asDouble(), "lng", p.get("lng").asDouble())));
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(p -> p.get("distance").asDouble()));
        for (ObjectNode p : found) {
            p.remove("distance");
        }
        ObjectNode r = obj("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        r.set("html_attributions", JSON.createArrayNode());
        // All matches go in one page here, with no next_page_token. The Places nearby search
        // returns at most 20 results per page, with a token for the next one.
        r.set("results", arr(found));
        return r;
    }

    // ### CapAdresse ##################################################################################################

    /** CapAdresse: the operation is named by the body's "request"; answers come from the data set's own lists. */
    JsonNode capAdresse(JsonNode body) {
        JsonNode ca = data.get("capadresse");
        String op = body.get("request").asText();
        String typedInput = text(body, "sInput", "input");
        String input = typedInput == null ? "" : norm(typedInput).trim();
        List<JsonNode> out = new ArrayList<>();
        switch (op) {
            case "SearchHP": {
                for (JsonNode l : ca.get("localities")) {
                    if (!input.isEmpty() && (l.get("cp").asText().startsWith(input) || norm(l.get("city").asText()).startsWith(input))) {
                        out.add(obj("iIndex", out.size(), "iType", 0, "sCp", l.get("cp").asText(), "sInsee", l.get("insee").asText(),
                                "sLieuDit", "", "sLoc", l.get("city").asText()));
                    }
                }
                return capResult(op, "iRet", "Hp", out);
            }
            case "SearchVOIE": {
                String insee = text(body, "sInsee");
                int i = 0;
                for (JsonNode s : ca.get("streets")) {
                    String l4 = s.get("type").asText() + " " + s.get("name").asText();
                    if (s.get("insee").asText().equals(insee) && norm(l4).contains(input)) {
                        JsonNode l = locality(ca, insee);
                        out.add(obj("sCp", l.get("cp").asText(), "sLoc", l.get("city").asText(), "sLieuDit", "", "sL4", l4,
                                "sTv", s.get("type").asText(), "sRv", s.get("name").asText(), "sMat", "V" + insee + "-" + i,
                                "sInsee", insee, "sNum", "", "sTypeV", 0, "iIndexHp", 0));
                    }
                    i++;
                }
                return capResult(op, "iRet", "Hv", out);
            }
            case "SearchLocality": {
                String country = text(body, "countryCode", "sPays");
                for (JsonNode l : ca.get("international")) {
                    boolean match = l.get("postalCode").asText().startsWith(input) || norm(l.get("name").asText()).startsWith(input);
                    if (l.get("country").asText().equalsIgnoreCase(country) && !input.isEmpty() && match) {
                        out.add(obj("countryCode", country, "localityId", country + "-" + l.get("postalCode").asText(),
                                "hasStreets", true, "name", l.get("name").asText(), "postalCode", l.get("postalCode").asText()));
                    }
                }
                return capResult(op, "returnValue", "localities", out);
            }
            case "SearchStreet": {
                String locality = text(body, "localityId");
                for (JsonNode l : ca.get("international")) {
                    String id = l.get("country").asText() + "-" + l.get("postalCode").asText();
                    for (JsonNode s : l.get("streets")) {
                        if (id.equals(locality) && norm(s.asText()).contains(input)) {
                            out.add(obj("countryCode", l.get("country").asText(), "localityId", id, "streetId", id + "-" + out.size(),
                                    "hasNumbers", false, "name", s.asText(), "postalCode", l.get("postalCode").asText(),
                                    "localityName", l.get("name").asText()));
                        }
                    }
                }
                return capResult(op, "returnValue", "streets", out);
            }
            case "SearchMailCivWS": {
                String typed = String.valueOf(text(body, "sInput")).trim();
                int at = typed.indexOf('@');
                for (JsonNode domain : ca.get("mailDomains")) {
                    boolean match = at < 0 ? !typed.isEmpty() : domain.asText().startsWith(typed.substring(at + 1).toLowerCase(Locale.ROOT));
                    if (match && out.size() < 5) {
                        out.add(obj("sMail", (at < 0 ? typed : typed.substring(0, at)) + "@" + domain.asText()));
                    }
                }
                return capResult(op, "iRet", "Mail", out);
            }
            case "CheckMailSrvWS": {
                String mail = String.valueOf(text(body, "sMail")).trim().toLowerCase(Locale.ROOT);
                if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}")) {
                    return obj("response", op, "iRet", 1, "sMessage", ca.get("messages").get("1").asText(), "sCodeTraitement", "KO");
                }
                boolean known = contains(ca.get("mailDomains"), mail.substring(mail.indexOf('@') + 1));
                return obj("response", op, "iRet", known ? 0 : 2, "sMessage", "", "sCodeTraitement", known ? "OK" : "NON_VERIFIE");
            }
            case "GetMessage": {
                String code = String.valueOf(text(body, "iCodeRet"));
                JsonNode m = ca.get("messages").get(code);
                return obj("response", op, "iRet", 0, "sMessage", m == null ? "Erreur de saisie (" + code + ")" : m.asText());
            }
            default:
                throw new Fault(400, "UnknownRequest", "Unknown CapAdresse request " + op);
        }
    }

    private static JsonNode locality(JsonNode ca, String insee) {
        for (JsonNode l : ca.get("localities")) {
            if (l.get("insee").asText().equals(insee)) {
                return l;
            }
        }
        return obj("cp", "", "city", "");
    }

    /** Code 0 with results, 4 ("no match") without. */
    private static ObjectNode capResult(String op, String codeName, String listName, List<JsonNode> out) {
        ObjectNode r = obj("response", op, codeName, out.isEmpty() ? 4 : 0);
        r.set(listName, arr(out));
        return r;
    }
}
