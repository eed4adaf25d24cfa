/*
 * Price display settings read from the JSON "priceParams" section. The currency text goes on the
 * side given by currencyPosition, and the grouping and decimal marks are kept as strings. Boolean
 * flags default to false and the object fields to null when the JSON leaves them out.
 */
package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.presentation.utils.config.buildenums.CurrencyPosition;

public class PriceParamsConfig {
    private String currency;
    /**
     * Mapped from "left" or "right" through CurrencyPosition's key.
     */
    private CurrencyPosition currencyPosition;
    /**
     * Kept as a String rather than a char, so it can be empty or longer than one character.
     */
    private String groupingSeparator;
    private String decimalSeparator;
    private boolean priceHTEnabled;
    /**
     * A primitive, so a missing key turns decimals off.
     */
    private boolean showDecimals;
    /**
     * A separate decimals switch from showDecimals, also false by default.
     */
    private boolean showDecimalsSmallFormat;

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("currencyPosition")
    public CurrencyPosition getCurrencyPosition() {
        return currencyPosition;
    }

    public void setCurrencyPosition(CurrencyPosition currencyPosition) {
        this.currencyPosition = currencyPosition;
    }

    @JsonProperty("groupingSeparator")
    public String getGroupingSeparator() {
        return groupingSeparator;
    }

    public void setGroupingSeparator(String groupingSeparator) {
        this.groupingSeparator = groupingSeparator;
    }

    @JsonProperty("decimalSeparator")
    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public void setDecimalSeparator(String decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    @JsonProperty("priceHTEnabled")
    public boolean isPriceHTEnabled() {
        return priceHTEnabled;
    }

    public void setPriceHTEnabled(boolean priceHTEnabled) {
        this.priceHTEnabled = priceHTEnabled;
    }

    @JsonProperty("showDecimals")
    public boolean isShowDecimals() {
        return showDecimals;
    }

    public void setShowDecimals(boolean showDecimals) {
        this.showDecimals = showDecimals;
    }

    @JsonProperty("showDecimalsSmallFormat")
    public boolean isShowDecimalsSmallFormat() {
        return showDecimalsSmallFormat;
    }

    public void setShowDecimalsSmallFormat(boolean showDecimalsSmallFormat) {
        this.showDecimalsSmallFormat = showDecimalsSmallFormat;
    }
}
