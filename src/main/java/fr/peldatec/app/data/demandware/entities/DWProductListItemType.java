/*
 * The same two values as the reference type, for list items; Jackson emits rawValue, and
 * DWProductListItemEntity parcels these by ordinal.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductListItemType {
  product("product"),
  gift_certificate("gift_certificate");

  private String rawValue;

  DWProductListItemType(String rawValue) {
    this.rawValue = rawValue;
  }

  @JsonValue
  public String getRawValue() {
    return rawValue;
  }
}
