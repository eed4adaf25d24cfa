/*
 * Holds what the repository's searchVoie call emits, as a mutable bean on top of
 * BaseCapAdresseResponse: a list of Hv entries, a response string and an iRet integer.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import fr.peldatec.app.domain.capadresse.common.models.BaseCapAdresseResponse;

import java.util.List;

public class SearchVoieResponse extends BaseCapAdresseResponse {
    private List<Hv> hv;

    private String response;

    private int iRet;

    public SearchVoieResponse(){}

    /**
     * Takes the Hv list first, unlike the sibling response classes, which put their list last, so
     * positional callers must keep this order.
     */
    public SearchVoieResponse(List<Hv> hv, String response, int iRet) {
        this.hv = hv;
        this.response = response;
        this.iRet = iRet;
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

    public List<Hv> getHv() {
        return hv;
    }

    public void setHv(List<Hv> hv) {
        this.hv = hv;
    }
}
