/*
 * Holds the three values of a get-message request: request, iCodeRet and sEtape. Each is exposed
 * by a getter whose @JsonProperty fixes the JSON key to the field's spelling. It is filled either
 * through the three-argument constructor or created empty and set field by field.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetMessageRequestEntity {

    private String request;
    /**
     * Held as a String despite its i prefix, so Jackson writes it as a JSON string rather than a
     * number.
     */
    private String iCodeRet;
    private String sEtape;

    /**
     * Declared because the three-argument constructor removes the implicit no-argument one.
     */
    public GetMessageRequestEntity() {
    }

    public GetMessageRequestEntity(String request, String iCodeRet, String sEtape) {
        this.request = request;
        this.iCodeRet = iCodeRet;
        this.sEtape = sEtape;
    }

    @JsonProperty("request")
    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    @JsonProperty("iCodeRet")
    public String getiCodeRet() {
        return iCodeRet;
    }

    public void setiCodeRet(String iCodeRet) {
        this.iCodeRet = iCodeRet;
    }

    @JsonProperty("sEtape")
    public String getsEtape() {
        return sEtape;
    }

    public void setsEtape(String sEtape) {
        this.sEtape = sEtape;
    }
}
