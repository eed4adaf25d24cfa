/*
 * Holds one category as bound from JSON by Jackson and passed between Android components as a
 * Parcelable. Jackson reads and writes it through the @JsonProperty-annotated getters. Their keys
 * are plain ones such as id and page_title, plus a group of custom attributes whose keys start
 * with c_. Child categories arrive in the categories list as further instances of this class. For
 * parceling, writeToParcel emits every field in a fixed order and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two form one
 * layout and must change together.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

/**
 * Both the JSON form and the parcel form nest whole child categories, so one instance can stand
 * for an entire subtree.
 */
public class DWCategoryEntity extends DWBaseEntity implements Parcelable
{

    private String id;

    /**
     * Holds the parent category's identifier from parent_category_id as a string; nothing in this
     * class links it to an object.
     */
    private String parentCategoryId;

    private String description;

    private String name;

    private String image;

    /**
     * pageTitle, pageDescription and pageKeywords are bound to the snake_case keys page_title,
     * page_description and page_keywords set on their getters, not to the field names.
     */
    private String pageTitle;

    private String pageDescription;

    private String pageKeywords;

    private String thumbnail;


    /**
     * Each field from here to cSlotBannerImage maps to a key made of c_ plus the field name
     * without its leading c, e.g. cAlternativeUrl to c_alternativeUrl, as declared on its getter.
     */
    private String cAlternativeUrl;

    private String cCatBannerID;

    private String cCustomCSSFile;

    /**
     * Primitive boolean flags start at false, and Jackson leaves a field untouched when its key is
     * absent, so a missing c_ flag reads as false.
     */
    private boolean cEnableCompare;

    private String cHeaderMenuBanner;

    /**
     * The three enum-typed attributes stay null when their key is absent; the parcel code writes
     * that null as -1.
     */
    private DWCategoryCHeaderMenuOrientation cHeaderMenuOrientation;

    private String cPmkCustomDescription;

    private boolean cPmkDisableLeftMenuNavigation;

    private boolean cPmkDisallowHalfFormatDisplay;

    private boolean cPmkDisallowThirdFormatDisplay;

    private boolean cPmkDisallowTwoThirdsDisplay;

    private DWCategoryCPmkDisplayOlapic cPmkDisplayOlapic;

    private boolean cPmkFixedFirstLine;

    private boolean cPmkIsNew;

    private boolean cPmkIsTopClasssificationCategory;

    private String cPmkMenuDisplayName;

    private boolean cPmkMobileHideSubcategories;

    private String cPmkMobileImage;

    private boolean cPmkMobileShowInMenu;

    private DWCategoryCPmkPaginationType cPmkPaginationType;

    private boolean cShowInMenu;

    private String cSizeChartID;

    private String cSlotBannerImage;


    /**
     * Child categories of this same type; stays null when the JSON has no categories key.
     */
    private List<DWCategoryEntity> categories;

    /**
     * No-argument constructor through which Jackson creates the object before calling the setters;
     * every field starts at null or false.
     */
    public DWCategoryEntity()
    {

    }

    /**
     * Jackson takes the JSON key from this annotation, and the unannotated setter below has the
     * same bean name as the getter, so Jackson binds the incoming c_alternativeUrl to it too;
     * every getter/setter pair in this class is linked the same way.
     */
    @JsonProperty( "c_alternativeUrl" )
    public String getCAlternativeUrl()
    {
        return cAlternativeUrl;
    }

    public void setCAlternativeUrl( String cAlternativeUrl )
    {
        this.cAlternativeUrl = cAlternativeUrl;
    }

    @JsonProperty( "c_catBannerID" )
    public String getCCatBannerID()
    {
        return cCatBannerID;
    }

    public void setCCatBannerID( String cCatBannerID )
    {
        this.cCatBannerID = cCatBannerID;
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

    /**
     * Boolean properties use is-prefixed getters, which Jackson accepts as accessors for boolean
     * values.
     */
    @JsonProperty( "c_enableCompare" )
    public boolean isCEnableCompare()
    {
        return cEnableCompare;
    }

    public void setCEnableCompare( boolean cEnableCompare )
    {
        this.cEnableCompare = cEnableCompare;
    }

    @JsonProperty( "c_headerMenuBanner" )
    public String getCHeaderMenuBanner()
    {
        return cHeaderMenuBanner;
    }

    public void setCHeaderMenuBanner( String cHeaderMenuBanner )
    {
        this.cHeaderMenuBanner = cHeaderMenuBanner;
    }

    /**
     * Conversion between this enum and its JSON text is left to how
     * DWCategoryCHeaderMenuOrientation itself is declared; this class adds none.
     */
    @JsonProperty( "c_headerMenuOrientation" )
    public DWCategoryCHeaderMenuOrientation getCHeaderMenuOrientation()
    {
        return cHeaderMenuOrientation;
    }

    public void setCHeaderMenuOrientation( DWCategoryCHeaderMenuOrientation cHeaderMenuOrientation )
    {
        this.cHeaderMenuOrientation = cHeaderMenuOrientation;
    }

    @JsonProperty( "c_pmkCustomDescription" )
    public String getCPmkCustomDescription()
    {
        return cPmkCustomDescription;
    }

    public void setCPmkCustomDescription( String cPmkCustomDescription )
    {
        this.cPmkCustomDescription = cPmkCustomDescription;
    }

    @JsonProperty( "c_pmkDisableLeftMenuNavigation" )
    public boolean isCPmkDisableLeftMenuNavigation()
    {
        return cPmkDisableLeftMenuNavigation;
    }

    public void setCPmkDisableLeftMenuNavigation( boolean cPmkDisableLeftMenuNavigation )
    {
        this.cPmkDisableLeftMenuNavigation = cPmkDisableLeftMenuNavigation;
    }

    @JsonProperty( "c_pmkDisallowHalfFormatDisplay" )
    public boolean isCPmkDisallowHalfFormatDisplay()
    {
        return cPmkDisallowHalfFormatDisplay;
    }

    public void setCPmkDisallowHalfFormatDisplay( boolean cPmkDisallowHalfFormatDisplay )
    {
        this.cPmkDisallowHalfFormatDisplay = cPmkDisallowHalfFormatDisplay;
    }

    @JsonProperty( "c_pmkDisallowThirdFormatDisplay" )
    public boolean isCPmkDisallowThirdFormatDisplay()
    {
        return cPmkDisallowThirdFormatDisplay;
    }

    public void setCPmkDisallowThirdFormatDisplay( boolean cPmkDisallowThirdFormatDisplay )
    {
        this.cPmkDisallowThirdFormatDisplay = cPmkDisallowThirdFormatDisplay;
    }

    @JsonProperty( "c_pmkDisallowTwoThirdsDisplay" )
    public boolean isCPmkDisallowTwoThirdsDisplay()
    {
        return cPmkDisallowTwoThirdsDisplay;
    }

    public void setCPmkDisallowTwoThirdsDisplay( boolean cPmkDisallowTwoThirdsDisplay )
    {
        this.cPmkDisallowTwoThirdsDisplay = cPmkDisallowTwoThirdsDisplay;
    }

    @JsonProperty( "c_pmkDisplayOlapic" )
    public DWCategoryCPmkDisplayOlapic getCPmkDisplayOlapic()
    {
        return cPmkDisplayOlapic;
    }

    public void setCPmkDisplayOlapic( DWCategoryCPmkDisplayOlapic cPmkDisplayOlapic )
    {
        this.cPmkDisplayOlapic = cPmkDisplayOlapic;
    }

    @JsonProperty( "c_pmkFixedFirstLine" )
    public boolean isCPmkFixedFirstLine()
    {
        return cPmkFixedFirstLine;
    }

    public void setCPmkFixedFirstLine( boolean cPmkFixedFirstLine )
    {
        this.cPmkFixedFirstLine = cPmkFixedFirstLine;
    }

    @JsonProperty( "c_pmkIsNew" )
    public boolean isCPmkIsNew()
    {
        return cPmkIsNew;
    }

    public void setCPmkIsNew( boolean cPmkIsNew )
    {
        this.cPmkIsNew = cPmkIsNew;
    }

    @JsonProperty( "c_pmkIsTopClasssificationCategory" )
    public boolean isCPmkIsTopClasssificationCategory()
    {
        return cPmkIsTopClasssificationCategory;
    }

    public void setCPmkIsTopClasssificationCategory( boolean cPmkIsTopClasssificationCategory )
    {
        this.cPmkIsTopClasssificationCategory = cPmkIsTopClasssificationCategory;
    }

    @JsonProperty( "c_pmkMenuDisplayName" )
    public String getCPmkMenuDisplayName()
    {
        return cPmkMenuDisplayName;
    }

    public void setCPmkMenuDisplayName( String cPmkMenuDisplayName )
    {
        this.cPmkMenuDisplayName = cPmkMenuDisplayName;
    }

    @JsonProperty( "c_pmkMobileHideSubcategories" )
    public boolean isCPmkMobileHideSubcategories()
    {
        return cPmkMobileHideSubcategories;
    }

    public void setCPmkMobileHideSubcategories( boolean cPmkMobileHideSubcategories )
    {
        this.cPmkMobileHideSubcategories = cPmkMobileHideSubcategories;
    }

    @JsonProperty( "c_pmkMobileImage" )
    public String getCPmkMobileImage()
    {
        return cPmkMobileImage;
    }

    public void setCPmkMobileImage( String cPmkMobileImage )
    {
        this.cPmkMobileImage = cPmkMobileImage;
    }

    @JsonProperty( "c_pmkMobileShowInMenu" )
    public boolean isCPmkMobileShowInMenu()
    {
        return cPmkMobileShowInMenu;
    }

    public void setCPmkMobileShowInMenu( boolean cPmkMobileShowInMenu )
    {
        this.cPmkMobileShowInMenu = cPmkMobileShowInMenu;
    }

    @JsonProperty( "c_pmkPaginationType" )
    public DWCategoryCPmkPaginationType getCPmkPaginationType()
    {
        return cPmkPaginationType;
    }

    public void setCPmkPaginationType( DWCategoryCPmkPaginationType cPmkPaginationType )
    {
        this.cPmkPaginationType = cPmkPaginationType;
    }

    @JsonProperty( "c_showInMenu" )
    public boolean isCShowInMenu()
    {
        return cShowInMenu;
    }

    public void setCShowInMenu( boolean cShowInMenu )
    {
        this.cShowInMenu = cShowInMenu;
    }

    @JsonProperty( "c_sizeChartID" )
    public String getCSizeChartID()
    {
        return cSizeChartID;
    }

    public void setCSizeChartID( String cSizeChartID )
    {
        this.cSizeChartID = cSizeChartID;
    }

    @JsonProperty( "c_slotBannerImage" )
    public String getCSlotBannerImage()
    {
        return cSlotBannerImage;
    }

    public void setCSlotBannerImage( String cSlotBannerImage )
    {
        this.cSlotBannerImage = cSlotBannerImage;
    }

    /**
     * Jackson builds each list element as a DWCategoryEntity, so nested categories bind
     * recursively to whatever depth the JSON holds.
     */
    @JsonProperty( "categories" )
    public List<DWCategoryEntity> getCategories()
    {
        return categories;
    }

    public void setCategories( List<DWCategoryEntity> categories )
    {
        this.categories = categories;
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

    @JsonProperty( "id" )
    public String getId()
    {
        return id;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    @JsonProperty( "image" )
    public String getImage()
    {
        return image;
    }

    public void setImage( String image )
    {
        this.image = image;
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

    @JsonProperty( "parent_category_id" )
    public String getParentCategoryId()
    {
        return parentCategoryId;
    }

    public void setParentCategoryId( String parentCategoryId )
    {
        this.parentCategoryId = parentCategoryId;
    }

    @JsonProperty( "thumbnail" )
    public String getThumbnail()
    {
        return thumbnail;
    }

    public void setThumbnail( String thumbnail )
    {
        this.thumbnail = thumbnail;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only case this flag marks.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The order of writes here follows the getters, not the field declarations, and must match the
     * Parcel constructor read for read; inserting or moving one write without its matching read
     * shifts every later value.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // writeString accepts null, and readString gives null back for it, so any String field may
        // be null across a parcel.
        dest.writeString( this.cAlternativeUrl );
        dest.writeString( this.cCatBannerID );
        dest.writeString( this.cCustomCSSFile );
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte( cEnableCompare ? ( byte ) 1 : ( byte ) 0 );
        dest.writeString( this.cHeaderMenuBanner );
        // An enum goes out as its ordinal, with -1 for null. For example, a null orientation
        // writes -1 and reads back as null, while the constant at ordinal 2 writes 2 and reads
        // back as values()[2]. Reordering the enum's constants changes which constant a written
        // number maps to.
        dest.writeInt( this.cHeaderMenuOrientation == null ? -1 : this.cHeaderMenuOrientation.ordinal() );
        dest.writeString( this.cPmkCustomDescription );
        dest.writeByte( cPmkDisableLeftMenuNavigation ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( cPmkDisallowHalfFormatDisplay ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( cPmkDisallowThirdFormatDisplay ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( cPmkDisallowTwoThirdsDisplay ? ( byte ) 1 : ( byte ) 0 );
        dest.writeInt( this.cPmkDisplayOlapic == null ? -1 : this.cPmkDisplayOlapic.ordinal() );
        dest.writeByte( cPmkFixedFirstLine ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( cPmkIsNew ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( cPmkIsTopClasssificationCategory ? ( byte ) 1 : ( byte ) 0 );
        dest.writeString( this.cPmkMenuDisplayName );
        dest.writeByte( cPmkMobileHideSubcategories ? ( byte ) 1 : ( byte ) 0 );
        dest.writeString( this.cPmkMobileImage );
        dest.writeByte( cPmkMobileShowInMenu ? ( byte ) 1 : ( byte ) 0 );
        dest.writeInt( this.cPmkPaginationType == null ? -1 : this.cPmkPaginationType.ordinal() );
        dest.writeByte( cShowInMenu ? ( byte ) 1 : ( byte ) 0 );
        dest.writeString( this.cSizeChartID );
        dest.writeString( this.cSlotBannerImage );
        // writeTypedList writes the size, then calls each child's writeToParcel directly with no
        // class name, so the reader must be told the element type; a null list is written as size
        // -1.
        dest.writeTypedList( this.categories );
        dest.writeString( this.description );
        dest.writeString( this.id );
        dest.writeString( this.image );
        dest.writeString( this.name );
        dest.writeString( this.pageDescription );
        dest.writeString( this.pageKeywords );
        dest.writeString( this.pageTitle );
        dest.writeString( this.parentCategoryId );
        dest.writeString( this.thumbnail );
    }

    /**
     * Reached through CREATOR; every line pairs with one write in writeToParcel, in the same
     * position.
     */
    protected DWCategoryEntity( Parcel in )
    {
        this.cAlternativeUrl = in.readString();
        this.cCatBannerID = in.readString();
        this.cCustomCSSFile = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for each boolean.
        this.cEnableCompare = in.readByte() != 0;
        this.cHeaderMenuBanner = in.readString();
        int tmpCHeaderMenuOrientation = in.readInt();
        // -1 maps back to null; any other number indexes values(), so a number outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        this.cHeaderMenuOrientation = tmpCHeaderMenuOrientation == -1 ? null : DWCategoryCHeaderMenuOrientation.values()[tmpCHeaderMenuOrientation];
        this.cPmkCustomDescription = in.readString();
        this.cPmkDisableLeftMenuNavigation = in.readByte() != 0;
        this.cPmkDisallowHalfFormatDisplay = in.readByte() != 0;
        this.cPmkDisallowThirdFormatDisplay = in.readByte() != 0;
        this.cPmkDisallowTwoThirdsDisplay = in.readByte() != 0;
        int tmpCPmkDisplayOlapic = in.readInt();
        this.cPmkDisplayOlapic = tmpCPmkDisplayOlapic == -1 ? null : DWCategoryCPmkDisplayOlapic.values()[tmpCPmkDisplayOlapic];
        this.cPmkFixedFirstLine = in.readByte() != 0;
        this.cPmkIsNew = in.readByte() != 0;
        this.cPmkIsTopClasssificationCategory = in.readByte() != 0;
        this.cPmkMenuDisplayName = in.readString();
        this.cPmkMobileHideSubcategories = in.readByte() != 0;
        this.cPmkMobileImage = in.readString();
        this.cPmkMobileShowInMenu = in.readByte() != 0;
        int tmpCPmkPaginationType = in.readInt();
        this.cPmkPaginationType = tmpCPmkPaginationType == -1 ? null : DWCategoryCPmkPaginationType.values()[tmpCPmkPaginationType];
        this.cShowInMenu = in.readByte() != 0;
        this.cSizeChartID = in.readString();
        this.cSlotBannerImage = in.readString();
        // createTypedArrayList reads the size written by writeTypedList and builds each child
        // through this class's CREATOR, which recurses into that child's own categories; a size of
        // -1 gives a null list, so null survives the round trip.
        this.categories = in.createTypedArrayList( DWCategoryEntity.CREATOR );
        this.description = in.readString();
        this.id = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        this.pageDescription = in.readString();
        this.pageKeywords = in.readString();
        this.pageTitle = in.readString();
        this.parentCategoryId = in.readString();
        this.thumbnail = in.readString();
    }

    /**
     * The Android parcel machinery looks up this static field to rebuild instances; it is also
     * passed explicitly to createTypedArrayList for child lists here and in
     * DWCategoryResultEntity.
     */
    public static final Parcelable.Creator<DWCategoryEntity> CREATOR = new Parcelable.Creator<DWCategoryEntity>()
    {
        @Override
        public DWCategoryEntity createFromParcel( Parcel source )
        {
            return new DWCategoryEntity( source );
        }

        // Returns an array of nulls of the requested size for the caller to fill.
        @Override
        public DWCategoryEntity[] newArray( int size )
        {
            return new DWCategoryEntity[ size ];
        }
    };
}
