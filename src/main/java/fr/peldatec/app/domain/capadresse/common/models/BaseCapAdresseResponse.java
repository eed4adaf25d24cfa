package fr.peldatec.app.domain.capadresse.common.models;

/**
 * Base of the CapAdresse answers: the message that explains the return code.
 */
public class BaseCapAdresseResponse {

    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
