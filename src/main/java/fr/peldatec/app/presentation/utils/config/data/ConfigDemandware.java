/*
 * Holds one configured string, the categoriesRoot value, which Jackson binds from the JSON
 * property of the same name.
 */
package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConfigDemandware {
    private String categoriesRoot;

    @JsonProperty("categoriesRoot")
    public String getCategoriesRoot() {
        return categoriesRoot;
    }

    public void setCategoriesRoot(String categoriesRoot) {
        this.categoriesRoot = categoriesRoot;
    }
}
