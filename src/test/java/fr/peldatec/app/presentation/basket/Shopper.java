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
     * Lines put in the shopper's basket from another device, with her session (OCAPI POST baskets/{id}/items). The
     * app may be renewing its token meanwhile: a refused token is read again once the app has run a little.
     */
    public static void basketHolds(String itemsJson) {
        for (int attempt = 0; ; attempt++) {
            AppTest.waitUntil("a basket", () -> PreferencesHelper.getCurrentBasketId() != null && PreferencesHelper.getAuthToken() != null);
            Request request = new Request.Builder()
                    .url("http://localhost:8089/dw/shop/v17_8/baskets/" + PreferencesHelper.getCurrentBasketId() + "/items")
                    .header("Authorization", PreferencesHelper.getAuthToken())
                    .post(RequestBody.create(MediaType.parse("application/json"), itemsJson))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (response.isSuccessful()) {
                    return;
                }
                if (response.code() != 401 || attempt == 5) {
                    throw new AssertionError(response.code() + " " + response.body().string());
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            AppTest.runFor(500);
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
