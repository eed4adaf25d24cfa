/*
 * Carries the four strings of a Civ search request. Jackson writes them under the keys request,
 * sInput, sCiv and sPays through the annotated getters.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchCivRequestEntity {
    private String request;
    private String sInput;
    private String sCiv;
    private String sPays;

    /**
     * No-arg constructor, so Jackson can build the object empty and then fill it field by field
     * through the setters.
     */
    public SearchCivRequestEntity(){

    }

    /**
     * The arguments follow the field order request, sInput, sCiv, sPays. All four are strings, so
     * swapping two of them still compiles without any error.
     */
    public SearchCivRequestEntity(String request, String sInput, String sCiv, String sPays){
        this.request = request;
        this.sInput = sInput;
        this.sCiv = sCiv;
        this.sPays = sPays;
    }

    @JsonProperty("request")
    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    @JsonProperty("sInput")
    public String getsInput() {
        return sInput;
    }

    public void setsInput(String sInput) {
        this.sInput = sInput;
    }

    @JsonProperty("sCiv")
    public String getsCiv() {
        return sCiv;
    }

    public void setsCiv(String sCiv) {
        this.sCiv = sCiv;
    }

    @JsonProperty("sPays")
    public String getsPays() {
        return sPays;
    }

    public void setsPays(String sPays) {
        this.sPays = sPays;
    }
}
