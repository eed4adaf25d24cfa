/*
 * Reply with the same shape as SearchHPCdxRequest: a response label, the input string and a list
 * of CpCdx entries. The constructor and the setter both store the list by reference.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import java.util.List;

public class SearchHPCdxResponse {

    private String response;

    private String sInput;

    private List<CpCdx> cpCdx;

    public SearchHPCdxResponse() {
        //Default constructor
    }

    public SearchHPCdxResponse(String response, String sInput, List<CpCdx> cpCdx) {
        this.response = response;
        this.sInput = sInput;
        this.cpCdx = cpCdx;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getsInput() {
        return sInput;
    }

    public void setsInput(String sInput) {
        this.sInput = sInput;
    }

    /**
     * As in the request, this accessor pair exposes the list as cpCdxEntity to bean-style tools.
     */
    public List<CpCdx> getCpCdxEntity() {
        return cpCdx;
    }

    public void setCpCdxEntity(List<CpCdx> cpCdx) {
        this.cpCdx = cpCdx;
    }
}
