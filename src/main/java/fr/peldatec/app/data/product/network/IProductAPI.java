/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package fr.peldatec.app.data.product.network;

public interface IProductAPI {
}
