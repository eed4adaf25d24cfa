/*
 * Wraps the list of note entities under the JSON key notes. It parcels that list as a typed list,
 * so each note is rebuilt through its own creator.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWNotesResultEntity extends DWBaseEntity implements Parcelable {
    private List<DWNoteEntity> notes;

    public DWNotesResultEntity() {
    }


    @JsonProperty("notes")
    public List<DWNoteEntity> getNotes() {
        return notes;
    }
    public void setNotes(List<DWNoteEntity> notes) {
        this.notes = notes;
    }


    /* Parcelable impl */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count and then each note's own fields, with no class names. A
        // null list is written as -1.
        dest.writeTypedList(notes);
    }

    protected DWNotesResultEntity(Parcel in) {
        // DWNoteEntity.CREATOR rebuilds each note in the written order. A -1 count gives null, so
        // a null list is read back as null.
        this.notes = in.createTypedArrayList(DWNoteEntity.CREATOR);
    }

    public static final Parcelable.Creator<DWNotesResultEntity> CREATOR = new Parcelable.Creator<DWNotesResultEntity>() {
        @Override
        public DWNotesResultEntity createFromParcel(Parcel source) {
            return new DWNotesResultEntity(source);
        }

        @Override
        public DWNotesResultEntity[] newArray(int size) {
            return new DWNotesResultEntity[size];
        }
    };
}
