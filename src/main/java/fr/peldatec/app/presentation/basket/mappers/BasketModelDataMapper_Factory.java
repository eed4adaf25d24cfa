/*
 * Supplies BasketModelDataMapper instances to the injection framework through one shared factory
 * that needs no dependencies.
 */
package fr.peldatec.app.presentation.basket.mappers;

import dagger.internal.Factory;

public final class BasketModelDataMapper_Factory implements Factory<BasketModelDataMapper> {
  /**
   * A single factory serves all requests, yet get still builds a new mapper on each call.
   */
  private static final BasketModelDataMapper_Factory INSTANCE = new BasketModelDataMapper_Factory();

  @Override
  public BasketModelDataMapper get() {
    return new BasketModelDataMapper();
  }

  public static BasketModelDataMapper_Factory create() {
    return INSTANCE;
  }

  public static BasketModelDataMapper newBasketModelDataMapper() {
    return new BasketModelDataMapper();
  }
}
