/*
 * Request body holding only a request name and an input string, both supplied by the caller.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class SearchHPRequest {

    private String request;

    private String sInput;

    public SearchHPRequest() {
        //Default constructor
    }

    /**
     * Takes sInput first and request second, the reverse of SearchHPCdxRequest's constructor, so
     * swapped arguments compile without complaint.
     */
    public SearchHPRequest(String sInput, String request) {
        this.request = request;
        this.sInput = sInput;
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
}
