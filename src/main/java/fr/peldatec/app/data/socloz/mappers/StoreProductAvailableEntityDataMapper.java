/*
 * Builds the domain availability record for one product in one store from its data-layer entity.
 * Four nested parts (store details, regular price, sale price and services) each go through the
 * transform method of their own injected mapper. The results are then combined with the entity's
 * sale end, stock level, maximum order and check time, which are copied unchanged. The mapper
 * keeps no state besides its four collaborators, so one instance can serve repeated calls.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.StoreProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.ServicesStoreInternalProductAvailable;
import fr.peldatec.app.domain.socloz.models.StoreInternalPriceProductAvailable;
import fr.peldatec.app.domain.socloz.models.StoreInternalProductAvailable;
import fr.peldatec.app.domain.socloz.models.StoreInternalSalePriceProductAvailable;
import fr.peldatec.app.domain.socloz.models.StoreProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class StoreProductAvailableEntityDataMapper
	extends BaseDataMapper<StoreProductAvailableEntity, StoreProductAvailable> {

	/**
	 * The four collaborators hold one mapper per nested part of the entity; they are set once in
	 * the constructor and never reassigned.
	 */
	private final StoreInternalProductAvailableEntityDataMapper storeInternalProductAvailableEntityDataMapper;
	private final StoreInternalSalePriceProductAvailableEntityDataMapper storeInternalSalePriceProductAvailableEntityDataMapper;
	private final StoreInternalPriceProductAvailableEntityDataMapper storeInternalPriceProductAvailableEntityDataMapper;
	private final ServicesStoreInternalProductAvailableEntityDataMapper servicesStoreInternalProductAvailableEntityDataMapper;

	/**
	 * Dagger supplies each nested mapper here; the factory passes them in this same order:
	 * internal, sale price, price, services.
	 */
	@Inject
	public StoreProductAvailableEntityDataMapper(
			StoreInternalProductAvailableEntityDataMapper storeInternalProductAvailableEntityDataMapper,
			StoreInternalSalePriceProductAvailableEntityDataMapper storeInternalSalePriceProductAvailableEntityDataMapper,
			StoreInternalPriceProductAvailableEntityDataMapper storeInternalPriceProductAvailableEntityDataMapper,
			ServicesStoreInternalProductAvailableEntityDataMapper servicesStoreInternalProductAvailableEntityDataMapper
	) {
		this.storeInternalProductAvailableEntityDataMapper = storeInternalProductAvailableEntityDataMapper;
		this.storeInternalSalePriceProductAvailableEntityDataMapper = storeInternalSalePriceProductAvailableEntityDataMapper;
		this.storeInternalPriceProductAvailableEntityDataMapper = storeInternalPriceProductAvailableEntityDataMapper;
		this.servicesStoreInternalProductAvailableEntityDataMapper = servicesStoreInternalProductAvailableEntityDataMapper;
	}


	@Override
	@NonNull
	public StoreProductAvailable createObject(@NonNull StoreProductAvailableEntity storeProductAvailableEntity) {
		// The nested parts are converted first because the domain constructor takes finished
		// domain objects rather than entities. Its argument order is the three converted parts,
		// then sale end, stock level, maximum order and check time, with services last even though
		// it is converted fourth.
		StoreProductAvailable storeProductAvailable;
		// Store + Internal
		StoreInternalProductAvailable storeInternalProductAvailable = storeInternalProductAvailableEntityDataMapper.transform(
				storeProductAvailableEntity.getStoreInternalProductAvailable()
		);
		// StoreInternalPrice
		StoreInternalPriceProductAvailable storeInternalPriceProductAvailable = storeInternalPriceProductAvailableEntityDataMapper.transform(
				storeProductAvailableEntity.getStoreInternalPriceProductAvailable()
		);
		// StoreInternalSalePrice
		StoreInternalSalePriceProductAvailable storeInternalSalePriceProductAvailable = storeInternalSalePriceProductAvailableEntityDataMapper.transform(
				storeProductAvailableEntity.getStoreInternalSalePriceProductAvailable()
		);
		// Services
		ServicesStoreInternalProductAvailable servicesStoreInternalProductAvailable = servicesStoreInternalProductAvailableEntityDataMapper.transform(
				storeProductAvailableEntity.getServicesStoreInternalProductAvailable()
		);
		// Store
		storeProductAvailable = new StoreProductAvailable(
				storeInternalProductAvailable,
				storeInternalPriceProductAvailable,
				storeInternalSalePriceProductAvailable,
				storeProductAvailableEntity.getSaleEnd(),
				storeProductAvailableEntity.getStockLevel(),
				storeProductAvailableEntity.getMaxOrder(),
				storeProductAvailableEntity.getCheckedAt(),
				servicesStoreInternalProductAvailable
		);
		// A new object is returned on every call; nothing is cached between calls.
		return storeProductAvailable;
	}
}
