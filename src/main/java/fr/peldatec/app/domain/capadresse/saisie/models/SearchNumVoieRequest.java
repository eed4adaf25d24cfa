/*
 * Carries the inputs of a SearchNum request as a mutable bean: sNumIn, sMat, sInsee and iType, all
 * held as strings, plus a request field that names the operation.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class SearchNumVoieRequest {
    private String request;

    private String sNumIn;

    private String sMat;

    private String sInsee;

    private String iType;

    /**
     * Leaves request null, unlike the full constructor, so a bean filled field by field needs
     * setRequest to name the operation.
     */
    public SearchNumVoieRequest(){}

    public SearchNumVoieRequest(String sNumIn, String sMat, String sInsee, String iType) {
        this.request = "SearchNum";
        this.sNumIn = sNumIn;
        this.sMat = sMat;
        this.sInsee = sInsee;
        this.iType = iType;
    }

    public String getRequest() {
        return request;
    }

    /**
     * Can overwrite the SearchNum value that the full constructor fixes.
     */
    public void setRequest(String request) {
        this.request = request;
    }

    public String getsNumIn() {
        return sNumIn;
    }

    public void setsNumIn(String sNumIn) {
        this.sNumIn = sNumIn;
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

    public String getiType() {
        return iType;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }
}
