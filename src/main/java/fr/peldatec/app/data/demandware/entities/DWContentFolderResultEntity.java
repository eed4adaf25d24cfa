/*
 * Wraps a list of content folders with the count and total values from the same JSON response and
 * parcels them as count, data, total in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWContentFolderResultEntity extends DWBaseEntity implements Parcelable
{

    private int count;

    /**
     * Stays null when the JSON has no data key; the typed-list pair below carries that null across
     * a parcel as size -1.
     */
    private List<DWContentFolderEntity> data;

    private int total;

    public DWContentFolderResultEntity()
    {
    }

    @JsonProperty( "count" )
    public int getCount()
    {
        return count;
    }

    public void setCount( int count )
    {
        this.count = count;
    }

    @JsonProperty( "data" )
    public List<DWContentFolderEntity> getData()
    {
        return data;
    }

    public void setData( List<DWContentFolderEntity> data )
    {
        this.data = data;
    }

    @JsonProperty( "total" )
    public int getTotal()
    {
        return total;
    }

    public void setTotal( int total )
    {
        this.total = total;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeInt( this.count );
        // Writes each folder through its own writeToParcel with no class name, so the reader must
        // supply DWContentFolderEntity.CREATOR, as the Parcel constructor does.
        dest.writeTypedList( this.data );
        dest.writeInt( this.total );
    }

    protected DWContentFolderResultEntity( Parcel in )
    {
        this.count = in.readInt();
        // Each element is rebuilt by DWContentFolderEntity's Parcel constructor, which in turn
        // reads that folder's sub-folders through readList.
        this.data = in.createTypedArrayList( DWContentFolderEntity.CREATOR );
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<DWContentFolderResultEntity> CREATOR = new Parcelable.Creator<DWContentFolderResultEntity>()
    {
        @Override
        public DWContentFolderResultEntity createFromParcel( Parcel source )
        {
            return new DWContentFolderResultEntity( source );
        }

        @Override
        public DWContentFolderResultEntity[] newArray( int size )
        {
            return new DWContentFolderResultEntity[ size ];
        }
    };
}
