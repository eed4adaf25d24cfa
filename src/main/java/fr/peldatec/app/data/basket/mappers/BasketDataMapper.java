/*
 * Turns a basket entity into a Basket domain model. It then sets the basket's product items to
 * ones run through ProductItemDataMapper, so each item also carries its color and size variation
 * data.
 */
package fr.peldatec.app.data.basket.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class BasketDataMapper extends BaseDataMapper<DWBasketEntity, Basket> {

  /**
   * Maps each product item entity of the basket into a ProductItem, including its variation lists.
   */
  private final ProductItemDataMapper dwProductItemDataMapper;

  @Inject
  public BasketDataMapper(final ProductItemDataMapper dwProductItemDataMapper) {
    this.dwProductItemDataMapper = dwProductItemDataMapper;
  }

  @NonNull
  @Override
  public Basket createObject(@NonNull final DWBasketEntity dwBasketEntity) {
    final Basket basket = new Basket(dwBasketEntity);
    // Handle product items:
    basket.setmProductItems(dwProductItemDataMapper.transform(dwBasketEntity.getProductItems()));
    return basket;
  }
}
