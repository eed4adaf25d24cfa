package fr.peldatec.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared support for the job tests: the server stand-in, the app started as a user starts it (the manifest's
 * application, then its launcher activity, then each activity the app starts), and waiting for the app's work
 * (main looper and background threads) until a condition holds.
 */
public final class AppTest {

    /** How long a wait lasts before it fails. */
    public static final long TIMEOUT_MS = 20000;

    /** One wait step: real time for the background threads, and the same time on the main looper's clock. */
    private static final long STEP_MS = 20;

    private AppTest() {
    }

    /** Starts the server stand-in (once per JVM). */
    public static void startServer() {
        server.StandInServer.ensureStarted();
    }

    /** Starts the server stand-in, then the manifest's launcher activity, as the launcher does. */
    public static Activity launch() {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the app from its launcher and follows the activities it starts until one of class {@code target} is up. */
    public static <T extends Activity> T launchUntil(Class<T> target) {
        return follow(launch(), target);
    }

    /** Creates, starts and resumes the activity the intent names (as the system does), and runs what is due. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + intent.getComponent(), e);
        }
    }

    /** The next activity intent the app started (from any context), or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
    }

    /** The texts the activity's screen shows (shown, non-empty TextViews, buttons included), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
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
