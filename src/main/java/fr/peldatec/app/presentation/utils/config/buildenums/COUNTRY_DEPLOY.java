/*
 * Fixed set of six country constants, declared in this order.
 */
package fr.peldatec.app.presentation.utils.config.buildenums;

public enum COUNTRY_DEPLOY {
    FRANCE, BELGIUM, DEUTCHLAND, SPAIN, ITALIA, AUSTRIA;
}
