/*
 * Gathers one response of each kind into a single mutable holder with a getter and setter per
 * field: four from the civ models and seven from the saisie models. Only the implicit constructor
 * exists, so every field starts null and stays null until its setter is called. A reader must
 * therefore expect any subset of the slots to be filled.
 */
package fr.peldatec.app.domain.capadresse.common.models;

import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsResponse;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailResponse;
import fr.peldatec.app.domain.capadresse.civ.models.SearchCivResponse;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Response;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieResponse;

public class AllCapAdresseResponse {
    /**
     * The fields have package-private access, so classes in
     * fr.peldatec.app.domain.capadresse.common.models can read and write them directly, bypassing
     * the setters.
     */
    CheckMailResponse checkMailResponse;
    CheckMailPropositionsResponse checkMailPropositionsResponse;
    SearchMailResponse searchMailResponse;
    SearchCivResponse searchCivResponse;
    /**
     * From here down, the fields hold responses whose types come from
     * fr.peldatec.app.domain.capadresse.saisie.models.
     */
    IsNumExistResponse isNumExistResponse;
    SearchL3Response searchL3Response;
    SearchNumVoieResponse searchNumVoieResponse;
    SearchHPResponse searchHPResponse;
    /**
     * The field name spells HP in capitals while its type SearchHpInternationalResponse uses Hp.
     * The accessors follow the field, giving getSearchHPInternationalResponse, so bean-style
     * property naming will use the HP spelling.
     */
    SearchHpInternationalResponse searchHPInternationalResponse;
    SearchVoieResponse searchVoieResponse;
    SearchStreetResponse searchStreetResponse;

    /**
     * Getters return the stored reference itself, so changes made through it are visible to every
     * holder of this object.
     */
    public CheckMailResponse getCheckMailResponse() {
        return checkMailResponse;
    }

    /**
     * Setters accept null and overwrite any earlier value without merging the two responses.
     */
    public void setCheckMailResponse(CheckMailResponse checkMailResponse) {
        this.checkMailResponse = checkMailResponse;
    }

    public CheckMailPropositionsResponse getCheckMailPropositionsResponse() {
        return checkMailPropositionsResponse;
    }

    public void setCheckMailPropositionsResponse(CheckMailPropositionsResponse checkMailPropositionsResponse) {
        this.checkMailPropositionsResponse = checkMailPropositionsResponse;
    }

    public SearchMailResponse getSearchMailResponse() {
        return searchMailResponse;
    }

    public void setSearchMailResponse(SearchMailResponse searchMailResponse) {
        this.searchMailResponse = searchMailResponse;
    }

    public SearchCivResponse getSearchCivResponse() {
        return searchCivResponse;
    }

    public void setSearchCivResponse(SearchCivResponse searchCivResponse) {
        this.searchCivResponse = searchCivResponse;
    }

    public IsNumExistResponse getIsNumExistResponse() {
        return isNumExistResponse;
    }

    public void setIsNumExistResponse(IsNumExistResponse isNumExistResponse) {
        this.isNumExistResponse = isNumExistResponse;
    }

    public SearchL3Response getSearchL3Response() {
        return searchL3Response;
    }

    public void setSearchL3Response(SearchL3Response searchL3Response) {
        this.searchL3Response = searchL3Response;
    }

    public SearchNumVoieResponse getSearchNumVoieResponse() {
        return searchNumVoieResponse;
    }

    public void setSearchNumVoieResponse(SearchNumVoieResponse searchNumVoieResponse) {
        this.searchNumVoieResponse = searchNumVoieResponse;
    }

    public SearchHPResponse getSearchHPResponse() {
        return searchHPResponse;
    }

    public void setSearchHPResponse(SearchHPResponse searchHPResponse) {
        this.searchHPResponse = searchHPResponse;
    }

    public SearchHpInternationalResponse getSearchHPInternationalResponse() {
        return searchHPInternationalResponse;
    }

    public void setSearchHPInternationalResponse(SearchHpInternationalResponse searchHPInternationalResponse) {
        this.searchHPInternationalResponse = searchHPInternationalResponse;
    }

    public SearchVoieResponse getSearchVoieResponse() {
        return searchVoieResponse;
    }

    public void setSearchVoieResponse(SearchVoieResponse searchVoieResponse) {
        this.searchVoieResponse = searchVoieResponse;
    }

    public SearchStreetResponse getSearchStreetResponse() {
        return searchStreetResponse;
    }

    /**
     * Like the other setters, the last one stores its argument without checks. A new response kind
     * needs a field, a getter and a setter added here in the same pattern.
     */
    public void setSearchStreetResponse(SearchStreetResponse searchStreetResponse) {
        this.searchStreetResponse = searchStreetResponse;
    }
}
