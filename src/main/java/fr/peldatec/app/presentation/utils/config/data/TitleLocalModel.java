/*
 * Jackson bean for one title pair read from the config. The getters' @JsonProperty values match
 * the JSON keys man and woman.
 */
package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A pair of civility titles, the man's and the woman's.
 */
public class TitleLocalModel {
    /**
     * Stays null when its key is absent.
     */
    private String man;
    private String woman;

    @JsonProperty("man")
    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    @JsonProperty("woman")
    public String getWoman() {
        return woman;
    }

    public void setWoman(String woman) {
        this.woman = woman;
    }
}
