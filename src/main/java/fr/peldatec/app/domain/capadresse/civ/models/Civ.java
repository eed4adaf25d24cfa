/*
 * Groups three strings, sPrenom, sPrFormat and sCiv, into the Civ value that SearchCivResponse
 * carries; both constructors and every setter store values as given, with no checks.
 */
package fr.peldatec.app.domain.capadresse.civ.models;

public class Civ {
    private String sPrenom;
    private String sPrFormat;
    private String sCiv;

    /**
     * All three fields stay null with this constructor until their setters are called.
     */
    public Civ() {
    }

    public Civ(String sPrenom, String sPrFormat, String sCiv) {
        this.sPrenom = sPrenom;
        this.sPrFormat = sPrFormat;
        this.sCiv = sCiv;
    }

    public String getsPrenom() {
        return sPrenom;
    }

    public void setsPrenom(String sPrenom) {
        this.sPrenom = sPrenom;
    }

    public String getsPrFormat() {
        return sPrFormat;
    }

    public void setsPrFormat(String sPrFormat) {
        this.sPrFormat = sPrFormat;
    }

    public String getsCiv() {
        return sCiv;
    }

    public void setsCiv(String sCiv) {
        this.sCiv = sCiv;
    }
}
