/*
 * Converts an InternalProductSoClozEntity from the data layer into the InternalProductSoCloz
 * domain model. Scalar fields are copied across one getter at a time. The brand, category, SKU,
 * image and SKU-attribute parts are each handed to their own injected mapper through the transform
 * method inherited from BaseDataMapper. The five sub-mappers arrive through the @Inject
 * constructor, so the dependency graph supplies them. They are the class's only state, so one
 * instance can convert many entities.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.InternalProductSoClozEntity;
import fr.peldatec.app.data.socloz.entities.SkuProductSoClozEntityDataMapper;
import fr.peldatec.app.domain.socloz.models.InternalProductSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class InternalProductSoClozEntityDataMapper extends BaseDataMapper<InternalProductSoClozEntity, InternalProductSoCloz> {

    private final BrandProductSoclozEntityDataMapper brandProductSoclozEntityDataMapper;

    private final CategoryProductSoClozEntityDataMapper categoryProductSoClozEntityDataMapper;

    private final SkuProductSoClozEntityDataMapper skuProductSoClozEntityDataMapper;

    private final ImageProductSoClozEntityDataMapper imageProductSoClozEntityDataMapper;

    private final SkuAttributesProductSoClozEntityDataMapper skuAttributesProductSoClozEntityDataMapper;

    /**
     * Each sub-mapper is stored once and reused for every conversion. The constructor does no
     * checks, so a null argument would only surface when createObject reaches that mapper.
     */
    @Inject
    public InternalProductSoClozEntityDataMapper(BrandProductSoclozEntityDataMapper brandProductSoclozEntityDataMapper,
                                                 CategoryProductSoClozEntityDataMapper categoryProductSoClozEntityDataMapper,
                                                 SkuProductSoClozEntityDataMapper skuProductSoClozEntityDataMapper,
                                                 ImageProductSoClozEntityDataMapper imageProductSoClozEntityDataMapper,
                                                 SkuAttributesProductSoClozEntityDataMapper skuAttributesProductSoClozEntityDataMapper) {
        this.brandProductSoclozEntityDataMapper = brandProductSoclozEntityDataMapper;

        this.categoryProductSoClozEntityDataMapper = categoryProductSoClozEntityDataMapper;

        this.skuProductSoClozEntityDataMapper = skuProductSoClozEntityDataMapper;

        this.imageProductSoClozEntityDataMapper = imageProductSoClozEntityDataMapper;

        this.skuAttributesProductSoClozEntityDataMapper = skuAttributesProductSoClozEntityDataMapper;
    }

    @NonNull
    @Override
    public InternalProductSoCloz createObject(@NonNull InternalProductSoClozEntity _object) {
        // Arguments are passed by position, so their order must follow the InternalProductSoCloz
        // constructor. Two neighbouring values of the same type swapped here would still compile
        // but land in the wrong fields. The five nested parts are converted before the object is
        // built, and whatever a sub-mapper returns for a missing part is passed through as is.
        return new InternalProductSoCloz(_object.getIdProductSoCloz(),
                                         _object.getProductSequence(),
                                         _object.getProductLink(),
                                         _object.getSlug(),
                                         _object.getFullName(),
                                         _object.getName(),
                                         _object.getDescription(),
                                         _object.getUrl(),
                                         _object.getPartNum(),
                                         _object.getQuantity(),
                                         brandProductSoclozEntityDataMapper.transform(_object.getBrandProductSocloz()),
                                         categoryProductSoClozEntityDataMapper.transform(_object.getCategoryProductSoCloz()),
                                         skuProductSoClozEntityDataMapper.transform(_object.getSkuProductList()),
                                         imageProductSoClozEntityDataMapper.transform(_object.getImageProductSoClozList()),
                                         skuAttributesProductSoClozEntityDataMapper.transform(_object.getSkuAttributesProductSoClozList()));
    }
}
