/*
 * Dagger factory for InternalProductAvailableEntityDataMapper, reused as one static instance
 * because it carries no dependencies or state.
 */
package fr.peldatec.app.data.socloz.mappers;

import dagger.internal.Factory;

public final class InternalProductAvailableEntityDataMapper_Factory
    implements Factory<InternalProductAvailableEntityDataMapper> {
  private static final InternalProductAvailableEntityDataMapper_Factory INSTANCE =
      new InternalProductAvailableEntityDataMapper_Factory();

  @Override
  public InternalProductAvailableEntityDataMapper get() {
    // Returns a new mapper per call; the factory itself is shared, but the mappers it builds are
    // not.
    return new InternalProductAvailableEntityDataMapper();
  }

  public static InternalProductAvailableEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static InternalProductAvailableEntityDataMapper newInternalProductAvailableEntityDataMapper() {
    return new InternalProductAvailableEntityDataMapper();
  }
}
