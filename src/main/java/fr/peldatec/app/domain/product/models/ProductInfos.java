/*
 * Holds a product's reference code, descriptions, composition and two care texts, and can be sent
 * through an Android Parcel.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductInfos implements Parcelable {

    private String referenceCode;
    private String shortDescription;
    private String longDescription;
    private String composition;
    private String entretien;
    private String entretienParticulier;

    public ProductInfos() {
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getComposition() {
        return composition;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public String getEntretien() {
        return entretien;
    }

    public void setEntretien(String entretien) {
        // A null argument returns early and keeps the previous value. Otherwise every "|" becomes
        // an HTML line break, e.g. "a|b" is stored as "a<br />b".
        if (entretien == null) return;
        this.entretien = entretien.replace("|", "<br />");;
    }

    public String getEntretienParticulier() {
        return entretienParticulier;
    }

    public void setEntretienParticulier(String entretienParticulier) {
        // Same rule as setEntretien: null is ignored and each "|" becomes "<br />".
        if (entretienParticulier == null) return;
        this.entretienParticulier = entretienParticulier.replace("|", "<br />");;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.referenceCode);
        dest.writeString(this.shortDescription);
        dest.writeString(this.longDescription);
        dest.writeString(this.composition);
        dest.writeString(this.entretien);
        dest.writeString(this.entretienParticulier);
    }

    /**
     * Fields are read in the order writeToParcel writes them and are assigned directly, bypassing
     * the setters. Text already converted to "<br />" is therefore not converted again, and null
     * values come back as null.
     */
    protected ProductInfos(Parcel in) {
        this.referenceCode = in.readString();
        this.shortDescription = in.readString();
        this.longDescription = in.readString();
        this.composition = in.readString();
        this.entretien = in.readString();
        this.entretienParticulier = in.readString();
    }

    public static final Parcelable.Creator<ProductInfos> CREATOR = new Parcelable.Creator<ProductInfos>() {
        @Override
        public ProductInfos createFromParcel(Parcel source) {
            return new ProductInfos(source);
        }

        @Override
        public ProductInfos[] newArray(int size) {
            return new ProductInfos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
