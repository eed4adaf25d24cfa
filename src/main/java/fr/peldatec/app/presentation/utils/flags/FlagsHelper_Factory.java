package fr.peldatec.app.presentation.utils.flags;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

/**
 * Dagger factory for FlagsHelper: get pulls a BlobDAO from the provider and builds a new
 * FlagsHelper, which loads its flags at construction. The static create and newFlagsHelper methods
 * expose these same steps.
 */
public final class FlagsHelper_Factory implements Factory<FlagsHelper> {
  private final Provider<BlobDAO> blobDAOProvider;

  public FlagsHelper_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public FlagsHelper get() {
    return newFlagsHelper(blobDAOProvider.get());
  }

  public static FlagsHelper_Factory create(Provider<BlobDAO> blobDAOProvider) {
    return new FlagsHelper_Factory(blobDAOProvider);
  }

  public static FlagsHelper newFlagsHelper(BlobDAO blobDao) {
    return new FlagsHelper(blobDao);
  }
}
