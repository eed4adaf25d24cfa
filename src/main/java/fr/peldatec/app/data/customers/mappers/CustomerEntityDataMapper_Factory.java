/*
 * Hands Dagger new CustomerEntityDataMapper objects. The mapper needs no dependencies, so create()
 * returns the one shared factory held in INSTANCE, while get() and newCustomerEntityDataMapper
 * still build a fresh mapper on every call.
 */
package fr.peldatec.app.data.customers.mappers;

import dagger.internal.Factory;

public final class CustomerEntityDataMapper_Factory implements Factory<CustomerEntityDataMapper> {
  private static final CustomerEntityDataMapper_Factory INSTANCE = new CustomerEntityDataMapper_Factory();

  @Override
  public CustomerEntityDataMapper get() {
    return new CustomerEntityDataMapper();
  }

  public static CustomerEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link CustomerEntityDataMapper#CustomerEntityDataMapper()}. */
  public static CustomerEntityDataMapper newCustomerEntityDataMapper() {
    return new CustomerEntityDataMapper();
  }
}
