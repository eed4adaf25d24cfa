/*
 * Turns a content search result from the data layer into a HellomondayResult for the domain layer.
 * Each hit becomes one HellomondayModel, kept in the order the hits arrive, and the paging numbers
 * count, start and total are copied across unchanged. The mapper holds no state, so one instance
 * can serve any number of calls.
 */
package fr.peldatec.app.data.hellomonday.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;
import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;
import fr.peldatec.app.domain.hellomonday.models.HellomondayResult;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * {@link HellomondayResult} mapper class used to transform {@link DWContentSearchResultEntity} (in the data layer) to {@link HellomondayResult} in the
 * domain layer.
 */
public class HellomondayResultDataMapper extends BaseDataMapper<DWContentSearchResultEntity, HellomondayResult> {

    /**
     * Constructor.
     */
    @Inject
    public HellomondayResultDataMapper() {
    }

    /**
     * Function used to transform the resulting entity in the data layer to a model in the domain layer.
     *
     * @param dwContentSearchResultEntity the content search entity.
     * @return the domaine model.
     */
    @NonNull
    @Override
    public HellomondayResult createObject(@NonNull final DWContentSearchResultEntity dwContentSearchResultEntity) {
        // The list is built before the null check so the result always carries a list, and a
        // response with no hits gives an empty list rather than null.
        final List<HellomondayModel> hellomondayList = new ArrayList<>();
        if (dwContentSearchResultEntity.getHits() != null) {
            for (DWContentEntity hellomonday : dwContentSearchResultEntity.getHits()) {
                // Arguments are passed by position, so their order must follow the
                // HellomondayModel constructor exactly; where neighbouring getters return the same
                // type, a swap would still compile and put the value in the wrong field.
                final HellomondayModel hellomondayModel = new HellomondayModel(
                        hellomonday.getDescription(),
                        hellomonday.getId(),
                        hellomonday.getName(),
                        hellomonday.isCPmkFullWidthContent(),
                        hellomonday.getCPmkMobileHellomondayEndDate(),
                        hellomonday.getCPmkMobileHellomondayStartDate(),
                        hellomonday.getCPmkMobileHellomondayProductIds(),
                        hellomonday.getCPmkMobileImage(),
                        hellomonday.getCPmkMobileHellomondayRedirection(),
                        hellomonday.getCPmkMobileHellomondayType(),
                        hellomonday.getCPmkMobileHellomondayCPImage1(),
                        hellomonday.getCPmkMobileHellomondayCPImage2(),
                        hellomonday.getCPmkMobileHellomondayCPImage3(),
                        hellomonday.getCPmkMobileHellomondayCPProductIds1(),
                        hellomonday.getCPmkMobileHellomondayCPProductIds2(),
                        hellomonday.getCPmkMobileHellomondayCPProductIds3(),
                        hellomonday.getCPmkMobileHellomondayCouponCode(),
                        hellomonday.getCPmkMobileHellomondayCategoryName());
                hellomondayList.add(hellomondayModel);
            }
        }
        // Paging values come from the response, not from the list: with start 20, count 10 and
        // total 45 the result reports those three numbers even when the hits are null and the
        // model list is empty.
        final HellomondayResult hellomondayResult = new HellomondayResult();
        hellomondayResult.setHellomondayModelList(hellomondayList);
        hellomondayResult.setCount(dwContentSearchResultEntity.getCount());
        hellomondayResult.setStart(dwContentSearchResultEntity.getStart());
        hellomondayResult.setTotal(dwContentSearchResultEntity.getTotal());
        return hellomondayResult;
    }

}
