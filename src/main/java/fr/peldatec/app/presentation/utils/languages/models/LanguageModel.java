package fr.peldatec.app.presentation.utils.languages.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Language Object representation.
 */
public class LanguageModel {
    /**
     * JSON keys come from the annotated getters, not the field names. This class does not ignore
     * unknown keys, so by Jackson's default an unexpected key in a language entry fails parsing.
     */
    String languageName;
    /**
     * Bound to the JSON key "formValidators", which differs from the field name.
     */
    FormValidatorsModel formValidatorsModel;
    RegExpModel regExp;

    /**
     * Getter for the language name.
     *
     * @return Language name
     */
    @JsonProperty("languageName")
    public String getLanguageName() {
        return languageName;
    }

    /**
     * Setter for the language name.
     *
     * @param languageName Language name to set
     */
    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    /**
     * Getter for the Form Validators.
     *
     * @return Form Validators model object
     */
    @JsonProperty("formValidators")
    public FormValidatorsModel getFormValidatorsModel() {
        return formValidatorsModel;
    }

    /**
     * Setter for the Form Validators.
     *
     * @param formValidatorsModel Form Validators to set
     */
    public void setFormValidatorsModel(FormValidatorsModel formValidatorsModel) {
        this.formValidatorsModel = formValidatorsModel;
    }

    /**
     * Getter for the Regular Expressions.
     *
     * @return Regular Expressions
     */
    @JsonProperty("regExp")
    public RegExpModel getRegExp() {
        return this.regExp;
    }

    /**
     * Set Regular Expressions.
     *
     * @param regExp Regular Expressions to set
     */
    public void setRegExp(RegExpModel regExp) {
        this.regExp = regExp;
    }
}
