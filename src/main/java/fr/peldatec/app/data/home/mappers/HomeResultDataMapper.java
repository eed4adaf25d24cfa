package fr.peldatec.app.data.home.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;
import fr.peldatec.app.domain.home.models.HomeResult;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * {@link HomeResult} mapper class used to transform {@link DWContentSearchResultEntity} (in the data layer) to {@link HomeResult} in the domain layer.
 */
public class HomeResultDataMapper extends BaseDataMapper<DWContentSearchResultEntity, HomeResult> {

    /**
     * Constructor.
     */
    @Inject
    public HomeResultDataMapper() {
    }

    /**
     * Function used to transform the resulting entity in the data layer to a model in the domain layer.
     *
     * @param contentEntity the content search entity.
     * @return the domaine model.
     */
    @NonNull
    @Override
    public HomeResult createObject(@NonNull DWContentSearchResultEntity contentEntity) {
        final List<InspirationTile> inspirationTiles = new ArrayList<>();
        // A null hits field and an empty one both give an empty tile list, so the result never
        // holds a null list.
        if (contentEntity.getHits() != null && !contentEntity.getHits().isEmpty()) {
            for (DWContentEntity content : contentEntity.getHits()) {
                // One tile is made per hit, in hit order, using only the mobile name, image,
                // webview link and related products.
                final InspirationTile inspirationTile = new InspirationTile(content.getCPmkMobileName(), content.getCPmkMobileImage(), content.getCPmkMobileWebviewLink(), content.getCPmkRelatedProducts());
                inspirationTiles.add(inspirationTile);
            }
        }

        // Unlike the hellomonday mapper, no count, start or total is copied into this result.
        final HomeResult homeResult = new HomeResult();
        homeResult.setTiles(inspirationTiles);
        return homeResult;
    }

}
