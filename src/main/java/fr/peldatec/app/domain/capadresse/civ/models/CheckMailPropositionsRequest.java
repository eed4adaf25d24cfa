/*
 * Holds the inputs of a checkMailPropositions call: a mail string and a language string. The
 * two-argument constructor also fills the request field with the fixed name
 * "CheckMailPropositions", and the repository's checkMailPropositions method takes this object as
 * its argument.
 */
package fr.peldatec.app.domain.capadresse.civ.models;

public class CheckMailPropositionsRequest {
    private String request;
    private String sMail;
    private String sLangue;

    /**
     * This constructor leaves request null, so a caller using it must call setRequest to carry a
     * name.
     */
    public CheckMailPropositionsRequest() {
    }

    public CheckMailPropositionsRequest(String sMail, String sLangue) {
        this.request = "CheckMailPropositions";
        this.sMail = sMail;
        this.sLangue = sLangue;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getsMail() {
        return sMail;
    }

    public void setsMail(String sMail) {
        this.sMail = sMail;
    }

    public String getsLangue() {
        return sLangue;
    }

    public void setsLangue(String sLangue) {
        this.sLangue = sLangue;
    }
}
