/*
 * Supplies UrlSchemeHelper for dependency injection. create always returns one shared factory,
 * while get and newUrlSchemeHelper each build a new helper.
 */
package fr.peldatec.app.presentation.utils.urlschema;

import dagger.internal.Factory;

public final class UrlSchemeHelper_Factory implements Factory<UrlSchemeHelper> {
    private static final UrlSchemeHelper_Factory INSTANCE = new UrlSchemeHelper_Factory();

    @Override
    public UrlSchemeHelper get() {
        return new UrlSchemeHelper();
    }

    public static UrlSchemeHelper_Factory create() {
        return INSTANCE;
    }

    /** Proxies {@link UrlSchemeHelper#UrlSchemeHelper()}. */
    public static UrlSchemeHelper newUrlSchemeHelper() {
        return new UrlSchemeHelper();
    }
}
