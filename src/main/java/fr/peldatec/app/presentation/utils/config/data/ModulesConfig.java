package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Holds module on/off flags read from JSON; module1 defaults to false when absent.
 */
public class ModulesConfig {
    private boolean module1;

    @JsonProperty("module1")
    public boolean isModule1() {
        return module1;
    }

    public void setModule1(boolean module1) {
        this.module1 = module1;
    }
}
