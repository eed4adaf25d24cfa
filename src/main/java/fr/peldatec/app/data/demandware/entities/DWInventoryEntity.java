/*
 * Holds the stock state of one item as it arrives from JSON: available-to-sell and stock level as
 * doubles, the orderable, backorderable and preorderable flags, an id, and an in-stock date.
 * Jackson fills the fields through the no-argument constructor and the setters. The Parcel methods
 * write and read the seven fields in one fixed order, and CREATOR uses the Parcel constructor to
 * rebuild instances. The in-stock date has no deserializer and stays the raw string from JSON.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Inventory data.
 */
public class DWInventoryEntity extends DWBaseEntity implements Parcelable {

    /**
     * Kept as a double, so fractional quantities from JSON are preserved rather than truncated.
     */
    private double ats;
    private boolean backorderable;
    private String id;
    /**
     * Stored as the unparsed JSON string; any date handling is left to callers.
     */
    private String inStockDate;
    private boolean orderable;
    private boolean preorderable;
    private double stockLevel;

  public DWInventoryEntity() {
  }

  /**
   * @return The ats
   */
  @JsonProperty("ats")
  public double getAts() {
    return ats;
  }

  /**
   * @param ats The ats
   */
  public void setAts(double ats) {
    this.ats = ats;
  }

  /**
   * @return The backorderable
   */
  @JsonProperty("backorderable")
  public boolean isBackorderable() {
    return backorderable;
  }

  /**
   * @param backorderable The backorderable
   */
  public void setBackorderable(boolean backorderable) {
    this.backorderable = backorderable;
  }

  /**
   * @return The id
   */
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  /**
   * @param id The id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * @return The inStockDate
   */
  @JsonProperty("in_stock_date")
  public String getInStockDate() {
    return inStockDate;
  }

  /**
   * @param inStockDate The in_stock_date
   */
  public void setInStockDate(String inStockDate) {
    this.inStockDate = inStockDate;
  }

  /**
   * @return The orderable
   */
  @JsonProperty("orderable")
  public boolean isOrderable() {
    return orderable;
  }

  /**
   * @param orderable The orderable
   */
  public void setOrderable(boolean orderable) {
    this.orderable = orderable;
  }

  /**
   * @return The preorderable
   */
  @JsonProperty("preorderable")
  public boolean isPreorderable() {
    return preorderable;
  }

  /**
   * @param preorderable The preorderable
   */
  public void setPreorderable(boolean preorderable) {
    this.preorderable = preorderable;
  }

  /**
   * @return The stockLevel
   */
  @JsonProperty("stock_level")
  public double getStockLevel() {
    return stockLevel;
  }

  /**
   * @param stockLevel The stock_level
   */
  public void setStockLevel(double stockLevel) {
    this.stockLevel = stockLevel;
  }

  /**
   * Writes the fields in declaration order, with doubles as doubles and booleans as single bytes
   * (1 or 0). The Parcel constructor depends on this exact sequence, so any change must be made on
   * both sides.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(this.ats);
    // Booleans go out as one byte each, and the reader treats any nonzero byte as true.
    dest.writeByte(this.backorderable ? (byte) 1 : (byte) 0);
    dest.writeString(this.id);
    dest.writeString(this.inStockDate);
    dest.writeByte(this.orderable ? (byte) 1 : (byte) 0);
    dest.writeByte(this.preorderable ? (byte) 1 : (byte) 0);
    dest.writeDouble(this.stockLevel);
  }

  /**
   * Reads the fields back in the same sequence as writeToParcel. A missing or swapped read would
   * shift every later value.
   */
  protected DWInventoryEntity(Parcel in) {
    this.ats = in.readDouble();
    this.backorderable = in.readByte() != 0;
    this.id = in.readString();
    this.inStockDate = in.readString();
    this.orderable = in.readByte() != 0;
    this.preorderable = in.readByte() != 0;
    this.stockLevel = in.readDouble();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DWInventoryEntity> CREATOR = new Parcelable.Creator<DWInventoryEntity>() {
    @Override
    public DWInventoryEntity createFromParcel(Parcel source) {
      return new DWInventoryEntity(source);
    }

    @Override
    public DWInventoryEntity[] newArray(int size) {
      return new DWInventoryEntity[size];
    }
  };
}
