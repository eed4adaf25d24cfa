/*
 * Lists the two item types, each serialized to JSON as its raw string, which equals the constant
 * name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWCustomerProductListItemType {
  product("product"),
  gift_certificate("gift_certificate");

  private String rawValue;

  DWCustomerProductListItemType(final String rawValue) {
    this.rawValue = rawValue;
  }

  @JsonValue
  public String getRawValue() {
    return rawValue;
  }
}
