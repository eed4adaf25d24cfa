/*
 * Supplies filter mappers to the dependency injector. get() and newInspirationFilterDataMapper()
 * each build a fresh mapper, while create() always hands back the one shared factory.
 */
package fr.peldatec.app.data.inspiration.mappers;

import dagger.internal.Factory;

public final class InspirationFilterDataMapper_Factory implements Factory<InspirationFilterDataMapper> {
  /**
   * One instance is enough because the factory keeps no state.
   */
  private static final InspirationFilterDataMapper_Factory INSTANCE = new InspirationFilterDataMapper_Factory();

  @Override
  public InspirationFilterDataMapper get() {  
    return new InspirationFilterDataMapper();  
  }

  public static InspirationFilterDataMapper_Factory create() {
    return INSTANCE;
  }

  public static InspirationFilterDataMapper newInspirationFilterDataMapper() {
    return new InspirationFilterDataMapper();
  }
}
