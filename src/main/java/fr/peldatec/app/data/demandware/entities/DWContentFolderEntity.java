/*
 * Holds one content folder bound from JSON by Jackson through its annotated getters and passed
 * between Android components as a Parcelable, with sub-folders of the same type nested in folders.
 * writeToParcel and the Parcel constructor share one fixed field order, so they must change
 * together. Unlike the category entity, the child list is parceled with the generic
 * writeList/readList pair. That pair records each element's class name, so reading needs a class
 * loader.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DWContentFolderEntity extends DWBaseEntity implements Parcelable
{

    private String cCustomCSSFile;

    private String description;

    /**
     * Jackson leaves this null when the JSON has no folders key; after a parcel round trip it is
     * never null, as the Parcel constructor shows.
     */
    private List<DWContentFolderEntity> folders;

    private String id;

    private String name;

    private String pageDescription;

    private String pageKeywords;

    private String pageTitle;

    private String parentFolderId;

    /**
     * Jackson creates the object through this constructor before filling it through the setters.
     */
    public DWContentFolderEntity()
    {
    }

    @JsonProperty( "c_customCSSFile" )
    public String getCCustomCSSFile()
    {
        return cCustomCSSFile;
    }

    public void setCCustomCSSFile( String cCustomCSSFile )
    {
        this.cCustomCSSFile = cCustomCSSFile;
    }

    @JsonProperty( "description" )
    public String getDescription()
    {
        return description;
    }

    public void setDescription( String description )
    {
        this.description = description;
    }

    @JsonProperty( "folders" )
    public List<DWContentFolderEntity> getFolders()
    {
        return folders;
    }

    public void setFolders( List<DWContentFolderEntity> folders )
    {
        this.folders = folders;
    }

    @JsonProperty( "id" )
    public String getId()
    {
        return id;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    @JsonProperty( "name" )
    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    @JsonProperty( "page_description" )
    public String getPageDescription()
    {
        return pageDescription;
    }

    public void setPageDescription( String pageDescription )
    {
        this.pageDescription = pageDescription;
    }

    @JsonProperty( "page_keywords" )
    public String getPageKeywords()
    {
        return pageKeywords;
    }

    public void setPageKeywords( String pageKeywords )
    {
        this.pageKeywords = pageKeywords;
    }

    @JsonProperty( "page_title" )
    public String getPageTitle()
    {
        return pageTitle;
    }

    public void setPageTitle( String pageTitle )
    {
        this.pageTitle = pageTitle;
    }

    @JsonProperty( "parent_folder_id" )
    public String getParentFolderId()
    {
        return parentFolderId;
    }

    public void setParentFolderId( String parentFolderId )
    {
        this.parentFolderId = parentFolderId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( this.cCustomCSSFile );
        dest.writeString( this.description );
        // writeList writes the size, then for each element its class name followed by the
        // element's own writeToParcel output; a null list is written as size -1.
        dest.writeList( this.folders );
        dest.writeString( this.id );
        dest.writeString( this.name );
        dest.writeString( this.pageDescription );
        dest.writeString( this.pageKeywords );
        dest.writeString( this.pageTitle );
        dest.writeString( this.parentFolderId );
    }

    protected DWContentFolderEntity( Parcel in )
    {
        this.cCustomCSSFile = in.readString();
        this.description = in.readString();
        // The list is created before reading because readList only appends to an existing list.
        // When the written size was -1 it appends nothing, so a null folders field arrives here as
        // an empty list.
        this.folders = new ArrayList<DWContentFolderEntity>();
        // The class loader lets the parcel resolve each recorded class name and find
        // DWContentFolderEntity.CREATOR; each child then reads its own folders the same way,
        // recursing down the tree.
        in.readList( this.folders, DWContentFolderEntity.class.getClassLoader() );
        this.id = in.readString();
        this.name = in.readString();
        this.pageDescription = in.readString();
        this.pageKeywords = in.readString();
        this.pageTitle = in.readString();
        this.parentFolderId = in.readString();
    }

    public static final Parcelable.Creator<DWContentFolderEntity> CREATOR = new Parcelable.Creator<DWContentFolderEntity>()
    {
        @Override
        public DWContentFolderEntity createFromParcel( Parcel source )
        {
            return new DWContentFolderEntity( source );
        }

        @Override
        public DWContentFolderEntity[] newArray( int size )
        {
            return new DWContentFolderEntity[ size ];
        }
    };
}
