/*
 * Holds one hv record from the hv part of a voie search response, which
 * SearchVoieResponseEntityDataMapper hands to HvEntityDataMapper. It has fourteen String fields
 * and two int fields, sTypeV and iIndexHp. Each getter pins its JSON key with @JsonProperty, and
 * each setter stores its argument unchanged. No constructor is declared, so Jackson uses the
 * implicit no-argument one.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * HV entity class used to parse search voie response data.
 */
public class HvEntity {

    private String sCp;
    private String sLoc;
    private String sLieuDit;
    /**
     * sL4 and sOldL4 are distinct fields; setting one never changes the other.
     */
    private String sL4;
    private String sTv;
    private String sRv;
    private String sMd;
    private String sOldL4;
    private String sMat;
    private String sTF;
    private String sNum;
    /**
     * The key here is sCpl, unlike sCplt in HcEntity, HlEntity and CpCdxEntity, so JSON carrying
     * sCplt does not fill this field.
     */
    private String sCpl;
    /**
     * Named with an s prefix but typed int, so it reads 0 when absent and is written as a JSON
     * number.
     */
    private int sTypeV;
    private String sCasAP;
    private String sInsee;
    /**
     * A plain int with no reference to any HpEntity object; 0 is both its default and a possible
     * real value.
     */
    private int iIndexHp;

    @JsonProperty("sCp")
    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    @JsonProperty("sLoc")
    public String getsLoc() {
        return sLoc;
    }

    public void setsLoc(String sLoc) {
        this.sLoc = sLoc;
    }

    @JsonProperty("sLieuDit")
    public String getsLieuDit() {
        return sLieuDit;
    }

    public void setsLieuDit(String sLieuDit) {
        this.sLieuDit = sLieuDit;
    }

    @JsonProperty("sL4")
    public String getsL4() {
        return sL4;
    }

    public void setsL4(String sL4) {
        this.sL4 = sL4;
    }

    @JsonProperty("sTv")
    public String getsTv() {
        return sTv;
    }

    public void setsTv(String sTv) {
        this.sTv = sTv;
    }

    @JsonProperty("sRv")
    public String getsRv() {
        return sRv;
    }

    public void setsRv(String sRv) {
        this.sRv = sRv;
    }

    @JsonProperty("sMd")
    public String getsMd() {
        return sMd;
    }

    public void setsMd(String sMd) {
        this.sMd = sMd;
    }

    @JsonProperty("sOldL4")
    public String getsOldL4() {
        return sOldL4;
    }

    public void setsOldL4(String sOldL4) {
        this.sOldL4 = sOldL4;
    }

    @JsonProperty("sMat")
    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    @JsonProperty("sTF")
    public String getsTF() {
        return sTF;
    }

    public void setsTF(String sTF) {
        this.sTF = sTF;
    }

    @JsonProperty("sNum")
    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    @JsonProperty("sCpl")
    public String getsCpl() {
        return sCpl;
    }

    public void setsCpl(String sCpl) {
        this.sCpl = sCpl;
    }

    /**
     * The getter name follows the field, getsTypeV, even though it returns int.
     */
    @JsonProperty("sTypeV")
    public int getsTypeV() {
        return sTypeV;
    }

    public void setsTypeV(int sTypeV) {
        this.sTypeV = sTypeV;
    }

    @JsonProperty("sCasAP")
    public String getsCasAP() {
        return sCasAP;
    }

    public void setsCasAP(String sCasAP) {
        this.sCasAP = sCasAP;
    }

    @JsonProperty("sInsee")
    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    @JsonProperty("iIndexHp")
    public int getiIndexHp() {
        return iIndexHp;
    }

    public void setiIndexHp(int iIndexHp) {
        this.iIndexHp = iIndexHp;
    }

}
