/*
 * Enumerates twenty-eight accepted codes for one product attribute, running from c0010 to c0280 in
 * steps of ten. Each constant carries its own name as rawValue, which Jackson emits when
 * serializing.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCDigitalCameraFeatures {
    c0010("c0010"),
    c0020("c0020"),
    c0030("c0030"),
    c0040("c0040"),
    c0050("c0050"),
    c0060("c0060"),
    c0070("c0070"),
    c0080("c0080"),
    c0090("c0090"),
    c0100("c0100"),
    c0110("c0110"),
    c0120("c0120"),
    c0130("c0130"),
    c0140("c0140"),
    c0150("c0150"),
    c0160("c0160"),
    c0170("c0170"),
    c0180("c0180"),
    c0190("c0190"),
    c0200("c0200"),
    c0210("c0210"),
    c0220("c0220"),
    c0230("c0230"),
    c0240("c0240"),
    c0250("c0250"),
    c0260("c0260"),
    c0270("c0270"),
    c0280("c0280");

    private String rawValue;

    private DWProductCDigitalCameraFeatures(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Serialization goes through rawValue rather than name(), so a constant's JSON string could
     * differ from its Java identifier by changing only its constructor argument.
     */
    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
