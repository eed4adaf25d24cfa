package fr.peldatec.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/**
 * Shared support for the job tests: the server stand-in, the app started as a user starts it (the manifest's
 * application, then its launcher activity, then each activity the app starts, or an app link), the user's gestures
 * (tap a text, leave and come back, network off and on), and waiting for the app's work (main looper and background
 * threads) until a condition holds. Each test starts as a new process of the app (NewProcess).
 */
public final class AppTest {

    /** How long a wait lasts before it fails. */
    public static final long TIMEOUT_MS = 60000;

    /** One wait step: real time for the background threads, and the same time on the main looper's clock. */
    private static final long STEP_MS = 20;

    /** JVM-wide mark (all class loaders) that the stand-in serves from this JVM. */
    private static final String SERVING = "peldatec.standin.serving";

    /** The controller of each activity started here, to drive its life cycle as the system does. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private AppTest() {
    }

    /**
     * Starts the server stand-in (once per JVM). While another test run on the machine holds its port, waits for the
     * port rather than talking to a server that may stop mid-test.
     */
    public static void startServer() {
        long end = System.currentTimeMillis() + 2 * TIMEOUT_MS;
        while (System.getProperty(SERVING) == null) {
            server.StandInServer.ensureStarted();
            if (servingHere()) {
                System.setProperty(SERVING, "true");
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError("port " + server.StandInServer.PORT + " is held by another process");
            } else {
                sleep(500);
            }
        }
    }

    /**
     * Drops the snackbar queue that a former test of the class left: the queue is static, and a snackbar that was
     * still shown when that test ended lost its timeout with the main looper's reset, so it would hold back the
     * snackbars of this test for good.
     */
    private static void forgetSnackbars() {
        try {
            Field manager = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether this class loader's stand-in holds the port (another class loader of this JVM may instead). */
    private static boolean servingHere() {
        try {
            Field field = server.StandInServer.class.getDeclaredField("server");
            field.setAccessible(true);
            return field.get(null) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the server stand-in, then the manifest's launcher activity, as the launcher does. */
    public static Activity launch() {
        startServer();
        forgetSnackbars();
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the app from its launcher and follows the activities it starts until one of class {@code target} is up. */
    public static <T extends Activity> T launchUntil(Class<T> target) {
        return follow(launch(), target);
    }

    /**
     * Starts the app from its launcher to its home screen: on a first run, with "continue without an account", as a
     * user does; then lets the home screen load.
     */
    public static HomeActivity startHome() {
        Activity splash = launch();
        waitUntil("the first-run choices or the home screen", () -> isShown(splash, R.id.splashscreen_action_continue)
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        if (isShown(splash, R.id.splashscreen_action_continue)) {
            splash.findViewById(R.id.splashscreen_action_continue).performClick();
        }
        HomeActivity home = follow(splash, HomeActivity.class);
        runFor(500);
        return home;
    }

    /**
     * Opens an app link as the system does when the user follows it: the activity whose intent filter takes it, with
     * the server stand-in running.
     */
    public static Activity open(String uri) {
        startServer();
        forgetSnackbars();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return start(intent);
    }

    /** Whether the activity shows the view with that id. */
    public static boolean isShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Creates, starts and resumes the activity the intent names (as the system does), and runs what is due. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + intent.getComponent(), e);
        }
    }

    /** The user leaves the app (home button) for a few seconds, then comes back to this screen. */
    public static void leaveAndComeBack(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.get(activity);
        controller.pause().stop();
        runFor(2000);
        controller.restart().start().resume();
        idle();
    }

    /** Turns the device's network off or back on; back on, the system tells the app's receivers. */
    public static void network(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        if (on) {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        idle();
    }

    /** The next activity intent the app started (from any context), or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The classes of the activities the app started since the last look (permission requests and links left out). */
    public static List<String> startedActivities() {
        List<String> started = new ArrayList<>();
        for (Intent intent = nextStartedActivity(); intent != null; intent = nextStartedActivity()) {
            if (intent.getComponent() != null) {
                started.add(intent.getComponent().getClassName());
            }
        }
        return started;
    }

    /** Lets the app run, starting each activity it starts, until one of class {@code target} is up. */
    public static <T extends Activity> T follow(Activity from, Class<T> target) {
        Activity current = from;
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!target.isInstance(current)) {
            Intent next = nextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError("no " + target.getSimpleName() + " after " + TIMEOUT_MS + " ms; last: " + current);
            } else {
                step();
            }
        }
        return target.cast(current);
    }

    /** Runs the main looper and lets background threads work until the condition holds; fails after TIMEOUT_MS. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    /** Lets the app run for the given time (real time and main looper time alike). */
    public static void runFor(long millis) {
        for (long t = 0; t < millis; t += STEP_MS) {
            step();
        }
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void step() {
        sleep(STEP_MS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
    }

    /** The texts the activity's screen shows (shown, non-empty TextViews, buttons included), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Taps the shown text on the activity's screen as a user does: on the view around it that takes clicks. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown view whose text is {@code text}, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
