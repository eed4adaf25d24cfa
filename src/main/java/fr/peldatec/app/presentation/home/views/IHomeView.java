/*
 * Callbacks through which the home screen receives content to display: a content slot item shown
 * as an image or as a push, the category list, and inspiration tiles. It extends IBaseView. Each
 * argument is annotated @NonNull, so callers must not pass null.
 */
package fr.peldatec.app.presentation.home.views;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IHomeView extends IBaseView {
    void bindContentSlotImage(@NonNull DWContentSlotItemEntity contentSlotItem);

    void bindContentSlotPush(@NonNull DWContentSlotItemEntity contentSlotItemEntity);

    void bindCategories(@NonNull List<Category> categories);

    void bindInspirationTiles(@NonNull List<InspirationTile> list);
}
