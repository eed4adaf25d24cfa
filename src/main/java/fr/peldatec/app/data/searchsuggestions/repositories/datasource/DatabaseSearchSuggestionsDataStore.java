/*
 * Keeps a BlobDAO handed in by constructor injection and exposes no other members.
 */
package fr.peldatec.app.data.searchsuggestions.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Inject;

public class DatabaseSearchSuggestionsDataStore {
   private BlobDAO blobDao;

    @Inject
    public DatabaseSearchSuggestionsDataStore(BlobDAO blobDao) {
        this.blobDao = blobDao;
    }
}
