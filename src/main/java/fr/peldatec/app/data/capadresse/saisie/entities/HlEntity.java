/*
 * Holds one hl record read from JSON: eight String fields and one int, cIndVoie. Each has an
 * @JsonProperty getter and a setter that stores its argument unchanged. No constructor is
 * declared, so the implicit no-argument one is used, and no value is checked or converted.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * HL entity class mapped to JSON data.
 */
public class HlEntity {

    /**
     * The String fields start null and stay null when their keys are absent.
     */
    private String sInsee;
    private String sCp;
    private String sMat;
    /**
     * sHcNum and sCplt use the same key names as in HcEntity, but the two classes are independent
     * and nothing here copies between them.
     */
    private String sHcNum;
    private String sNum;
    private String sLibL3;
    private String sCodeL3;
    private String sCplt;
    /**
     * The only int field. It reads 0 when its key is absent, and that cannot be told apart from a
     * 0 actually sent.
     */
    private int cIndVoie;

    @JsonProperty("sInsee")
    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    @JsonProperty("sCp")
    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    @JsonProperty("sMat")
    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    @JsonProperty("sHcNum")
    public String getsHcNum() {
        return sHcNum;
    }

    public void setsHcNum(String sHcNum) {
        this.sHcNum = sHcNum;
    }

    @JsonProperty("sNum")
    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    @JsonProperty("sLibL3")
    public String getsLibL3() {
        return sLibL3;
    }

    public void setsLibL3(String sLibL3) {
        this.sLibL3 = sLibL3;
    }

    @JsonProperty("sCodeL3")
    public String getsCodeL3() {
        return sCodeL3;
    }

    public void setsCodeL3(String sCodeL3) {
        this.sCodeL3 = sCodeL3;
    }

    @JsonProperty("sCplt")
    public String getsCplt() {
        return sCplt;
    }

    public void setsCplt(String sCplt) {
        this.sCplt = sCplt;
    }

    /**
     * Despite the c prefix the getter returns int, so the value is written as a JSON number.
     */
    @JsonProperty("cIndVoie")
    public int getcIndVoie() {
        return cIndVoie;
    }

    public void setcIndVoie(int cIndVoie) {
        this.cIndVoie = cIndVoie;
    }

}
