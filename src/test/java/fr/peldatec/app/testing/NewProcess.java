package fr.peldatec.app.testing;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

import fr.peldatec.app.presentation.basket.managers.BasketManager;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.utils.calendar.CalendarHelper;
import fr.peldatec.app.presentation.utils.foreground.Foreground;
import fr.peldatec.app.presentation.utils.network.NetworkChangeReceiver;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.tagging.gtm.ContainerHolderSingleton;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;

/**
 * Each test starts like a new process of the app: Robolectric gives each test a new Application (with new
 * preferences and databases) but keeps the classes' static state, so before it creates the Application this clears
 * the app's process-wide caches and singletons that an earlier test left. Robolectric finds it through
 * META-INF/services (src/test/resources).
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        for (Class<?> type : new Class<?>[]{PeldatecApplication.class, BaseActivity.class, Statics.class, BasketManager.class,
                PreferencesHelper.class, Foreground.class, NetworkChangeReceiver.class, CalendarHelper.class,
                ContainerHolderSingleton.class, TrackingManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    reset(field);
                }
            }
        }
    }

    private static void reset(Field field) {
        try {
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (!Modifier.isFinal(field.getModifiers())) {
                Class<?> type = field.getType();
                Object initial = null;
                if (type == boolean.class) {
                    initial = false;
                } else if (type == int.class) {
                    initial = 0;
                } else if (type == long.class) {
                    initial = 0L;
                }
                field.set(null, initial);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
