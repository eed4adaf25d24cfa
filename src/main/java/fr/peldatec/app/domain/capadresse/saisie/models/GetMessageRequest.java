/*
 * Request body whose two-argument constructor fixes the request name and takes the code and the
 * step, both as strings.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class GetMessageRequest {

    private String request;

    private String iCodeRet;

    private String sEtape;

    public GetMessageRequest() {
        //Default constructor
    }

    /**
     * Always sets request to "GetMessage"; the no-argument constructor leaves it null, so an
     * object built that way needs setRequest first.
     */
    public GetMessageRequest(String iCodeRet, String sEtape) {
        this.request = "GetMessage";
        this.iCodeRet = iCodeRet;
        this.sEtape = sEtape;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getiCodeRet() {
        return iCodeRet;
    }

    public void setiCodeRet(String iCodeRet) {
        this.iCodeRet = iCodeRet;
    }

    public String getsEtape() {
        return sEtape;
    }

    public void setsEtape(String sEtape) {
        this.sEtape = sEtape;
    }

    /**
     * sEtape is a String, so a Step constant has to be turned into text before it is stored, for
     * example Step.VOIE.name() gives "VOIE".
     */
    public enum Step {
        CPLOC,
        VOIE,
        NUM,
        LIGNE3,
        IRIS,
        CEDEX,
        ESTOCADE
    }
}
