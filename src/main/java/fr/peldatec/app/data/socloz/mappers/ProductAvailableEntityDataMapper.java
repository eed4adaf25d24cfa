/*
 * Assembles a ProductAvailable domain object from a ProductAvailableEntity. Four nested parts (the
 * internal product, its price, its sale price and its services) are each converted by an injected
 * mapper via transform. The sale end, stock level, maximum order and checked-at values are copied
 * unchanged. The mappers come from the @Inject constructor and are the only state, so one instance
 * can convert any number of entities.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.ProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.ProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ProductAvailableEntityDataMapper extends BaseDataMapper<ProductAvailableEntity, ProductAvailable> {

    private final InternalProductAvailableEntityDataMapper internalProductAvailableEntityDataMapper;

    private final PriceInternalProductAvailableEntityDataMapper priceInternalProductAvailableEntityDataMapper;

    private final SalePriceInternalProductAvailableEntityDataMapper salePriceInternalProductAvailableEntityDataMapper;

    private final ServicesInternalProductAvailableEntityDataMapper servicesInternalProductAvailableEntityDataMapper;

    /**
     * The four sub-mappers are kept as final fields and reused for every call to createObject.
     */
    @Inject
    public ProductAvailableEntityDataMapper(InternalProductAvailableEntityDataMapper internalProductAvailableEntityDataMapper,
                                            PriceInternalProductAvailableEntityDataMapper priceInternalProductAvailableEntityDataMapper,
                                            SalePriceInternalProductAvailableEntityDataMapper salePriceInternalProductAvailableEntityDataMapper,
                                            ServicesInternalProductAvailableEntityDataMapper servicesInternalProductAvailableEntityDataMapper) {
        this.internalProductAvailableEntityDataMapper = internalProductAvailableEntityDataMapper;

        this.priceInternalProductAvailableEntityDataMapper = priceInternalProductAvailableEntityDataMapper;

        this.salePriceInternalProductAvailableEntityDataMapper = salePriceInternalProductAvailableEntityDataMapper;

        this.servicesInternalProductAvailableEntityDataMapper = servicesInternalProductAvailableEntityDataMapper;
    }

    @NonNull
    @Override
    public ProductAvailable createObject(@NonNull ProductAvailableEntity _object) {
        // The domain constructor is positional: the four copied values sit between the sale-price
        // and services conversions, so adding or reordering a field here must mirror
        // ProductAvailable's parameter list. Price and sale price use separate mappers even though
        // both entities expose min and max prices, which keeps the two domain types apart.
        return new ProductAvailable(internalProductAvailableEntityDataMapper.transform(_object.getInternalProductAvailable()),
                                    priceInternalProductAvailableEntityDataMapper.transform(_object.getPriceInternalProductAvailable()),
                                    salePriceInternalProductAvailableEntityDataMapper.transform(_object.getSalePriceInternalProductAvailable()),
                                    _object.getSaleEnd(),
                                    _object.getStockLevel(),
                                    _object.getMaxOrder(),
                                    _object.getCheckedAt(),
                                    servicesInternalProductAvailableEntityDataMapper.transform(_object.getServicesInternalProductAvailable()));
    }
}
