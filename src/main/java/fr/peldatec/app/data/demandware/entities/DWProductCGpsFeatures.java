/*
 * Coded values for a product field that Jackson serializes through getRawValue instead of by enum
 * name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCGpsFeatures {

    c0010("c0010"), c0020("c0020"), c0030("c0030"), c0040("c0040"), c0050("c0050"), c0060("c0060"), c0070("c0070"), c0080("c0080"), c0090("c0090"), c0100("c0100"), c0110("c0110"), c0120("c0120"), c0130("c0130"), c0140("c0140"), c0150("c0150"), c0160("c0160"), c0170("c0170"), c0180("c0180"), c0190("c0190"), c0200("c0200"), c0210("c0210"), c0230("c0230");
    /**
     * Each constant's raw string matches its own name, so c0230 is written as "c0230"; any JSON
     * value not in this list has no matching constant.
     */
    private String rawValue;

    private DWProductCGpsFeatures(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
