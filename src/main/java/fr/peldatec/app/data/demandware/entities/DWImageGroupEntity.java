/*
 * Holds one group of images that share a view type and a set of variation attributes, mapped from
 * JSON through the keys on the getters and made parcelable. The two lists use different Parcel
 * methods: images use the typed-list calls with DWImageEntity.CREATOR, and variation attributes
 * use the generic list calls with a class loader. Writing and reading must keep the same order:
 * images, attributes, view type.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Image Group data.
 */
public class DWImageGroupEntity extends DWBaseEntity implements Parcelable {

    private List<DWImageEntity> images;
    private List<DWVariationAttributeEntity> variationAttributes;
    private String viewType;

  public DWImageGroupEntity() {
  }

  /**
   * @return The images
   */
  @JsonProperty("images")
  public List<DWImageEntity> getImages() {
    return images;
  }

  /**
   * @param images The images
   */
  public void setImages(List<DWImageEntity> images) {
    this.images = images;
  }

  /**
   * @return The variationAttributes
   */
  @JsonProperty("variation_attributes")
  public List<DWVariationAttributeEntity> getVariationAttributes() {
    return variationAttributes;
  }

  /**
   * @param variationAttributes The variation_attributes
   */
  public void setVariationAttributes(List<DWVariationAttributeEntity> variationAttributes) {
    this.variationAttributes = variationAttributes;
  }

  /**
   * @return The viewType
   */
  @JsonProperty("view_type")
  public String getViewType() {
    return viewType;
  }

  /**
   * @param viewType The view_type
   */
  public void setViewType(String viewType) {
    this.viewType = viewType;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeTypedList writes the element count, or -1 for a null list, and then each image through
    // its own writeToParcel.
    dest.writeTypedList(images);
    dest.writeList(this.variationAttributes);
    dest.writeString(this.viewType);
  }

  protected DWImageGroupEntity(Parcel in) {
    // For a count of -1, createTypedArrayList returns null, so a null images list stays null after
    // the round trip.
    this.images = in.createTypedArrayList(DWImageEntity.CREATOR);
    // readList fills an existing list, so a fresh one must be created first. A null list written
    // by writeList therefore comes back as an empty list, not null.
    this.variationAttributes = new ArrayList<>();
    // The class loader of DWVariationAttributeEntity is used to resolve the element classes
    // recorded by writeList.
    in.readList(this.variationAttributes, DWVariationAttributeEntity.class.getClassLoader());
    this.viewType = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DWImageGroupEntity> CREATOR = new Parcelable.Creator<DWImageGroupEntity>() {
    @Override
    public DWImageGroupEntity createFromParcel(Parcel source) {
      return new DWImageGroupEntity(source);
    }

    @Override
    public DWImageGroupEntity[] newArray(int size) {
      return new DWImageGroupEntity[size];
    }
  };
}
