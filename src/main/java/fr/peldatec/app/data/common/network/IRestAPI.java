/*
 * Declares a client-id getter and a JWT setter for REST clients.
 */
package fr.peldatec.app.data.common.network;

public interface IRestAPI {

    String getDwClientId();

    void setJWToken(String jwToken);
}
