/*
 * Names the six kinds of customer product list; @JsonValue makes each serialize as its raw string,
 * and DWCustomerProductListEntity parcels a constant by its ordinal.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWCustomerProductListType {
  wish_list("wish_list"),
  gift_registry("gift_registry"),
  shopping_list("shopping_list"),
  custom_1("custom_1"),
  custom_2("custom_2"),
  custom_3("custom_3");

  private String rawValue;

  DWCustomerProductListType(final String rawValue) {
    this.rawValue = rawValue;
  }

  @JsonValue
  public String getRawValue() {
    return rawValue;
  }
}
