/*
 * Request body with three constructors. The no-argument one leaves every field null, the
 * one-argument one sets only sInput, and the six-argument one fills the rest and also fixes
 * request to "SearchL3".
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class SearchL3Request {

    private String request;

    private String sMat;

    /**
     * sHexacle is only stored and returned; no other field of this class is derived from it.
     */
    private String sHexacle;

    private String sNum;

    private String sInsee;

    private String sCplt;

    private String sInput;

    public SearchL3Request() {
        //Default constructor
    }

    /**
     * request stays null here, so an object built this way has no "SearchL3" name unless
     * setRequest is called.
     */
    public SearchL3Request(String sInput) {
        this.sInput = sInput;
    }

    /**
     * All six arguments are String and assigned by position; sInput comes last here, whereas the
     * one-argument constructor takes it alone.
     */
    public SearchL3Request(String sMat, String sHexacle, String sNum, String sInsee, String sCplt, String sInput) {
        this.request = "SearchL3";
        this.sMat = sMat;
        this.sHexacle = sHexacle;
        this.sNum = sNum;
        this.sInsee = sInsee;
        this.sCplt = sCplt;
        this.sInput = sInput;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    public String getsHexacle() {
        return sHexacle;
    }

    public void setsHexacle(String sHexacle) {
        this.sHexacle = sHexacle;
    }

    public String getsNum() {
        return sNum;
    }

    public void setsNum(String sNum) {
        this.sNum = sNum;
    }

    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    public String getsCplt() {
        return sCplt;
    }

    public void setsCplt(String sCplt) {
        this.sCplt = sCplt;
    }

    public String getsInput() {
        return sInput;
    }

    public void setsInput(String sInput) {
        this.sInput = sInput;
    }

}
