/*
 * Holds the four String values of one hc record: sCp, sNum, sHcNum and sCplt. Each has a getter
 * whose @JsonProperty pins the JSON key, plus a plain setter. There is no logic, and the implicit
 * no-argument constructor is used.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * HC entity class used to parse search num voie response data.
 */
public class HcEntity {

    /**
     * All four fields start null, and any key missing from the JSON leaves its field null.
     */
    private String sCp;
    private String sNum;
    private String sHcNum;
    private String sCplt;

    @JsonProperty("sCp")
    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    @JsonProperty("sNum")
    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    @JsonProperty("sHcNum")
    public String getsHcNum() {
        return sHcNum;
    }

    public void setsHcNum(String sHcNum) {
        this.sHcNum = sHcNum;
    }

    @JsonProperty("sCplt")
    public String getsCplt() {
        return sCplt;
    }

    public void setsCplt(String sCplt) {
        this.sCplt = sCplt;
    }

}
