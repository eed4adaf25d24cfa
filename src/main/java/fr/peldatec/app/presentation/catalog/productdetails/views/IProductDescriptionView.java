/*
 * The view contract that displays delivery content, which it receives as a content entity.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IProductDescriptionView extends IBaseView {
    void displayDeliveryContent(DWContentEntity deliveryContentEntity);
}
