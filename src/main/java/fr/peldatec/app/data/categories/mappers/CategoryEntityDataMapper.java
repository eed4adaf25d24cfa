/*
 * Converts a category entity, with its nested child categories, into a Category model, keeping at
 * most one main image and an optional thumbnail as media.
 */
package fr.peldatec.app.data.categories.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWCategoryEntity;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryEntityDataMapper extends BaseDataMapper<DWCategoryEntity, Category> {

    @Inject
    public CategoryEntityDataMapper() {
    }

    @NonNull
    @Override
    public Category createObject(@NonNull DWCategoryEntity entity) {
        // Children are converted with this mapper's inherited transform before the parent Category
        // is built.
        List<Category> childrens = transform(entity.getCategories());

        // Image sources are tried in a fixed priority: mobile image, then plain image, then banner
        // slot image, and only the first non-null one is kept; for example, with only the banner
        // and the thumbnail set, the list becomes [image: banner, thumbnail: thumbnail].
        List<Media> medias = new ArrayList<>();
        if (entity.getCPmkMobileImage() != null) {
            String urlClean = entity.getCPmkMobileImage();
            Media media = new Media(MediaType.image, urlClean);
            medias.add(media);

        } else if (entity.getImage() != null) {
            String urlClean = entity.getImage();
            Media media = new Media(MediaType.image, urlClean);
            medias.add(media);

        } else if (entity.getCSlotBannerImage() != null) {
            String urlClean = entity.getCSlotBannerImage();
            Media media = new Media(MediaType.image, urlClean);
            medias.add(media);
        }

        // The thumbnail is checked on its own, apart from the image chain, so the list ends up
        // with zero, one or two entries.
        if (entity.getThumbnail() != null) {
            String urlCleanThumbnail = entity.getThumbnail();
            Media mediaThumbnail = new Media(MediaType.thumbnail, urlCleanThumbnail);
            medias.add(mediaThumbnail);
        }

        Category category = new Category(entity, childrens, new ArrayList<>(), medias);

        return category;
    }
}
