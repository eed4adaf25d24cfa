/*
 * Declares a generic factory with one method that creates and returns an instance of I.
 */
package fr.peldatec.app.data.common.repositories;

public interface IDataStoreFactory<I> {
    I createNetworkDataStore();
}
