/*
 * View contract for the main inspiration screen: it receives the filters and tiles to display and
 * is told which tile the user picked.
 */
package fr.peldatec.app.presentation.inspiration.views;

import fr.peldatec.app.domain.inspiration.models.InspirationFilter;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IInspirationMainView extends IBaseView {

    void bindFilters(List<InspirationFilter> filters);

    void bindTiles(List<InspirationTile> tiles);

    void onTileSelected(InspirationTile tile);
}
