/*
 * Carries the arguments of one sync request (basket or wishlist id, item id, id list, product
 * item, quantity and action). It moves them between components either as JSON under the Jackson
 * property names or as an Android Parcel. The three constructors fill different subsets of fields
 * and leave the rest null or zero.
 */
package fr.peldatec.app.presentation.utils.sync.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;

import java.util.List;

public class RequestTaskParameters implements Parcelable {

  private UseCase backgroundTask;
  private String basketOrWishlistId;
  private String itemId;
  private List<String> ids;
  private CustomerProductListItem productListItem;
  private int quantity;
  private SYNC_ACTION syncAction;

  @JsonProperty("basketOrWishlistId")
  public String getBasketOrWishlistId() {
    return basketOrWishlistId;
  }

  public void setBasketOrWishlistId(String basketOrWishlistId) {
    this.basketOrWishlistId = basketOrWishlistId;
  }

  @JsonProperty("itemId")
  public String getItemId() {
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  @JsonProperty("ids")
  public List<String> getIds() {
    return ids;
  }

  public void setIds(List<String> ids) {
    this.ids = ids;
  }

  @JsonProperty("quantity")
  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  @JsonProperty("syncAction")
  public SYNC_ACTION getSyncAction() {
    return syncAction;
  }

  public void setSyncAction(SYNC_ACTION syncAction) {
    this.syncAction = syncAction;
  }

  @JsonProperty("productListItem")
  public CustomerProductListItem getProductListItem() {
    return productListItem;
  }

  public void setProductListItem(CustomerProductListItem productListItem) {
    this.productListItem = productListItem;
  }

  public RequestTaskParameters() {
  }

  public RequestTaskParameters(String basketOrWishlistId, String itemId, List<String> ids, int quantity, SYNC_ACTION syncAction) {
    this.basketOrWishlistId = basketOrWishlistId;
    this.itemId = itemId;
    this.ids = ids;
    this.quantity = quantity;
    this.syncAction = syncAction;
  }

  public RequestTaskParameters(String basketOrWishlistId, CustomerProductListItem productListItem, List<String> ids, SYNC_ACTION syncAction) {
    this.basketOrWishlistId = basketOrWishlistId;
    this.productListItem = productListItem;
    this.ids = ids;
    this.syncAction = syncAction;
  }

  public RequestTaskParameters(SYNC_ACTION syncAction) {
    this.syncAction = syncAction;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in a fixed order that the Parcel constructor must read back in exactly
    // the same order; adding or reordering a field on only one side shifts every later value.
    dest.writeString(this.basketOrWishlistId);
    dest.writeString(this.itemId);
    dest.writeStringList(this.ids);
    dest.writeParcelable(this.productListItem, flags);
    dest.writeInt(this.quantity);
    // The action is stored as its ordinal, with -1 for null. For example, UPDATE_BASKET is written
    // as 2, so reordering the SYNC_ACTION constants changes what stored parcels decode to.
    dest.writeInt(this.syncAction == null ? -1 : this.syncAction.ordinal());
  }

  protected RequestTaskParameters(Parcel in) {
    this.basketOrWishlistId = in.readString();
    this.itemId = in.readString();
    // A list written as null comes back as null, not as an empty list.
    this.ids = in.createStringArrayList();
    // The class loader of CustomerProductListItem is passed so that the nested Parcelable class
    // can be found when unparcelling.
    this.productListItem = in.readParcelable(CustomerProductListItem.class.getClassLoader());
    this.quantity = in.readInt();
    int tmpSyncAction = in.readInt();
    this.syncAction = tmpSyncAction == -1 ? null : SYNC_ACTION.values()[tmpSyncAction];
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
   * newArray only allocates an empty array of the requested size.
   */
  public static final Creator<RequestTaskParameters> CREATOR = new Creator<RequestTaskParameters>() {
    @Override
    public RequestTaskParameters createFromParcel(Parcel source) {
      return new RequestTaskParameters(source);
    }

    @Override
    public RequestTaskParameters[] newArray(int size) {
      return new RequestTaskParameters[size];
    }
  };
}
