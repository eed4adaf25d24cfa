/*
 * Holds the arguments of the repository's searchMail call: sInput, sNom, sPrenom and sPays
 * strings, with request set to "SearchMailCivWS" by the four-argument constructor. Callers must
 * keep the constructor's argument order of sInput, sNom, sPrenom, sPays. All four are plain
 * strings, so a swapped pair still compiles and silently sends the wrong values.
 */
package fr.peldatec.app.domain.capadresse.civ.models;

public class SearchMailRequest {
    private String request;
    private String sInput;
    private String sNom;
    private String sPrenom;
    private String sPays;

    public SearchMailRequest() {
    }

    public SearchMailRequest(String sInput, String sNom, String sPrenom, String sPays) {
        this.request = "SearchMailCivWS";
        this.sInput = sInput;
        this.sNom = sNom;
        this.sPrenom = sPrenom;
        this.sPays = sPays;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getsInput() {
        return sInput;
    }

    public void setsInput(String sInput) {
        this.sInput = sInput;
    }

    public String getsNom() {
        return sNom;
    }

    public void setsNom(String sNom) {
        this.sNom = sNom;
    }

    public String getsPrenom() {
        return sPrenom;
    }

    public void setsPrenom(String sPrenom) {
        this.sPrenom = sPrenom;
    }

    public String getsPays() {
        return sPays;
    }

    public void setsPays(String sPays) {
        this.sPays = sPays;
    }
}
