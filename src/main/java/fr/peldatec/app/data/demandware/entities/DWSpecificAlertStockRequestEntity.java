/*
 * Jackson turns the three values into JSON under the keys productId, emails and message. An
 * Android Parcel carries them as a string, a string list and a string, in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

/**
 * Body of the stock alert request: the product, the e-mail addresses to warn and a message.
 */
public class DWSpecificAlertStockRequestEntity extends DWBaseEntity implements Parcelable {

    private String productId;
    private List<String> emails;
    private String message;

    public DWSpecificAlertStockRequestEntity() {
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up in this
     * request.
     */
    public DWSpecificAlertStockRequestEntity(String productId, List<String> emails, String message) {
        this.productId = productId;
        this.emails = emails;
        this.message = message;
    }

    @JsonProperty("productId")
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Jackson writes the list as a JSON array of strings under emails.
     */
    @JsonProperty("emails")
    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        // The list sits between the two strings; the Parcel constructor reads it at the same
        // position with createStringArrayList.
        dest.writeStringList(this.emails);
        dest.writeString(this.message);
    }

    protected DWSpecificAlertStockRequestEntity(Parcel in) {
        this.productId = in.readString();
        // createStringArrayList builds a new ArrayList, or returns null when a null list was
        // written, so the copy does not share the sender's list.
        this.emails = in.createStringArrayList();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<DWSpecificAlertStockRequestEntity> CREATOR = new Parcelable.Creator<DWSpecificAlertStockRequestEntity>() {
        @Override
        public DWSpecificAlertStockRequestEntity createFromParcel(Parcel source) {
            return new DWSpecificAlertStockRequestEntity(source);
        }

        @Override
        public DWSpecificAlertStockRequestEntity[] newArray(int size) {
            return new DWSpecificAlertStockRequestEntity[size];
        }
    };
}
