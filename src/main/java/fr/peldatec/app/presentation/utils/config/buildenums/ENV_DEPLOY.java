/*
 * Environments whose names FlavorMap tries as keys, from the configured one onward.
 */
package fr.peldatec.app.presentation.utils.config.buildenums;

public enum ENV_DEPLOY {
    SANDBOX, DEV, STAGING, PROD;
}
