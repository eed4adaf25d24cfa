/*
 * Holds the single mail string for the repository's checkMail call, with the request field fixed
 * to "CheckMailSrvWS" by the one-argument constructor and left null by the empty one.
 */
package fr.peldatec.app.domain.capadresse.civ.models;

public class CheckMailRequest {
    private String request;
    private String sMail;

    public CheckMailRequest() {
    }

    public CheckMailRequest(String sMail) {
        this.request = "CheckMailSrvWS";
        this.sMail = sMail;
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
}
