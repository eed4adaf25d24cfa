/*
 * Supplies CustomerOrderResultDataMapper instances to Dagger; each get call asks the provider for
 * an OrderDataMapper and wraps it in a new mapper.
 */
package fr.peldatec.app.data.orders.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerOrderResultDataMapper_Factory
    implements Factory<CustomerOrderResultDataMapper> {
  private final Provider<OrderDataMapper> orderDataMapperProvider;

  public CustomerOrderResultDataMapper_Factory(
      Provider<OrderDataMapper> orderDataMapperProvider) {
    this.orderDataMapperProvider = orderDataMapperProvider;
  }

  @Override
  public CustomerOrderResultDataMapper get() {
    return new CustomerOrderResultDataMapper(orderDataMapperProvider.get());
  }

  /**
   * Static entry point that wraps the provider without calling it.
   */
  public static CustomerOrderResultDataMapper_Factory create(
      Provider<OrderDataMapper> orderDataMapperProvider) {
    return new CustomerOrderResultDataMapper_Factory(orderDataMapperProvider);
  }

  /**
   * Builds the mapper directly from an OrderDataMapper the caller already has, with no provider or
   * factory involved.
   */
  public static CustomerOrderResultDataMapper newCustomerOrderResultDataMapper(
      OrderDataMapper orderDataMapper) {
    return new CustomerOrderResultDataMapper(orderDataMapper);
  }
}
