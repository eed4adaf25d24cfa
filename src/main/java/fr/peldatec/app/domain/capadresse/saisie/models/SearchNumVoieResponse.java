/*
 * Holds what the repository's searchNumVoie call emits, as a mutable bean on top of
 * BaseCapAdresseResponse: a response string, an iRet integer and a list of Hc entries.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import fr.peldatec.app.domain.capadresse.common.models.BaseCapAdresseResponse;

import java.util.List;

public class SearchNumVoieResponse extends BaseCapAdresseResponse {
    private String response;

    private int iRet;

    private List<Hc> hc;

    /**
     * Leaves response and hc null and iRet at zero until the setters fill them.
     */
    public SearchNumVoieResponse(){}

    public SearchNumVoieResponse(String response, int iRet, List<Hc> hc) {
        this.response = response;
        this.iRet = iRet;
        this.hc = hc;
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

    public List<Hc> getHc() {
        return hc;
    }

    public void setHc(List<Hc> hc) {
        this.hc = hc;
    }
}
