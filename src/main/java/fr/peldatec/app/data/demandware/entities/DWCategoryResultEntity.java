/*
 * Wraps a list of categories together with the count and total numbers from the same JSON
 * response. It parcels the three as count, data, total in that order, rebuilding data through
 * DWCategoryEntity.CREATOR so that each category comes back with its children.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWCategoryResultEntity extends DWBaseEntity implements Parcelable
{

    private int count;

    /**
     * Stays null when the JSON has no data key; writeTypedList and createTypedArrayList carry that
     * null through a parcel as size -1.
     */
    private List<DWCategoryEntity> data;

    private int total;

    public DWCategoryResultEntity()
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
    public List<DWCategoryEntity> getData()
    {
        return data;
    }

    public void setData( List<DWCategoryEntity> data )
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
        dest.writeTypedList( this.data );
        dest.writeInt( this.total );
    }

    /**
     * Reads in the order writeToParcel writes; each list element is built by DWCategoryEntity's
     * own Parcel constructor.
     */
    protected DWCategoryResultEntity( Parcel in )
    {
        this.count = in.readInt();
        this.data = in.createTypedArrayList( DWCategoryEntity.CREATOR );
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<DWCategoryResultEntity> CREATOR = new Parcelable.Creator<DWCategoryResultEntity>()
    {
        @Override
        public DWCategoryResultEntity createFromParcel( Parcel source )
        {
            return new DWCategoryResultEntity( source );
        }

        @Override
        public DWCategoryResultEntity[] newArray( int size )
        {
            return new DWCategoryResultEntity[ size ];
        }
    };
}
