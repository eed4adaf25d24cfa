/*
 * Wraps one sMail string, which is the element type of the mail lists in both the
 * check-propositions and the search-mail replies.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MailEntity {

    private String sMail;

    @JsonProperty("sMail")
    public String getsMail() {
        return sMail;
    }

    public void setsMail(String sMail) {
        this.sMail = sMail;
    }

}
