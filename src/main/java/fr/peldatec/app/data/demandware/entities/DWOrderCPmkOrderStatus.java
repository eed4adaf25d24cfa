/*
 * Lists order status values. Each constant carries a c prefix that its rawValue lacks, so for
 * example cNEW appears in JSON as NEW.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWOrderCPmkOrderStatus {
    cNEW("NEW"),
    cIN_PREPARATION("IN_PREPARATION"),
    cSHIPPED("SHIPPED"),
    cDELIVERED("DELIVERED"),
    cFAILED("FAILED"),
    cWAITING_KLARNA("WAITING_KLARNA"),
    cREFUSED_KLARNA("REFUSED_KLARNA"),
    cCANCELLED_PELDATEC("CANCELLED_PELDATEC"),
    cNOT_SHIPPED("NOT_SHIPPED"),
    cPREPARED("PREPARED"),
    cSTORE_READY("STORE_READY"),
    cSTORE_COLLECTED("STORE_COLLECTED"),
    cSTORE_NOT_COLLECTED("STORE_NOT_COLLECTED");

    private String rawValue;

    DWOrderCPmkOrderStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Because Jackson writes this value, the prefixed constant name never reaches JSON. Renaming a
     * constant leaves the output unchanged, but editing its string changes it.
     */
    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
