/*
 * Reply carrying a response label, an int code iRet and a list of Hp entries, on top of
 * BaseCapAdresseResponse.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import fr.peldatec.app.domain.capadresse.common.models.BaseCapAdresseResponse;

import java.util.List;

public class SearchHPResponse extends BaseCapAdresseResponse {

    private String response;

    private int iRet;

    /**
     * Hp equality ignores iIndex, iType and sInsee, so turning this list into a set can drop
     * entries that differ only in those fields.
     */
    private List<Hp> hp;

    public SearchHPResponse() {
        //Default constructor
    }

    public SearchHPResponse(String response, int iRet, List<Hp> hp) {
        this.response = response;
        this.iRet = iRet;
        this.hp = hp;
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

    public List<Hp> getHp() {
        return hp;
    }

    public void setHp(List<Hp> hp) {
        this.hp = hp;
    }
}
