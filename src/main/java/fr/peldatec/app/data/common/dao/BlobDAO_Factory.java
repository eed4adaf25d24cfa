/*
 * Builds BlobDAO instances for Dagger: get takes a fresh ITSQLiteOpenHelper from the stored
 * provider on every call and passes it to the constructor, while newBlobDAO builds one straight
 * from a helper the caller already holds.
 */
package fr.peldatec.app.data.common.dao;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.database.ITSQLiteOpenHelper;

import javax.inject.Provider;

public final class BlobDAO_Factory implements Factory<BlobDAO> {
  private final Provider<ITSQLiteOpenHelper> dbHelperProvider;

  public BlobDAO_Factory(Provider<ITSQLiteOpenHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BlobDAO get() {
    return new BlobDAO(dbHelperProvider.get());
  }

  public static BlobDAO_Factory create(Provider<ITSQLiteOpenHelper> dbHelperProvider) {
    return new BlobDAO_Factory(dbHelperProvider);
  }

  public static BlobDAO newBlobDAO(ITSQLiteOpenHelper db) {
    return new BlobDAO(db);
  }
}
