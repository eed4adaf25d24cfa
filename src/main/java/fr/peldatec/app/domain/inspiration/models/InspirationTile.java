/*
 * Parcelable value object for one inspiration tile: a name, an image URL, a webview URL and
 * related product ids. Android rebuilds a tile through CREATOR, which calls the Parcel
 * constructor. That constructor reads the fields in the same order that writeToParcel writes them.
 */
package fr.peldatec.app.domain.inspiration.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InspirationTile implements Parcelable {

	private String name;
	private String urlImage;
	private String urlWebview;
	private List<String> relatedProductIds;

	/**
	 * Leaves every field null.
	 */
	public InspirationTile() {
	}

	public InspirationTile(String name, String urlImage, String urlWebview, List<String> relatedProductIds) {
		this.name = name;
		this.urlImage = urlImage;
		this.urlWebview = urlWebview;
		this.relatedProductIds = relatedProductIds;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrlImage() {
		return urlImage;
	}

	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}

	public String getUrlWebview() {
		return urlWebview;
	}

	public void setUrlWebview(String urlWebview) {
		this.urlWebview = urlWebview;
	}

	public List<String> getRelatedProductIds() {
		return relatedProductIds;
	}

	public void setRelatedProductIds(List<String> relatedProductIds) {
		this.relatedProductIds = relatedProductIds;
	}

	/**
	 * Always returns a new list and leaves the stored ids untouched. Ids that start with "fmp" are
	 * dropped, so ["fmp12", "A1"] becomes ["A1"]. A null or empty list gives an empty result.
	 */
	public List<String> getFilteredRelatedProductIds() {
		List<String> filteredRelatedProductIds = new ArrayList<>();
		if (relatedProductIds != null && !relatedProductIds.isEmpty()) {
			for (String id : relatedProductIds) {
				if (!id.startsWith("fmp")) {
					filteredRelatedProductIds.add(id);
				}
			}
		}
		return filteredRelatedProductIds;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	/**
	 * The field order here must match the Parcel constructor exactly, because parcels are read in
	 * sequence with no field names.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.urlImage);
		dest.writeString(this.urlWebview);
		dest.writeStringList(this.relatedProductIds);
	}

	protected InspirationTile(Parcel in) {
		this.name = in.readString();
		this.urlImage = in.readString();
		this.urlWebview = in.readString();
		this.relatedProductIds = in.createStringArrayList();
	}

	/**
	 * Android uses this to rebuild tiles and arrays of tiles from a parcel.
	 */
	public static final Creator<InspirationTile> CREATOR = new Creator<InspirationTile>() {
		@Override
		public InspirationTile createFromParcel(Parcel source) {
			return new InspirationTile(source);
		}

		@Override
		public InspirationTile[] newArray(int size) {
			return new InspirationTile[size];
		}
	};
}
