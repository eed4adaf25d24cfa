/*
 * Holds one product record that Jackson fills from JSON and that Android passes between components
 * as a Parcelable. Each getter carries a @JsonProperty annotation that ties a JSON key to a
 * private field. The matching setter stores the value when the JSON is read. writeToParcel writes
 * every field declared in this class in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. The two sequences must stay
 * aligned field for field, because a Parcel holds no field names. Nested product lists in
 * setProducts go through this same class recursively, and other nested objects use their own
 * creators or class loaders.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.data.common.utils.DWDateDeserializer;
import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The parcel methods below write and read only the fields declared in this class; nothing
 * belonging to DWBaseEntity is written or read by them, so anything a caller needs after
 * unparcelling has to be one of these fields.
 */
public class DWProductEntity extends DWBaseEntity implements Parcelable{

    /**
     * Jackson fills these fields only through the public setters. A key missing from the JSON
     * leaves its field at the Java default: false for booleans, 0 or 0.0 for numbers, and null for
     * strings, lists and nested objects.
     */
    private String brand;
    /**
     * This list stays null when the key is absent. writeTypedList writes a null list as a length
     * of -1, and createTypedArrayList turns that back into null, so null survives a parcel round
     * trip and is not replaced by an empty list.
     */
    private List<DWBundledProductEntity> bundledProducts;
    private boolean c_availableForInStorePickup;
    private String c_color;
    private String c_customCSSFile;
    private String c_dimension;
    private String c_imageAspectRatio;
    private String c_pmkAttributFront;
    private String c_pmkAttributProduit;
    private String c_pmkAttributSpecifique;
    /**
     * A primitive double, so a missing key and a real zero both read as 0.0, and callers cannot
     * tell them apart; the same holds for the other double and int fields below.
     */
    private double c_pmkCAMagTTC30j;
    private double c_pmkCAMagTTC7j;
    private String c_pmkComposition2;
    private String c_pmkCompositionLib;
    private String c_pmkCritereForme1;
    private String c_pmkCritereForme2;
    private String c_pmkCritereForme3;
    /**
     * The only Date field. It is parsed by DWDateDeserializer when read from JSON, and in a parcel
     * it travels as epoch milliseconds, with -1 standing for null.
     */
    private Date c_pmkDateShoot;
    private String c_pmkDegreMode;
    private String c_pmkDegreNouveaute;
    /**
     * A primitive int, unlike c_discountrate further down, which is a nullable Integer. Both are
     * read from separate JSON keys, and neither is derived from the other here.
     */
    private int c_pmkDiscount;
    private String c_pmkDisplay;
    private String c_pmkEntretien;
    private String c_pmkEntretienParticulier;
    private String c_pmkFamilleNodhos;
    private String c_pmkFamilleWeb;
    /**
     * Kept as a raw String with no custom deserializer, unlike c_pmkDateShoot. Any date parsing of
     * this value has to happen in the caller.
     */
    private String c_pmkFirstOnlineDate;
    /**
     * The three gift card fields are held as Strings exactly as received. This class does no
     * numeric conversion or validation on them.
     */
    private String c_pmkGiftCardHundreds;
    private String c_pmkGiftCardTens;
    private String c_pmkGiftCardUnits;
    private String c_pmkGrilleDimension;
    private String c_pmkGrilleTaille;
    private boolean c_pmkHideInBasket;
    /**
     * The twenty numbered flags are declared in string-sorted order (1, 10 to 19, 2, 20, 3 to 9).
     * writeToParcel and the Parcel constructor use that same order, so a new flag must go into the
     * same slot in both methods.
     */
    private boolean c_pmkIsFlag1;
    private boolean c_pmkIsFlag10;
    private boolean c_pmkIsFlag11;
    private boolean c_pmkIsFlag12;
    private boolean c_pmkIsFlag13;
    private boolean c_pmkIsFlag14;
    private boolean c_pmkIsFlag15;
    private boolean c_pmkIsFlag16;
    private boolean c_pmkIsFlag17;
    private boolean c_pmkIsFlag18;
    private boolean c_pmkIsFlag19;
    private boolean c_pmkIsFlag2;
    private boolean c_pmkIsFlag20;
    private boolean c_pmkIsFlag3;
    private boolean c_pmkIsFlag4;
    private boolean c_pmkIsFlag5;
    private boolean c_pmkIsFlag6;
    private boolean c_pmkIsFlag7;
    private boolean c_pmkIsFlag8;
    private boolean c_pmkIsFlag9;
    private boolean c_pmkIsGiftCard;
    private boolean c_pmkIsPaymentFees;
    private String c_pmkModernite;
    private double c_pmkMontantMarge;
    private String c_pmkReferenceCode;
    private double c_pmkRotation;
    private String c_pmkSousFamilleNodhos;
    private String c_pmkSousFamilleWeb;
    /**
     * Both stock counts are ints read from JSON. Nothing in this class checks them against the
     * inventory objects.
     */
    private int c_pmkStockDistrib;
    private int c_pmkStockFederal;
    private double c_pmkTauxMarge;
    private String c_pmkTheme;
    private boolean c_pmkToRemoveOnCheckoutExit;
    private String c_pmkTypeMatiere;
    private String c_pmkUnivers;
    private int c_pmkVentesMag30j;
    private int c_pmkVentesMag7j;
    private boolean c_pmkVip;
    /**
     * An enum, parcelled by its ordinal rather than its name. Writer and reader must therefore
     * share the same order of DWProductCRefinementColor constants, or the value read back names a
     * different constant.
     */
    private DWProductCRefinementColor c_refinementColor;
    private String c_size;
    private String currency;
    private String ean;
    /**
     * Bound to the JSON key "fetch_date" and stored as a plain int, and written to the parcel with
     * writeInt. The code here gives no unit or conversion for it.
     */
    private int fetchDate;
    private String id;
    private List<DWImageGroupEntity> imageGroups;
    /**
     * The list form and the single inventory on the next line come from separate JSON keys
     * ("inventories" and "inventory"). Both are parcelled independently, and neither is filled
     * from the other.
     */
    private List<DWInventoryEntity> inventories;
    private DWInventoryEntity inventory;
    private String longDescription;
    private String manufacturerName;
    private String manufacturerSku;
    /**
     * Parcelled with writeParcelable, so the reader needs DWMasterEntity's class loader to rebuild
     * it; the Parcel constructor passes exactly that.
     */
    private DWMasterEntity master;
    /**
     * Quantities are doubles, so fractional minimum and step quantities can be stored and
     * parcelled without rounding.
     */
    private double minOrderQuantity;
    private String name;
    private List<DWOptionEntity> options;
    private String pageDescription;
    private String pageKeywords;
    private String pageTitle;
    private double price;
    private double priceMax;
    /**
     * Despite the plural name, this is a single double read from the "prices" key and parcelled
     * with writeDouble, like price and priceMax.
     */
    private double prices;
    private String primaryCategoryId;
    private List<DWProductLinkEntity> productLinks;
    private List<DWProductPromotionEntity> productPromotions;
    private List<DWRecommendationEntity> recommendations;
    /**
     * A list of this same class, so a product can nest whole products. Each nested entry carries
     * its own full set of fields, sets included, through JSON and through the parcel.
     */
    private List<DWProductEntity> setProducts;
    private String shortDescription;
    private double stepQuantity;
    /**
     * A nested Parcelable object. It is parcelled with its class name and read back with
     * DWProductTypeEntity's class loader.
     */
    private DWProductTypeEntity type;
    private String unit;
    private String upc;
    private List<DWVariantEntity> variants;
    private List<DWVariationAttributeEntity> variationAttributes;
    private List<DWVariationGroupEntity> variationGroups;
    /**
     * Declared as HashMap rather than Map because it is parcelled through Java serialization with
     * writeSerializable. The constructor casts the result of readSerializable back to this type.
     */
    private HashMap<String, String> variationValues;
    private double c_originalPrice;
    private List<DWSpecificVariationGroupEntity> c_variation_groups;
    /**
     * The field name ends in "String", but the getter's annotation binds it to the JSON key
     * "c_master_id".
     */
    private String c_master_idString;
    private String c_primary_category_id;
    private List<DWSpecificImageGroupEntity> c_image_groups;
    private List<DWVariationValueEntity> c_variation_values;
    /**
     * A boxed Integer so that a missing or null JSON value stays null. It is parcelled with
     * writeValue, which records a type tag, so null is kept across the round trip.
     */
    private Integer c_discountrate;
    /**
     * Parcelled with the untyped writeList and readList rather than the typed list calls used for
     * the other entity lists. The reader always creates a new ArrayList first, so a null list
     * comes back as an empty one.
     */
    private List<DWSpecificFlagOrderEntity> c_flags;


    /**
     * Creates a new empty instance of {@code DWProductEntity}.
     */
    public DWProductEntity() {}

    @JsonProperty("brand")
    public String getBrand()
    {
        return this.brand;
    }

    public void setBrand( String brand )
    {
        this.brand = brand;
    }
    /**
     * The JSON uses snake_case keys such as "bundled_products" while the fields use camelCase. The
     * annotation is the only link between the two, so renaming a method does not change the key.
     */
    @JsonProperty("bundled_products")
    public List<DWBundledProductEntity> getBundledProducts()
    {
        return this.bundledProducts;
    }

    /**
     * Stores the caller's list object directly, without a copy. Later changes the caller makes to
     * that list show up through getBundledProducts, and the getter hands out the same object.
     */
    public void setBundledProducts( List<DWBundledProductEntity> bundledProducts )
    {
        this.bundledProducts = bundledProducts;
    }
    /**
     * Boolean getters use the "is" prefix. The annotation fixes the JSON key as
     * "c_availableForInStorePickup", whatever property name Jackson would derive from the method
     * name.
     */
    @JsonProperty("c_availableForInStorePickup")
    public boolean isCAvailableForInStorePickup()
    {
        return this.c_availableForInStorePickup;
    }

    public void setCAvailableForInStorePickup( boolean c_availableForInStorePickup )
    {
        this.c_availableForInStorePickup = c_availableForInStorePickup;
    }
    @JsonProperty("c_color")
    public String getCColor()
    {
        return this.c_color;
    }

    public void setCColor( String c_color )
    {
        this.c_color = c_color;
    }
    @JsonProperty("c_customCSSFile")
    public String getCCustomCSSFile()
    {
        return this.c_customCSSFile;
    }

    public void setCCustomCSSFile( String c_customCSSFile )
    {
        this.c_customCSSFile = c_customCSSFile;
    }
    @JsonProperty("c_dimension")
    public String getCDimension()
    {
        return this.c_dimension;
    }

    public void setCDimension( String c_dimension )
    {
        this.c_dimension = c_dimension;
    }
    @JsonProperty("c_imageAspectRatio")
    public String getCImageAspectRatio()
    {
        return this.c_imageAspectRatio;
    }

    public void setCImageAspectRatio( String c_imageAspectRatio )
    {
        this.c_imageAspectRatio = c_imageAspectRatio;
    }
    @JsonProperty("c_pmkAttributFront")
    public String getCPmkAttributFront()
    {
        return this.c_pmkAttributFront;
    }

    public void setCPmkAttributFront( String c_pmkAttributFront )
    {
        this.c_pmkAttributFront = c_pmkAttributFront;
    }
    @JsonProperty("c_pmkAttributProduit")
    public String getCPmkAttributProduit()
    {
        return this.c_pmkAttributProduit;
    }

    public void setCPmkAttributProduit( String c_pmkAttributProduit )
    {
        this.c_pmkAttributProduit = c_pmkAttributProduit;
    }
    @JsonProperty("c_pmkAttributSpecifique")
    public String getCPmkAttributSpecifique()
    {
        return this.c_pmkAttributSpecifique;
    }

    public void setCPmkAttributSpecifique( String c_pmkAttributSpecifique )
    {
        this.c_pmkAttributSpecifique = c_pmkAttributSpecifique;
    }
    @JsonProperty("c_pmkCAMagTTC30j")
    public double getCPmkCAMagTTC30j()
    {
        return this.c_pmkCAMagTTC30j;
    }

    public void setCPmkCAMagTTC30j( double c_pmkCAMagTTC30j )
    {
        this.c_pmkCAMagTTC30j = c_pmkCAMagTTC30j;
    }
    @JsonProperty("c_pmkCAMagTTC7j")
    public double getCPmkCAMagTTC7j()
    {
        return this.c_pmkCAMagTTC7j;
    }

    public void setCPmkCAMagTTC7j( double c_pmkCAMagTTC7j )
    {
        this.c_pmkCAMagTTC7j = c_pmkCAMagTTC7j;
    }
    @JsonProperty("c_pmkComposition2")
    public String getCPmkComposition2()
    {
        return this.c_pmkComposition2;
    }

    public void setCPmkComposition2( String c_pmkComposition2 )
    {
        this.c_pmkComposition2 = c_pmkComposition2;
    }
    @JsonProperty("c_pmkCompositionLib")
    public String getCPmkCompositionLib()
    {
        return this.c_pmkCompositionLib;
    }

    public void setCPmkCompositionLib( String c_pmkCompositionLib )
    {
        this.c_pmkCompositionLib = c_pmkCompositionLib;
    }
    @JsonProperty("c_pmkCritereForme1")
    public String getCPmkCritereForme1()
    {
        return this.c_pmkCritereForme1;
    }

    public void setCPmkCritereForme1( String c_pmkCritereForme1 )
    {
        this.c_pmkCritereForme1 = c_pmkCritereForme1;
    }
    @JsonProperty("c_pmkCritereForme2")
    public String getCPmkCritereForme2()
    {
        return this.c_pmkCritereForme2;
    }

    public void setCPmkCritereForme2( String c_pmkCritereForme2 )
    {
        this.c_pmkCritereForme2 = c_pmkCritereForme2;
    }
    @JsonProperty("c_pmkCritereForme3")
    public String getCPmkCritereForme3()
    {
        return this.c_pmkCritereForme3;
    }

    public void setCPmkCritereForme3( String c_pmkCritereForme3 )
    {
        this.c_pmkCritereForme3 = c_pmkCritereForme3;
    }
    @JsonProperty("c_pmkDateShoot")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getCPmkDateShoot()
    {
        return this.c_pmkDateShoot;
    }

    /**
     * Stores the Date reference the caller passes, without a copy, so the caller can still change
     * the instant held here.
     */
    public void setCPmkDateShoot( Date c_pmkDateShoot )
    {
        this.c_pmkDateShoot = c_pmkDateShoot;
    }
    @JsonProperty("c_pmkDegreMode")
    public String getCPmkDegreMode()
    {
        return this.c_pmkDegreMode;
    }

    public void setCPmkDegreMode( String c_pmkDegreMode )
    {
        this.c_pmkDegreMode = c_pmkDegreMode;
    }
    @JsonProperty("c_pmkDegreNouveaute")
    public String getCPmkDegreNouveaute()
    {
        return this.c_pmkDegreNouveaute;
    }

    public void setCPmkDegreNouveaute( String c_pmkDegreNouveaute )
    {
        this.c_pmkDegreNouveaute = c_pmkDegreNouveaute;
    }
    /**
     * Returns 0 both when the JSON gave 0 and when the key was absent; getC_discountrate is the
     * nullable counterpart.
     */
    @JsonProperty("c_pmkDiscount")
    public int getCPmkDiscount()
    {
        return this.c_pmkDiscount;
    }

    public void setCPmkDiscount( int c_pmkDiscount )
    {
        this.c_pmkDiscount = c_pmkDiscount;
    }
    @JsonProperty("c_pmkDisplay")
    public String getCPmkDisplay()
    {
        return this.c_pmkDisplay;
    }

    public void setCPmkDisplay( String c_pmkDisplay )
    {
        this.c_pmkDisplay = c_pmkDisplay;
    }
    @JsonProperty("c_pmkEntretien")
    public String getCPmkEntretien()
    {
        return this.c_pmkEntretien;
    }

    public void setCPmkEntretien( String c_pmkEntretien )
    {
        this.c_pmkEntretien = c_pmkEntretien;
    }
    @JsonProperty("c_pmkEntretienParticulier")
    public String getCPmkEntretienParticulier()
    {
        return this.c_pmkEntretienParticulier;
    }

    public void setCPmkEntretienParticulier( String c_pmkEntretienParticulier )
    {
        this.c_pmkEntretienParticulier = c_pmkEntretienParticulier;
    }
    @JsonProperty("c_pmkFamilleNodhos")
    public String getCPmkFamilleNodhos()
    {
        return this.c_pmkFamilleNodhos;
    }

    public void setCPmkFamilleNodhos( String c_pmkFamilleNodhos )
    {
        this.c_pmkFamilleNodhos = c_pmkFamilleNodhos;
    }
    @JsonProperty("c_pmkFamilleWeb")
    public String getCPmkFamilleWeb()
    {
        return this.c_pmkFamilleWeb;
    }

    public void setCPmkFamilleWeb( String c_pmkFamilleWeb )
    {
        this.c_pmkFamilleWeb = c_pmkFamilleWeb;
    }
    /**
     * Returns the first-online value as the raw string received, or null if the key was absent. No
     * parsing is done here.
     */
    @JsonProperty("c_pmkFirstOnlineDate")
    public String getCPmkFirstOnlineDate()
    {
        return this.c_pmkFirstOnlineDate;
    }

    public void setCPmkFirstOnlineDate( String c_pmkFirstOnlineDate )
    {
        this.c_pmkFirstOnlineDate = c_pmkFirstOnlineDate;
    }
    @JsonProperty("c_pmkGiftCardHundreds")
    public String getCPmkGiftCardHundreds()
    {
        return this.c_pmkGiftCardHundreds;
    }

    public void setCPmkGiftCardHundreds( String c_pmkGiftCardHundreds )
    {
        this.c_pmkGiftCardHundreds = c_pmkGiftCardHundreds;
    }
    @JsonProperty("c_pmkGiftCardTens")
    public String getCPmkGiftCardTens()
    {
        return this.c_pmkGiftCardTens;
    }

    public void setCPmkGiftCardTens( String c_pmkGiftCardTens )
    {
        this.c_pmkGiftCardTens = c_pmkGiftCardTens;
    }
    @JsonProperty("c_pmkGiftCardUnits")
    public String getCPmkGiftCardUnits()
    {
        return this.c_pmkGiftCardUnits;
    }

    public void setCPmkGiftCardUnits( String c_pmkGiftCardUnits )
    {
        this.c_pmkGiftCardUnits = c_pmkGiftCardUnits;
    }
    @JsonProperty("c_pmkGrilleDimension")
    public String getCPmkGrilleDimension()
    {
        return this.c_pmkGrilleDimension;
    }

    public void setCPmkGrilleDimension( String c_pmkGrilleDimension )
    {
        this.c_pmkGrilleDimension = c_pmkGrilleDimension;
    }
    @JsonProperty("c_pmkGrilleTaille")
    public String getCPmkGrilleTaille()
    {
        return this.c_pmkGrilleTaille;
    }

    public void setCPmkGrilleTaille( String c_pmkGrilleTaille )
    {
        this.c_pmkGrilleTaille = c_pmkGrilleTaille;
    }
    @JsonProperty("c_pmkHideInBasket")
    public boolean isCPmkHideInBasket()
    {
        return this.c_pmkHideInBasket;
    }

    public void setCPmkHideInBasket( boolean c_pmkHideInBasket )
    {
        this.c_pmkHideInBasket = c_pmkHideInBasket;
    }
    /**
     * Each numbered flag getter follows the same pattern: it returns the stored boolean, which
     * stays false when the matching "c_pmkIsFlagN" key is missing.
     */
    @JsonProperty("c_pmkIsFlag1")
    public boolean isCPmkIsFlag1()
    {
        return this.c_pmkIsFlag1;
    }

    public void setCPmkIsFlag1( boolean c_pmkIsFlag1 )
    {
        this.c_pmkIsFlag1 = c_pmkIsFlag1;
    }
    @JsonProperty("c_pmkIsFlag10")
    public boolean isCPmkIsFlag10()
    {
        return this.c_pmkIsFlag10;
    }

    public void setCPmkIsFlag10( boolean c_pmkIsFlag10 )
    {
        this.c_pmkIsFlag10 = c_pmkIsFlag10;
    }
    @JsonProperty("c_pmkIsFlag11")
    public boolean isCPmkIsFlag11()
    {
        return this.c_pmkIsFlag11;
    }

    public void setCPmkIsFlag11( boolean c_pmkIsFlag11 )
    {
        this.c_pmkIsFlag11 = c_pmkIsFlag11;
    }
    @JsonProperty("c_pmkIsFlag12")
    public boolean isCPmkIsFlag12()
    {
        return this.c_pmkIsFlag12;
    }

    public void setCPmkIsFlag12( boolean c_pmkIsFlag12 )
    {
        this.c_pmkIsFlag12 = c_pmkIsFlag12;
    }
    @JsonProperty("c_pmkIsFlag13")
    public boolean isCPmkIsFlag13()
    {
        return this.c_pmkIsFlag13;
    }

    public void setCPmkIsFlag13( boolean c_pmkIsFlag13 )
    {
        this.c_pmkIsFlag13 = c_pmkIsFlag13;
    }
    @JsonProperty("c_pmkIsFlag14")
    public boolean isCPmkIsFlag14()
    {
        return this.c_pmkIsFlag14;
    }

    public void setCPmkIsFlag14( boolean c_pmkIsFlag14 )
    {
        this.c_pmkIsFlag14 = c_pmkIsFlag14;
    }
    @JsonProperty("c_pmkIsFlag15")
    public boolean isCPmkIsFlag15()
    {
        return this.c_pmkIsFlag15;
    }

    public void setCPmkIsFlag15( boolean c_pmkIsFlag15 )
    {
        this.c_pmkIsFlag15 = c_pmkIsFlag15;
    }
    @JsonProperty("c_pmkIsFlag16")
    public boolean isCPmkIsFlag16()
    {
        return this.c_pmkIsFlag16;
    }

    public void setCPmkIsFlag16( boolean c_pmkIsFlag16 )
    {
        this.c_pmkIsFlag16 = c_pmkIsFlag16;
    }
    @JsonProperty("c_pmkIsFlag17")
    public boolean isCPmkIsFlag17()
    {
        return this.c_pmkIsFlag17;
    }

    public void setCPmkIsFlag17( boolean c_pmkIsFlag17 )
    {
        this.c_pmkIsFlag17 = c_pmkIsFlag17;
    }
    @JsonProperty("c_pmkIsFlag18")
    public boolean isCPmkIsFlag18()
    {
        return this.c_pmkIsFlag18;
    }

    public void setCPmkIsFlag18( boolean c_pmkIsFlag18 )
    {
        this.c_pmkIsFlag18 = c_pmkIsFlag18;
    }
    @JsonProperty("c_pmkIsFlag19")
    public boolean isCPmkIsFlag19()
    {
        return this.c_pmkIsFlag19;
    }

    public void setCPmkIsFlag19( boolean c_pmkIsFlag19 )
    {
        this.c_pmkIsFlag19 = c_pmkIsFlag19;
    }
    @JsonProperty("c_pmkIsFlag2")
    public boolean isCPmkIsFlag2()
    {
        return this.c_pmkIsFlag2;
    }

    public void setCPmkIsFlag2( boolean c_pmkIsFlag2 )
    {
        this.c_pmkIsFlag2 = c_pmkIsFlag2;
    }
    @JsonProperty("c_pmkIsFlag20")
    public boolean isCPmkIsFlag20()
    {
        return this.c_pmkIsFlag20;
    }

    public void setCPmkIsFlag20( boolean c_pmkIsFlag20 )
    {
        this.c_pmkIsFlag20 = c_pmkIsFlag20;
    }
    @JsonProperty("c_pmkIsFlag3")
    public boolean isCPmkIsFlag3()
    {
        return this.c_pmkIsFlag3;
    }

    public void setCPmkIsFlag3( boolean c_pmkIsFlag3 )
    {
        this.c_pmkIsFlag3 = c_pmkIsFlag3;
    }
    @JsonProperty("c_pmkIsFlag4")
    public boolean isCPmkIsFlag4()
    {
        return this.c_pmkIsFlag4;
    }

    public void setCPmkIsFlag4( boolean c_pmkIsFlag4 )
    {
        this.c_pmkIsFlag4 = c_pmkIsFlag4;
    }
    @JsonProperty("c_pmkIsFlag5")
    public boolean isCPmkIsFlag5()
    {
        return this.c_pmkIsFlag5;
    }

    public void setCPmkIsFlag5( boolean c_pmkIsFlag5 )
    {
        this.c_pmkIsFlag5 = c_pmkIsFlag5;
    }
    @JsonProperty("c_pmkIsFlag6")
    public boolean isCPmkIsFlag6()
    {
        return this.c_pmkIsFlag6;
    }

    public void setCPmkIsFlag6( boolean c_pmkIsFlag6 )
    {
        this.c_pmkIsFlag6 = c_pmkIsFlag6;
    }
    @JsonProperty("c_pmkIsFlag7")
    public boolean isCPmkIsFlag7()
    {
        return this.c_pmkIsFlag7;
    }

    public void setCPmkIsFlag7( boolean c_pmkIsFlag7 )
    {
        this.c_pmkIsFlag7 = c_pmkIsFlag7;
    }
    @JsonProperty("c_pmkIsFlag8")
    public boolean isCPmkIsFlag8()
    {
        return this.c_pmkIsFlag8;
    }

    public void setCPmkIsFlag8( boolean c_pmkIsFlag8 )
    {
        this.c_pmkIsFlag8 = c_pmkIsFlag8;
    }
    @JsonProperty("c_pmkIsFlag9")
    public boolean isCPmkIsFlag9()
    {
        return this.c_pmkIsFlag9;
    }

    public void setCPmkIsFlag9( boolean c_pmkIsFlag9 )
    {
        this.c_pmkIsFlag9 = c_pmkIsFlag9;
    }
    @JsonProperty("c_pmkIsGiftCard")
    public boolean isCPmkIsGiftCard()
    {
        return this.c_pmkIsGiftCard;
    }

    public void setCPmkIsGiftCard( boolean c_pmkIsGiftCard )
    {
        this.c_pmkIsGiftCard = c_pmkIsGiftCard;
    }
    @JsonProperty("c_pmkIsPaymentFees")
    public boolean isCPmkIsPaymentFees()
    {
        return this.c_pmkIsPaymentFees;
    }

    public void setCPmkIsPaymentFees( boolean c_pmkIsPaymentFees )
    {
        this.c_pmkIsPaymentFees = c_pmkIsPaymentFees;
    }
    @JsonProperty("c_pmkModernite")
    public String getCPmkModernite()
    {
        return this.c_pmkModernite;
    }

    public void setCPmkModernite( String c_pmkModernite )
    {
        this.c_pmkModernite = c_pmkModernite;
    }
    @JsonProperty("c_pmkMontantMarge")
    public double getCPmkMontantMarge()
    {
        return this.c_pmkMontantMarge;
    }

    public void setCPmkMontantMarge( double c_pmkMontantMarge )
    {
        this.c_pmkMontantMarge = c_pmkMontantMarge;
    }
    @JsonProperty("c_pmkReferenceCode")
    public String getCPmkReferenceCode()
    {
        return this.c_pmkReferenceCode;
    }

    public void setCPmkReferenceCode( String c_pmkReferenceCode )
    {
        this.c_pmkReferenceCode = c_pmkReferenceCode;
    }
    @JsonProperty("c_pmkRotation")
    public double getCPmkRotation()
    {
        return this.c_pmkRotation;
    }

    public void setCPmkRotation( double c_pmkRotation )
    {
        this.c_pmkRotation = c_pmkRotation;
    }
    @JsonProperty("c_pmkSousFamilleNodhos")
    public String getCPmkSousFamilleNodhos()
    {
        return this.c_pmkSousFamilleNodhos;
    }

    public void setCPmkSousFamilleNodhos( String c_pmkSousFamilleNodhos )
    {
        this.c_pmkSousFamilleNodhos = c_pmkSousFamilleNodhos;
    }
    @JsonProperty("c_pmkSousFamilleWeb")
    public String getCPmkSousFamilleWeb()
    {
        return this.c_pmkSousFamilleWeb;
    }

    public void setCPmkSousFamilleWeb( String c_pmkSousFamilleWeb )
    {
        this.c_pmkSousFamilleWeb = c_pmkSousFamilleWeb;
    }
    @JsonProperty("c_pmkStockDistrib")
    public int getCPmkStockDistrib()
    {
        return this.c_pmkStockDistrib;
    }

    public void setCPmkStockDistrib( int c_pmkStockDistrib )
    {
        this.c_pmkStockDistrib = c_pmkStockDistrib;
    }
    @JsonProperty("c_pmkStockFederal")
    public int getCPmkStockFederal()
    {
        return this.c_pmkStockFederal;
    }

    public void setCPmkStockFederal( int c_pmkStockFederal )
    {
        this.c_pmkStockFederal = c_pmkStockFederal;
    }
    @JsonProperty("c_pmkTauxMarge")
    public double getCPmkTauxMarge()
    {
        return this.c_pmkTauxMarge;
    }

    public void setCPmkTauxMarge( double c_pmkTauxMarge )
    {
        this.c_pmkTauxMarge = c_pmkTauxMarge;
    }
    @JsonProperty("c_pmkTheme")
    public String getCPmkTheme()
    {
        return this.c_pmkTheme;
    }

    public void setCPmkTheme( String c_pmkTheme )
    {
        this.c_pmkTheme = c_pmkTheme;
    }
    @JsonProperty("c_pmkToRemoveOnCheckoutExit")
    public boolean isCPmkToRemoveOnCheckoutExit()
    {
        return this.c_pmkToRemoveOnCheckoutExit;
    }

    public void setCPmkToRemoveOnCheckoutExit( boolean c_pmkToRemoveOnCheckoutExit )
    {
        this.c_pmkToRemoveOnCheckoutExit = c_pmkToRemoveOnCheckoutExit;
    }
    @JsonProperty("c_pmkTypeMatiere")
    public String getCPmkTypeMatiere()
    {
        return this.c_pmkTypeMatiere;
    }

    public void setCPmkTypeMatiere( String c_pmkTypeMatiere )
    {
        this.c_pmkTypeMatiere = c_pmkTypeMatiere;
    }
    @JsonProperty("c_pmkUnivers")
    public String getCPmkUnivers()
    {
        return this.c_pmkUnivers;
    }

    public void setCPmkUnivers( String c_pmkUnivers )
    {
        this.c_pmkUnivers = c_pmkUnivers;
    }
    @JsonProperty("c_pmkVentesMag30j")
    public int getCPmkVentesMag30j()
    {
        return this.c_pmkVentesMag30j;
    }

    public void setCPmkVentesMag30j( int c_pmkVentesMag30j )
    {
        this.c_pmkVentesMag30j = c_pmkVentesMag30j;
    }
    @JsonProperty("c_pmkVentesMag7j")
    public int getCPmkVentesMag7j()
    {
        return this.c_pmkVentesMag7j;
    }

    public void setCPmkVentesMag7j( int c_pmkVentesMag7j )
    {
        this.c_pmkVentesMag7j = c_pmkVentesMag7j;
    }
    @JsonProperty("c_pmkVip")
    public boolean isCPmkVip()
    {
        return this.c_pmkVip;
    }

    public void setCPmkVip( boolean c_pmkVip )
    {
        this.c_pmkVip = c_pmkVip;
    }
    /**
     * Returns the enum constant Jackson picked for "c_refinementColor", or null when the key was
     * absent. After parcelling, the constant is rebuilt from its ordinal.
     */
    @JsonProperty("c_refinementColor")
    public DWProductCRefinementColor getCRefinementColor()
    {
        return this.c_refinementColor;
    }

    public void setCRefinementColor( DWProductCRefinementColor c_refinementColor )
    {
        this.c_refinementColor = c_refinementColor;
    }
    @JsonProperty("c_size")
    public String getCSize()
    {
        return this.c_size;
    }

    public void setCSize( String c_size )
    {
        this.c_size = c_size;
    }
    @JsonProperty("currency")
    public String getCurrency()
    {
        return this.currency;
    }

    public void setCurrency( String currency )
    {
        this.currency = currency;
    }
    @JsonProperty("ean")
    public String getEan()
    {
        return this.ean;
    }

    public void setEan( String ean )
    {
        this.ean = ean;
    }
    /**
     * The key "fetch_date" maps to an int. A JSON value outside the int range cannot be held by
     * this field.
     */
    @JsonProperty("fetch_date")
    public int getFetchDate()
    {
        return this.fetchDate;
    }

    public void setFetchDate( int fetchDate )
    {
        this.fetchDate = fetchDate;
    }
    @JsonProperty("id")
    public String getId()
    {
        return this.id;
    }

    public void setId( String id )
    {
        this.id = id;
    }
    @JsonProperty("image_groups")
    public List<DWImageGroupEntity> getImageGroups()
    {
        return this.imageGroups;
    }

    public void setImageGroups( List<DWImageGroupEntity> imageGroups )
    {
        this.imageGroups = imageGroups;
    }
    @JsonProperty("inventories")
    public List<DWInventoryEntity> getInventories()
    {
        return this.inventories;
    }

    public void setInventories( List<DWInventoryEntity> inventories )
    {
        this.inventories = inventories;
    }
    @JsonProperty("inventory")
    public DWInventoryEntity getInventory()
    {
        return this.inventory;
    }

    public void setInventory( DWInventoryEntity inventory )
    {
        this.inventory = inventory;
    }
    @JsonProperty("long_description")
    public String getLongDescription()
    {
        return this.longDescription;
    }

    public void setLongDescription( String longDescription )
    {
        this.longDescription = longDescription;
    }
    @JsonProperty("manufacturer_name")
    public String getManufacturerName()
    {
        return this.manufacturerName;
    }

    public void setManufacturerName( String manufacturerName )
    {
        this.manufacturerName = manufacturerName;
    }
    @JsonProperty("manufacturer_sku")
    public String getManufacturerSku()
    {
        return this.manufacturerSku;
    }

    public void setManufacturerSku( String manufacturerSku )
    {
        this.manufacturerSku = manufacturerSku;
    }
    @JsonProperty("master")
    public DWMasterEntity getMaster()
    {
        return this.master;
    }

    public void setMaster( DWMasterEntity master )
    {
        this.master = master;
    }
    @JsonProperty("min_order_quantity")
    public double getMinOrderQuantity()
    {
        return this.minOrderQuantity;
    }

    public void setMinOrderQuantity( double minOrderQuantity )
    {
        this.minOrderQuantity = minOrderQuantity;
    }
    @JsonProperty("name")
    public String getName()
    {
        return this.name;
    }

    public void setName( String name )
    {
        this.name = name;
    }
    @JsonProperty("options")
    public List<DWOptionEntity> getOptions()
    {
        return this.options;
    }

    public void setOptions( List<DWOptionEntity> options )
    {
        this.options = options;
    }
    @JsonProperty("page_description")
    public String getPageDescription()
    {
        return this.pageDescription;
    }

    public void setPageDescription( String pageDescription )
    {
        this.pageDescription = pageDescription;
    }
    @JsonProperty("page_keywords")
    public String getPageKeywords()
    {
        return this.pageKeywords;
    }

    public void setPageKeywords( String pageKeywords )
    {
        this.pageKeywords = pageKeywords;
    }
    @JsonProperty("page_title")
    public String getPageTitle()
    {
        return this.pageTitle;
    }

    public void setPageTitle( String pageTitle )
    {
        this.pageTitle = pageTitle;
    }
    @JsonProperty("price")
    public double getPrice()
    {
        return this.price;
    }

    public void setPrice( double price )
    {
        this.price = price;
    }
    @JsonProperty("price_max")
    public double getPriceMax()
    {
        return this.priceMax;
    }

    public void setPriceMax( double priceMax )
    {
        this.priceMax = priceMax;
    }
    /**
     * Returns the single double bound to "prices", and 0.0 when the key was absent.
     */
    @JsonProperty("prices")
    public double getPrices()
    {
        return this.prices;
    }

    public void setPrices( double prices )
    {
        this.prices = prices;
    }
    @JsonProperty("primary_category_id")
    public String getPrimaryCategoryId()
    {
        return this.primaryCategoryId;
    }

    public void setPrimaryCategoryId( String primaryCategoryId )
    {
        this.primaryCategoryId = primaryCategoryId;
    }
    @JsonProperty("product_links")
    public List<DWProductLinkEntity> getProductLinks()
    {
        return this.productLinks;
    }

    public void setProductLinks( List<DWProductLinkEntity> productLinks )
    {
        this.productLinks = productLinks;
    }
    @JsonProperty("product_promotions")
    public List<DWProductPromotionEntity> getProductPromotions()
    {
        return this.productPromotions;
    }

    public void setProductPromotions( List<DWProductPromotionEntity> productPromotions )
    {
        this.productPromotions = productPromotions;
    }
    @JsonProperty("recommendations")
    public List<DWRecommendationEntity> getRecommendations()
    {
        return this.recommendations;
    }

    public void setRecommendations( List<DWRecommendationEntity> recommendations )
    {
        this.recommendations = recommendations;
    }
    /**
     * The nested products are parsed with these same annotations, so each element goes through
     * every mapping in this class.
     */
    @JsonProperty("set_products")
    public List<DWProductEntity> getSetProducts()
    {
        return this.setProducts;
    }

    public void setSetProducts( List<DWProductEntity> setProducts )
    {
        this.setProducts = setProducts;
    }
    @JsonProperty("short_description")
    public String getShortDescription()
    {
        return this.shortDescription;
    }

    public void setShortDescription( String shortDescription )
    {
        this.shortDescription = shortDescription;
    }
    @JsonProperty("step_quantity")
    public double getStepQuantity()
    {
        return this.stepQuantity;
    }

    public void setStepQuantity( double stepQuantity )
    {
        this.stepQuantity = stepQuantity;
    }
    @JsonProperty("type")
    public DWProductTypeEntity getType()
    {
        return this.type;
    }

    public void setType( DWProductTypeEntity type )
    {
        this.type = type;
    }
    @JsonProperty("unit")
    public String getUnit()
    {
        return this.unit;
    }

    public void setUnit( String unit )
    {
        this.unit = unit;
    }
    @JsonProperty("upc")
    public String getUpc()
    {
        return this.upc;
    }

    public void setUpc( String upc )
    {
        this.upc = upc;
    }
    @JsonProperty("variants")
    public List<DWVariantEntity> getVariants()
    {
        return this.variants;
    }

    public void setVariants( List<DWVariantEntity> variants )
    {
        this.variants = variants;
    }
    @JsonProperty("variation_attributes")
    public List<DWVariationAttributeEntity> getVariationAttributes()
    {
        return this.variationAttributes;
    }

    public void setVariationAttributes( List<DWVariationAttributeEntity> variationAttributes )
    {
        this.variationAttributes = variationAttributes;
    }

    @JsonProperty("variation_groups")
    public List<DWVariationGroupEntity> getVariationGroups()
    {
        return this.variationGroups;
    }

    public void setVariationGroups( List<DWVariationGroupEntity> variationGroups )
    {
        this.variationGroups = variationGroups;
    }
    /**
     * Returns the stored HashMap itself, so changes a caller makes to it change this entity.
     */
    @JsonProperty("variation_values")
    public HashMap<String, String> getVariationValues()
    {
        return this.variationValues;
    }

    /**
     * Takes a HashMap rather than a Map, so Jackson builds a HashMap for "variation_values", and
     * any value set here can be serialized in writeToParcel.
     */
    public void setVariationValues( HashMap<String, String> variationValues )
    {
        this.variationValues = variationValues;
    }
    @JsonProperty("c_originalPrice")
    public double getC_originalPrice()
    {
        return this.c_originalPrice;
    }

    public void setC_originalPrice( double c_originalPrice )
    {
        this.c_originalPrice = c_originalPrice;
    }
    /**
     * The JSON key "c_master_id" differs from the field name; a search for the key will only find
     * it in this annotation.
     */
    @JsonProperty("c_master_id")
    public String getC_master_idString()
    {
        return this.c_master_idString;
    }

    public void setC_master_idString( String c_master_idString )
    {
        this.c_master_idString = c_master_idString;
    }
    @JsonProperty("c_variation_groups")
    public List<DWSpecificVariationGroupEntity> getC_variation_groups()
    {
        return this.c_variation_groups;
    }

    public void setC_variation_groups( List<DWSpecificVariationGroupEntity> c_variation_groups )
    {
        this.c_variation_groups = c_variation_groups;
    }
    @JsonProperty("c_primary_category_id")
    public String getC_primary_category_id()
    {
        return this.c_primary_category_id;
    }

    public void setC_primary_category_id( String c_primary_category_id )
    {
        this.c_primary_category_id = c_primary_category_id;
    }
    @JsonProperty("c_image_groups")
    public List<DWSpecificImageGroupEntity> getC_image_groups()
    {
        return this.c_image_groups;
    }

    public void setC_image_groups( List<DWSpecificImageGroupEntity> c_image_groups )
    {
        this.c_image_groups = c_image_groups;
    }
    @JsonProperty("c_variation_values")
    public List<DWVariationValueEntity> getC_variation_values()
    {
        return this.c_variation_values;
    }

    public void setC_variation_values( List<DWVariationValueEntity> c_variation_values )
    {
        this.c_variation_values = c_variation_values;
    }
    /**
     * May return null, both when the key is absent and after a parcel round trip of a null value.
     * Callers that unbox it to int must check for null first.
     */
    @JsonProperty("c_discountrate")
    public Integer getC_discountrate()
    {
        return this.c_discountrate;
    }

    public void setC_discountrate( Integer c_discountrate )
    {
        this.c_discountrate = c_discountrate;
    }
    /**
     * Returns null only while the entity came from JSON without this key. An entity rebuilt from a
     * parcel always has a list here, which may be empty.
     */
    @JsonProperty("c_flags")
    public List<DWSpecificFlagOrderEntity> getC_flags()
    {
        return this.c_flags;
    }

    /**
     * Stores the list as given, without a copy. A null set here becomes an empty list once the
     * entity has been through a parcel.
     */
    public void setC_flags( List<DWSpecificFlagOrderEntity> c_flags )
    {
        this.c_flags = c_flags;
    }

    /**
     * Returns 0, so this object reports no special contents, such as file descriptors, to the
     * Parcelable framework.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field declared in this class as one flat sequence with no names or markers. The
     * Parcel constructor reads the values back purely by position, so any addition, removal or
     * reordering here has to be repeated at the same position in that constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns null in that case. No null checks are
        // needed for the string fields.
        dest.writeString(this.brand);
        // The list is written as a count followed by each element's own writeToParcel output, so
        // DWBundledProductEntity must implement Parcelable, and the reader must use its CREATOR.
        dest.writeTypedList(this.bundledProducts);
        // Booleans are written as one byte, 1 for true and 0 for false. The constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.c_availableForInStorePickup ? (byte) 1 : (byte) 0);
        dest.writeString(this.c_color);
        dest.writeString(this.c_customCSSFile);
        dest.writeString(this.c_dimension);
        dest.writeString(this.c_imageAspectRatio);
        dest.writeString(this.c_pmkAttributFront);
        dest.writeString(this.c_pmkAttributProduit);
        dest.writeString(this.c_pmkAttributSpecifique);
        // Doubles are written raw with writeDouble, so every bit of the value, including NaN,
        // comes back unchanged.
        dest.writeDouble(this.c_pmkCAMagTTC30j);
        dest.writeDouble(this.c_pmkCAMagTTC7j);
        dest.writeString(this.c_pmkComposition2);
        dest.writeString(this.c_pmkCompositionLib);
        dest.writeString(this.c_pmkCritereForme1);
        dest.writeString(this.c_pmkCritereForme2);
        dest.writeString(this.c_pmkCritereForme3);
        // A Date cannot be written directly, so the instant in epoch milliseconds is written, with
        // -1 when the field is null. For example, a Date of 1000 ms is written as 1000, and the
        // constructor rebuilds new Date(1000).
        dest.writeLong(this.c_pmkDateShoot != null ? this.c_pmkDateShoot.getTime() : -1);
        dest.writeString(this.c_pmkDegreMode);
        dest.writeString(this.c_pmkDegreNouveaute);
        dest.writeInt(this.c_pmkDiscount);
        dest.writeString(this.c_pmkDisplay);
        dest.writeString(this.c_pmkEntretien);
        dest.writeString(this.c_pmkEntretienParticulier);
        dest.writeString(this.c_pmkFamilleNodhos);
        dest.writeString(this.c_pmkFamilleWeb);
        dest.writeString(this.c_pmkFirstOnlineDate);
        dest.writeString(this.c_pmkGiftCardHundreds);
        dest.writeString(this.c_pmkGiftCardTens);
        dest.writeString(this.c_pmkGiftCardUnits);
        dest.writeString(this.c_pmkGrilleDimension);
        dest.writeString(this.c_pmkGrilleTaille);
        dest.writeByte(this.c_pmkHideInBasket ? (byte) 1 : (byte) 0);
        // The flag bytes are written in declaration order, not numeric order: flag 1, then 10 to
        // 19, then 2, 20, and 3 to 9. The constructor reads them in that same order.
        dest.writeByte(this.c_pmkIsFlag1 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag10 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag11 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag12 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag13 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag14 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag15 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag16 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag17 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag18 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag19 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag20 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag3 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag4 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag5 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag6 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag7 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag8 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsFlag9 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsGiftCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.c_pmkIsPaymentFees ? (byte) 1 : (byte) 0);
        dest.writeString(this.c_pmkModernite);
        dest.writeDouble(this.c_pmkMontantMarge);
        dest.writeString(this.c_pmkReferenceCode);
        dest.writeDouble(this.c_pmkRotation);
        dest.writeString(this.c_pmkSousFamilleNodhos);
        dest.writeString(this.c_pmkSousFamilleWeb);
        dest.writeInt(this.c_pmkStockDistrib);
        dest.writeInt(this.c_pmkStockFederal);
        dest.writeDouble(this.c_pmkTauxMarge);
        dest.writeString(this.c_pmkTheme);
        dest.writeByte(this.c_pmkToRemoveOnCheckoutExit ? (byte) 1 : (byte) 0);
        dest.writeString(this.c_pmkTypeMatiere);
        dest.writeString(this.c_pmkUnivers);
        dest.writeInt(this.c_pmkVentesMag30j);
        dest.writeInt(this.c_pmkVentesMag7j);
        dest.writeByte(this.c_pmkVip ? (byte) 1 : (byte) 0);
        // Writes the enum's ordinal, or -1 for null. For example, the third constant of
        // DWProductCRefinementColor is written as 2.
        dest.writeInt(this.c_refinementColor == null ? -1 : this.c_refinementColor.ordinal());
        dest.writeString(this.c_size);
        dest.writeString(this.currency);
        dest.writeString(this.ean);
        dest.writeInt(this.fetchDate);
        dest.writeString(this.id);
        // Both image group lists and the inventory list go out as typed lists, so a null list
        // stays null on the other side.
        dest.writeTypedList(this.imageGroups);
        dest.writeTypedList(this.inventories);
        // writeParcelable writes the object's class name before its contents; this is why the
        // reading side has to supply a class loader for DWInventoryEntity.
        dest.writeParcelable(this.inventory, flags);
        dest.writeString(this.longDescription);
        dest.writeString(this.manufacturerName);
        dest.writeString(this.manufacturerSku);
        dest.writeParcelable(this.master, flags);
        dest.writeDouble(this.minOrderQuantity);
        dest.writeString(this.name);
        dest.writeTypedList(this.options);
        dest.writeString(this.pageDescription);
        dest.writeString(this.pageKeywords);
        dest.writeString(this.pageTitle);
        dest.writeDouble(this.price);
        dest.writeDouble(this.priceMax);
        dest.writeDouble(this.prices);
        dest.writeString(this.primaryCategoryId);
        dest.writeTypedList(this.productLinks);
        dest.writeTypedList(this.productPromotions);
        dest.writeTypedList(this.recommendations);
        // Each nested product is written by calling this same method on it, so nested sets are
        // written in full, level after level, in the same stream.
        dest.writeTypedList(this.setProducts);
        dest.writeString(this.shortDescription);
        dest.writeDouble(this.stepQuantity);
        // The product type is written as a Parcelable with its class name, in the same way as
        // inventory and master.
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.unit);
        dest.writeString(this.upc);
        dest.writeTypedList(this.variants);
        dest.writeTypedList(this.variationAttributes);
        dest.writeTypedList(this.variationGroups);
        // The map is written with Java serialization. A null map is written as a null marker, and
        // readSerializable gives null back.
        dest.writeSerializable(this.variationValues);
        dest.writeDouble(this.c_originalPrice);
        dest.writeString(this.c_master_idString);
        dest.writeTypedList(this.c_variation_groups);
        dest.writeString(this.c_primary_category_id);
        dest.writeTypedList(this.c_image_groups);
        dest.writeTypedList(this.c_variation_values);
        // writeValue writes a type tag before the value, so the reader can tell a null Integer
        // from a number; readValue on the other side returns null or the boxed value.
        dest.writeValue(this.c_discountrate);
        // writeList writes a count and then passes each element to writeValue. Every element must
        // therefore be of a type Parcel can write, and its class must be loadable by the class
        // loader passed to readList.
        dest.writeList(this.c_flags);
    }

    /**
     * Rebuilds an entity by reading each value in exactly the order writeToParcel wrote it. A
     * single extra or missing read shifts every later field and produces wrong values or a read
     * failure. It is protected, and the public way in is CREATOR.
     */
    protected DWProductEntity(Parcel in) {
        this.brand = in.readString();
        // createTypedArrayList reads the count and builds each element with the given CREATOR. A
        // count of -1 returns null, so a null list on the writing side stays null here.
        this.bundledProducts = in.createTypedArrayList(DWBundledProductEntity.CREATOR);
        // Reads the byte written for this boolean; any nonzero value gives true.
        this.c_availableForInStorePickup = in.readByte() != 0;
        this.c_color = in.readString();
        this.c_customCSSFile = in.readString();
        this.c_dimension = in.readString();
        this.c_imageAspectRatio = in.readString();
        this.c_pmkAttributFront = in.readString();
        this.c_pmkAttributProduit = in.readString();
        this.c_pmkAttributSpecifique = in.readString();
        this.c_pmkCAMagTTC30j = in.readDouble();
        this.c_pmkCAMagTTC7j = in.readDouble();
        this.c_pmkComposition2 = in.readString();
        this.c_pmkCompositionLib = in.readString();
        this.c_pmkCritereForme1 = in.readString();
        this.c_pmkCritereForme2 = in.readString();
        this.c_pmkCritereForme3 = in.readString();
        // The long has to be read into a temporary first so that the -1 marker can be checked
        // before a Date is built.
        long tmpC_pmkDateShoot = in.readLong();
        // The marker -1 gives null, and any other value becomes a Date at that many epoch
        // milliseconds.
        this.c_pmkDateShoot = tmpC_pmkDateShoot == -1 ? null : new Date(tmpC_pmkDateShoot);
        this.c_pmkDegreMode = in.readString();
        this.c_pmkDegreNouveaute = in.readString();
        this.c_pmkDiscount = in.readInt();
        this.c_pmkDisplay = in.readString();
        this.c_pmkEntretien = in.readString();
        this.c_pmkEntretienParticulier = in.readString();
        this.c_pmkFamilleNodhos = in.readString();
        this.c_pmkFamilleWeb = in.readString();
        this.c_pmkFirstOnlineDate = in.readString();
        this.c_pmkGiftCardHundreds = in.readString();
        this.c_pmkGiftCardTens = in.readString();
        this.c_pmkGiftCardUnits = in.readString();
        this.c_pmkGrilleDimension = in.readString();
        this.c_pmkGrilleTaille = in.readString();
        this.c_pmkHideInBasket = in.readByte() != 0;
        // The flags are read in the same string-sorted order they were written: 1, 10 to 19, 2,
        // 20, 3 to 9. Reading them in numeric order would swap the values.
        this.c_pmkIsFlag1 = in.readByte() != 0;
        this.c_pmkIsFlag10 = in.readByte() != 0;
        this.c_pmkIsFlag11 = in.readByte() != 0;
        this.c_pmkIsFlag12 = in.readByte() != 0;
        this.c_pmkIsFlag13 = in.readByte() != 0;
        this.c_pmkIsFlag14 = in.readByte() != 0;
        this.c_pmkIsFlag15 = in.readByte() != 0;
        this.c_pmkIsFlag16 = in.readByte() != 0;
        this.c_pmkIsFlag17 = in.readByte() != 0;
        this.c_pmkIsFlag18 = in.readByte() != 0;
        this.c_pmkIsFlag19 = in.readByte() != 0;
        this.c_pmkIsFlag2 = in.readByte() != 0;
        this.c_pmkIsFlag20 = in.readByte() != 0;
        this.c_pmkIsFlag3 = in.readByte() != 0;
        this.c_pmkIsFlag4 = in.readByte() != 0;
        this.c_pmkIsFlag5 = in.readByte() != 0;
        this.c_pmkIsFlag6 = in.readByte() != 0;
        this.c_pmkIsFlag7 = in.readByte() != 0;
        this.c_pmkIsFlag8 = in.readByte() != 0;
        this.c_pmkIsFlag9 = in.readByte() != 0;
        this.c_pmkIsGiftCard = in.readByte() != 0;
        this.c_pmkIsPaymentFees = in.readByte() != 0;
        this.c_pmkModernite = in.readString();
        this.c_pmkMontantMarge = in.readDouble();
        this.c_pmkReferenceCode = in.readString();
        this.c_pmkRotation = in.readDouble();
        this.c_pmkSousFamilleNodhos = in.readString();
        this.c_pmkSousFamilleWeb = in.readString();
        this.c_pmkStockDistrib = in.readInt();
        this.c_pmkStockFederal = in.readInt();
        this.c_pmkTauxMarge = in.readDouble();
        this.c_pmkTheme = in.readString();
        this.c_pmkToRemoveOnCheckoutExit = in.readByte() != 0;
        this.c_pmkTypeMatiere = in.readString();
        this.c_pmkUnivers = in.readString();
        this.c_pmkVentesMag30j = in.readInt();
        this.c_pmkVentesMag7j = in.readInt();
        this.c_pmkVip = in.readByte() != 0;
        // Reads the ordinal written by writeToParcel before the enum constant is looked up.
        int tmpC_refinementColor = in.readInt();
        // The value -1 gives null, and any other value indexes values(). For example, 0 gives the
        // first declared constant. A value outside the array would throw.
        this.c_refinementColor = tmpC_refinementColor == -1 ? null : DWProductCRefinementColor.values()[tmpC_refinementColor];
        this.c_size = in.readString();
        this.currency = in.readString();
        this.ean = in.readString();
        this.fetchDate = in.readInt();
        this.id = in.readString();
        this.imageGroups = in.createTypedArrayList(DWImageGroupEntity.CREATOR);
        this.inventories = in.createTypedArrayList(DWInventoryEntity.CREATOR);
        // The class loader passed here is used to find the class whose name writeParcelable
        // stored; that class must be visible to this loader.
        this.inventory = in.readParcelable(DWInventoryEntity.class.getClassLoader());
        this.longDescription = in.readString();
        this.manufacturerName = in.readString();
        this.manufacturerSku = in.readString();
        this.master = in.readParcelable(DWMasterEntity.class.getClassLoader());
        this.minOrderQuantity = in.readDouble();
        this.name = in.readString();
        this.options = in.createTypedArrayList(DWOptionEntity.CREATOR);
        this.pageDescription = in.readString();
        this.pageKeywords = in.readString();
        this.pageTitle = in.readString();
        this.price = in.readDouble();
        this.priceMax = in.readDouble();
        this.prices = in.readDouble();
        this.primaryCategoryId = in.readString();
        this.productLinks = in.createTypedArrayList(DWProductLinkEntity.CREATOR);
        this.productPromotions = in.createTypedArrayList(DWProductPromotionEntity.CREATOR);
        this.recommendations = in.createTypedArrayList(DWRecommendationEntity.CREATOR);
        // Nested products are rebuilt through this class's own CREATOR, which calls this
        // constructor again for each element.
        this.setProducts = in.createTypedArrayList(DWProductEntity.CREATOR);
        this.shortDescription = in.readString();
        this.stepQuantity = in.readDouble();
        this.type = in.readParcelable(DWProductTypeEntity.class.getClassLoader());
        this.unit = in.readString();
        this.upc = in.readString();
        this.variants = in.createTypedArrayList(DWVariantEntity.CREATOR);
        this.variationAttributes = in.createTypedArrayList(DWVariationAttributeEntity.CREATOR);
        this.variationGroups = in.createTypedArrayList(DWVariationGroupEntity.CREATOR);
        // readSerializable returns Serializable, so an unchecked cast restores the declared
        // HashMap type; a null written on the other side comes back as null.
        this.variationValues = (HashMap<String, String>) in.readSerializable();
        this.c_originalPrice = in.readDouble();
        this.c_master_idString = in.readString();
        this.c_variation_groups = in.createTypedArrayList(DWSpecificVariationGroupEntity.CREATOR);
        this.c_primary_category_id = in.readString();
        this.c_image_groups = in.createTypedArrayList(DWSpecificImageGroupEntity.CREATOR);
        this.c_variation_values = in.createTypedArrayList(DWVariationValueEntity.CREATOR);
        // readValue reads the type tag that writeValue wrote and returns a boxed Integer or null,
        // and the cast keeps null as it is.
        this.c_discountrate = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList adds into an existing list instead of returning one, so the list must be
        // created first. As a result c_flags is never null after unparcelling.
        this.c_flags = new ArrayList<DWSpecificFlagOrderEntity>();
        // The class loader lets readList find DWSpecificFlagOrderEntity when it rebuilds each
        // element. A written null list adds nothing, which leaves the empty list created above.
        in.readList(this.c_flags, DWSpecificFlagOrderEntity.class.getClassLoader());
    }

    /**
     * Android locates this public static field named CREATOR by reflection when it rebuilds a
     * DWProductEntity from a parcel. Removing or renaming it breaks unparcelling of this class,
     * including the nested setProducts lists.
     */
    public static final Parcelable.Creator<DWProductEntity> CREATOR = new Parcelable.Creator<DWProductEntity>() {
        @Override
        public DWProductEntity createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new DWProductEntity(source);
        }

        @Override
        public DWProductEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // itself when it unparcels arrays of this type.
            return new DWProductEntity[size];
        }
    };
}
