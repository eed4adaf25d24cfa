/*
 * Dagger Factory for GetMessageRequestDataMapper: create() returns one shared factory instance,
 * whose get() builds a fresh mapper on every call.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import dagger.internal.Factory;

public final class GetMessageRequestDataMapper_Factory
    implements Factory<GetMessageRequestDataMapper> {
  /**
   * Holds no state, so a single instance serves every caller.
   */
  private static final GetMessageRequestDataMapper_Factory INSTANCE =
      new GetMessageRequestDataMapper_Factory();

  @Override
  public GetMessageRequestDataMapper get() {
    return new GetMessageRequestDataMapper();
  }

  public static GetMessageRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static GetMessageRequestDataMapper newGetMessageRequestDataMapper() {
    return new GetMessageRequestDataMapper();
  }
}
