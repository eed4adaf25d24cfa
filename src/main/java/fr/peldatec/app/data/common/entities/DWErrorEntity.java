package fr.peldatec.app.data.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Generic error class (Demandware API)
 */
public class DWErrorEntity extends DWBaseEntity {

    /**
     * Fault read from an error answer under the "fault" JSON name. setFault gives it to the base
     * entity too, so that isOnError sees it.
     */
    private DWFaultEntity fault;

    @JsonProperty("fault")
    public DWFaultEntity getFault() {
        return fault;
    }

    public void setFault(DWFaultEntity fault) {
        this.fault = fault;
        setFaultEntity(fault);
    }
}
