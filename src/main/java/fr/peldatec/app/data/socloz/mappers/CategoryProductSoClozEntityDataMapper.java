/*
 * Converts a CategoryProductSoClozEntity into the domain CategoryProductSoCloz by copying its id,
 * sequence and link; it needs no collaborators, so the injectable constructor is empty.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.CategoryProductSoClozEntity;
import fr.peldatec.app.domain.socloz.models.CategoryProductSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class CategoryProductSoClozEntityDataMapper extends BaseDataMapper<CategoryProductSoClozEntity, CategoryProductSoCloz> {
    @Inject
    public CategoryProductSoClozEntityDataMapper() {
    }

    @NonNull
    @Override
    public CategoryProductSoCloz createObject(@NonNull CategoryProductSoClozEntity categoryProductSoClozEntity) {
        // The CategoryProductSoCloz constructor takes id, sequence and link by position, so the
        // getters must stay in this order.
        return new CategoryProductSoCloz(
                categoryProductSoClozEntity.getIdCategoryProduct(),
                categoryProductSoClozEntity.getCategorySequence(),
                categoryProductSoClozEntity.getCategoryLink()
        );
    }
}
