/*
 * Reply carrying a response label, an int code iRet, the string sHcVoie and a list of Hc entries,
 * on top of whatever BaseCapAdresseResponse supplies.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import fr.peldatec.app.domain.capadresse.common.models.BaseCapAdresseResponse;

import java.util.List;

public class IsNumExistResponse extends BaseCapAdresseResponse {

    private String response;

    private int iRet;

    private String sHcVoie;

    private List<Hc> hc;

    /**
     * hc stays null until it is set, so readers should not assume an empty list.
     */
    public IsNumExistResponse() {
        //Default constructor
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getHc.
     */
    public IsNumExistResponse(String response, int iRet, String sHcVoie, List<Hc> hc) {
        this.response = response;
        this.iRet = iRet;
        this.sHcVoie = sHcVoie;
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

    public String getsHcVoie() {
        return sHcVoie;
    }

    public void setsHcVoie(String sHcVoie) {
        this.sHcVoie = sHcVoie;
    }

    public List<Hc> getHc() {
        return hc;
    }

    public void setHc(List<Hc> hc) {
        this.hc = hc;
    }
}
