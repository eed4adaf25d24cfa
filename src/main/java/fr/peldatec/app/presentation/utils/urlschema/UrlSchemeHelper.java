/*
 * Classifies a URL by its host. A host containing the configured "checkoutSuccess" scheme host
 * yields SPECIFIC. Any other URL yields ERROR, including a null or empty URL or one with no host.
 * The method is static and the class holds no state.
 */
package fr.peldatec.app.presentation.utils.urlschema;

import android.content.Context;
import android.net.Uri;

import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class UrlSchemeHelper {

    @Inject
    public UrlSchemeHelper(){}

    public static WEBVIEW_ACTION handleURLSchemeAction(String url, String jsonArgs, Context context) {
        if (StringUtils.isNotEmpty(url)) {
            Uri uri = Uri.parse(url);
            Timber.i("URL : " + url);
            // The null check is needed because Uri.getHost returns null for URLs with no host
            // part, such as relative ones.
            if (uri.getHost() != null && (uri.getHost().contains(ConfigHelper.getUrlSchemeHost("checkoutSuccess")))) {
                return WEBVIEW_ACTION.SPECIFIC;
            }
            return  WEBVIEW_ACTION.ERROR;
        }
        return WEBVIEW_ACTION.ERROR;
    }

    public enum WEBVIEW_ACTION {
        STOP_LOADING,
        RELOAD,
        IGNORE,
        SPECIFIC,
        ERROR
    }
}
