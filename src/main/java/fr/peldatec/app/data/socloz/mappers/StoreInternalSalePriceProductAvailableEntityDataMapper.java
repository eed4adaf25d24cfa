/*
 * Converts a store sale-price entity into the domain sale-price model by passing the entity's
 * minimum and maximum price to the model's constructor. The minimum goes first and the maximum
 * second.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.StoreInternalSalePriceProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.StoreInternalSalePriceProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class StoreInternalSalePriceProductAvailableEntityDataMapper
	extends BaseDataMapper<StoreInternalSalePriceProductAvailableEntity, StoreInternalSalePriceProductAvailable> {

	/**
	 * Takes no dependencies, so the injector can build it with no arguments, as the matching
	 * factory does.
	 */
	@Inject
	public StoreInternalSalePriceProductAvailableEntityDataMapper() {
	}


	@Override
	@NonNull
	public StoreInternalSalePriceProductAvailable createObject(@NonNull StoreInternalSalePriceProductAvailableEntity storeInternalSalePriceProductAvailableEntity) {
		StoreInternalSalePriceProductAvailable storeInternalSalePrice;
		// The constructor takes both values by position, so this order decides which one the model
		// treats as the minimum.
		storeInternalSalePrice = new StoreInternalSalePriceProductAvailable(
				storeInternalSalePriceProductAvailableEntity.getMinPrice(),
				storeInternalSalePriceProductAvailableEntity.getMaxPrice()
		);
		return storeInternalSalePrice;
	}
}
