/*
 * Plain holder for the four strings sCp, sNum, sHcNum and sCplt; IsNumExistResponse carries a list
 * of them.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class Hc {

    private String sCp;

    private String sNum;

    private String sHcNum;

    private String sCplt;

    public Hc() {
        //Default constructor
    }

    /**
     * All arguments are String and assigned by position, so passing them in another order compiles
     * but stores the values in the wrong fields.
     */
    public Hc(String sCp, String sNum, String sHcNum, String sCplt) {
        this.sCp = sCp;
        this.sNum = sNum;
        this.sHcNum = sHcNum;
        this.sCplt = sCplt;
    }

    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    public String getsHcNum() {
        return sHcNum;
    }

    public void setsHcNum(String sHcNum) {
        this.sHcNum = sHcNum;
    }

    public String getsCplt() {
        return sCplt;
    }

    public void setsCplt(String sCplt) {
        this.sCplt = sCplt;
    }
}
