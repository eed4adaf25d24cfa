/*
 * Holds six values but bases equality on three of them: equals compares sCp, sLoc and sLieuDit
 * through StringUtils.equalsIgnoreCase and ignores iIndex, iType and sInsee. hashCode combines the
 * lowercased hashes of those same three fields. Two entries that differ only in index, type or
 * sInsee therefore collapse into one in a HashSet or as HashMap keys. SearchHPResponse carries a
 * list of these.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

import fr.peldatec.app.presentation.utils.string.StringUtils;

public class Hp {

    private int iIndex;

    private int iType;

    private String sCp;

    private String sInsee;

    private String sLieuDit;

    private String sLoc;

    public Hp() {
        //Default constructor
    }

    public Hp(int iIndex, int iType, String sCp, String sInsee, String sLieuDit, String sLoc) {
        this.iIndex = iIndex;
        this.iType = iType;
        this.sCp = sCp;
        this.sInsee = sInsee;
        this.sLieuDit = sLieuDit;
        this.sLoc = sLoc;
    }

    public int getiIndex() {
        return iIndex;
    }

    public void setiIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public String getsCp() {
        return sCp;
    }

    public void setsCp(String sCp) {
        this.sCp = sCp;
    }

    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    public String getsLieuDit() {
        return sLieuDit;
    }

    public void setsLieuDit(String sLieuDit) {
        this.sLieuDit = sLieuDit;
    }

    public String getsLoc() {
        return sLoc;
    }

    public void setsLoc(String sLoc) {
        this.sLoc = sLoc;
    }

    @Override
    public boolean equals(Object other) {

        if(null == other){
            return false;
        }

        Hp hp = (Hp) other;
        return StringUtils.equalsIgnoreCase(hp.getsCp(), this.getsCp()) &&
                StringUtils.equalsIgnoreCase(hp.getsLoc(), this.getsLoc()) &&
                StringUtils.equalsIgnoreCase(hp.getsLieuDit(), this.getsLieuDit());
    }

    @Override
    public int hashCode() {
        // Any field added to or removed from equals must be changed here too, or equal objects
        // could hash to different buckets.
        int result = ignoreCaseHash(this.getsCp());
        result = 31 * result + ignoreCaseHash(this.getsLoc());
        // For sCp "A" with sLoc and sLieuDit null: "a".hashCode() is 97, then 31 * 97 + 0 = 3007,
        // then 31 * 3007 + 0 = 93217. An sCp of "a" gives the same value, which keeps hashing in
        // line with equals.
        result = 31 * result + ignoreCaseHash(this.getsLieuDit());
        return result;
    }

    /** Hashes the value lowercased, as StringUtils.equalsIgnoreCase compares it in equals. */
    private static int ignoreCaseHash(String s) {
        return s == null ? 0 : s.toLowerCase().hashCode();
    }
}
