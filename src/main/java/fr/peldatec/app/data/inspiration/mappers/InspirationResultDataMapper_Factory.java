package fr.peldatec.app.data.inspiration.mappers;

import dagger.internal.Factory;

/**
 * Holds no providers, so one shared instance is enough.
 */
public final class InspirationResultDataMapper_Factory implements Factory<InspirationResultDataMapper> {
  private static final InspirationResultDataMapper_Factory INSTANCE = new InspirationResultDataMapper_Factory();

  @Override
  public InspirationResultDataMapper get() {  
    // Returns a new mapper on every call.
    return new InspirationResultDataMapper();  
  }

  public static InspirationResultDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory.
   */
  public static InspirationResultDataMapper newInspirationResultDataMapper() {
    return new InspirationResultDataMapper();
  }
}
