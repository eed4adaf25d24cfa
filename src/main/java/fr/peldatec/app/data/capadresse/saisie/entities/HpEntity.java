/*
 * Holds one hp record: two int values, iIndex and iType, and four Strings. Each has an
 * @JsonProperty getter pinning its JSON key and a plain setter. With no declared constructor,
 * Jackson uses the implicit one and fills the fields through the setters.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * HP entity class mapped to JSON data.
 */
public class HpEntity {

    /**
     * Primitive ints default to 0 when their keys are missing. The JSON could also carry 0, so the
     * two cases cannot be told apart.
     */
    private int iIndex;
    private int iType;
    private String sCp;
    private String sInsee;
    private String sLieuDit;
    private String sLoc;

    @JsonProperty("iIndex")
    public int getiIndex() {
        return iIndex;
    }

    public void setiIndex(int iIndex) {
        this.iIndex = iIndex;
    }


    @JsonProperty("iType")
    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    @JsonProperty("sCp")
    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }


    @JsonProperty("sInsee")
    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    @JsonProperty("sLieuDit")
    public String getsLieuDit() {
        return sLieuDit;
    }

    public void setsLieuDit(String sLieuDit) {
        this.sLieuDit = sLieuDit;
    }

    /**
     * Last accessor pair; like the other String fields, sLoc stays null when its key is absent.
     */
    @JsonProperty("sLoc")
    public String getsLoc() {
        return sLoc;
    }

    public void setsLoc(String sLoc) {
        this.sLoc = sLoc;
    }

}
