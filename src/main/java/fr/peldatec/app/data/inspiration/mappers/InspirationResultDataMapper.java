/*
 * Converts a content search result into an InspirationResult that holds one tile per hit. Each
 * tile is built from the hit's mobile name, image, webview link and related products. No filters
 * are set here; the network data store adds them afterwards, and only when its caller asks for
 * them.
 */
package fr.peldatec.app.data.inspiration.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;
import fr.peldatec.app.domain.inspiration.models.InspirationResult;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InspirationResultDataMapper extends BaseDataMapper<DWContentSearchResultEntity, InspirationResult> {

    @Inject
    public InspirationResultDataMapper() {
    }

    @NonNull
    @Override
    public InspirationResult createObject(@NonNull DWContentSearchResultEntity entity) {

        List<InspirationTile> tiles = new ArrayList<>();

        // A null hit list still gives a result whose tile list is empty and non-null, so code
        // reading the tiles needs no null check.
        if(entity.getHits() != null) {
            for (DWContentEntity hitEntity : entity.getHits()) {
                tiles.add(new InspirationTile(hitEntity.getCPmkMobileName(), hitEntity.getCPmkMobileImage(), hitEntity.getCPmkMobileWebviewLink(), hitEntity.getCPmkRelatedProducts()));
            }
        }

        InspirationResult result = new InspirationResult();
        result.setTiles(tiles);

        return result;
    }
}
