/*
 * Carries the e-mail and password of a sign in, both set by the second constructor; the empty
 * constructor leaves both null, and there are no setters to fill them later.
 */
package fr.peldatec.app.domain.customers.models;

/**
 * E-mail and password of a sign in.
 */
public class SignInUserRequest {

    private String email;
    private String password;

    public SignInUserRequest() {
    }

    public SignInUserRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
