package fr.peldatec.app.domain.capadresse.civ.models;

import java.util.List;

/**
 * Answer of the e-mail search: the return code and the e-mails proposed.
 */
public class SearchMailResponse {

    private String response;
    private int iRet;
    private List<Mail> mail;

    public SearchMailResponse(String response, int iRet, List<Mail> mail) {
        this.response = response;
        this.iRet = iRet;
        this.mail = mail;
    }

    public int getiRet() {
        return iRet;
    }

    public List<Mail> getMail() {
        return mail;
    }
}
