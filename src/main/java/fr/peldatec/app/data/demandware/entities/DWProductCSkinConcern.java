/*
 * Three skin concern codes. Jackson serializes each one through getRawValue as text identical to
 * its constant name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCSkinConcern {

    cCOMPREHENSIVE("cCOMPREHENSIVE"), cDRYTIGHT("cDRYTIGHT"), cLIFTINGLOSSFIRM("cLIFTINGLOSSFIRM");
    private String rawValue;

    private DWProductCSkinConcern(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
