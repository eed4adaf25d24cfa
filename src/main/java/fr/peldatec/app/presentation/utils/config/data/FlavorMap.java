/*
 * A LinkedHashMap that stores one value per environment or build name, and picks the value that
 * matches the running build. getValue reads the environment and build from BuildConfig and returns
 * the first non-null entry it finds.
 */
package fr.peldatec.app.presentation.utils.config.data;

import fr.peldatec.app.BuildConfig;
import fr.peldatec.app.presentation.utils.config.buildenums.BUILD_DEPLOY;
import fr.peldatec.app.presentation.utils.config.buildenums.ENV_DEPLOY;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlavorMap<T> extends LinkedHashMap<String, T> {
    public FlavorMap() {
        super();
    }

    public FlavorMap(Map<? extends java.lang.String, ? extends T> map) {
        super(map);
    }

    /**
     * The environment switch starts at the configured case and falls through to each later one, in
     * the order SANDBOX, DEV, STAGING, PROD. Only if every one of those is missing does the build
     * switch do the same, in the order DEBUG, CLIENT, RELEASE. Example: the environment is DEV and
     * the map holds only "STAGING" and "RELEASE"; DEV misses, so the STAGING value is returned. A
     * key mapped to null counts as missing, and null comes back when no key matches.
     */
    public T getValue() {
        ENV_DEPLOY environmentDeploy = BuildConfig.ENVIRONMENT_DEPLOY;
        BUILD_DEPLOY buildDeploy = BuildConfig.BUILD_DEPLOY_2;
        switch (environmentDeploy) {
            case SANDBOX: {
                T result = get(ENV_DEPLOY.SANDBOX.name());
                if (result != null)
                    return result;
            }
            case DEV: {
                T result = get(ENV_DEPLOY.DEV.name());
                if (result != null)
                    return result;
            }
            case STAGING: {
                T result = get(ENV_DEPLOY.STAGING.name());
                if (result != null)
                    return result;
            }
            case PROD: {
                T result = get(ENV_DEPLOY.PROD.name());
                if (result != null)
                    return result;
                // Reached only when PROD, the last environment, also misses; it stops the
                // fall-through so the build-based lookup runs next.
                break;
            }
        }
        switch (buildDeploy) {
            case DEBUG: {
                T result = get(BUILD_DEPLOY.DEBUG.name());
                if (result != null)
                    return result;
            }
            case CLIENT: {
                T result = get(BUILD_DEPLOY.CLIENT.name());
                if (result != null)
                    return result;
            }
            case RELEASE: {
                T result = get(BUILD_DEPLOY.RELEASE.name());
                if (result != null)
                    return result;
                // Ends the build fall-through so that an absent key yields the final null.
                break;
            }
        }
        return null;
    }
}
