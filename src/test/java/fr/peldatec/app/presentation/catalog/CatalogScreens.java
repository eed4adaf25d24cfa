package fr.peldatec.app.presentation.catalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user does on the catalog screens: start the app without an account, use the bottom bar, tap what the
 * screen shows.
 */
public final class CatalogScreens {

    private CatalogScreens() {
    }

    /**
     * A new install: starts the app, goes on without an account, and returns the home screen once it shows its
     * categories. The JVM keeps the app's static stores from an earlier test, which a new install starts without.
     */
    public static HomeActivity openHome() {
        PreferencesHelper.clearAllPreferences();
        Statics.clearCachedBasket();
        Statics.clearEventMasterProductList();
        Statics.clearEventCrosssellList();
        Statics.clearWishlist();
        final Activity splash = AppTest.launch();
        AppTest.waitUntil("the first-run choices", () -> isShown(splash.findViewById(R.id.splashscreen_action_continue)));
        tap(splash.findViewById(R.id.splashscreen_action_continue));
        final HomeActivity home = AppTest.follow(splash, HomeActivity.class);
        AppTest.waitUntil("the home's categories", () -> AppTest.texts(home).contains("Femme"));
        return home;
    }

    /** From the app's start: the shop tab, "Femme", then "Robes": the dresses' list (Robe fleurie, Robe longue, Robe pull). */
    public static HomeActivity openDresses() {
        HomeActivity home = openHome();
        tapBottombar(home, 0);
        tapText(home, "Femme");
        tapText(home, "Robes");
        waitText(home, "Robe pull");
        return home;
    }

    /** The dresses' list, then the page of the dress of this name in its first colour (the list's first row of that name). */
    public static HomeActivity openDress(String name) {
        final HomeActivity home = openDresses();
        List<TextView> rows = new ArrayList<>();
        collect(home.findViewById(R.id.product_list_rv_products), TextView.class, rows);
        TextView first = null;
        for (TextView row : rows) {
            first = first == null && name.equals(row.getText().toString().trim()) ? row : first;
        }
        tap(first);
        AppTest.waitUntil("the product's details", () -> onScreen(home, R.id.product_add_to_basket) != null
                && ((TextView) onScreen(home, R.id.product_price)).getText().length() > 0);
        return home;
    }

    /** Whether the screen shows these texts in this order. */
    public static boolean inOrder(Activity activity, String... texts) {
        List<String> shown = AppTest.texts(activity);
        int last = -1;
        for (String text : texts) {
            int at = shown.indexOf(text);
            if (at <= last) {
                return false;
            }
            last = at;
        }
        return true;
    }

    /** Taps the bottom bar's item at this position (0 shop, 1 inspiration, 2 Hello Monday, 3 account, 4 stores). */
    public static void tapBottombar(Activity activity, int position) {
        RecyclerView items = find(activity.findViewById(R.id.bottombar), RecyclerView.class);
        tap(items.findViewHolderForAdapterPosition(position).itemView);
    }

    public static void waitText(final Activity activity, final String text) {
        try {
            AppTest.waitUntil("\"" + text + "\" on screen", () -> findText(activity.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + AppTest.texts(activity));
        }
    }

    /** Waits until the text has left the screen (a message gone). */
    public static void waitGone(final Activity activity, final String text) {
        AppTest.waitUntil("\"" + text + "\" gone", () -> findText(activity.getWindow().getDecorView(), text) == null);
    }

    /** Waits for the text, then taps it. */
    public static void tapText(Activity activity, String text) {
        waitText(activity, text);
        tap(findText(activity.getWindow().getDecorView(), text));
    }

    /** A finger's tap at the middle of the view, through the window. */
    public static void tap(final View view) {
        AppTest.waitUntil("a laid out view to tap", () -> view.getWidth() > 0 && !view.isLayoutRequested());
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        AppTest.runFor(200);
    }

    /** The view with this id that is on screen (pagers keep their neighbouring pages laid out too). */
    public static View onScreen(Activity activity, int id) {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), View.class, all);
        for (View v : all) {
            if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) {
                return v;
            }
        }
        return null;
    }

    /** Answers the permission dialog the app opened last, as the user would. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppTest.runFor(200);
    }

    /** Puts the device on or off the network, as the system reports it to the app. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The text the toolbar shows as the screen's title. */
    public static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /** Types the text into the field, as the keyboard would. */
    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        AppTest.runFor(200);
    }

    /** The fragment shown in the activity's container. */
    public static Fragment screen(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.activity_container);
    }

    public static boolean isShown(View view) {
        return view != null && view.isShown();
    }

    /** The TextView (or button) on screen showing exactly this text, the last one drawn if several. */
    public static TextView findText(View view, String text) {
        List<TextView> all = new ArrayList<>();
        collect(view, TextView.class, all);
        TextView found = null;
        for (TextView t : all) {
            if (t.isShown() && t.getGlobalVisibleRect(new Rect()) && text.equals(t.getText().toString().trim())) {
                found = t;
            }
        }
        return found;
    }

    /** The first view of this type under the view, itself included. */
    public static <T> T find(View view, Class<T> type) {
        List<T> all = new ArrayList<>();
        collect(view, type, all);
        return all.isEmpty() ? null : all.get(0);
    }

    public static <T> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }
}
