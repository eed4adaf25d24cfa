/*
 * Holds the arguments of the repository's searchCivility call: sInput, sCiv and sPays strings. The
 * three-argument constructor sets the request field to "SearchCiv".
 */
package fr.peldatec.app.domain.capadresse.civ.models;

public class SearchCivRequest {
    private String request;
    private String sInput;
    private String sCiv;
    private String sPays;

    /**
     * Leaves request null; a caller building the object this way must call setRequest to give it a
     * name.
     */
    public SearchCivRequest() {
    }

    public SearchCivRequest(String sInput, String sCiv, String sPays) {
        this.request = "SearchCiv";
        this.sInput = sInput;
        this.sCiv = sCiv;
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

    public String getsCiv() {
        return sCiv;
    }

    public void setsCiv(String sCiv) {
        this.sCiv = sCiv;
    }

    public String getsPays() {
        return sPays;
    }

    public void setsPays(String sPays) {
        this.sPays = sPays;
    }
}
