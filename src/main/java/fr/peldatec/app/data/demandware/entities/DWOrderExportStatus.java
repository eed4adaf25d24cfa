/*
 * Four order export states. Each is serialized by Jackson as its lowercase rawValue, which is the
 * same as its constant name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWOrderExportStatus {
    not_exported("not_exported"),
    exported("exported"),
    ready("ready"),
    failed("failed");

    private String rawValue;

    DWOrderExportStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
