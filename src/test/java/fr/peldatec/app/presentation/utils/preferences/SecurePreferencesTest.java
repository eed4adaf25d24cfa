/*
 * Writes a string and a boolean through SecurePreferences and reads them back through a second
 * instance on the same context. It then scans the underlying "secure_prefs" SharedPreferences file
 * to check that neither the key name nor the value appears there in clear. Last, it checks that
 * clear() removes the entries and that a value stored afterwards is still readable by a fresh
 * instance.
 */
package fr.peldatec.app.presentation.utils.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain android.app.Application replaces the manifest's application, so only SecurePreferences
 * runs here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurePreferencesTest {

    @Test
    public void readsBackWhatItStoresWithoutKeepingKeysOrValuesInClear() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the instance built next sees both entries.
        new SecurePreferences(context).edit()
                .putString("user_mail", "marie@exemple.fr")
                .putBoolean("allows", true)
                .commit();

        // A new instance, as after a restart, finds the same key and values.
        SecurePreferences preferences = new SecurePreferences(context);
        assertEquals("marie@exemple.fr", preferences.getString("user_mail", null));
        assertEquals(true, preferences.getBoolean("allows", false));
        // A key never stored gives back the default, here null.
        assertNull(preferences.getString("user_password", null));

        SharedPreferences raw = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : raw.getAll().entrySet()) {
            assertFalse(entry.getKey().contains("user_mail"));
            // String.valueOf lets non-string entries, such as the stored boolean, be searched as
            // text too.
            assertFalse(String.valueOf(entry.getValue()).contains("marie"));
        }

        // After clear() the store must still accept writes that a brand-new instance can decode,
        // as the last assertion checks.
        preferences.edit().clear().commit();
        assertNull(preferences.getString("user_mail", null));
        preferences.edit().putString("user_mail", "paul@exemple.fr").commit();
        assertEquals("paul@exemple.fr", new SecurePreferences(context).getString("user_mail", null));
    }
}
