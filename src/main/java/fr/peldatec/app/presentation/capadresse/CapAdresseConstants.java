/*
 * Collects the string keys that name each CapAdresse search or check operation, exposed as public
 * constants so callers share one spelling. The value, not the constant name, is the key:
 * SEARCHHPINT holds "SearchLocality".
 */
package fr.peldatec.app.presentation.capadresse;

/**
 * CapAdresse Constants
 */
public class CapAdresseConstants
{
    public static final String CHECKMAILPROPOSITIONS = "CheckMailPropositions";
    public static final String SEARCHHPINT = "SearchLocality";
    public static final String SEARCHSTREET = "SearchStreet";
    public static final String SEARCHMAIL = "SearchMailCivWS";
    public static final String SEARCHCIV = "SearchCiv";
    public static final String SEARCHVOIENUM = "SearchNum";
    public static final String ISNUMEXIST = "IsNumExist";
    public static final String SEARCHVOIE = "SearchVOIE";
    public static final String SEARCHHP = "SearchHP";
    public static final String SEARCHL3 = "SearchL3";
    public static final String CHECKMAIL = "CheckMailSrvWS";
}
