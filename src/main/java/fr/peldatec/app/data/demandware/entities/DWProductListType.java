/*
 * Holds the same six list kinds as DWProductListLinkType, in the same order, as a separate type;
 * Jackson writes each constant as its raw string value.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductListType {
  wish_list("wish_list"),
  gift_registry("gift_registry"),
  shopping_list("shopping_list"),
  custom_1("custom_1"),
  custom_2("custom_2"),
  custom_3("custom_3");

  private String rawValue;

  DWProductListType(String rawValue) {
    this.rawValue = rawValue;
  }

  @JsonValue
  public String getRawValue() {
    return rawValue;
  }

}
