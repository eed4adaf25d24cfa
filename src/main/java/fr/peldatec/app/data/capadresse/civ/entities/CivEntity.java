/*
 * Holds the three strings of the Civ object nested in a search reply. CivEntityDataMapper passes
 * them to the Civ constructor in the order sPrenom, sPrFormat, sCiv.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CivEntity {

    /**
     * Each field stays null when its key is absent.
     */
    private String sPrenom;
    private String sPrFormat;
    private String sCiv;

    @JsonProperty("sPrenom")
    public String getsPrenom() {
        return sPrenom;
    }

    public void setsPrenom(String sPrenom) {
        this.sPrenom = sPrenom;
    }

    @JsonProperty("sPrFormat")
    public String getsPrFormat() {
        return sPrFormat;
    }

    public void setsPrFormat(String sPrFormat) {
        this.sPrFormat = sPrFormat;
    }

    @JsonProperty("sCiv")
    public String getsCiv() {
        return sCiv;
    }

    public void setsCiv(String sCiv) {
        this.sCiv = sCiv;
    }

}
