/*
 * Enumerates the twelve status strings a coupon item can carry. Each constant's raw string equals
 * its name and is what Jackson emits through @JsonValue. DWCouponItemEntity parcels these
 * constants by ordinal, so their order must not change.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWCouponItemStatusCode {
    coupon_code_already_in_basket("coupon_code_already_in_basket"),
    coupon_code_already_redeemed("coupon_code_already_redeemed"),
    coupon_code_unknown("coupon_code_unknown"),
    coupon_disabled("coupon_disabled"),
    redemption_limit_exceeded("redemption_limit_exceeded"),
    customer_redemption_limit_exceeded("customer_redemption_limit_exceeded"),
    timeframe_redemption_limit_exceeded("timeframe_redemption_limit_exceeded"),
    no_active_promotion("no_active_promotion"),
    coupon_already_in_basket("coupon_already_in_basket"),
    no_applicable_promotion("no_applicable_promotion"),
    applied("applied"),
    adhoc("adhoc");

    private String rawValue;

    DWCouponItemStatusCode(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
