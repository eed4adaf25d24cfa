/*
 * Carries the result of a searchCivility call: a response string, an int iRet, a message and one
 * nested Civ object rather than a list. AllCapAdresseResponse keeps one instance, and the
 * repository's searchCivility delivers it through an Observable.
 */
package fr.peldatec.app.domain.capadresse.civ.models;

public class SearchCivResponse {
    private String response;
    private int iRet;
    private String sMessage;
    /**
     * Is null after the no-argument constructor until setCiv runs, so readers of getCiv should
     * check it before touching its fields.
     */
    private Civ civ;

    public SearchCivResponse() {
    }

    public SearchCivResponse(String response, int iRet, String sMessage, Civ civ) {
        this.response = response;
        this.iRet = iRet;
        this.sMessage = sMessage;
        this.civ = civ;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getiRet() {
        return iRet;
    }

    public void setiRet(int iRet) {
        this.iRet = iRet;
    }

    public String getsMessage() {
        return sMessage;
    }

    public void setsMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public Civ getCiv() {
        return civ;
    }

    public void setCiv(Civ civ) {
        this.civ = civ;
    }
}
