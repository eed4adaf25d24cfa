package fr.peldatec.app.presentation.basket;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the basket and order tests do as a shopper: start the app (as a guest or signed in), fill the basket, find rows. */
public final class Shopper {

    public static final String MAIL = "camille.martin@exemple.fr";
    public static final String PASSWORD = "Peldatec2024";

    private Shopper() {
    }

    /** First run: the splash's "continue without an account", then home. */
    public static HomeActivity asGuest() {
        freshInstall();
        Activity splash = AppTest.launch();
        AppTest.waitUntil("the first-run choices", () -> shown(splash, R.id.splashscreen_action_continue));
        splash.findViewById(R.id.splashscreen_action_continue).performClick();
        return AppTest.follow(splash, HomeActivity.class);
    }

    /** A customer who signed in on an earlier visit: the splash signs her in again, then home. */
    public static HomeActivity signedIn() {
        freshInstall();
        PreferencesHelper.setUserConnexionValues(MAIL, PASSWORD, null, null, null);
        return AppTest.launchUntil(HomeActivity.class);
    }

    /**
     * What a new install and a new process start without: the JVM keeps the app's static stores from an earlier
     * test (the preferences helper's secure store, the in-memory local basket).
     */
    private static void freshInstall() {
        PreferencesHelper.clearAllPreferences();
        Statics.clearCachedBasket();
    }

    /**
     * The shopper's basket holds just these lines, put in from another device with her session (OCAPI: the basket's
     * items deleted, then POST baskets/{id}/items). The JVM may still run an earlier test's app, which can hand its
     * local basket to this one's new basket. The app may be renewing its token: a refused token is read again once
     * the app has run a little.
     */
    public static void basketHolds(String itemsJson) {
        for (int attempt = 0; ; attempt++) {
            AppTest.waitUntil("a basket", () -> PreferencesHelper.getCurrentBasketId() != null && PreferencesHelper.getAuthToken() != null);
            String basket = "baskets/" + PreferencesHelper.getCurrentBasketId();
            try {
                JsonNode items = JSON.readTree(call(new Request.Builder().url(OCAPI + basket).get())).path("product_items");
                for (JsonNode item : items) {
                    call(new Request.Builder().url(OCAPI + basket + "/items/" + item.get("item_id").asText()).delete());
                }
                call(new Request.Builder().url(OCAPI + basket + "/items").post(RequestBody.create(MediaType.parse("application/json"), itemsJson)));
                return;
            } catch (TokenRefused e) {
                if (attempt == 5) {
                    throw new AssertionError(e.getMessage());
                }
                AppTest.runFor(500);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** An OCAPI call with the shopper's session, as from another of her devices; the reply's JSON (null when empty). */
    public static JsonNode ocapi(String method, String path, String json) {
        try {
            String body = call(new Request.Builder().url(OCAPI + path)
                    .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json)));
            return body.isEmpty() ? null : JSON.readTree(body);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static final String OCAPI = "http://localhost:8089/dw/shop/v17_8/";
    private static final ObjectMapper JSON = new ObjectMapper();

    private static String call(Request.Builder request) throws IOException {
        try (Response response = new OkHttpClient().newCall(request.header("Authorization", PreferencesHelper.getAuthToken()).build()).execute()) {
            String body = response.body().string();
            if (response.code() == 401) {
                throw new TokenRefused(body);
            }
            if (!response.isSuccessful()) {
                throw new AssertionError(response.code() + " " + body);
            }
            return body;
        }
    }

    private static final class TokenRefused extends RuntimeException {
        TokenRefused(String message) {
            super(message);
        }
    }

    /** The row of the list whose text view {@code id} reads {@code text}, scrolled into view; null if none. */
    public static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppTest.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View label = holder == null ? null : holder.itemView.findViewById(id);
            if (label instanceof TextView && text.equals(((TextView) label).getText().toString())) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Taps the bottom bar's tab that reads {@code label}. */
    public static void tab(Activity activity, String label) {
        RecyclerView bar = list(activity, R.id.view_bottombar_container);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView text = bar.getChildAt(i).findViewById(R.id.view_bottombar_item_text);
            if (label.equals(text.getText().toString())) {
                bar.getChildAt(i).performClick();
                AppTest.idle();
                return;
            }
        }
        throw new AssertionError("no tab " + label);
    }

    /** The RecyclerView inside a CustomRecyclerView. */
    public static RecyclerView list(Activity activity, int customRecyclerViewId) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(customRecyclerViewId)).getChildAt(0);
    }

    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
