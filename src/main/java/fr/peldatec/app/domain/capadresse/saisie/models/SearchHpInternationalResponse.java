/*
 * Reply with a response label, an int returnValue and a list of HpInternational localities,
 * extending BaseCapAdresseResponse.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import fr.peldatec.app.domain.capadresse.common.models.BaseCapAdresseResponse;

import java.util.List;

public class SearchHpInternationalResponse extends BaseCapAdresseResponse {

    private String response;

    /**
     * The code is named returnValue here rather than iRet as in SearchHPResponse, so shared
     * handling cannot read both through one accessor name.
     */
    private int returnValue;

    private List<HpInternational> localities;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * built with all three values.
     */
    public SearchHpInternationalResponse(String response, int returnValue, List<HpInternational> localities) {
        this.response = response;
        this.returnValue = returnValue;
        this.localities = localities;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }

    public List<HpInternational> getLocalities() {
        return localities;
    }

    public void setLocalities(List<HpInternational> localities) {
        this.localities = localities;
    }
}
