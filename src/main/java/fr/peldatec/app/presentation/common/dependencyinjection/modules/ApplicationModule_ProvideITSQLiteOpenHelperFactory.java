/*
 * Supplies ITSQLiteOpenHelper by calling ApplicationModule.provideITSQLiteOpenHelper, which takes
 * no arguments, so no provider field is needed. get() and the static proxy share one null-checked
 * path.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.common.database.ITSQLiteOpenHelper;

public final class ApplicationModule_ProvideITSQLiteOpenHelperFactory
    implements Factory<ITSQLiteOpenHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideITSQLiteOpenHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ITSQLiteOpenHelper get() {
    // Nothing is stored, so each call asks the module again; whether one helper is shared is up to
    // the module method.
    return proxyProvideITSQLiteOpenHelper(module);
  }

  public static ApplicationModule_ProvideITSQLiteOpenHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideITSQLiteOpenHelperFactory(module);
  }

  public static ITSQLiteOpenHelper proxyProvideITSQLiteOpenHelper(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideITSQLiteOpenHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
