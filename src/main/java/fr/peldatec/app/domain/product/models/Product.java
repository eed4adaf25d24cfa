/*
 * Product model that adds pricing, media, stock, variation, selection and reference data to the
 * inherited product entity, and can be sent through an Android Parcel. The full constructor first
 * copies each property the source entity exposes through a getter that has a matching setter here,
 * then assigns its own arguments. The size lookups share one lazily built map from a variant's
 * "size" value to that variant. The map is parcelled too, so it survives transfer. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.data.demandware.helper.VariantHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Product extends DWProductEntity implements Parcelable {

    private double price;
    private String sku;
    private Color color;
    private List<Rating> ratings;
    private Size size;
    private boolean orderable;
    private List<Media> medias;
    private List<String> crossSellProductsIds;
    private String masterReference;
    private int stock;
    private ProductInfos infos;
    private List<VariationAttribute> colorVariationAttributeList;
    private List<VariationAttribute> sizeVariationAttributeList;
    /**
     * Cache keyed by each variant's "size" variation value. It stays null until the first size
     * lookup or a call to setSizeVariantMap, and it is built only while null, so later changes to
     * the variants are not picked up.
     */
    private HashMap<String, DWVariantEntity> sizeVariantMap;
    private boolean isChecked;
    private String referenceCode;
    private List<String> flagIds;

    public Product() {
    }

    public Product(DWProductEntity dwProductEntity,
                   double price,
                   String sku,
                   Color color,
                   List<Rating> ratings,
                   Size size,
                   boolean orderable,
                   List<Media> medias,
                   List<String> crossSellProductsIds,
                   String masterReference,
                   int stock,
                   ProductInfos infos,
                   List<VariationAttribute> colorVariationAttributeList,
                   List<VariationAttribute> sizeVariationAttributeList,
                   List<String> flagIds) {
        // A null source returns here, so none of the other arguments are stored and every field
        // keeps its default.
        if (dwProductEntity == null) return;

        Class<? extends DWProductEntity> dwProductEntityClass = dwProductEntity.getClass();
        // getMethods returns the public methods of the source's runtime class, inherited ones
        // included, so Object's getClass is visited too; its derived name setClass finds no setter
        // and is skipped through NoSuchMethodException.
        Method[] methods = dwProductEntityClass.getMethods();
        for (Method method : methods) {
            if (method.getName().startsWith("get")) {
                try {
                    // The setter name comes from String.replace, which swaps every occurrence of
                    // "get". getMethod needs a parameter type identical to the getter's return
                    // type, e.g. getPrice returning double finds setPrice(double). The lookup runs
                    // on this object's runtime class, so a subclass's setters count too.
                    Method methodSetter = getClass().getMethod(method.getName().replace("get", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwProductEntity, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            } else if (method.getName().startsWith("is")) {
                try {
                    // Boolean getters map the same way, e.g. a source isOrderable is looked up as
                    // setOrderable(boolean).
                    Method methodSetter = getClass().getMethod(method.getName().replace("is", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwProductEntity, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            }
        }

        // The arguments are assigned after the reflective copy, so they replace any value it put
        // in the same fields; price, for one, is first copied through the overridden setPrice and
        // then overwritten here.
        this.price = price;
        this.sku = sku;
        this.color = color;
        this.ratings = ratings;
        this.size = size;
        this.orderable = orderable;
        this.medias = medias;
        this.crossSellProductsIds = crossSellProductsIds;
        this.masterReference = masterReference;
        this.stock = stock;
        this.infos = infos;
        this.colorVariationAttributeList = colorVariationAttributeList;
        this.sizeVariationAttributeList = sizeVariationAttributeList;
        this.flagIds = flagIds;
    }

    /**
     * Overrides the inherited accessor so the price lives in this class's own field, which the
     * parcel code writes and reads last.
     */
    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public void setPrice(double price) {
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public List<Rating> getRatings() {
        return ratings;
    }

    public void setRatings(List<Rating> ratings) {
        this.ratings = ratings;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public boolean isOrderable() {
        return orderable;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    public List<String> getCrossSellProductsIds() {
        return crossSellProductsIds;
    }

    public void setCrossSellProductsIds(List<String> crossSellProductsIds) {
        this.crossSellProductsIds = crossSellProductsIds;
    }

    public String getMasterReference() {
        return masterReference;
    }

    public void setMasterReference(String masterReference) {
        this.masterReference = masterReference;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public ProductInfos getInfos() {
        return infos;
    }

    public void setInfos(ProductInfos infos) {
        this.infos = infos;
    }

    public List<VariationAttribute> getColorVariationAttributeList() {
        return colorVariationAttributeList;
    }

    public void setColorVariationAttributeList(List<VariationAttribute> colorVariationAttributeList) {
        this.colorVariationAttributeList = colorVariationAttributeList;
    }

    public List<VariationAttribute> getSizeVariationAttributeList() {
        return sizeVariationAttributeList;
    }

    public void setSizeVariationAttributeList(List<VariationAttribute> sizeVariationAttributeList) {
        this.sizeVariationAttributeList = sizeVariationAttributeList;
    }

    public HashMap<String, DWVariantEntity> getSizeVariantMap() {
        return sizeVariantMap;
    }

    public void setSizeVariantMap(HashMap<String, DWVariantEntity> sizeVariantMap) {
        this.sizeVariantMap = sizeVariantMap;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public List<String> getFlagIds() {
        return flagIds;
    }

    public void setFlagIds(List<String> flagIds) {
        this.flagIds = flagIds;
    }

    /*
    * Extras
    */

    @JsonIgnore
    public List<Media> getImages() {
        // Builds a new list on each call holding the medias whose type is MediaType.image, in
        // their stored order; with no medias the list is empty rather than null.
        List<Media> images = new ArrayList<>();

        if (getMedias() != null) {
            for (Media media : getMedias()) {
                // Each media's type must be non-null here, since equals is called on it.
                if (media.getType().equals(MediaType.image)) {
                    images.add(media);
                }
            }
        }

        return images;
    }

    @JsonIgnore
    public String getImageUrlByType(MediaType mediaType) {
        // Returns the URL of the first media whose type is the same constant, compared with ==, or
        // null when there are no medias or none matches.
        if (this.medias == null) return null;

        for (Media media : this.medias) {
            if (media.getType() == mediaType) {
                return media.getUrl();
            }
        }

        return null;
    }

    @JsonIgnore
    public boolean containsOriginalPrice() {
        // True only when an original price above zero exceeds the current price: original 50 with
        // price 40 gives true, 40 with 40 gives false, and 0 gives false whatever the price.
        return getC_originalPrice() > 0 && getC_originalPrice() > getPrice();
    }

    @JsonIgnore
    public boolean containsSizeVariant(VariationAttribute sizeVariationAttribute) {
        if (sizeVariationAttribute == null) return false;

        // Builds the size cache on first use. Each variant is stored under its "size" variation
        // value, and when two variants share a size the later one replaces the earlier. With no
        // variants the map stays empty, so every lookup returns false.
        if (sizeVariantMap == null) {
            sizeVariantMap = new HashMap<>();
            if (getVariants() != null) {
                for (DWVariantEntity dwVariationAttributeEntity : getVariants()) {
                    sizeVariantMap.put(dwVariationAttributeEntity.getVariationValues().get("size"), dwVariationAttributeEntity);
                }
            }
        }

        // The lookup uses the attribute's exact value as a HashMap key, so unlike
        // VariationAttribute.equals it is case-sensitive: a cached "M" does not match "m".
        return sizeVariantMap.get(sizeVariationAttribute.getValue()) != null;
    }

    @JsonIgnore
    public boolean isSizeVariationOrderable(VariationAttribute sizeVariationAttribute) {
        if (sizeVariationAttribute == null) return false;

        // Same lazy build as containsSizeVariant; whichever of the two runs first fills the shared
        // cache.
        if (sizeVariantMap == null) {
            sizeVariantMap = new HashMap<>();
            if (getVariants() != null) {
                for (DWVariantEntity dwVariationAttributeEntity : getVariants()) {
                    sizeVariantMap.put(dwVariationAttributeEntity.getVariationValues().get("size"), dwVariationAttributeEntity);
                }
            }
        }

        DWVariantEntity dwVariantEntity = sizeVariantMap.get(sizeVariationAttribute.getValue());
        // A size with no cached variant counts as not orderable; otherwise the variant's own
        // orderable flag decides.
        if (dwVariantEntity == null) return false;

        return dwVariantEntity.isOrderable();
    }

    @JsonIgnore
    public String getSizeVariantId(VariationAttribute variationAttribute) {
        // Scans the variants in order and returns the product id of the first one that
        // VariantHelper matches to the size. Returns null for a null attribute, for no variants or
        // for no match. This path does not use the size cache.
        if (variationAttribute == null || getVariants() == null || getVariants().size() == 0) return null;

        for (DWVariantEntity dwVariantEntity : getVariants()) {
            if (VariantHelper.containsSizeVariation(dwVariantEntity, variationAttribute)) {
                return dwVariantEntity.getProductId();
            }
        }
        return null;
    }

    @JsonIgnore
    public String getSizeVariantIdWithColor(VariationAttribute variationAttribute, VariationAttribute color) {
        // Works like getSizeVariantId, but a variant must match both the size and the color; a
        // null color also returns null.
        if (variationAttribute == null || getVariants() == null || getVariants().size() == 0 || color == null) return null;

        for (DWVariantEntity dwVariantEntity : getVariants()) {
            if (VariantHelper.containsSizeVariation(dwVariantEntity, variationAttribute) && VariantHelper.containsColorVariation(dwVariantEntity, color)) {
                return dwVariantEntity.getProductId();
            }
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first and the Parcel constructor reads them first.
        // Every write below must stay in the order of the reads there, with price at the end.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sku);
        dest.writeParcelable(this.color, flags);
        dest.writeTypedList(this.ratings);
        dest.writeParcelable(this.size, flags);
        // Booleans go out as one byte, 1 or 0, and are read back as != 0.
        dest.writeByte(this.orderable ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.medias);
        dest.writeStringList(this.crossSellProductsIds);
        dest.writeString(this.masterReference);
        dest.writeInt(this.stock);
        dest.writeParcelable(this.infos, flags);
        dest.writeTypedList(this.colorVariationAttributeList);
        dest.writeTypedList(this.sizeVariationAttributeList);
        // The size cache is written as a Serializable, so a map built before parceling comes back
        // filled and lookups skip the rebuild; a null map comes back null.
        dest.writeSerializable(this.sizeVariantMap);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.referenceCode);
        dest.writeStringList(this.flagIds);
        dest.writeDouble(this.price);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch shifts every later
     * read onto the wrong data.
     */
    protected Product(Parcel in) {
        super(in);
        this.sku = in.readString();
        this.color = in.readParcelable(Color.class.getClassLoader());
        this.ratings = in.createTypedArrayList(Rating.CREATOR);
        this.size = in.readParcelable(Size.class.getClassLoader());
        this.orderable = in.readByte() != 0;
        this.medias = in.createTypedArrayList(Media.CREATOR);
        this.crossSellProductsIds = in.createStringArrayList();
        this.masterReference = in.readString();
        this.stock = in.readInt();
        this.infos = in.readParcelable(ProductInfos.class.getClassLoader());
        this.colorVariationAttributeList = in.createTypedArrayList(VariationAttribute.CREATOR);
        this.sizeVariationAttributeList = in.createTypedArrayList(VariationAttribute.CREATOR);
        // Unchecked cast; the object comes back as whatever writeToParcel serialized, which is
        // this class's HashMap.
        this.sizeVariantMap = (HashMap<String, DWVariantEntity>) in.readSerializable();
        this.isChecked = in.readByte() != 0;
        this.referenceCode = in.readString();
        this.flagIds = in.createStringArrayList();
        this.price = in.readDouble();
    }

    /**
     * Android uses CREATOR to rebuild Products, including those nested in ProductSearchResult's
     * product list.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written.
        return 0;
    }
}
