/*
 * JSON-mapped holder for one CpCdx record: eighteen String fields and three int fields. Each field
 * has a getter whose @JsonProperty pins the key to the field's exact spelling, plus a plain
 * setter. It carries no logic. A caller either fills it through the all-arguments constructor, or
 * lets Jackson create it empty and call the setters. Keys missing from the JSON leave Strings null
 * and ints 0.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * CpCdx entity class mapped to JSON data.
 */
public class CpCdxEntity {

    /**
     * The String fields are null until set; nothing here trims, checks or defaults them.
     */
    private String sCp;
    private String sLieuDit;
    private String sLoc;
    private String sNum;
    private String sCplt;
    /**
     * sL1 to sL5 are five separate fields, not an array, so each has its own JSON key and accessor
     * pair.
     */
    private String sL1;
    private String sL2;
    private String sL3;
    private String sL4;
    private String sL5;
    private String sTv;
    private String sRv;
    private String sMd;
    private String sMat;
    private String sInsee;
    private String sTypeL5;
    private String sNumL5;
    private String sNumDos;
    /**
     * These are primitives, so they can never hold null; an absent or unset value reads back as 0.
     */
    private int iIndex;
    private int iType;
    private int iFinSaisie;

    /**
     * Needed because declaring the all-arguments constructor removes Java's implicit no-argument
     * one, and Jackson builds instances through a no-argument constructor before calling the
     * setters.
     */
    public CpCdxEntity() {
    }

    /**
     * Takes all twenty-one fields in declaration order. Eighteen of the parameters are Strings, so
     * swapping two of them still compiles and silently moves values between fields.
     */
    public CpCdxEntity(String sCp, String sLieuDit, String sLoc, String sNum, String sCplt, String sL1, String sL2, String sL3, String sL4, String sL5, String sTv, String sRv, String sMd, String sMat, String sInsee, String sTypeL5, String sNumL5, String sNumDos, int iIndex, int iType, int iFinSaisie) {
        this.sCp = sCp;
        this.sLieuDit = sLieuDit;
        this.sLoc = sLoc;
        this.sNum = sNum;
        this.sCplt = sCplt;
        this.sL1 = sL1;
        this.sL2 = sL2;
        this.sL3 = sL3;
        this.sL4 = sL4;
        this.sL5 = sL5;
        this.sTv = sTv;
        this.sRv = sRv;
        this.sMd = sMd;
        this.sMat = sMat;
        this.sInsee = sInsee;
        this.sTypeL5 = sTypeL5;
        this.sNumL5 = sNumL5;
        this.sNumDos = sNumDos;
        this.iIndex = iIndex;
        this.iType = iType;
        this.iFinSaisie = iFinSaisie;
    }

    @JsonProperty("sCp")
    public String getsCp() {
        return sCp;
    }

    /**
     * Setters carry no annotation and no checks; each stores whatever it is given, null included.
     */
    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    @JsonProperty("sLieuDit")
    public String getsLieuDit() {
        return sLieuDit;
    }

    public void setsLieuDit(String sLieuDit) {
        this.sLieuDit = sLieuDit;
    }


    @JsonProperty("sLoc")
    public String getsLoc() {
        return sLoc;
    }

    public void setsLoc(String sLoc) {
        this.sLoc = sLoc;
    }


    @JsonProperty("sNum")
    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    @JsonProperty("sCplt")
    public String getsCplt() {
        return sCplt;
    }

    public void setsCplt(String sCplt) {
        this.sCplt = sCplt;
    }


    @JsonProperty("sL1")
    public String getsL1() {
        return sL1;
    }

    public void setsL1(String sL1) {
        this.sL1 = sL1;
    }

    @JsonProperty("sL2")
    public String getsL2() {
        return sL2;
    }

    public void setsL2(String sL2) {
        this.sL2 = sL2;
    }

    @JsonProperty("sL3")
    public String getsL3() {
        return sL3;
    }

    public void setsL3(String sL3) {
        this.sL3 = sL3;
    }

    @JsonProperty("sL4")
    public String getsL4() {
        return sL4;
    }

    public void setsL4(String sL4) {
        this.sL4 = sL4;
    }

    @JsonProperty("sL5")
    public String getsL5() {
        return sL5;
    }

    public void setsL5(String sL5) {
        this.sL5 = sL5;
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

    @JsonProperty("sMat")
    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    @JsonProperty("sInsee")
    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    /**
     * sTypeL5 and sNumL5 are independent of sL5; setting one leaves the others as they were.
     */
    @JsonProperty("sTypeL5")
    public String getsTypeL5() {
        return sTypeL5;
    }

    public void setsTypeL5(String sTypeL5) {
        this.sTypeL5 = sTypeL5;
    }

    @JsonProperty("sNumL5")
    public String getsNumL5() {
        return sNumL5;
    }

    public void setsNumL5(String sNumL5) {
        this.sNumL5 = sNumL5;
    }

    @JsonProperty("sNumDos")
    public String getsNumDos() {
        return sNumDos;
    }

    public void setsNumDos(String sNumDos) {
        this.sNumDos = sNumDos;
    }

    /**
     * iIndex, iType and iFinSaisie are written as JSON numbers because their getters return int.
     */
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

    /**
     * Like every accessor here, it returns the stored value with no conversion, so 0 cannot be
     * told apart from a value that was never set.
     */
    @JsonProperty("iFinSaisie")
    public int getiFinSaisie() {
        return iFinSaisie;
    }

    public void setiFinSaisie(int iFinSaisie) {
        this.iFinSaisie = iFinSaisie;
    }

}
