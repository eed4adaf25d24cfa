/*
 * Mutable holder for one entry made of eighteen string fields and three int fields, with no logic
 * beyond storing and returning them. It is the element type of the lists carried by
 * SearchHPCdxRequest and SearchHPCdxResponse, so both use the same shape. Nothing validates or
 * trims the values: a setter stores exactly what it is given, null included, and a getter returns
 * that same reference.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class CpCdx {

    private String sCp;

    private String sLieuDit;

    private String sLoc;

    private String sNum;

    private String sCplt;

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
     * iIndex, iType and iFinSaisie are primitives, so an instance made with the no-argument
     * constructor reads 0 for them rather than null, and callers cannot tell an unset value from
     * an explicit 0.
     */
    private int iIndex;

    private int iType;

    private int iFinSaisie;

    /**
     * Leaves every string field null and each int field 0; the object is then filled through the
     * setters.
     */
    public CpCdx() {
        // Default constructor
    }

    /**
     * Assigns each of the twenty-one arguments to the field of the same name, in declaration
     * order. The first eighteen parameters are all String, so swapping two of them still compiles
     * and stores the values in the wrong fields. Call sites must follow this exact order: sCp,
     * sLieuDit, sLoc, sNum, sCplt, sL1 to sL5, sTv, sRv, sMd, sMat, sInsee, sTypeL5, sNumL5,
     * sNumDos, then iIndex, iType and iFinSaisie.
     */
    public CpCdx(String sCp,
                 String sLieuDit,
                 String sLoc,
                 String sNum,
                 String sCplt,
                 String sL1,
                 String sL2,
                 String sL3,
                 String sL4,
                 String sL5,
                 String sTv,
                 String sRv,
                 String sMd,
                 String sMat,
                 String sInsee,
                 String sTypeL5,
                 String sNumL5,
                 String sNumDos,
                 int iIndex,
                 int iType,
                 int iFinSaisie) {
        this. sCp = sCp;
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

    /**
     * Accessor names keep the field's lowercase prefix letter after get or set (getsCp,
     * setiIndex), so anything that binds by accessor name must use these exact spellings.
     */
    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    public String getsLieuDit() {
        return sLieuDit;
    }

    public void setsLieuDit(String sLieuDit) {
        this.sLieuDit = sLieuDit;
    }

    public String getsLoc() {
        return sLoc;
    }

    public void setsLoc(String sLoc) {
        this.sLoc = sLoc;
    }

    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    public String getsCplt() {
        return sCplt;
    }

    public void setsCplt(String sCplt) {
        this.sCplt = sCplt;
    }

    public String getsL1() {
        return sL1;
    }

    public void setsL1(String sL1) {
        this.sL1 = sL1;
    }

    public String getsL2() {
        return sL2;
    }

    public void setsL2(String sL2) {
        this.sL2 = sL2;
    }

    public String getsL3() {
        return sL3;
    }

    public void setsL3(String sL3) {
        this.sL3 = sL3;
    }

    public String getsL4() {
        return sL4;
    }

    public void setsL4(String sL4) {
        this.sL4 = sL4;
    }

    public String getsL5() {
        return sL5;
    }

    public void setsL5(String sL5) {
        this.sL5 = sL5;
    }

    public String getsTv() {
        return sTv;
    }

    public void setsTv(String sTv) {
        this.sTv = sTv;
    }

    public String getsRv() {
        return sRv;
    }

    public void setsRv(String sRv) {
        this.sRv = sRv;
    }

    public String getsMd() {
        return sMd;
    }

    public void setsMd(String sMd) {
        this.sMd = sMd;
    }

    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    public String getsTypeL5() {
        return sTypeL5;
    }

    public void setsTypeL5(String sTypeL5) {
        this.sTypeL5 = sTypeL5;
    }

    public String getsNumL5() {
        return sNumL5;
    }

    public void setsNumL5(String sNumL5) {
        this.sNumL5 = sNumL5;
    }

    public String getsNumDos() {
        return sNumDos;
    }

    public void setsNumDos(String sNumDos) {
        this.sNumDos = sNumDos;
    }

    public int getiIndex() {
        return iIndex;
    }

    public void setiIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public int getiFinSaisie() {
        return iFinSaisie;
    }

    public void setiFinSaisie(int iFinSaisie) {
        this.iFinSaisie = iFinSaisie;
    }

}
