/*
 * Supplies ITSQLiteOpenHelper instances to Dagger: get asks the Context provider on each call and
 * builds a new helper, create wraps a provider in a factory, and newITSQLiteOpenHelper builds a
 * helper from a Context directly.
 */
package fr.peldatec.app.data.common.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ITSQLiteOpenHelper_Factory implements Factory<ITSQLiteOpenHelper> {
  private final Provider<Context> contextProvider;

  public ITSQLiteOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ITSQLiteOpenHelper get() {
    return new ITSQLiteOpenHelper(contextProvider.get());
  }

  public static ITSQLiteOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new ITSQLiteOpenHelper_Factory(contextProvider);
  }

  public static ITSQLiteOpenHelper newITSQLiteOpenHelper(Context context) {
    return new ITSQLiteOpenHelper(context);
  }
}
