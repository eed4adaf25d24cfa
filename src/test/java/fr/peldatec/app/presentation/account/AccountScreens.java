package fr.peldatec.app.presentation.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesConstants;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.testing.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The account area as a user reaches it: the app started from its launcher (signed in as the server stand-in's
 * customer, whose credentials the app keeps from an earlier sign-in, or signed out), then the bottom bar's account
 * item; taps on what the screen shows.
 */
final class AccountScreens {

    static final String MAIL = "camille.martin@exemple.fr";
    static final String PASSWORD = "Peldatec2024";

    private AccountScreens() {
    }

    /**
     * Starts the app signed in (the splash screen signs in again with the kept credentials), refuses the permissions
     * HomeActivity asks for at start, and opens the account tab.
     */
    static HomeActivity openAccountSignedIn() {
        return openAccountSignedIn(MAIL);
    }

    /** The same for another of the stand-in's customers (they share the password). */
    static HomeActivity openAccountSignedIn(String mail) {
        freshInstall();
        PreferencesHelper.setUserConnexionValues(mail, PASSWORD, null, null, null);
        HomeActivity home = AppTest.launchUntil(HomeActivity.class);
        answerPermissionDialogs(home, false);
        return openAccountTab(home);
    }

    /** The same with the credentials where an earlier version of the app kept them, in the plain preferences. */
    static HomeActivity openAccountSignedInByAnEarlierVersion() {
        freshInstall();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PreferencesConstants.PREFS_USER_MAIL, MAIL)
                .putString(PreferencesConstants.PREFS_USER_PASSWORD, PASSWORD).commit();
        HomeActivity home = AppTest.launchUntil(HomeActivity.class);
        answerPermissionDialogs(home, false);
        return openAccountTab(home);
    }

    /** Starts the app for the first time, goes on without an account from the first-run choices, opens the account tab. */
    static HomeActivity openAccountSignedOut() {
        freshInstall();
        Activity splash = AppTest.launch();
        waitForText(splash, "Continuer sans compte");
        tap(splash, "Continuer sans compte");
        HomeActivity home = AppTest.follow(splash, HomeActivity.class);
        answerPermissionDialogs(home, false);
        return openAccountTab(home);
    }

    /**
     * What a new install and a new process start without: the JVM keeps the app's static stores from an earlier test
     * (the preferences helper's secure store, the in-memory caches).
     */
    private static void freshInstall() {
        PreferencesHelper.clearAllPreferences();
        Statics.clearLocalizedContentInMemory();
        Statics.clearCachedBasket();
    }

    /** Opens a product's page from a link to it, as from a message or a web page. */
    static HomeActivity openProduct(HomeActivity home, String id, String name) {
        HomeActivity product = (HomeActivity) AppTest.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("peldatec://productdetails?productId=" + id), home, HomeActivity.class));
        waitForText(product, name);
        return product;
    }

    /** Taps the product page's heart once it shows, and waits until it shows the product in the wishlist. */
    static void heart(HomeActivity product) {
        ImageView heart = (ImageView) product.findViewById(R.id.product_toggle_wishlist);
        AppTest.waitUntil("the heart", heart::isShown);
        heart.performClick();
        // the page shows the "off" picture for a product in the wishlist
        AppTest.waitUntil("the heart filled", () -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.produit_picto_wishlist_off);
    }

    /** Types into one of a form's fields. */
    static void type(Fragment form, int id, String text) {
        ((CustomEditText) form.getView().findViewById(id)).setText(text);
    }

    /** Answers the system's permission dialogs the activity has opened, granting or refusing every permission asked. */
    static void answerPermissionDialogs(Activity activity, boolean grant) {
        ShadowActivity.IntentForResult request;
        while ((request = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction())) {
                continue;
            }
            String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            if (grant) {
                shadowOf(activity.getApplication()).grantPermissions(names);
            }
            Intent answer = new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        }
        AppTest.idle();
    }

    /** Taps the bottom bar's account item and waits for the account screen it opens. */
    static HomeActivity openAccountTab(HomeActivity home) {
        tap(home, "Compte");
        AppTest.waitUntil("account screen", () -> home.getCurrentFragment() != null
                && home.getCurrentFragment().getClass().getSimpleName().startsWith("AccountDetails"));
        return home;
    }

    /** Taps the shown view whose text is {@code text} (or its nearest clickable parent), as a finger does. */
    static void tap(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + AppTest.texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTest.idle();
    }

    /** Waits until the activity shows the given fragment class, and returns it. */
    static <T extends Fragment> T waitFor(BaseActivity activity, Class<T> type) {
        AppTest.waitUntil(type.getSimpleName(), () -> type.isInstance(activity.getCurrentFragment())
                && activity.getCurrentFragment().getView() != null);
        return type.cast(activity.getCurrentFragment());
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        try {
            AppTest.waitUntil("\"" + text + "\" on screen", () -> find(activity, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + AppTest.texts(activity));
        }
    }

    /** The shown view whose text is {@code text}, or null. */
    static View find(Activity activity, String text) {
        return AppTest.find(activity.getWindow().getDecorView(), text);
    }
}
