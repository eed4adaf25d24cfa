/*
 * Carries the five strings of a mail search request. Jackson writes them under the keys request,
 * sInput, sNom, sPrenom and sPays, taking each from its annotated getter.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchMailRequestEntity {

    private String request;
    private String sInput;
    private String sNom;
    private String sPrenom;
    private String sPays;

    /**
     * Keeps a no-arg constructor for Jackson, which builds the object empty and then calls the
     * setters.
     */
    public SearchMailRequestEntity(){

    }

    /**
     * The parameters follow the field order request, sInput, sNom, sPrenom, sPays. All five are
     * strings, so swapped arguments compile without warning; take particular care not to exchange
     * sNom and sPrenom.
     */
    public SearchMailRequestEntity(String request, String sInput, String sNom, String sPrenom, String sPays){
        this.request = request;
        this.sInput = sInput;
        this.sNom = sNom;
        this.sPrenom = sPrenom;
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

    @JsonProperty("sNom")
    public String getsNom() {
        return sNom;
    }

    public void setsNom(String sNom) {
        this.sNom = sNom;
    }

    @JsonProperty("sPrenom")
    public String getsPrenom() {
        return sPrenom;
    }

    public void setsPrenom(String sPrenom) {
        this.sPrenom = sPrenom;
    }

    @JsonProperty("sPays")
    public String getsPays() {
        return sPays;
    }

    public void setsPays(String sPays) {
        this.sPays = sPays;
    }

}
