/*
 * Pairs an entry kind from EnumType with the string resource id of its label; both can be replaced
 * after construction through the setters.
 */
package fr.peldatec.app.presentation.account.common.models;

import android.content.Context;

public class AccountMenu {

    private EnumType type;
    private int labelResId;

    public int getLabelResId() {
        return labelResId;
    }

    public void setLabelResId(int labelResId) {
        this.labelResId = labelResId;
    }

    public EnumType getType() {
        return type;
    }

    public void setType(EnumType type) {
        this.type = type;
    }

    public AccountMenu(EnumType type, int labelResId) {
        this.type = type;
        this.labelResId = labelResId;
    }

    public void startAction(Context context) {
    }

    /**
     * The constants keep their lower-case spellings, so name() and valueOf() work with exactly
     * these strings.
     */
    public enum EnumType {
        my_informations,
        my_adresses,
        my_payment_modes,
        preferences,
        my_program,
        vote,
        contact,
        faq,
        games_and_offers,
        legacy, cgu, cgv, cookies
    }
}
