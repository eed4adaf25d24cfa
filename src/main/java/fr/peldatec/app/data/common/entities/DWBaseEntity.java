/*
 * Extends the cached BaseEntity with the version, type and fault fields of a web-service answer;
 * Jackson maps them to the JSON names _v, _type and fault and leaves each out of output when null.
 */
package fr.peldatec.app.data.common.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.presentation.utils.string.StringUtils;

/**
 * Base entity based on demandware answer (template for other entities in this app)
 */
public class DWBaseEntity extends BaseEntity {

    protected String _v;

    protected String _type;

    private DWFaultEntity faultEntity;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("_v")
    public String get_v() {
        return _v;
    }

    public void set_v(String _v) {
        this._v = _v;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("_type")
    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("fault")
    public DWFaultEntity getFaultEntity() {
        return faultEntity;
    }

    public void setFaultEntity(DWFaultEntity faultEntity) {
        this.faultEntity = faultEntity;
    }

    /**
     * The null check comes first, so an answer without a fault returns false instead of failing; a
     * fault whose type StringUtils.isNotEmpty rejects also counts as no error.
     */
    @JsonIgnore
    public boolean isOnError() {
        return getFaultEntity() != null && StringUtils.isNotEmpty(getFaultEntity().getType());
    }
}
