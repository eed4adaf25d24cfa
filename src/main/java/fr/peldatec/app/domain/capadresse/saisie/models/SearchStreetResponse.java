/*
 * Carries the answer of a street search: the raw response string, an int return code and the
 * streets found. The message inherited from BaseCapAdresseResponse is not set by the constructor;
 * it is set afterwards through setMessage.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import fr.peldatec.app.domain.capadresse.common.models.BaseCapAdresseResponse;

import java.util.List;

/**
 * Answer of the international street search.
 */
public class SearchStreetResponse extends BaseCapAdresseResponse {

    private String response;
    private int returnValue;
    private List<Street> streets;

    public SearchStreetResponse(String response, int returnValue, List<Street> streets) {
        this.response = response;
        this.returnValue = returnValue;
        this.streets = streets;
    }

    public int getReturnValue() {
        return returnValue;
    }

    public List<Street> getStreets() {
        return streets;
    }
}
