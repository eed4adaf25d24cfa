/*
 * Holds a lightweight product view built either from raw image groups and variation values or from
 * a basket ProductItem, and turns its image groups into a flat Media list tagged by MediaType.
 * Both data constructors store the raw fields first and then derive mediaList, colorVariation and
 * sizeVariation, because those helpers read the fields just set. The color and size lookups search
 * the same variation_values list by id, ignoring case. Instances move between Android components
 * through Parcel, and writeToParcel and the Parcel constructor share one field order.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWImageEntity;
import fr.peldatec.app.data.demandware.entities.DWImageGroupEntity;
import fr.peldatec.app.data.demandware.entities.DWLightVariationGroupEntity;
import fr.peldatec.app.data.demandware.entities.DWProductItemImageGroupEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationAttributeEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationAttributeValueEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationValueEntity;
import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderEntity;
import fr.peldatec.app.domain.basket.models.ProductItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class LightProduct implements Parcelable {

    /**
     * Leaves every field null or zero, including mediaList and the two resolved variations; the
     * setters fill fields one at a time, and none of them rebuilds the derived fields.
     */
    public LightProduct() {
    }

    /**
     * Stores the given list references as they are; mediaList is derived from imageGroups only
     * here, so a later setImageGroups call does not change mediaList.
     */
    public LightProduct(List<DWImageGroupEntity> imageGroups,
                        List<DWVariationValueEntity> variation_values,
                        ProductInfos infos,
                        List<String> flagIds,
                        double price,
                        double originalPrice,
                        int discount,
                        String primaryCategoryId,
                        String name,
                        String selectedColorId,
                        String selectedSizeId,
                        String sku) {
        this.imageGroups = imageGroups;
        this.variation_values = variation_values;
        this.infos = infos;
        this.flagIds = flagIds;
        this.price = price;
        this.originalPrice = originalPrice;
        this.discount = discount;
        this.primaryCategoryId = primaryCategoryId;
        this.name = name;
        this.selectedColorId = selectedColorId;
        this.selectedSizeId = selectedSizeId;
        this.sku = sku;
        this.mediaList = transformImageGroupToMedia(imageGroups);
        // These calls must come after the assignments above, because both lookups read the
        // variation_values field rather than a parameter; if it were assigned later, both
        // variations would stay null.
        this.colorVariation = getColorVariationFromColorId(selectedColorId);
        this.sizeVariation = getSizeVariationFromSizeId(selectedSizeId);
    }

    /**
     * Rebuilds image groups from the item's variation groups. Image URLs are bucketed by variation
     * group id and then by image type, and each (group, type) bucket becomes one
     * DWImageGroupEntity whose viewType is that image type. Flag entities are reduced to their
     * ids, and prices, category, name and product id are copied from the item, while infos is set
     * to null.
     */
    public LightProduct(ProductItem productItem, String selectedColorId, String selectedSizeId) {

        List<DWImageGroupEntity> productItemImageGroupEntities = new ArrayList<>();

        // Maps variation group id to image type to a list of URLs; for example, entries for group
        // RED holding images (small, a), (small, b) and (large, c) give {RED: {small: [a, b],
        // large: [c]}}.
        Map<String, Map<String, List<String>>> variationGroups = new HashMap<>();
        if (productItem.getC_variation_groups() != null && !productItem.getC_variation_groups().isEmpty()) {
            for (DWLightVariationGroupEntity productItemImageGroupVariationGroupEntity : productItem.getC_variation_groups()) {
                // A group with null or empty images creates no key here, so it produces no image
                // group at all.
                if (productItemImageGroupVariationGroupEntity.getImages() != null && !productItemImageGroupVariationGroupEntity.getImages().isEmpty()) {
                    // Several entries that share a variation group id merge into one bucket
                    // instead of replacing each other.
                    if (!variationGroups.containsKey(productItemImageGroupVariationGroupEntity.getVariationGroupID())) {
                        variationGroups.put(productItemImageGroupVariationGroupEntity.getVariationGroupID(), new HashMap<String, List<String>>());
                    }

                    Map<String, List<String>> variationGroup = variationGroups.get(productItemImageGroupVariationGroupEntity.getVariationGroupID());
                    for (DWProductItemImageGroupEntity productItemImageGroupEntity : productItemImageGroupVariationGroupEntity.getImages()) {

                        if (!variationGroup.containsKey(productItemImageGroupEntity.getImageType())) {
                            variationGroup.put(productItemImageGroupEntity.getImageType(), new ArrayList<String>());
                        }

                        // URLs keep their input order within a bucket, and duplicates are kept.
                        variationGroup.get(productItemImageGroupEntity.getImageType()).add(productItemImageGroupEntity.getUrl());
                    }
                }
            }

            // HashMap iteration order is unspecified, so the resulting image groups, and therefore
            // mediaList, need not follow the input order of groups or image types.
            for (Map.Entry<String, Map<String, List<String>>> variationGroupEntry : variationGroups.entrySet()) {

                List<DWVariationAttributeEntity> variationAttributeEntities = new ArrayList<>();
                DWVariationAttributeEntity variationAttributeEntity = new DWVariationAttributeEntity();
                variationAttributeEntity.setId("color");

                for (VariationAttribute variationAttribute : productItem.getColorVariationAttributeList()) {
                    if (variationAttribute.getValue().equals(variationGroupEntry.getKey())) {
                        DWVariationAttributeValueEntity variationAttributeValueEntity = new DWVariationAttributeValueEntity();
                        variationAttributeValueEntity.setValue(variationAttribute.getName());
                    }
                }

                // Continuing the example, RED yields a small group with images a and b and a large
                // group with image c.
                for (String viewType : variationGroupEntry.getValue().keySet()) {
                    DWImageGroupEntity imageGroupEntity = new DWImageGroupEntity();
                    imageGroupEntity.setVariationAttributes(variationAttributeEntities);
                    imageGroupEntity.setViewType(viewType);
                    List<DWImageEntity> imageEntities = new ArrayList<>();

                    for (String imageUrl : variationGroupEntry.getValue().get(viewType)) {
                        DWImageEntity imageEntity = new DWImageEntity();
                        // The URL is used both as the link, which later becomes the Media URL, and
                        // as the alt text.
                        imageEntity.setDisBaseLink(imageUrl);
                        imageEntity.setAlt(imageUrl);
                        imageEntities.add(imageEntity);
                    }
                    imageGroupEntity.setImages(imageEntities);
                    productItemImageGroupEntities.add(imageGroupEntity);
                }
            }
        }

        // Stays an empty list rather than null when the item has no flags; otherwise the ids keep
        // the order of the flag entities.
        List<String> flagIds = new ArrayList<>();
        if (productItem.getC_flags() != null && !productItem.getC_flags().isEmpty()) {
            for (DWSpecificFlagOrderEntity flagOrder : productItem.getC_flags()) {
                flagIds.add(flagOrder.getId());
            }
        }

        this.imageGroups = productItemImageGroupEntities;
        this.variation_values = productItem.getC_variation_values();
        this.infos = null;
        this.flagIds = flagIds;
        this.price = productItem.getBasePrice();
        this.originalPrice = productItem.getC_originalPrice();
        // A null rate becomes 0; otherwise intValue drops the fraction, so 25.9 becomes 25.
        this.discount = productItem.getC_discountrate() != null ? productItem.getC_discountrate().intValue() : 0;
        this.primaryCategoryId = productItem.getC_primary_category_id();
        this.name = productItem.getProductName();
        this.selectedColorId = selectedColorId;
        this.selectedSizeId = selectedSizeId;
        this.sku = productItem.getProductId();
        // Reads the imageGroups field assigned above, which holds the rebuilt groups, and the
        // lookups below search the item's variation values.
        this.mediaList = transformImageGroupToMedia(imageGroups);
        this.colorVariation = getColorVariationFromColorId(selectedColorId);
        this.sizeVariation = getSizeVariationFromSizeId(selectedSizeId);
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

    public List<DWImageGroupEntity> getImageGroups() {
        return imageGroups;
    }

    public void setImageGroups(List<DWImageGroupEntity> imageGroups) {
        this.imageGroups = imageGroups;
    }

    public List<DWVariationValueEntity> getVariation_values() {
        return variation_values;
    }

    public void setVariation_values(List<DWVariationValueEntity> variation_values) {
        this.variation_values = variation_values;
    }

    public ProductInfos getInfos() {
        return infos;
    }

    public void setInfos(ProductInfos infos) {
        this.infos = infos;
    }

    public List<String> getFlagIds() {
        return flagIds;
    }

    public void setFlagIds(List<String> flagIds) {
        this.flagIds = flagIds;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getPrimaryCategoryId() {
        return primaryCategoryId;
    }

    public void setPrimaryCategoryId(String primaryCategoryId) {
        this.primaryCategoryId = primaryCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelectedColorId() {
        return selectedColorId;
    }

    public void setSelectedColorId(String selectedColorId) {
        this.selectedColorId = selectedColorId;
    }

    public String getSelectedSizeId() {
        return selectedSizeId;
    }

    public void setSelectedSizeId(String selectedSizeId) {
        this.selectedSizeId = selectedSizeId;
    }

    public DWVariationValueEntity getColorVariation() {
        return colorVariation;
    }

    public void setColorVariation(DWVariationValueEntity colorVariationAttribute) {
        this.colorVariation = colorVariationAttribute;
    }

    public DWVariationValueEntity getSizeVariation() {
        return sizeVariation;
    }

    public void setSizeVariation(DWVariationValueEntity sizeVariationAttribute) {
        this.sizeVariation = sizeVariationAttribute;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Turns each image of each group into one Media, in group order and then image order, choosing
     * the kind from the group's viewType by exact, case-sensitive match. For example, a swatch
     * group with two images gives two swatchColor entries, while a landscape group gives none. A
     * null imageGroups list, or a group with null images, contributes nothing, so the result is an
     * empty list rather than null.
     */
    private List<Media> transformImageGroupToMedia(List<DWImageGroupEntity> imageGroups) {
        List<Media> mediaList = new ArrayList<>();
        if (imageGroups != null) {
            for (DWImageGroupEntity imageGroupEntity : imageGroups) {

                if (imageGroupEntity.getImages() != null) {
                    for (DWImageEntity image : imageGroupEntity.getImages()) {

                        MediaType mediaType;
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
                            // Landscape images are dropped from the list entirely, unlike images
                            // with unknown view types.
                            continue;
                        } else { // Unknown view types fall back to image
                            // Logs at error level through Timber so an unexpected view type shows
                            // up in the logs, while the image is still kept.
                            Timber.e("Unknown media type: " + imageGroupEntity.getViewType());
                            mediaType = MediaType.image;
                        }

                        Media media = new Media(mediaType, image.getDisBaseLink());

                        mediaList.add(media);
                    }
                }
            }
        }

        return mediaList;
    }

    /**
     * Returns the first variation value whose id equals colorId, ignoring case, and also stores it
     * in colorVariation. With no match, it returns whatever colorVariation already held, which is
     * null during construction. A null colorId never matches.
     */
    private DWVariationValueEntity getColorVariationFromColorId(String colorId) {

        if (variation_values != null) {
            for (DWVariationValueEntity variationValue : variation_values) {
                if (variationValue.getId().equalsIgnoreCase(colorId)) {
                    colorVariation = variationValue;
                    break;
                }
            }
        }

        return colorVariation;
    }

    /**
     * Works like the color lookup over the same variation_values list but stores into
     * sizeVariation; nothing limits the match to size entries, so only the id passed in decides
     * which entry is chosen.
     */
    private DWVariationValueEntity getSizeVariationFromSizeId(String sizeId) {
        if (variation_values != null) {
            for (DWVariationValueEntity variationValue : variation_values) {
                if (variationValue.getId().equalsIgnoreCase(sizeId)) {
                    sizeVariation = variationValue;
                    break;
                }
            }
        }

        return sizeVariation;
    }


    /**
     * Derived from imageGroups by transformImageGroupToMedia in the data constructors;
     * setImageGroups does not refresh it.
     */
    private List<Media> mediaList;

    // Raw media resource list
    private List<DWImageGroupEntity> imageGroups;

    /**
     * Resolved from variation_values using the selected color and size ids; each stays null when
     * no id matches.
     */
    private DWVariationValueEntity colorVariation;
    private DWVariationValueEntity sizeVariation;

    // Generic size and color attributes
    private List<DWVariationValueEntity> variation_values;

    // Extra information
    private ProductInfos infos;

    private String sku;

    // Flag list
    private List<String> flagIds;

    private double price;
    private double originalPrice;
    private int discount;

    // Primary Category of color article
    private String primaryCategoryId;

    private String name;

    // Data from given variant
    private String selectedColorId;
    private String selectedSizeId;

    /**
     * Reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one by one;
     * adding, removing or reordering a write without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The derived mediaList is written too, because the Parcel constructor restores it from
        // the parcel instead of recomputing it.
        dest.writeTypedList(this.mediaList);
        dest.writeTypedList(this.imageGroups);
        dest.writeTypedList(this.variation_values);
        dest.writeParcelable(this.infos, flags);
        dest.writeStringList(this.flagIds);
        dest.writeDouble(this.price);
        dest.writeDouble(this.originalPrice);
        dest.writeInt(this.discount);
        dest.writeString(this.primaryCategoryId);
        dest.writeString(this.name);
        dest.writeString(this.selectedColorId);
        dest.writeString(this.selectedSizeId);
        dest.writeParcelable(this.colorVariation, flags);
        dest.writeParcelable(this.sizeVariation, flags);
        dest.writeString(this.sku);
    }

    /**
     * Reads in exactly the order writeToParcel writes, and restores the derived fields from the
     * parcel rather than recomputing them.
     */
    protected LightProduct(Parcel in) {
        this.mediaList = in.createTypedArrayList(Media.CREATOR);
        this.imageGroups = in.createTypedArrayList(DWImageGroupEntity.CREATOR);
        this.variation_values = in.createTypedArrayList(DWVariationValueEntity.CREATOR);
        // Class loaders let readParcelable find the concrete classes, and a null written by
        // writeParcelable comes back as null.
        this.infos = in.readParcelable(ProductInfos.class.getClassLoader());
        this.flagIds = in.createStringArrayList();
        this.price = in.readDouble();
        this.originalPrice = in.readDouble();
        this.discount = in.readInt();
        this.primaryCategoryId = in.readString();
        this.name = in.readString();
        this.selectedColorId = in.readString();
        this.selectedSizeId = in.readString();
        this.colorVariation = in.readParcelable(DWVariationValueEntity.class.getClassLoader());
        this.sizeVariation = in.readParcelable(DWVariationValueEntity.class.getClassLoader());
        this.sku = in.readString();
    }

    /**
     * Required by Parcelable so Android can rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<LightProduct> CREATOR = new Creator<LightProduct>() {
        @Override
        public LightProduct createFromParcel(Parcel source) {
            return new LightProduct(source);
        }

        @Override
        public LightProduct[] newArray(int size) {
            return new LightProduct[size];
        }
    };
}
