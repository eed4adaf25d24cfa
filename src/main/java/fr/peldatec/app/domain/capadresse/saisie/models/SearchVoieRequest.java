/*
 * Carries the inputs of a SearchVOIE request, the argument of the repository's searchVoie call, as
 * a mutable bean: sInput, sInsee and an iType held as a string.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class SearchVoieRequest {
    private String request;

    private String sInput;

    private String sInsee;

    private String iType;

    /**
     * Leaves request null, unlike the full constructor, which fixes it to SearchVOIE with that
     * exact capitalisation; set it by hand when filling the fields one by one.
     */
    public SearchVoieRequest(){}

    public SearchVoieRequest(String sInput, String sInsee, String iType) {
        this.request = "SearchVOIE";
        this.sInput = sInput;
        this.sInsee = sInsee;
        this.iType = iType;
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

    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    public String getiType() {
        return iType;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }
}
