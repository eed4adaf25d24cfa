package fr.peldatec.app.presentation.utils.webview;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Persists selected cookies only as a name to value map in preferences. URI, domain, path and
 * expiry are not kept, so a read for the Demandware host, or getCookies, returns all stored
 * cookies, and a read for any other host returns none.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class ITCookieStore implements CookieStore {

    private static final String TAG = ITCookieStore.class.getSimpleName();

    private static final String _COOKIE_DW_TOKEN = "dw";

    public ITCookieStore() {
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void add(URI uri, HttpCookie cookie) {
        // Matches against the lowercased full URL. Any cookie from a "sessions" URL is kept. From
        // the login or dispatcher URLs, a cookie is kept only if its value is non-empty and its
        // name starts with "dw".
        try {
            // This cookie store is a cookie container.
            // It should only handle the cookies that are used in our context (session cookies)
            if(uri.toURL().toString().toLowerCase().contains("sessions") ||
                    ((uri.toURL().toString().toLowerCase().contains("account/login") || uri.toURL().toString().toLowerCase().contains("restservicedispatcher-start?")) &&
                            StringUtils.isNotEmpty(cookie.getValue()) && cookie.getName().startsWith(_COOKIE_DW_TOKEN))
                    ) {
                Map<String, String> sessionIDMap;

                if (PreferencesHelper.getSessionID() != null) {
                    sessionIDMap = PreferencesHelper.getSessionID();
                } else {
                    sessionIDMap = new HashMap<String, String>();
                }

                // A cookie with a name already stored replaces the earlier value.
                sessionIDMap.put(cookie.getName(), cookie.getValue());

                // We store the cookies as a map (Name / Value)
                PreferencesHelper.setSessionID(sessionIDMap);

                Timber.tag(TAG).i("Adding Cookie : %s", cookie.getName());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<HttpCookie> getCookies() {
        // get returns every stored cookie for a null URI.
        return get(null);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public List<HttpCookie> get(URI uri) {
        Map<String, String> sessionIDMap = PreferencesHelper.getSessionID();

        // The stored cookies are the Demandware session: no other host gets them.
        if(sessionIDMap != null && (uri == null
                || Uri.parse(ConfigHelper.getDemandwareWSHost()).getHost().equalsIgnoreCase(uri.getHost()))) {
            try {
                List<HttpCookie> cookies = new ArrayList<HttpCookie>();

                for (Map.Entry<String, String> entry : sessionIDMap.entrySet())
                {
                    // Rebuilt with path "/" and version 0, since only the name and value were
                    // stored.
                    HttpCookie myCookie = new HttpCookie(entry.getKey(), entry.getValue())    ;
                    myCookie.setPath("/");
                    myCookie.setVersion(0);
                    Timber.tag(TAG).d("Retrieving Cookie : %s", myCookie.getName());
                    cookies.add(myCookie);
                }

                return cookies;
            } catch (Exception e) {
                // On any failure the method falls through and returns an empty list.
                Log.e(TAG, String.valueOf(e.getMessage()), e);
            }
        }

        return new ArrayList<HttpCookie>();
    }

    @Override
    public List<URI> getURIs() {
        // No URIs are stored, so this is always empty.
        return new ArrayList<URI>();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        boolean result = false;

        if (PreferencesHelper.getSessionID() != null) {
            result = true;
        }

        PreferencesHelper.setSessionID(null);
        return result;
    }

    @Override
    public boolean removeAll() {
        // Clears everything because remove drops the whole stored map. Returns true only if a map
        // was stored.
        return remove(null, null);
    }
}
