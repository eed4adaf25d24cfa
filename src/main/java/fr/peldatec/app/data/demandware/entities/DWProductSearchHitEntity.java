/*
 * Holds one product search hit that Jackson fills from JSON and that Android can pass between
 * components as a Parcelable. Each JSON key is bound by a @JsonProperty on a getter, and Jackson
 * pairs that getter with the setter of the same property, so the object is filled through its
 * setters after the no-argument constructor runs. writeToParcel and the protected Parcel
 * constructor must stay in step, writing and reading the same fields in the same sequence with
 * matching primitive types. CREATOR is how Android rebuilds an instance from a Parcel, and it
 * hands the work to that constructor.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

/**
 * Implementing Parcelable requires both writeToParcel and a public static CREATOR, and both are
 * supplied at the end of the class.
 */
public class DWProductSearchHitEntity extends DWBaseEntity implements Parcelable
{
    // Variables
    private String currency;
    /**
     * Nested entity that is parcelled with writeParcelable, so DWImageEntity must itself be
     * Parcelable; a null image is written as a null marker and read back as null.
     */
    private DWImageEntity image;
    private String link;
    /**
     * Has no getter or setter in this class, so within this class its value is only copied by the
     * parcel methods, as the fourth value in each.
     */
    private double price;
    private String productId;
    private String productName;
    /**
     * Parcelled the same way as image, through writeParcelable and readParcelable with its own
     * class loader.
     */
    private DWProductTypeEntity productType;
    /**
     * Primitive fields like this one stay at 0.0 when their key is absent from the JSON, because
     * Jackson then never calls the setter, so a zero price cannot be told apart from a missing
     * one.
     */
    private double salesPrice;
    private double standardPrice;
    private String color;
    private String pmkAttributProduit;
    private String pmkAttributSpecifique;
    private double pmkCAMagTTC30j;
    private double pmkCAMagTTC7j;
    private String pmkComposition2;
    private String pmkCompositionLib;
    private String pmkCritereForme1;
    private String pmkCritereForme2;
    private String pmkCritereForme3;
    private String pmkDegreMode;
    private String pmkDegreNouveaute;
    private String pmkDisplay;
    private String pmkEntretien;
    private String pmkFamilleNodhos;
    private String pmkFamilleWeb;
    private String pmkGrilleDimension;
    private String pmkGrilleTaille;
    private String pmkModernite;
    private double pmkMontantMarge;
    private String pmkReferenceCode;
    private double pmkRotation;
    private String pmkSousFamilleNodhos;
    private String pmkSousFamilleWeb;
    /**
     * Integer counts default to 0 for an absent key, in the same way as the double fields.
     */
    private int pmkStockDistrib;
    private int pmkStockFederal;
    private double pmkTauxMarge;
    private String pmkTheme;
    private String pmkTypeMatiere;
    private String pmkUnivers;
    private int pmkVentesMag30j;
    private int pmkVentesMag7j;
    private double originalPrice;
    private String masterId;

    /**
     * Lists of nested entities are parcelled with writeTypedList and rebuilt with
     * createTypedArrayList, so each element type needs its own CREATOR. After a round trip the
     * list is an ArrayList whatever list type Jackson created, and null stays null.
     */
    private List<DWVariationGroupEntity> variationGroups;
    private String primaryCategoryId;
    private List<DWImageGroupEntity> imageGroups;
    private List<DWVariationValueEntity> variationValues;

    /**
     * Twenty boolean flags that default to false when their key is missing. Both the accessors and
     * the parcel code keep them in string order (1, 10 to 19, 2, 20, 3 to 9), not numeric order.
     */
    private boolean cPmkIsFlag1;
    private boolean cPmkIsFlag10;
    private boolean cPmkIsFlag11;
    private boolean cPmkIsFlag12;
    private boolean cPmkIsFlag13;
    private boolean cPmkIsFlag14;
    private boolean cPmkIsFlag15;
    private boolean cPmkIsFlag16;
    private boolean cPmkIsFlag17;
    private boolean cPmkIsFlag18;
    private boolean cPmkIsFlag19;
    private boolean cPmkIsFlag2;
    private boolean cPmkIsFlag20;
    private boolean cPmkIsFlag3;
    private boolean cPmkIsFlag4;
    private boolean cPmkIsFlag5;
    private boolean cPmkIsFlag6;
    private boolean cPmkIsFlag7;
    private boolean cPmkIsFlag8;
    private boolean cPmkIsFlag9;
    private String cPortraitImage;
    /**
     * Integer value bound to c_pmkDiscount; an absent key leaves 0.
     */
    private int cPmkDiscount;

    // Constructors
    public DWProductSearchHitEntity()
    {

    }

    /**
     * Jackson binds the JSON key c_pmkIsFlag1 to this property. The unannotated setter below
     * shares the property name, so the same key also applies when reading JSON. For example,
     * {"c_pmkIsFlag1": true} ends in setCPmkIsFlag1(true).
     */
    @JsonProperty("c_pmkIsFlag1")
    public boolean isCPmkIsFlag1()
    {
        return cPmkIsFlag1;
    }

    public void setCPmkIsFlag1(boolean cPmkIsFlag1)
    {
        this.cPmkIsFlag1 = cPmkIsFlag1;
    }

    /**
     * Flag 10 comes right after flag 1 because of the string order of the flags; the parcel
     * methods use the same order, so the accessor order here gives a quick check against them.
     */
    @JsonProperty("c_pmkIsFlag10")
    public boolean isCPmkIsFlag10()
    {
        return cPmkIsFlag10;
    }

    public void setCPmkIsFlag10(boolean cPmkIsFlag10)
    {
        this.cPmkIsFlag10 = cPmkIsFlag10;
    }

    @JsonProperty("c_pmkIsFlag11")
    public boolean isCPmkIsFlag11()
    {
        return cPmkIsFlag11;
    }

    public void setCPmkIsFlag11(boolean cPmkIsFlag11)
    {
        this.cPmkIsFlag11 = cPmkIsFlag11;
    }

    @JsonProperty("c_pmkIsFlag12")
    public boolean isCPmkIsFlag12()
    {
        return cPmkIsFlag12;
    }

    public void setCPmkIsFlag12(boolean cPmkIsFlag12)
    {
        this.cPmkIsFlag12 = cPmkIsFlag12;
    }

    @JsonProperty("c_pmkIsFlag13")
    public boolean isCPmkIsFlag13()
    {
        return cPmkIsFlag13;
    }

    public void setCPmkIsFlag13(boolean cPmkIsFlag13)
    {
        this.cPmkIsFlag13 = cPmkIsFlag13;
    }

    @JsonProperty("c_pmkIsFlag14")
    public boolean isCPmkIsFlag14()
    {
        return cPmkIsFlag14;
    }

    public void setCPmkIsFlag14(boolean cPmkIsFlag14)
    {
        this.cPmkIsFlag14 = cPmkIsFlag14;
    }

    @JsonProperty("c_pmkIsFlag15")
    public boolean isCPmkIsFlag15()
    {
        return cPmkIsFlag15;
    }

    public void setCPmkIsFlag15(boolean cPmkIsFlag15)
    {
        this.cPmkIsFlag15 = cPmkIsFlag15;
    }

    @JsonProperty("c_pmkIsFlag16")
    public boolean isCPmkIsFlag16()
    {
        return cPmkIsFlag16;
    }

    public void setCPmkIsFlag16(boolean cPmkIsFlag16)
    {
        this.cPmkIsFlag16 = cPmkIsFlag16;
    }

    @JsonProperty("c_pmkIsFlag17")
    public boolean isCPmkIsFlag17()
    {
        return cPmkIsFlag17;
    }

    public void setCPmkIsFlag17(boolean cPmkIsFlag17)
    {
        this.cPmkIsFlag17 = cPmkIsFlag17;
    }

    @JsonProperty("c_pmkIsFlag18")
    public boolean isCPmkIsFlag18()
    {
        return cPmkIsFlag18;
    }

    public void setCPmkIsFlag18(boolean cPmkIsFlag18)
    {
        this.cPmkIsFlag18 = cPmkIsFlag18;
    }

    @JsonProperty("c_pmkIsFlag19")
    public boolean isCPmkIsFlag19()
    {
        return cPmkIsFlag19;
    }

    public void setCPmkIsFlag19(boolean cPmkIsFlag19)
    {
        this.cPmkIsFlag19 = cPmkIsFlag19;
    }

    /**
     * Flag 2 follows flag 19 here and in both parcel methods, which matches the string order of
     * the names.
     */
    @JsonProperty("c_pmkIsFlag2")
    public boolean isCPmkIsFlag2()
    {
        return cPmkIsFlag2;
    }

    public void setCPmkIsFlag2(boolean cPmkIsFlag2)
    {
        this.cPmkIsFlag2 = cPmkIsFlag2;
    }

    /**
     * Flag 20 falls between flags 2 and 3 in string order, and the parcel write and read keep it
     * in that same place.
     */
    @JsonProperty("c_pmkIsFlag20")
    public boolean isCPmkIsFlag20()
    {
        return cPmkIsFlag20;
    }

    public void setCPmkIsFlag20(boolean cPmkIsFlag20)
    {
        this.cPmkIsFlag20 = cPmkIsFlag20;
    }

    @JsonProperty("c_pmkIsFlag3")
    public boolean isCPmkIsFlag3()
    {
        return cPmkIsFlag3;
    }

    public void setCPmkIsFlag3(boolean cPmkIsFlag3)
    {
        this.cPmkIsFlag3 = cPmkIsFlag3;
    }

    @JsonProperty("c_pmkIsFlag4")
    public boolean isCPmkIsFlag4()
    {
        return cPmkIsFlag4;
    }

    public void setCPmkIsFlag4(boolean cPmkIsFlag4)
    {
        this.cPmkIsFlag4 = cPmkIsFlag4;
    }

    @JsonProperty("c_pmkIsFlag5")
    public boolean isCPmkIsFlag5()
    {
        return cPmkIsFlag5;
    }

    public void setCPmkIsFlag5(boolean cPmkIsFlag5)
    {
        this.cPmkIsFlag5 = cPmkIsFlag5;
    }

    @JsonProperty("c_pmkIsFlag6")
    public boolean isCPmkIsFlag6()
    {
        return cPmkIsFlag6;
    }

    public void setCPmkIsFlag6(boolean cPmkIsFlag6)
    {
        this.cPmkIsFlag6 = cPmkIsFlag6;
    }

    @JsonProperty("c_pmkIsFlag7")
    public boolean isCPmkIsFlag7()
    {
        return cPmkIsFlag7;
    }

    public void setCPmkIsFlag7(boolean cPmkIsFlag7)
    {
        this.cPmkIsFlag7 = cPmkIsFlag7;
    }

    @JsonProperty("c_pmkIsFlag8")
    public boolean isCPmkIsFlag8()
    {
        return cPmkIsFlag8;
    }

    public void setCPmkIsFlag8(boolean cPmkIsFlag8)
    {
        this.cPmkIsFlag8 = cPmkIsFlag8;
    }

    @JsonProperty("c_pmkIsFlag9")
    public boolean isCPmkIsFlag9()
    {
        return cPmkIsFlag9;
    }

    public void setCPmkIsFlag9(boolean cPmkIsFlag9)
    {
        this.cPmkIsFlag9 = cPmkIsFlag9;
    }

    /**
     * The JSON key c_portraitImage comes from the annotation, not from the lowercase-c getter
     * name. Renaming the method keeps the key only if the annotation moves with it and the setter
     * still matches the property name.
     */
    @JsonProperty("c_portraitImage")
    public String getcPortraitImage()
    {
        return cPortraitImage;
    }

    public void setcPortraitImage(String cPortraitImage)
    {
        this.cPortraitImage = cPortraitImage;
    }

    /**
     * Maps c_pmkDiscount to an int, so a fractional JSON number would have to be coerced by
     * Jackson's settings before it fits here.
     */
    @JsonProperty("c_pmkDiscount")
    public int getcPmkDiscount()
    {
        return cPmkDiscount;
    }

    public void setcPmkDiscount(int cPmkDiscount)
    {
        this.cPmkDiscount = cPmkDiscount;
    }

    // JSON Properties Methods
    @JsonProperty("currency")
    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    /**
     * The JSON object under "image" is deserialized into a DWImageEntity; if the key is missing,
     * the field stays null.
     */
    @JsonProperty("image")
    public DWImageEntity getImage()
    {
        return image;
    }

    public void setImage(DWImageEntity image)
    {
        this.image = image;
    }

    @JsonProperty("link")
    public String getLink()
    {
        return link;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    /**
     * Snake-case key, so a JSON field named productId would not bind to this property.
     */
    @JsonProperty("product_id")
    public String getProductId()
    {
        return productId;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    @JsonProperty("product_name")
    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    /**
     * A nested JSON object becomes a DWProductTypeEntity, which is also parcelled as a nested
     * Parcelable.
     */
    @JsonProperty("product_type")
    public DWProductTypeEntity getProductType()
    {
        return productType;
    }

    public void setProductType(DWProductTypeEntity productType)
    {
        this.productType = productType;
    }

    /**
     * This property is read from c_salesPrice, not from a sales_price key. A hit without that key
     * keeps 0.0.
     */
    @JsonProperty("c_salesPrice")
    public double getSalesPrice()
    {
        return salesPrice;
    }

    public void setSalesPrice(double salesPrice)
    {
        this.salesPrice = salesPrice;
    }

    /**
     * Bound to c_standardPrice. This double and salesPrice are separate fields; neither is derived
     * from the other in this class.
     */
    @JsonProperty("c_standardPrice")
    public double getStandardPrice()
    {
        return standardPrice;
    }

    public void setStandardPrice(double standardPrice)
    {
        this.standardPrice = standardPrice;
    }

    /**
     * Plain string bound to c_color and stored unchanged.
     */
    @JsonProperty("c_color")
    public String getColor()
    {
        return color;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    @JsonProperty("c_pmkAttributProduit")
    public String getPmkAttributProduit()
    {
        return pmkAttributProduit;
    }

    public void setPmkAttributProduit(String pmkAttributProduit)
    {
        this.pmkAttributProduit = pmkAttributProduit;
    }

    @JsonProperty("c_pmkAttributSpecifique")
    public String getPmkAttributSpecifique()
    {
        return pmkAttributSpecifique;
    }

    public void setPmkAttributSpecifique(String pmkAttributSpecifique)
    {
        this.pmkAttributSpecifique = pmkAttributSpecifique;
    }

    /**
     * The double fields in the c_pmk block, like this one, default to 0.0 when their key is
     * absent, and the parcel copies them with writeDouble and readDouble.
     */
    @JsonProperty("c_pmkCAMagTTC30j")
    public double getPmkCAMagTTC30j()
    {
        return pmkCAMagTTC30j;
    }

    public void setPmkCAMagTTC30j(double pmkCAMagTTC30j)
    {
        this.pmkCAMagTTC30j = pmkCAMagTTC30j;
    }

    @JsonProperty("c_pmkCAMagTTC7j")
    public double getPmkCAMagTTC7j()
    {
        return pmkCAMagTTC7j;
    }

    public void setPmkCAMagTTC7j(double pmkCAMagTTC7j)
    {
        this.pmkCAMagTTC7j = pmkCAMagTTC7j;
    }

    @JsonProperty("c_pmkComposition2")
    public String getPmkComposition2()
    {
        return pmkComposition2;
    }

    public void setPmkComposition2(String pmkComposition2)
    {
        this.pmkComposition2 = pmkComposition2;
    }

    @JsonProperty("c_pmkCompositionLib")
    public String getPmkCompositionLib()
    {
        return pmkCompositionLib;
    }

    public void setPmkCompositionLib(String pmkCompositionLib)
    {
        this.pmkCompositionLib = pmkCompositionLib;
    }

    @JsonProperty("c_pmkCritereForme1")
    public String getPmkCritereForme1()
    {
        return pmkCritereForme1;
    }

    public void setPmkCritereForme1(String pmkCritereForme1)
    {
        this.pmkCritereForme1 = pmkCritereForme1;
    }

    @JsonProperty("c_pmkCritereForme2")
    public String getPmkCritereForme2()
    {
        return pmkCritereForme2;
    }

    public void setPmkCritereForme2(String pmkCritereForme2)
    {
        this.pmkCritereForme2 = pmkCritereForme2;
    }

    @JsonProperty("c_pmkCritereForme3")
    public String getPmkCritereForme3()
    {
        return pmkCritereForme3;
    }

    public void setPmkCritereForme3(String pmkCritereForme3)
    {
        this.pmkCritereForme3 = pmkCritereForme3;
    }

    @JsonProperty("c_pmkDegreMode")
    public String getPmkDegreMode()
    {
        return pmkDegreMode;
    }

    public void setPmkDegreMode(String pmkDegreMode)
    {
        this.pmkDegreMode = pmkDegreMode;
    }

    @JsonProperty("c_pmkDegreNouveaute")
    public String getPmkDegreNouveaute()
    {
        return pmkDegreNouveaute;
    }

    public void setPmkDegreNouveaute(String pmkDegreNouveaute)
    {
        this.pmkDegreNouveaute = pmkDegreNouveaute;
    }

    @JsonProperty("c_pmkDisplay")
    public String getPmkDisplay()
    {
        return pmkDisplay;
    }

    public void setPmkDisplay(String pmkDisplay)
    {
        this.pmkDisplay = pmkDisplay;
    }

    @JsonProperty("c_pmkEntretien")
    public String getPmkEntretien()
    {
        return pmkEntretien;
    }

    public void setPmkEntretien(String pmkEntretien)
    {
        this.pmkEntretien = pmkEntretien;
    }

    @JsonProperty("c_pmkFamilleNodhos")
    public String getPmkFamilleNodhos()
    {
        return pmkFamilleNodhos;
    }

    public void setPmkFamilleNodhos(String pmkFamilleNodhos)
    {
        this.pmkFamilleNodhos = pmkFamilleNodhos;
    }

    @JsonProperty("c_pmkFamilleWeb")
    public String getPmkFamilleWeb()
    {
        return pmkFamilleWeb;
    }

    public void setPmkFamilleWeb(String pmkFamilleWeb)
    {
        this.pmkFamilleWeb = pmkFamilleWeb;
    }

    @JsonProperty("c_pmkGrilleDimension")
    public String getPmkGrilleDimension()
    {
        return pmkGrilleDimension;
    }

    public void setPmkGrilleDimension(String pmkGrilleDimension)
    {
        this.pmkGrilleDimension = pmkGrilleDimension;
    }

    @JsonProperty("c_pmkGrilleTaille")
    public String getPmkGrilleTaille()
    {
        return pmkGrilleTaille;
    }

    public void setPmkGrilleTaille(String pmkGrilleTaille)
    {
        this.pmkGrilleTaille = pmkGrilleTaille;
    }

    @JsonProperty("c_pmkModernite")
    public String getPmkModernite()
    {
        return pmkModernite;
    }

    public void setPmkModernite(String pmkModernite)
    {
        this.pmkModernite = pmkModernite;
    }

    @JsonProperty("c_pmkMontantMarge")
    public double getPmkMontantMarge()
    {
        return pmkMontantMarge;
    }

    public void setPmkMontantMarge(double pmkMontantMarge)
    {
        this.pmkMontantMarge = pmkMontantMarge;
    }

    @JsonProperty("c_pmkReferenceCode")
    public String getPmkReferenceCode()
    {
        return pmkReferenceCode;
    }

    public void setPmkReferenceCode(String pmkReferenceCode)
    {
        this.pmkReferenceCode = pmkReferenceCode;
    }

    @JsonProperty("c_pmkRotation")
    public double getPmkRotation()
    {
        return pmkRotation;
    }

    public void setPmkRotation(double pmkRotation)
    {
        this.pmkRotation = pmkRotation;
    }

    @JsonProperty("c_pmkSousFamilleNodhos")
    public String getPmkSousFamilleNodhos()
    {
        return pmkSousFamilleNodhos;
    }

    public void setPmkSousFamilleNodhos(String pmkSousFamilleNodhos)
    {
        this.pmkSousFamilleNodhos = pmkSousFamilleNodhos;
    }

    @JsonProperty("c_pmkSousFamilleWeb")
    public String getPmkSousFamilleWeb()
    {
        return pmkSousFamilleWeb;
    }

    public void setPmkSousFamilleWeb(String pmkSousFamilleWeb)
    {
        this.pmkSousFamilleWeb = pmkSousFamilleWeb;
    }

    /**
     * The stock and sales counts in this block are ints, so the parcel copies them with writeInt
     * and readInt.
     */
    @JsonProperty("c_pmkStockDistrib")
    public int getPmkStockDistrib()
    {
        return pmkStockDistrib;
    }

    public void setPmkStockDistrib(int pmkStockDistrib)
    {
        this.pmkStockDistrib = pmkStockDistrib;
    }

    @JsonProperty("c_pmkStockFederal")
    public int getPmkStockFederal()
    {
        return pmkStockFederal;
    }

    public void setPmkStockFederal(int pmkStockFederal)
    {
        this.pmkStockFederal = pmkStockFederal;
    }

    @JsonProperty("c_pmkTauxMarge")
    public double getPmkTauxMarge()
    {
        return pmkTauxMarge;
    }

    public void setPmkTauxMarge(double pmkTauxMarge)
    {
        this.pmkTauxMarge = pmkTauxMarge;
    }

    @JsonProperty("c_pmkTheme")
    public String getPmkTheme()
    {
        return pmkTheme;
    }

    public void setPmkTheme(String pmkTheme)
    {
        this.pmkTheme = pmkTheme;
    }

    @JsonProperty("c_pmkTypeMatiere")
    public String getPmkTypeMatiere()
    {
        return pmkTypeMatiere;
    }

    public void setPmkTypeMatiere(String pmkTypeMatiere)
    {
        this.pmkTypeMatiere = pmkTypeMatiere;
    }

    @JsonProperty("c_pmkUnivers")
    public String getPmkUnivers()
    {
        return pmkUnivers;
    }

    public void setPmkUnivers(String pmkUnivers)
    {
        this.pmkUnivers = pmkUnivers;
    }

    @JsonProperty("c_pmkVentesMag30j")
    public int getPmkVentesMag30j()
    {
        return pmkVentesMag30j;
    }

    public void setPmkVentesMag30j(int pmkVentesMag30j)
    {
        this.pmkVentesMag30j = pmkVentesMag30j;
    }

    @JsonProperty("c_pmkVentesMag7j")
    public int getPmkVentesMag7j()
    {
        return pmkVentesMag7j;
    }

    public void setPmkVentesMag7j(int pmkVentesMag7j)
    {
        this.pmkVentesMag7j = pmkVentesMag7j;
    }

    /**
     * Bound to c_originalPrice. This field is separate from price, which has no JSON accessor in
     * this class.
     */
    @JsonProperty("c_originalPrice")
    public double getOriginalPrice()
    {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice)
    {
        this.originalPrice = originalPrice;
    }

    /**
     * Unlike the camel-case custom keys above, this one uses snake case after the prefix
     * (c_master_id), so the exact spelling matters.
     */
    @JsonProperty("c_master_id")
    public String getMasterId()
    {
        return masterId;
    }

    public void setMasterId(String masterId)
    {
        this.masterId = masterId;
    }

    /**
     * A JSON array of objects becomes a List of DWVariationGroupEntity. A missing key leaves null
     * rather than an empty list, so callers must handle both.
     */
    @JsonProperty("c_variation_groups")
    public List<DWVariationGroupEntity> getVariationGroups()
    {
        return variationGroups;
    }

    public void setVariationGroups(List<DWVariationGroupEntity> variationGroups)
    {
        this.variationGroups = variationGroups;
    }

    /**
     * Bound to c_primary_category_id; in the parcel it sits between the variation groups and the
     * image groups.
     */
    @JsonProperty("c_primary_category_id")
    public String getPrimaryCategoryId()
    {
        return primaryCategoryId;
    }

    public void setPrimaryCategoryId(String primaryCategoryId)
    {
        this.primaryCategoryId = primaryCategoryId;
    }

    /**
     * Like the other lists, this can be null or empty. The parcel round trip keeps whichever of
     * the two it was.
     */
    @JsonProperty("c_image_groups")
    public List<DWImageGroupEntity> getImageGroups()
    {
        return imageGroups;
    }

    public void setImageGroups(List<DWImageGroupEntity> imageGroups)
    {
        this.imageGroups = imageGroups;
    }

    /**
     * Last JSON-mapped list; in the parcel it is written and read just before the boolean flags.
     */
    @JsonProperty("c_variation_values")
    public List<DWVariationValueEntity> getVariationValues()
    {
        return variationValues;
    }

    public void setVariationValues(List<DWVariationValueEntity> variationValues)
    {
        this.variationValues = variationValues;
    }
    // End JSON Properties Methods

    // Parcelable Implementation
    @Override
    public int describeContents()
    {
        // Returning zero tells Android that the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back one for one.
     * Adding, removing or reordering any write here without the same change there shifts every
     * later read; for example, an extra writeInt before currency would be read back as the
     * currency string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.currency);
        // The caller's flags are passed on to the nested parcelables, so they see the same write
        // context as this object.
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.link);
        // The price double is written as the fourth value, so the constructor must read it fourth
        // with readDouble.
        dest.writeDouble(this.price);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeParcelable(this.productType, flags);
        dest.writeDouble(this.salesPrice);
        dest.writeDouble(this.standardPrice);
        dest.writeString(this.color);
        dest.writeString(this.pmkAttributProduit);
        dest.writeString(this.pmkAttributSpecifique);
        dest.writeDouble(this.pmkCAMagTTC30j);
        dest.writeDouble(this.pmkCAMagTTC7j);
        dest.writeString(this.pmkComposition2);
        dest.writeString(this.pmkCompositionLib);
        dest.writeString(this.pmkCritereForme1);
        dest.writeString(this.pmkCritereForme2);
        dest.writeString(this.pmkCritereForme3);
        dest.writeString(this.pmkDegreMode);
        dest.writeString(this.pmkDegreNouveaute);
        dest.writeString(this.pmkDisplay);
        dest.writeString(this.pmkEntretien);
        dest.writeString(this.pmkFamilleNodhos);
        dest.writeString(this.pmkFamilleWeb);
        dest.writeString(this.pmkGrilleDimension);
        dest.writeString(this.pmkGrilleTaille);
        dest.writeString(this.pmkModernite);
        dest.writeDouble(this.pmkMontantMarge);
        dest.writeString(this.pmkReferenceCode);
        dest.writeDouble(this.pmkRotation);
        dest.writeString(this.pmkSousFamilleNodhos);
        dest.writeString(this.pmkSousFamilleWeb);
        dest.writeInt(this.pmkStockDistrib);
        dest.writeInt(this.pmkStockFederal);
        dest.writeDouble(this.pmkTauxMarge);
        dest.writeString(this.pmkTheme);
        dest.writeString(this.pmkTypeMatiere);
        dest.writeString(this.pmkUnivers);
        dest.writeInt(this.pmkVentesMag30j);
        dest.writeInt(this.pmkVentesMag7j);
        dest.writeDouble(this.originalPrice);
        dest.writeString(this.masterId);
        // A null list is written as a negative count, which createTypedArrayList reads back as
        // null. A non-null list writes its size and then each element.
        dest.writeTypedList(variationGroups);
        // This String sits between two typed lists, so its position must match the read order
        // exactly.
        dest.writeString(primaryCategoryId);
        dest.writeTypedList(imageGroups);
        dest.writeTypedList(variationValues);
        // Each flag is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(cPmkIsFlag1 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag10 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag11 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag12 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag13 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag14 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag15 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag16 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag17 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag18 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag19 ? (byte) 1 : (byte) 0);
        // Flag 2 comes after flag 19 in string order, matching the read order in the constructor.
        dest.writeByte(cPmkIsFlag2 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag20 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag3 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag4 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag5 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag6 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag7 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag8 ? (byte) 1 : (byte) 0);
        dest.writeByte(cPmkIsFlag9 ? (byte) 1 : (byte) 0);
        // The portrait image string comes after all twenty flag bytes, so it must be read only
        // after all twenty have been consumed.
        dest.writeString(cPortraitImage);
        // This is the last value written, so the constructor reads it last; any new field appended
        // here must also be appended at the end of the read sequence.
        dest.writeInt(cPmkDiscount);
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them. It is
     * protected and is reached through CREATOR, not through JSON binding, which uses the public
     * no-argument constructor.
     */
    protected DWProductSearchHitEntity(Parcel in)
    {
        this.currency = in.readString();
        // The DWImageEntity class loader lets readParcelable find the nested class when it
        // rebuilds the object. A null image that was written comes back as null.
        this.image = in.readParcelable(DWImageEntity.class.getClassLoader());
        this.link = in.readString();
        // The price double is read back here, fourth, matching its position in writeToParcel.
        this.price = in.readDouble();
        this.productId = in.readString();
        this.productName = in.readString();
        // Same pattern as image: the nested type's class loader is used, and the value read may be
        // null.
        this.productType = in.readParcelable(DWProductTypeEntity.class.getClassLoader());
        this.salesPrice = in.readDouble();
        this.standardPrice = in.readDouble();
        this.color = in.readString();
        this.pmkAttributProduit = in.readString();
        this.pmkAttributSpecifique = in.readString();
        this.pmkCAMagTTC30j = in.readDouble();
        this.pmkCAMagTTC7j = in.readDouble();
        this.pmkComposition2 = in.readString();
        this.pmkCompositionLib = in.readString();
        this.pmkCritereForme1 = in.readString();
        this.pmkCritereForme2 = in.readString();
        this.pmkCritereForme3 = in.readString();
        this.pmkDegreMode = in.readString();
        this.pmkDegreNouveaute = in.readString();
        this.pmkDisplay = in.readString();
        this.pmkEntretien = in.readString();
        this.pmkFamilleNodhos = in.readString();
        this.pmkFamilleWeb = in.readString();
        this.pmkGrilleDimension = in.readString();
        this.pmkGrilleTaille = in.readString();
        this.pmkModernite = in.readString();
        this.pmkMontantMarge = in.readDouble();
        this.pmkReferenceCode = in.readString();
        this.pmkRotation = in.readDouble();
        this.pmkSousFamilleNodhos = in.readString();
        this.pmkSousFamilleWeb = in.readString();
        this.pmkStockDistrib = in.readInt();
        this.pmkStockFederal = in.readInt();
        this.pmkTauxMarge = in.readDouble();
        this.pmkTheme = in.readString();
        this.pmkTypeMatiere = in.readString();
        this.pmkUnivers = in.readString();
        this.pmkVentesMag30j = in.readInt();
        this.pmkVentesMag7j = in.readInt();
        this.originalPrice = in.readDouble();
        this.masterId = in.readString();
        // createTypedArrayList uses the element type's CREATOR to rebuild each entry. A negative
        // count written for a null list gives back null here.
        this.variationGroups = in.createTypedArrayList(DWVariationGroupEntity.CREATOR);
        primaryCategoryId = in.readString();
        imageGroups = in.createTypedArrayList(DWImageGroupEntity.CREATOR);
        variationValues = in.createTypedArrayList(DWVariationValueEntity.CREATOR);
        // Any nonzero byte becomes true. Since writeToParcel writes only 1 or 0, each flag comes
        // back as it was.
        cPmkIsFlag1 = in.readByte() != 0;
        cPmkIsFlag10 = in.readByte() != 0;
        cPmkIsFlag11 = in.readByte() != 0;
        cPmkIsFlag12 = in.readByte() != 0;
        cPmkIsFlag13 = in.readByte() != 0;
        cPmkIsFlag14 = in.readByte() != 0;
        cPmkIsFlag15 = in.readByte() != 0;
        cPmkIsFlag16 = in.readByte() != 0;
        cPmkIsFlag17 = in.readByte() != 0;
        cPmkIsFlag18 = in.readByte() != 0;
        cPmkIsFlag19 = in.readByte() != 0;
        // Read at the same position where flag 2 was written, after flag 19.
        cPmkIsFlag2 = in.readByte() != 0;
        cPmkIsFlag20 = in.readByte() != 0;
        cPmkIsFlag3 = in.readByte() != 0;
        cPmkIsFlag4 = in.readByte() != 0;
        cPmkIsFlag5 = in.readByte() != 0;
        cPmkIsFlag6 = in.readByte() != 0;
        cPmkIsFlag7 = in.readByte() != 0;
        cPmkIsFlag8 = in.readByte() != 0;
        cPmkIsFlag9 = in.readByte() != 0;
        // Read after the twenty flag bytes, matching the write order.
        cPortraitImage = in.readString();
        // Final read: this must stay the last value so it lines up with the last writeInt in
        // writeToParcel.
        cPmkDiscount = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR, so it must stay public, static and named
     * exactly this.
     */
    public static final Parcelable.Creator<DWProductSearchHitEntity> CREATOR = new Parcelable.Creator<DWProductSearchHitEntity>() {
        @Override
        public DWProductSearchHitEntity createFromParcel(Parcel source)
        {
            // Delegates to the protected constructor, which reads every field from the parcel in
            // write order.
            return new DWProductSearchHitEntity(source);
        }

        @Override
        public DWProductSearchHitEntity[] newArray(int size)
        {
            // Returns an array of the requested size with all slots null, for Parcel to fill when
            // it reads arrays of this type.
            return new DWProductSearchHitEntity[size];
        }
    };
    // End Parcelable Implementation
}
