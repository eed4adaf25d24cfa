/*
 * Mutable holder for fourteen strings and two ints, sTypeV and iIndexHp, whose getters and setters
 * store and return the values as given. It defines no equals or hashCode, so instances compare by
 * identity.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class Hv {

    private String sCp;

    private String sLoc;

    private String sLieuDit;

    private String sL4;

    private String sTv;

    private String sRv;

    private String sMd;

    /**
     * sOldL4 is a field of its own, separate from sL4; nothing here copies one into the other, so
     * changing sL4 through its setter leaves sOldL4 as it was.
     */
    private String sOldL4;

    private String sMat;

    private String sTF;

    private String sNum;

    private String sCpl;

    /**
     * sTypeV is an int even though the other s-prefixed fields are strings, so getsTypeV and
     * setsTypeV use int and an unset value reads 0.
     */
    private int sTypeV;

    private String sCasAP;

    private String sInsee;

    private int iIndexHp;

    /**
     * Leaves all strings null and both ints 0.
     */
    public Hv() {
        //Default constructor
    }

    /**
     * Takes the sixteen values in field declaration order. Twelve String parameters come before
     * the first int, so a swapped pair among them compiles unnoticed and stores the values in the
     * wrong fields. The int sTypeV sits between sCpl and sCasAP rather than at the end with
     * iIndexHp.
     */
    public Hv(String sCp, String sLoc, String sLieuDit, String sL4, String sTv, String sRv, String sMd, String sOldL4, String sMat, String sTF, String sNum, String sCpl, int sTypeV, String sCasAP, String sInsee, int iIndexHp) {
        this.sCp = sCp;
        this.sLoc = sLoc;
        this.sLieuDit = sLieuDit;
        this.sL4 = sL4;
        this.sTv = sTv;
        this.sRv = sRv;
        this.sMd = sMd;
        this.sOldL4 = sOldL4;
        this.sMat = sMat;
        this.sTF = sTF;
        this.sNum = sNum;
        this.sCpl = sCpl;
        this.sTypeV = sTypeV;
        this.sCasAP = sCasAP;
        this.sInsee = sInsee;
        this.iIndexHp = iIndexHp;
    }

    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    public String getsLoc() {
        return sLoc;
    }

    public void setsLoc(String sLoc) {
        this.sLoc = sLoc;
    }

    public String getsLieuDit() {
        return sLieuDit;
    }

    public void setsLieuDit(String sLieuDit) {
        this.sLieuDit = sLieuDit;
    }

    public String getsL4() {
        return sL4;
    }

    public void setsL4(String sL4) {
        this.sL4 = sL4;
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

    public String getsOldL4() {
        return sOldL4;
    }

    public void setsOldL4(String sOldL4) {
        this.sOldL4 = sOldL4;
    }

    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    public String getsTF() {
        return sTF;
    }

    public void setsTF(String sTF) {
        this.sTF = sTF;
    }

    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    public String getsCpl() {
        return sCpl;
    }

    public void setsCpl(String sCpl) {
        this.sCpl = sCpl;
    }

    public int getsTypeV() {
        return sTypeV;
    }

    public void setsTypeV(int sTypeV) {
        this.sTypeV = sTypeV;
    }

    public String getsCasAP() {
        return sCasAP;
    }

    public void setsCasAP(String sCasAP) {
        this.sCasAP = sCasAP;
    }

    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    public int getiIndexHp() {
        return iIndexHp;
    }

    public void setiIndexHp(int iIndexHp) {
        this.iIndexHp = iIndexHp;
    }
}
