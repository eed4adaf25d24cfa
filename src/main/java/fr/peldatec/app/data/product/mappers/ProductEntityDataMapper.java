/*
 * Converts one DWProductEntity into a domain Product by collecting price, stock, master id, flag
 * ids, media, the selected size and color, cross-product ids, the full color and size option lists
 * and the descriptive texts, then passing them all to the Product constructor in a single call.
 * The private helpers getSizeFromVariant and getColorFromVariant match the entity's selected
 * variation values against its variation attribute definitions, while the two list builders gather
 * every declared color or size value. Media variation attributes go through the injected
 * VariationAttributeEntityDataMapper, the only instance field, so one instance can serve every
 * product.
 */
package fr.peldatec.app.data.product.mappers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.peldatec.app.data.demandware.entities.DWImageEntity;
import fr.peldatec.app.data.demandware.entities.DWImageGroupEntity;
import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.data.demandware.entities.DWRecommendationEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationAttributeEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationAttributeValueEntity;
import fr.peldatec.app.domain.product.models.Color;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductInfos;
import fr.peldatec.app.domain.product.models.Size;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ProductEntityDataMapper extends BaseDataMapper<DWProductEntity, Product> {

    /* Attributes */
    private final VariationAttributeEntityDataMapper mVariationAttributeEntityDataMapper;

    /* Constants */
    private static final String VARIATION_ATTRIBUTE_SIZE_ID = "size";
    /**
     * Together with the size id above, these keys select entries from both the entity's variation
     * value map and its variation attribute list; attributes with any other id are ignored by this
     * mapper.
     */
    private static final String VARIATION_ATTRIBUTE_COLOR_ID = "color";
    /**
     * Prefix of every flag id: a set flag n yields the prefix followed by n, for example flag 7
     * gives product-flag-7, with no zero padding for one-digit numbers.
     */
    private static final String ID_PRODUCT_FLAG_X = "product-flag-";

    /**
     * Public constructor.
     *
     * @param pVariationAttributeEntityDataMapper variation attribute mapper.
     */
    @Inject
    public ProductEntityDataMapper(VariationAttributeEntityDataMapper pVariationAttributeEntityDataMapper) {
        // Used only while building media, to turn the first variation attribute of an image group
        // into a domain VariationAttribute.
        this.mVariationAttributeEntityDataMapper = pVariationAttributeEntityDataMapper;
    }

    /**
     * The product comes out unselected and with a null discount, since both are passed as fixed
     * values to the constructor at the end.
     */
    @NonNull
    @Override public Product createObject(@NonNull DWProductEntity pProductEntity) {

        final String id = pProductEntity.getId();
        // A master with a non-zero price keeps its own price; otherwise the first variant's price
        // is used when variants exist, else the entity's own price even if it is 0. Example: a
        // master at 0 with variants at 39.9 and 45 gives 39.9; a variant at 20 with no variant
        // list gives 20.
        double finalPrice;

        // Get price from master or first variant
        if (pProductEntity.getPrice() != 0 && pProductEntity.getType().isMaster()) {
            finalPrice = pProductEntity.getPrice();
        } else {
            if (pProductEntity.getVariants() != null && !pProductEntity.getVariants().isEmpty()) {
                // Only index 0 is read, so the order of the entity's variant list decides which
                // variant sets the price.
                finalPrice = pProductEntity.getVariants().get(0).getPrice();
            } else {
                // Reached by a non-master or a zero-priced master with no variants, so a price of
                // 0 can pass through unchanged.
                finalPrice = pProductEntity.getPrice();
            }
        }

        // Get availability
        int quantity = 0;
        // With no inventory object the quantity stays 0, the same value an out-of-stock product
        // reports.
        if (pProductEntity.getInventory() != null) {
            // The explicit cast narrows ats to int, truncating toward zero if the value has a
            // fraction.
            quantity = (int) pProductEntity.getInventory().getAts();
        }

        // Get master Id
        String masterId = "";
        // Only variants and variation groups that carry a master reference get its id; masters and
        // other types keep the empty string, never null.
        if ((pProductEntity.getType().isVariant() || pProductEntity.getType().isVariationGroup()) && pProductEntity.getMaster() != null) {
            masterId = pProductEntity.getMaster().getMasterId();
        }

        // Get flags
        List<String> flagIds = new ArrayList<>();

        // The twenty flags are tested in order from 1 to 20, so flagIds lists set flags in
        // ascending number; for example flags 2 and 15 set give product-flag-2 then
        // product-flag-15.
        if (pProductEntity.isCPmkIsFlag1()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "1");
        }

        if (pProductEntity.isCPmkIsFlag2()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "2");
        }

        if (pProductEntity.isCPmkIsFlag3()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "3");
        }

        if (pProductEntity.isCPmkIsFlag4()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "4");
        }

        if (pProductEntity.isCPmkIsFlag5()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "5");
        }

        if (pProductEntity.isCPmkIsFlag6()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "6");
        }

        if (pProductEntity.isCPmkIsFlag7()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "7");
        }

        if (pProductEntity.isCPmkIsFlag8()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "8");
        }

        if (pProductEntity.isCPmkIsFlag9()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "9");
        }

        if (pProductEntity.isCPmkIsFlag10()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "10");
        }

        if (pProductEntity.isCPmkIsFlag11()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "11");
        }

        if (pProductEntity.isCPmkIsFlag12()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "12");
        }

        if (pProductEntity.isCPmkIsFlag13()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "13");
        }

        if (pProductEntity.isCPmkIsFlag14()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "14");
        }

        if (pProductEntity.isCPmkIsFlag15()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "15");
        }

        if (pProductEntity.isCPmkIsFlag16()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "16");
        }

        if (pProductEntity.isCPmkIsFlag17()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "17");
        }

        if (pProductEntity.isCPmkIsFlag18()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "18");
        }

        if (pProductEntity.isCPmkIsFlag19()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "19");
        }

        if (pProductEntity.isCPmkIsFlag20()) {
            flagIds.add(ID_PRODUCT_FLAG_X + "20");
        }

        // Get combined medias
        List<Media> medias = new ArrayList<>();
        // Media follow the order of image groups and then of images in each group; a null group
        // list or a null image list adds nothing.
        if (pProductEntity.getImageGroups() != null) {
            for (DWImageGroupEntity imageGroupEntity : pProductEntity.getImageGroups()) {
                if (imageGroupEntity.getImages() != null) {
                    for (DWImageEntity imageEntity : imageGroupEntity.getImages()) {
                        MediaType mediaType;

                        // View type checks are exact, case-sensitive string matches, and several
                        // names share one MediaType: flat and small both give thumbnail, while
                        // details, medium, large, big, product and portrait all give image.
                        if (imageGroupEntity.getViewType().equals("details")) {
                            mediaType = MediaType.image;
                        } else if (imageGroupEntity.getViewType().equals("rollover")) {
                            mediaType = MediaType.thumbnailHovered;
                        } else if (imageGroupEntity.getViewType().equals("flat")) {
                            mediaType = MediaType.thumbnail;
                        } else if (imageGroupEntity.getViewType().equals("swatch")) {
                            mediaType = MediaType.swatchColor;
                        } else if (imageGroupEntity.getViewType().equals("small")) {
                            mediaType = MediaType.thumbnail;
                        } else if (imageGroupEntity.getViewType().equals("medium")) {
                            mediaType = MediaType.image;
                        } else if (imageGroupEntity.getViewType().equals("large")) {
                            mediaType = MediaType.image;
                        } else if (imageGroupEntity.getViewType().equals("big")) {
                            mediaType = MediaType.image;
                        } else if (imageGroupEntity.getViewType().equals("product")) {
                            mediaType = MediaType.image;
                        } else if (imageGroupEntity.getViewType().equals("portrait")) {
                            mediaType = MediaType.image;
                        } else if (imageGroupEntity.getViewType().equals("landscape")) {
                            // landscape images are skipped
                            continue;
                        } else {
                            // An unrecognised view type is logged as an error but its images are
                            // still kept, typed as image rather than dropped.
                            Timber.e("Unknown media type: " + imageGroupEntity.getViewType());
                            mediaType = MediaType.image;
                        }

                        // Each media carries only the first variation attribute of its group, or an
                        // empty one when the group has none. Every image in the group gets that same attribute.
                        medias.add(new Media(mediaType, imageEntity.getDisBaseLink(),
                                imageGroupEntity.getVariationAttributes() != null && !imageGroupEntity.getVariationAttributes().isEmpty()
                                        ? mVariationAttributeEntityDataMapper.transform(imageGroupEntity.getVariationAttributes().get(0))
                                        : new VariationAttribute()));
                    }
                }
            }
        }

        // Get attributes for variant or master
        Size size = new Size();
        // Size and color start as empty objects and change only when the variation value map has a
        // size or color key; the lookup helpers can return null, and that null then replaces the
        // empty default.
        Color color = new Color();
        if (pProductEntity.getVariationValues() != null) {
            // The map holds the selected value, not its display name; for example a size entry M
            // is compared with the value field of each size attribute value.
            String sizeAttributeId = pProductEntity.getVariationValues().get(VARIATION_ATTRIBUTE_SIZE_ID);
            if (sizeAttributeId != null) {
                size = getSizeFromVariant(sizeAttributeId, pProductEntity.getVariationAttributes());
            }

            String colorAttributeId = pProductEntity.getVariationValues().get(VARIATION_ATTRIBUTE_COLOR_ID);
            if (colorAttributeId != null) {
                color = getColorFromVariant(colorAttributeId, pProductEntity.getVariationAttributes());
            }
        }

        // Get crossprods
        List<String> crossProducts;
        // Without recommendations crossProducts is still an empty list, never null.
        if (pProductEntity.getRecommendations() != null) {
            crossProducts = new ArrayList<>();
            for (DWRecommendationEntity recommendationEntity : pProductEntity.getRecommendations()) {
                if (recommendationEntity.getRecommendationType().getValue() == 1) { // all crossproducts recommendations
                    // Only the recommended item id is kept, in source order, with no removal of
                    // duplicates.
                    crossProducts.add(recommendationEntity.getRecommendedItemId());
                }
            }
        } else {
            crossProducts = new ArrayList<>();
        }

        // The helper results are added into new ArrayList instances; the helpers return an empty
        // list rather than null, which addAll requires.
        ArrayList<VariationAttribute> colorList = new ArrayList<>();
        colorList.addAll(getColorVariationAttributeList(pProductEntity));
        ArrayList<VariationAttribute> sizeList = new ArrayList<>();
        sizeList.addAll(getSizeVariationAttributeList(pProductEntity));

        // Each text is set only when non-null, so ProductInfos keeps whatever it starts with for
        // any missing field.
        ProductInfos productInfos = new ProductInfos();

        if (pProductEntity.getId() != null) {
            productInfos.setReferenceCode(pProductEntity.getId());
        }
        if (pProductEntity.getShortDescription() != null) {
            productInfos.setShortDescription(pProductEntity.getShortDescription());
        }

        if (pProductEntity.getLongDescription() != null) {
            productInfos.setLongDescription(pProductEntity.getLongDescription());
        }

        if (pProductEntity.getCPmkCompositionLib() != null) {
            productInfos.setComposition(pProductEntity.getCPmkCompositionLib());
        }

        if (pProductEntity.getCPmkEntretien() != null) {
            productInfos.setEntretien(pProductEntity.getCPmkEntretien());
        }

        if (pProductEntity.getCPmkEntretienParticulier() != null) {
            productInfos.setEntretienParticulier(pProductEntity.getCPmkEntretienParticulier());
        }

        // Arguments are matched by position only; several slots share a type (id and masterId are
        // both String, crossProducts and flagIds are both string lists, colorList and sizeList
        // both hold VariationAttribute), so a swap would still compile.
        return new Product(
                pProductEntity,     /* productEntity */
                finalPrice,         /* price */
                id,                 /* productId */
                color,              /* color */
                null,               /* discount */
                size,               /* size */
                false,              /* isSelected */
                medias,             /* medias */
                crossProducts,      /* crossProducts */
                masterId,           /* master id */
                quantity,           /* quantity available  */
                productInfos,       /* product descriptions */
                colorList,          /* colorList */
                sizeList,           /* sizeList */
                flagIds             /* product flags */);
    }

    @Nullable
    private Size getSizeFromVariant(String pSizeVariationValue, List<DWVariationAttributeEntity> pVariationAttributeEntities) {
        if (pVariationAttributeEntities == null) {
            return null;
        }

        for (DWVariationAttributeEntity variationAttributeEntity : pVariationAttributeEntities) {
            if (variationAttributeEntity.getId().equals(VARIATION_ATTRIBUTE_SIZE_ID)) {
                for (DWVariationAttributeValueEntity variationAttributeValueEntity : variationAttributeEntity.getValues()) {
                    if (variationAttributeValueEntity.getValue().equals(pSizeVariationValue)) {
                        return new Size(variationAttributeValueEntity.getValue(), null, variationAttributeValueEntity.getName());
                    }
                }
                // only the first size attribute is searched
                return null;
            }
        }

        return null;
    }

    @Nullable
    private Color getColorFromVariant(String pSizeVariationValue, List<DWVariationAttributeEntity> pVariationAttributeEntities) {
        if (pVariationAttributeEntities == null) {
            return null;
        }

        for (DWVariationAttributeEntity variationAttributeEntity : pVariationAttributeEntities) {
            if (variationAttributeEntity.getId().equals(VARIATION_ATTRIBUTE_COLOR_ID)) {
                for (DWVariationAttributeValueEntity variationAttributeValueEntity : variationAttributeEntity.getValues()) {
                    if (variationAttributeValueEntity.getValue().equals(pSizeVariationValue)) {
                        return new Color(variationAttributeValueEntity.getValue(), variationAttributeValueEntity.getName(), null, null);
                    }
                }
                // only the first color attribute is searched
                return null;
            }
        }

        return null;
    }

    /**
     * Return List<VariationAttribute> of colors from given DWProductEntity
     */
    private List<VariationAttribute> getColorVariationAttributeList(@NonNull DWProductEntity pDwProductEntity) {
        // Collects every value of every attribute whose id is color, keeping the orderable flag,
        // value and name in source order; unlike the single lookup it does not stop at the first
        // color attribute, and it skips attributes whose values list is null.
        List<VariationAttribute> colors = new ArrayList<>();

        if (pDwProductEntity.getVariationAttributes() == null) {
            return colors;
        }

        for (DWVariationAttributeEntity variationAttributeEntity : pDwProductEntity.getVariationAttributes()) {
            if (variationAttributeEntity.getId().equals(VARIATION_ATTRIBUTE_COLOR_ID) && variationAttributeEntity.getValues() != null) {
                for (DWVariationAttributeValueEntity attributeValueEntity : variationAttributeEntity.getValues()) {
                    colors.add(new VariationAttribute(attributeValueEntity.isOrderable(),
                            attributeValueEntity.getValue(),
                            attributeValueEntity.getName()));
                }
            }

        }

        return colors;
    }

    /**
     * Return List<VariationAttribute> of sizes from given DWProductEntity
     */
    private List<VariationAttribute> getSizeVariationAttributeList(@NonNull DWProductEntity pDwProductEntity) {
        // Same walk for the size id; an entity without variation attributes yields an empty list
        // rather than null.
        List<VariationAttribute> sizes = new ArrayList<>();

        if (pDwProductEntity.getVariationAttributes() == null) {
            return sizes;
        }

        for (DWVariationAttributeEntity variationAttributeEntity : pDwProductEntity.getVariationAttributes()) {
            if (variationAttributeEntity.getId().equals(VARIATION_ATTRIBUTE_SIZE_ID) && variationAttributeEntity.getValues() != null) {
                for (DWVariationAttributeValueEntity attributeValueEntity : variationAttributeEntity.getValues()) {
                    sizes.add(new VariationAttribute(attributeValueEntity.isOrderable(),
                            attributeValueEntity.getValue(),
                            attributeValueEntity.getName()));
                }
            }

        }

        return sizes;
    }
}
