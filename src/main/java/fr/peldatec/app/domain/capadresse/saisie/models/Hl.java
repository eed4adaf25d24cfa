/*
 * Mutable holder for eight strings and one int, cIndVoie, with getters and setters that store and
 * return values unchanged. It defines no equals or hashCode of its own, so two instances with
 * identical fields are equal only if they are the same object.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class Hl {

    private String sInsee;

    private String sCp;

    private String sMat;

    private String sHcNum;

    private String sNum;

    private String sLibL3;

    private String sCodeL3;

    private String sCplt;

    /**
     * cIndVoie is an int despite its c prefix, so its accessors take and return int and it
     * defaults to 0.
     */
    private int cIndVoie;

    public Hl() {
        //Default constructor
    }

    /**
     * Assigns the nine arguments in field order; the first eight are all String, so only the
     * caller can make sure they are in the right order.
     */
    public Hl(String sInsee, String sCp, String sMat, String sHcNum, String sNum, String sLibL3, String sCodeL3, String sCplt, int cIndVoie) {
        this.sInsee = sInsee;
        this.sCp = sCp;
        this.sMat = sMat;
        this.sHcNum = sHcNum;
        this.sNum = sNum;
        this.sLibL3 = sLibL3;
        this.sCodeL3 = sCodeL3;
        this.sCplt = sCplt;
        this.cIndVoie = cIndVoie;
    }

    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    public String getsHcNum() {
        return sHcNum;
    }

    public void setsHcNum(String sHcNum) {
        this.sHcNum = sHcNum;
    }

    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    public String getsLibL3() {
        return sLibL3;
    }

    public void setsLibL3(String sLibL3) {
        this.sLibL3 = sLibL3;
    }

    public String getsCodeL3() {
        return sCodeL3;
    }

    public void setsCodeL3(String sCodeL3) {
        this.sCodeL3 = sCodeL3;
    }

    public String getsCplt() {
        return sCplt;
    }

    public void setsCplt(String sCplt) {
        this.sCplt = sCplt;
    }

    public int getcIndVoie() {
        return cIndVoie;
    }

    public void setcIndVoie(int cIndVoie) {
        this.cIndVoie = cIndVoie;
    }

}
