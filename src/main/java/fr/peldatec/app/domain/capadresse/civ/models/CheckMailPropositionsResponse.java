/*
 * Carries the result of a checkMailPropositions call: a response string, an int iRet, a message, a
 * sCodeTraitement string and a list of Mail entries that each hold one mail string. It is the
 * element type of the Observable returned by the repository's checkMailPropositions, and
 * AllCapAdresseResponse keeps one instance of it.
 */
package fr.peldatec.app.domain.capadresse.civ.models;

import java.util.List;

public class CheckMailPropositionsResponse {
    private String response;
    private int iRet;
    private String sMessage;
    private String sCodeTraitement;
    /**
     * The list is stored and returned as given, with no copy, and stays null when the no-argument
     * constructor is used and nothing sets it.
     */
    private List<Mail> mail;

    public CheckMailPropositionsResponse() {
    }

    public CheckMailPropositionsResponse(String response, int iRet, String sMessage, String sCodeTraitement, List<Mail> mail) {
        this.response = response;
        this.iRet = iRet;
        this.sMessage = sMessage;
        this.sCodeTraitement = sCodeTraitement;
        this.mail = mail;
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

    public String getsCodeTraitement() {
        return sCodeTraitement;
    }

    public void setsCodeTraitement(String sCodeTraitement) {
        this.sCodeTraitement = sCodeTraitement;
    }

    public List<Mail> getMail() {
        return mail;
    }

    public void setMail(List<Mail> mail) {
        this.mail = mail;
    }
}
