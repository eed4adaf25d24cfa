package fr.peldatec.app.presentation.common.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

/** The user's steps to a tab: the app started as a guest, a bottom bar item tapped, a shown text tapped. */
public final class Tabs {

    public static final int INSPIRATION = 1;
    public static final int HELLO_MONDAY = 2;
    public static final int STORES = 4;

    private Tabs() {
    }

    /** Starts the app and takes the first-run "continue" choice (no account), up to the home screen. */
    public static HomeActivity startAsGuest() {
        Activity splash = AppTest.launch();
        AppTest.waitUntil("the first-run choices", () -> splash.findViewById(R.id.splashscreen_action_continue).isShown());
        splash.findViewById(R.id.splashscreen_action_continue).performClick();
        return AppTest.follow(splash, HomeActivity.class);
    }

    /** Taps the bottom bar's item at the position, and lets the screen it opens start. */
    public static HomeActivity open(HomeActivity home, int item) {
        ViewGroup bar = home.findViewById(R.id.view_bottombar_container).findViewById(R.id.custom_recyclerview);
        AppTest.waitUntil("the bottom bar", () -> bar.getChildCount() == 5);
        bar.getChildAt(item).performClick();
        AppTest.idle();
        return home;
    }

    /** Opens an app link (as from a push or another app) in a new home screen of the running app. */
    public static HomeActivity openLink(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), HomeActivity.class);
        return (HomeActivity) AppTest.start(link);
    }

    /** Taps the shown text (its nearest clickable view), then runs what the tap posted. */
    public static void tap(Activity activity, String text) {
        View view = shownText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppTest.texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTest.idle();
    }

    /**
     * Waits for the message (a snackbar) to show, then for it to go after its time: the next message shown while it
     * is up waits in the support library's one-at-a-time queue, which holds it only weakly, so a garbage collection
     * may drop it.
     */
    public static void seeMessage(Activity activity, String message) {
        AppTest.waitUntil("the message \"" + message + "\"", () -> AppTest.texts(activity).contains(message));
        AppTest.waitUntil("the message gone", () -> !AppTest.texts(activity).contains(message));
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View shownText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
