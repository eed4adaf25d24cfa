/*
 * Names the two kinds of item a product list reference can point to; Jackson writes each as its
 * raw string, identical to the constant name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductListItemReferenceType {

  product("product"),
  gift_certificate("gift_certificate");

  private String rawValue;

  DWProductListItemReferenceType(String rawValue) {
    this.rawValue = rawValue;
  }

  @JsonValue
  public String getRawValue() {
    return rawValue;
  }

}
