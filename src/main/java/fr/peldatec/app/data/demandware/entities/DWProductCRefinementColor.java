/*
 * Refinement color choices serialized by Jackson through getRawValue.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCRefinementColor {

    /**
     * Here each raw value drops the constant's leading c, so cnavy is written as "navy" and name()
     * does not match the JSON text.
     */
    cblack("black"), cblue("blue"), cgreen("green"), cred("red"), corange("orange"), cpink("pink"), cpurple("purple"), cwhite("white"), cyellow("yellow"), cgrey("grey"), cbeige("beige"), cmiscellaneous("miscellaneous"), cbrown("brown"), cnavy("navy");
    private String rawValue;

    private DWProductCRefinementColor(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
