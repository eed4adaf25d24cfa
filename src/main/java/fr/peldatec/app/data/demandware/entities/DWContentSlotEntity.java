/*
 * Holds the contents of a content slot as a map from string keys to slot items, filled by Jackson
 * from the contents key or through the HashMap constructor. For the Parcel the map is flattened by
 * hand: writeToParcel writes a count and then the pairs, and the Parcel constructor reads the same
 * layout back into a HashMap.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.HashMap;
import java.util.Map;

public class DWContentSlotEntity extends DWBaseEntity implements Parcelable {

    private Map<String, DWContentSlotItemEntity> contents;

    public DWContentSlotEntity() {

    }

    public DWContentSlotEntity(HashMap<String, DWContentSlotItemEntity> contents) {
        this.contents = contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JsonProperty("contents")
    public Map<String, DWContentSlotItemEntity> getContents() {
        return contents;
    }

    public void setContents(Map<String, DWContentSlotItemEntity> contents) {
        this.contents = contents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is the entry count (-1 for a null map), then key and value pairs. The Parcel
        // constructor uses that count to know how many pairs to read.
        if (contents == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(contents.size());
        for (Map.Entry<String, DWContentSlotItemEntity> entry : contents.entrySet()) {
            dest.writeString(entry.getKey());
            // writeParcelable records the item's class name, so readParcelable can find the class
            // through the given loader. A null item reads back as null.
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    protected DWContentSlotEntity(Parcel in) {
        int size = in.readInt();
        // A count of -1 gives back a null map, and the loop below then runs zero times. For
        // example, a map of two entries is read as 2, key, item, key, item.
        contents = size < 0 ? null : new HashMap<String, DWContentSlotItemEntity>(size);

        for (int i = 0; i < size; i++) {
            String key = in.readString();
            DWContentSlotItemEntity value = in.readParcelable(DWContentSlotItemEntity.class.getClassLoader());
            contents.put(key, value);
        }

    }

    public static final Parcelable.Creator<DWContentSlotEntity> CREATOR = new Parcelable.Creator<DWContentSlotEntity>() {
        @Override
        public DWContentSlotEntity createFromParcel(Parcel source) {
            return new DWContentSlotEntity(source);
        }

        @Override
        public DWContentSlotEntity[] newArray(int size) {
            return new DWContentSlotEntity[size];
        }
    };
}
