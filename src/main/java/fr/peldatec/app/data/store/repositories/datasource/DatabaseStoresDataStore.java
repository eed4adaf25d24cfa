/*
 * Holds a BlobDAO handed in through its injectable constructor; no other behaviour is defined
 * here.
 */
package fr.peldatec.app.data.store.repositories.datasource;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Inject;

public class DatabaseStoresDataStore {

  private BlobDAO mBlobDao;

  @Inject public DatabaseStoresDataStore(BlobDAO pBlobDao) {
    mBlobDao = pBlobDao;
  }

}
