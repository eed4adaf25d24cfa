/*
 * Declares an interface with no methods, constants or nested types.
 */
package fr.peldatec.app.data.capadresse.web.network;

public interface CapAdresseWebAPI {
}
