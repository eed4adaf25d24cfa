/*
 * Names the kinds of sync request. Each key equals its constant's name and is exposed to Jackson
 * through getKey, and the declaration order fixes the ordinals that parcels store.
 */
package fr.peldatec.app.presentation.utils.sync.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum  SYNC_ACTION {
  RESYNC_LOGIN("RESYNC_LOGIN"),
  RESYNC_WISHLIST("RESYNC_WISHLIST"),
  UPDATE_BASKET("UPDATE_BASKET"),
  ADD_IN_WISHLIST("ADD_IN_WISHLIST"),
  REMOVE_FROM_WISHLIST("REMOVE_FROM_WISHLIST");

  private String key;

  SYNC_ACTION(String key) {
    this.key = key;
  }

  @JsonProperty
  public String getKey() {
    return key;
  }
}
