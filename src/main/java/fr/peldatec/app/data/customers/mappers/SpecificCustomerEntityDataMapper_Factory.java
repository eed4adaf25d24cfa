/*
 * Hands Dagger new SpecificCustomerEntityDataMapper objects. With no dependencies to supply,
 * create() returns the single shared factory kept in INSTANCE, whereas get() and
 * newSpecificCustomerEntityDataMapper each construct a fresh mapper every time they run.
 */
package fr.peldatec.app.data.customers.mappers;

import dagger.internal.Factory;

public final class SpecificCustomerEntityDataMapper_Factory implements Factory<SpecificCustomerEntityDataMapper> {
  private static final SpecificCustomerEntityDataMapper_Factory INSTANCE = new SpecificCustomerEntityDataMapper_Factory();

  @Override
  public SpecificCustomerEntityDataMapper get() {
    return new SpecificCustomerEntityDataMapper();
  }

  public static SpecificCustomerEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link SpecificCustomerEntityDataMapper#SpecificCustomerEntityDataMapper()}. */
  public static SpecificCustomerEntityDataMapper newSpecificCustomerEntityDataMapper() {
    return new SpecificCustomerEntityDataMapper();
  }
}
