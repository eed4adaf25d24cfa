/*
 * Turns one search hit into a lightweight Product filled through setters: name, sales price,
 * standard price as the original price, product id as sku, at most one thumbnail, the set flag ids
 * and the discount. Unlike the full product mapper it has no injected dependencies, reads no
 * variation data and takes its media from a single image field.
 */
package fr.peldatec.app.data.product.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWProductSearchHitEntity;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ProductSearchHit Entity Mapper
 */
public class ProductSearchHitEntityDataMapper
        extends BaseDataMapper<DWProductSearchHitEntity, Product> {

    /**
     * Same prefix as the full product mapper, so flag ids from search hits and from product
     * details are identical strings, for example product-flag-3.
     */
    private static final String ID_PRODUCT_FLAG_X = "product-flag-";

    @Inject
    public ProductSearchHitEntityDataMapper() {
    }

    @NonNull
    @Override
    public Product createObject(@NonNull DWProductSearchHitEntity pSearchHitEntity) {
        // A null hit gives back null instead of a Product.
        if (pSearchHitEntity == null) {
            return null;
        }

        Product product = new Product();
        product.setName(pSearchHitEntity.getProductName());
        product.setPrice(pSearchHitEntity.getSalesPrice());
        // The two hit prices fill two separate fields: standard 60 and sales 45 give a price of 45
        // and an original price of 60.
        product.setC_originalPrice(pSearchHitEntity.getStandardPrice());
        // The hit's product id is stored only as the sku.
        product.setSku(pSearchHitEntity.getProductId());

        // get combined medias
        List<Media> medias = new ArrayList<>();
        // The portrait image wins; the generic image's link is used only when StringUtils reports
        // the portrait string as empty, and with neither image the media list stays empty but is
        // still set on the product.
        if (StringUtils.isNotEmpty(pSearchHitEntity.getcPortraitImage())) {
            medias.add(new Media(MediaType.thumbnail, pSearchHitEntity.getcPortraitImage()));
        } else if (pSearchHitEntity.getImage() != null) {
            medias.add(new Media(MediaType.thumbnail, pSearchHitEntity.getImage().getDisBaseLink()));
        }
        product.setMedias(medias);

        // Get flags
        List<String> flagIds = new ArrayList<>();

        // Flags are tested from 1 to 20 in order, giving ascending ids exactly as the full product
        // mapper does.
        if (pSearchHitEntity.isCPmkIsFlag1()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "1");
        }

        if (pSearchHitEntity.isCPmkIsFlag2()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "2");
        }

        if (pSearchHitEntity.isCPmkIsFlag3()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "3");
        }

        if (pSearchHitEntity.isCPmkIsFlag4()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "4");
        }

        if (pSearchHitEntity.isCPmkIsFlag5()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "5");
        }

        if (pSearchHitEntity.isCPmkIsFlag6()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "6");
        }

        if (pSearchHitEntity.isCPmkIsFlag7()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "7");
        }

        if (pSearchHitEntity.isCPmkIsFlag8()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "8");
        }

        if (pSearchHitEntity.isCPmkIsFlag9()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "9");
        }

        if (pSearchHitEntity.isCPmkIsFlag10()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "10");
        }

        if (pSearchHitEntity.isCPmkIsFlag11()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "11");
        }

        if (pSearchHitEntity.isCPmkIsFlag12()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "12");
        }

        if (pSearchHitEntity.isCPmkIsFlag13()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "13");
        }

        if (pSearchHitEntity.isCPmkIsFlag14()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "14");
        }

        if (pSearchHitEntity.isCPmkIsFlag15()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "15");
        }

        if (pSearchHitEntity.isCPmkIsFlag16()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "16");
        }

        if (pSearchHitEntity.isCPmkIsFlag17()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "17");
        }

        if (pSearchHitEntity.isCPmkIsFlag18()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "18");
        }

        if (pSearchHitEntity.isCPmkIsFlag19()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "19");
        }

        if (pSearchHitEntity.isCPmkIsFlag20()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "20");
        }

        product.setFlagIds(flagIds);

        // set discount
        product.setCPmkDiscount(pSearchHitEntity.getcPmkDiscount());

        return product;
    }
}
