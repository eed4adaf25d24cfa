/*
 * Holds what the repository's searchL3 call emits, as a mutable bean on top of
 * BaseCapAdresseResponse: a response string, an iRet integer and a list of Hl entries.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import fr.peldatec.app.domain.capadresse.common.models.BaseCapAdresseResponse;

import java.util.List;

public class SearchL3Response extends BaseCapAdresseResponse {
    private String response;

    private int iRet;

    private List<Hl> hl;

    /**
     * Leaves response and hl null and iRet at zero until the setters fill them.
     */
    public SearchL3Response(){}

    public SearchL3Response(String response, int iRet, List<Hl> hl) {
        this.response = response;
        this.iRet = iRet;
        this.hl = hl;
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

    public List<Hl> getHl() {
        return hl;
    }

    public void setHl(List<Hl> hl) {
        this.hl = hl;
    }
}
