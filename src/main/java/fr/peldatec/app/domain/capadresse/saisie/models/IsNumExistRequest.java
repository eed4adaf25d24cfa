/*
 * Request body whose four-argument constructor fixes the request name to "IsNumExist" and stores
 * sNumIn, sMat, sInsee and iType, all as strings.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class IsNumExistRequest {

    private String request;

    private String sNumIn;

    private String sMat;

    private String sInsee;

    /**
     * iType is a String here, unlike the int iType of CpCdx and Hp, so a value taken from those
     * must be converted, for example with String.valueOf.
     */
    private String iType;

    /**
     * Leaves request null, so callers using this constructor must set request themselves.
     */
    public IsNumExistRequest() {
        //Default constructor
    }

    public IsNumExistRequest(String sNumIn, String sMat, String sInsee, String iType) {
        this.request = "IsNumExist";
        this.sNumIn = sNumIn;
        this.sMat = sMat;
        this.sInsee = sInsee;
        this.iType = iType;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getsNumIn() {
        return sNumIn;
    }

    public void setsNumIn(String sNumIn) {
        this.sNumIn = sNumIn;
    }

    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    public String getiType() {
        return iType;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }

}
