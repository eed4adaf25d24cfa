/*
 * Dagger Factory for GetMessageResponseEntityDataMapper. The mapper has no dependencies, so one
 * static factory instance serves all callers while each get() still yields a new mapper.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import dagger.internal.Factory;

public final class GetMessageResponseEntityDataMapper_Factory implements Factory<GetMessageResponseEntityDataMapper> {
  /**
   * Stateless, so one shared instance is enough and create() always hands it out.
   */
  private static final GetMessageResponseEntityDataMapper_Factory INSTANCE = new GetMessageResponseEntityDataMapper_Factory();

  @Override
  public GetMessageResponseEntityDataMapper get() {  
    return new GetMessageResponseEntityDataMapper();
  }

  public static GetMessageResponseEntityDataMapper_Factory create() {  
    return INSTANCE;
  }
  
  /** Proxies {@link GetMessageResponseEntityDataMapper#GetMessageResponseEntityDataMapper()}. */
  public static GetMessageResponseEntityDataMapper newGetMessageResponseEntityDataMapper() {
    // Builds the mapper without going through the factory; this gives the same result as get(),
    // since the constructor takes no arguments.
    return new GetMessageResponseEntityDataMapper();
  }
}
