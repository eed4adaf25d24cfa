/*
 * Wraps one mail string; CheckMailPropositionsResponse holds a list of these.
 */
package fr.peldatec.app.domain.capadresse.civ.models;

public class Mail {
    private String sMail;

    public Mail() {
    }

    public Mail(String sMail) {
        this.sMail = sMail;
    }

    public String getsMail() {
        return sMail;
    }

    public void setsMail(String sMail) {
        this.sMail = sMail;
    }
}
