package fr.peldatec.app.presentation.capadresse;

/**
 * An enum that specifies Cap Adresse field types
 */
public enum CapAdresseType
{
    /**
     * CHECK_MAIL is a separate field type from MAIL.
     */
    ADDRESS,
    CITY,
    ZIPCODE,
    MAIL,
    PHONE,
    CHECK_MAIL
}
