/*
 * Request body that pairs a request name and an input string with a list of CpCdx entries; unlike
 * GetMessageRequest, the caller passes the request name in rather than the constructor fixing it.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import java.util.List;

public class SearchHPCdxRequest {

    private String request;

    private String sInput;

    private List<CpCdx> cpCdx;

    public SearchHPCdxRequest() {
        //Default constructor
    }

    public SearchHPCdxRequest(String request, String sInput, List<CpCdx> cpCdx) {
        this.request = request;
        this.sInput = sInput;
        this.cpCdx = cpCdx;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getsInput() {
        return sInput;
    }

    public void setsInput(String sInput) {
        this.sInput = sInput;
    }

    /**
     * Bean-style introspection derives the property name cpCdxEntity from these accessors, not the
     * field name cpCdx.
     */
    public List<CpCdx> getCpCdxEntity() {
        return cpCdx;
    }

    public void setCpCdxEntity(List<CpCdx> cpCdx) {
        this.cpCdx = cpCdx;
    }
}
