/*
 * Connects an address and e-mail entry view to the CapAdresse lookups. Each suggest or check
 * method puts the typed text, and for street searches the stored address options, into a request
 * object. It hands that request to one injected interactor, then executes it with a new subscriber
 * bound to the view passed in. The subscribers turn loading on when the call starts and off on
 * error or on a result. They call the view's getResults only when the response is non-null and its
 * return code is in their accepted set. setAddressOptions and setAddressOptionsInt store context
 * that suggestVoie and suggestStreet read later, so they must run before those searches, and
 * destroy unsubscribes all eleven interactors.
 */
package fr.peldatec.app.presentation.capadresse.presenters;

import fr.peldatec.app.domain.capadresse.civ.interactors.CheckMailInteractor;
import fr.peldatec.app.domain.capadresse.civ.interactors.CheckMailPropositionsInteractor;
import fr.peldatec.app.domain.capadresse.civ.interactors.SearchMailInteractor;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsRequest;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsResponse;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailRequest;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailResponse;
import fr.peldatec.app.domain.capadresse.civ.models.SearchCivResponse;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailRequest;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailResponse;
import fr.peldatec.app.domain.capadresse.common.models.AllCapAdresseResponse;
import fr.peldatec.app.domain.capadresse.saisie.interactors.GetMessageInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.IsNumExistInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchL3Interactor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchNumVoieInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchPostalCodeIntInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchPostalCodeInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchStreetInteractor;
import fr.peldatec.app.domain.capadresse.saisie.interactors.SearchVoieInteractor;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Request;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Response;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieResponse;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.presentation.capadresse.ICapAdresseView;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import javax.inject.Inject;

/**
 * Implémentation de l'interface pour l'intéfgration de CapAdresse
 */
public class CapAdressePresenter implements ICapAdressePresenter {

    //Intéracteurs de l'api CapAdresse
    CheckMailInteractor mCheckMailInteractor;
    CheckMailPropositionsInteractor mCheckMailPropositionsInteractor;
    SearchMailInteractor mSearchMailInteractor;
    GetMessageInteractor mGetMessageInteractor;
    IsNumExistInteractor mIsNumExistInteractor;
    SearchL3Interactor mSearchL3Interactor;
    SearchNumVoieInteractor mSearchNumVoieInteractor;
    SearchPostalCodeInteractor mSearchPostalCodeInteractor;
    SearchPostalCodeIntInteractor mSearchPostalCodeIntInteractor;
    SearchVoieInteractor mSearchVoieInteractor;
    SearchStreetInteractor mSearchStreetInteractor;

    /**
     * Context for the domestic street search: suggestVoie puts both values into every request it
     * builds. Being object fields, they are null until setAddressOptions runs, and they keep their
     * last value from then on.
     */
    private String mPostalCodeInsee;
    private String mPostalCodeType;
    /**
     * Context for the international street search: suggestStreet reads these two and only
     * setAddressOptionsInt writes them. They are null until that setter runs, and suggestVoie
     * never reads them.
     */
    private String mPostalCode;
    private String mLocalityId;

    /**
     * Injection supplies all eleven interactors, and the constructor only stores them. No lookup
     * starts until a check or suggest method executes one.
     */
    @Inject
    public CapAdressePresenter(CheckMailInteractor checkMailInteractor, CheckMailPropositionsInteractor checkMailPropositionsInteractor, SearchMailInteractor searchMailInteractor, GetMessageInteractor getMessageInteractor, IsNumExistInteractor isNumExistInteractor, SearchL3Interactor searchL3Interactor, SearchNumVoieInteractor searchNumVoieInteractor, SearchPostalCodeInteractor searchPostalCodeInteractor, SearchPostalCodeIntInteractor searchPostalCodeIntInteractor, SearchVoieInteractor searchVoieInteractor, SearchStreetInteractor searchStreetInteractor) {
        mCheckMailInteractor = checkMailInteractor;
        mCheckMailPropositionsInteractor = checkMailPropositionsInteractor;
        mSearchMailInteractor = searchMailInteractor;
        mGetMessageInteractor = getMessageInteractor;
        mIsNumExistInteractor = isNumExistInteractor;
        mSearchL3Interactor = searchL3Interactor;
        mSearchNumVoieInteractor = searchNumVoieInteractor;
        mSearchPostalCodeInteractor = searchPostalCodeInteractor;
        mSearchPostalCodeIntInteractor = searchPostalCodeIntInteractor;
        mSearchVoieInteractor = searchVoieInteractor;
        mSearchStreetInteractor = searchStreetInteractor;
    }

    /**
     * Initialisation
     */
    @Override
    public void init() {

    }

    /**
     * Attacher la vue.
     */
    @Override
    public void setView(ICapAdresseView view) {

    }

    /**
     * Suggestion d'une erreur sur une adresse de mail selon la partie déjà saisie.
     *
     * @param value Texte saisie.
     * @param view  View de rappelle.
     */
    @Override
    public void checkMail(String value, ICapAdresseView view) {

        // The request carries only the typed text. One interactor instance serves every call of
        // this method, so each call's request is handed over just before execute.
        mCheckMailInteractor.setParameters(new CheckMailRequest(value));
        // A new subscriber is built per call and bound to the view given here, not to a stored
        // one. Its onNext forwards any non-null response without looking at a return code, unlike
        // every other subscriber in this class.
        mCheckMailInteractor.execute(new CheckMailSubscriber(view));
    }

    /**
     * Suggestion d'une proposition pour une adresse de mail déjà saisie.
     *
     * @param defaultMail Texte saisie.
     * @param value       Valeur saisie complétée.
     * @param view        Vue de rappelle
     */
    @Override
    public void checkMailProposition(String defaultMail, String value, ICapAdresseView view) {

        // The request takes the address as typed first, then the completed value, following the
        // order of this method's parameters.
        mCheckMailPropositionsInteractor.setParameters(new CheckMailPropositionsRequest(defaultMail, value));
        // Results reach the view only when iRet is 0 or 3. A response with iRet 1, for example,
        // clears the loading state and is dropped.
        mCheckMailPropositionsInteractor.execute(new CheckMailPropisitionSubscriber(view));
    }

    /**
     * Suggestion des communes.
     *
     * @param value Texte saisie.
     * @param view  View de rappelle.
     */
    @Override
    public void suggestL3(String value, ICapAdresseView view) {

        // Only the typed text goes out, and the stored address options are not added, unlike in
        // suggestVoie.
        mSearchL3Interactor.setParameters(new SearchL3Request(value));
        // SearchL3Subscriber forwards a response only when its iRet is 0 or 3.
        mSearchL3Interactor.execute(new SearchL3Subscriber(view));
    }

    /**
     * Suggestion d'une adresse.
     *
     * @param value Texte saisie.
     * @param view  View de rappelle.
     */
    @Override
    public void suggestVoie(String value, ICapAdresseView view) {
        // Combines the typed text with the insee and type values saved by setAddressOptions. If
        // that setter has not been called yet, both fields in the request are null.
        mSearchVoieInteractor.setParameters(new SearchVoieRequest(value, mPostalCodeInsee, mPostalCodeType));
        // The subscriber accepts iRet 0, 1 and 3, the same set as the international street search,
        // but read through getiRet.
        mSearchVoieInteractor.execute(new SearchVoieSubscriber(view));
    }

    /**
     * Suggestion d'une adresse pour une api internationnal
     *
     * @param value Texte saisie
     * @param view  View de rappelle.
     */
    @Override
    public void suggestStreet(String value, ICapAdresseView view) {
        // The alpha-3 country code is fetched from ConfigHelper on every call and is not cached in
        // the presenter.
        String countryId = ConfigHelper.getCountryCodeAlpha3();

        // The operation name "SearchStreet" is fixed here. The postal code and locality id come
        // from setAddressOptionsInt and are null if it was never called.
        mSearchStreetInteractor.setParameters(new SearchStreetRequest(countryId, "SearchStreet", value, mPostalCode, mLocalityId));
        // SearchStreetSubscriber reads getReturnValue rather than getiRet, and forwards return
        // values 0, 1 and 3.
        mSearchStreetInteractor.execute(new SearchStreetSubscriber(view));
    }

    /**
     * Sugestion d'une code postale selon la saisie
     *
     * @param value         Texte saisie
     * @param view          View d'appel
     * @param isInternation Si on prend l'api CapAdresse Internationnal.
     */
    @Override
    public void suggestPostalCode(String value, ICapAdresseView view, boolean isInternation) {

        //Si on appel CapAdresse International
        if (isInternation) {
            // International branch: the typed text goes out with the fixed operation
            // "SearchLocality" and the country code from ConfigHelper.
            String countryShortCodeAlpha3 = ConfigHelper.getCountryCodeAlpha3();
            mSearchPostalCodeIntInteractor.setParameters(new SearchHpInternationalRequest(value, "SearchLocality", countryShortCodeAlpha3));
            // suggestCity sends this exact request type on this same interactor in its
            // international branch, and only the subscriber class differs. Both international
            // subscribers accept return values 0 and 4.
            mSearchPostalCodeIntInteractor.execute(new SearchZipCodeInternationalSubscriber(view));
        }
        else
        {
            // Domestic branch: the fixed operation "SearchHP" and the typed text, with no country
            // code.
            mSearchPostalCodeInteractor.setParameters(new SearchHPRequest(value, "SearchHP"));
            // SearchZipCodeSubscriber accepts iRet 0 or 3, while suggestCity's domestic subscriber
            // also accepts 7. So a response with iRet 7 reaches the view from a city search but is
            // dropped from a postal code search.
            mSearchPostalCodeInteractor.execute(new SearchZipCodeSubscriber(view));
        }
    }

    /**
     * Sugestion d'une ville selon la saisie
     *
     * @param value         Texte saisie
     * @param view          View d'appel
     * @param isInternation Si on prend l'api CapAdresse Internationnal.
     */
    @Override
    public void suggestCity(String value, ICapAdresseView view, boolean isInternation) {

        //Si on appel CapAdresse International
        if (isInternation) {
            // Same request as the international branch of suggestPostalCode, on the same
            // interactor instance shared by both methods.
            String countryShortCodeAlpha3 = ConfigHelper.getCountryCodeAlpha3();
            mSearchPostalCodeIntInteractor.setParameters(new SearchHpInternationalRequest(value, "SearchLocality", countryShortCodeAlpha3));
            // SearchCityInternationalSubscriber wraps the response through
            // setSearchHPInternationalResponse, just as the postal code path does. The view
            // therefore receives the same kind of result from both methods.
            mSearchPostalCodeIntInteractor.execute(new SearchCityInternationalSubscriber(view));
        }
        else
        {
            // Same "SearchHP" request and interactor as the domestic postal code search; only the
            // subscriber that filters the answer differs.
            mSearchPostalCodeInteractor.setParameters(new SearchHPRequest(value, "SearchHP"));
            // Accepted iRet values here are 0, 3 and 7. SearchCitySubscriber is the only
            // subscriber in this class that admits 7.
            mSearchPostalCodeInteractor.execute(new SearchCitySubscriber(view));
        }
    }

    /**
     * Sugestion de numero de type de mail.
     * @param value Texte saisie.
     * @param postalCode Code postal selectionner.
     * @param city Ville sélectionner.
     * @param view View de rappelle.
     */
    @Override
    public void suggestMailAddress(String value, String postalCode, String city, String streetNumber, ICapAdresseView view) {

        // The request receives its arguments in a different order from this method's parameters:
        // value, city, postal code, then street number. Keep that order if either signature
        // changes.
        mSearchMailInteractor.setParameters(new SearchMailRequest(value, city, postalCode, streetNumber));
        // SearchMailSubscriber has the narrowest filter: only iRet 0 reaches the view.
        mSearchMailInteractor.execute(new SearchMailSubscriber(view));
    }

    /**
     * Définir les paramétre des addesse
     *
     * @param insee
     * @param type
     */
    @Override
    public void setAddressOptions(String insee, String type) {
        // Nothing is sent here. The values only affect later suggestVoie calls, and passing null
        // sets the stored field back to null.
        mPostalCodeInsee = insee;
        mPostalCodeType = type;
    }

    /**
     * Définir les paremtre de l'adresse pour l'api internationale
     *
     * @param postCode
     * @param localityId
     */
    @Override
    public void setAddressOptionsInt(String postCode, String localityId) {
        // Stored for later suggestStreet calls only. These two fields are separate from the ones
        // setAddressOptions writes, so neither setter clears the other's values.
        mPostalCode = postCode;
        mLocalityId = localityId;
    }

    /**
     * Libérer de la mémoire
     */
    @Override
    public void destroy() {
        // Each interactor is checked for null before unsubscribe is called, so a null injected
        // interactor does not stop the release of the others. The stored address options are left
        // as they are.
        if (mCheckMailInteractor != null) {
            mCheckMailInteractor.unsubscribe();
        }
        if (mCheckMailPropositionsInteractor != null) {
            mCheckMailPropositionsInteractor.unsubscribe();
        }
        if (mSearchMailInteractor != null) {
            mSearchMailInteractor.unsubscribe();
        }
        if (mGetMessageInteractor != null) {
            mGetMessageInteractor.unsubscribe();
        }

        // The same null check then unsubscribe pattern continues for the remaining interactors,
        // covering every one of the eleven the constructor received.
        if (mIsNumExistInteractor != null) {
            mIsNumExistInteractor.unsubscribe();
        }
        if (mSearchL3Interactor != null) {
            mSearchL3Interactor.unsubscribe();
        }
        if (mSearchNumVoieInteractor != null) {
            mSearchNumVoieInteractor.unsubscribe();
        }
        if (mSearchPostalCodeInteractor != null) {
            mSearchPostalCodeInteractor.unsubscribe();
        }
        if (mSearchPostalCodeIntInteractor != null) {
            mSearchPostalCodeIntInteractor.unsubscribe();
        }
        if (mSearchVoieInteractor != null) {
            mSearchVoieInteractor.unsubscribe();
        }
        if (mSearchStreetInteractor != null) {
            mSearchStreetInteractor.unsubscribe();
        }
    }

    @Override
    public void suggestPhoneNumber(String value, ICapAdresseView view) {

    }

    //==============================================================================================
    // Class
    //==============================================================================================

    /**
     * Subscriber spécialisé dans la complétion d'une rue
     */
    private static class SearchStreetSubscriber extends DefaultSubscriber<SearchStreetResponse> {

        /**
         * A static nested class holds no reference to the presenter. The view given at
         * construction is its only state and receives every callback.
         */
        private ICapAdresseView mCapAdresseView;

        public SearchStreetSubscriber(ICapAdresseView capAdresseView) {
            mCapAdresseView = capAdresseView;
        }

        /**
         * Loading is switched on when the subscription starts, after DefaultSubscriber's own
         * onStart has run.
         */
        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        /**
         * On failure only the loading state is cleared. Neither the error nor a result is passed
         * to the view.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchStreetResponse response) {
            super.onNext(response);

            // Loading is cleared before the filter below, so a dropped or null response still
            // hides the indicator.
            mCapAdresseView.showLoading(false);

            // Return values 0, 1 and 3 pass. A response with return value 2 ends here with loading
            // off and no result, as does a null response.
            if (response != null && ((response.getReturnValue() == 0 || response.getReturnValue() == 1 || response.getReturnValue() == 3))) {
                // A new wrapper is made for each accepted response, with only the street part set
                // by this code. This lets one getResults method serve every kind of lookup.
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setSearchStreetResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans la complétion des adresses
     */
    private static class SearchVoieSubscriber extends DefaultSubscriber<SearchVoieResponse> {

        private ICapAdresseView mCapAdresseView;

        public SearchVoieSubscriber(ICapAdresseView capAdresseView) {
            // Every subscriber in this class holds its view the same way: one field, set once in
            // the constructor.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchVoieResponse response) {
            super.onNext(response);
            // As in every subscriber here, loading is switched off before the return code is
            // checked.
            mCapAdresseView.showLoading(false);
            // Accepts iRet 0, 1 or 3 and forwards the response inside a wrapper whose voie part is
            // set.
            if (response != null && ((response.getiRet() == 0 || response.getiRet() == 1 || response.getiRet() == 3))) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setSearchVoieResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans la complétion des code postales/ville
     */
    private static class SearchCityInternationalSubscriber extends DefaultSubscriber<SearchHpInternationalResponse> {

        private ICapAdresseView mCapAdresseView;

        public SearchCityInternationalSubscriber(ICapAdresseView capAdresseView) {
            // Bound to the view passed to suggestCity, so results go to whichever view made that
            // call.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // An error leaves the view with loading off and no list update.
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchHpInternationalResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // Return value 0 or 4 passes. A value such as 1 or 3, which other searches accept, is
            // dropped here.
            if (response != null && (response.getReturnValue() == 0 || response.getReturnValue() == 4)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                // The international locality response goes into the HP international slot of the
                // wrapper, the same slot SearchZipCodeInternationalSubscriber uses.
                allCapAdresseResponse.setSearchHPInternationalResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans la complétion des villes
     */
    private static class SearchCitySubscriber extends DefaultSubscriber<SearchHPResponse> {

        private ICapAdresseView mCapAdresseView;

        public SearchCitySubscriber(ICapAdresseView capAdresseView) {
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchHPResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // 0 and 3 are accepted as in the postal code subscriber, and 7 is accepted in
            // addition.
            if (response != null && (response.getiRet() == 0 || response.getiRet() == 3 || response.getiRet() == 7)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                // Wraps the response through setSearchHPResponse, the same slot the domestic
                // postal code search fills.
                allCapAdresseResponse.setSearchHPResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans la complétion des code postales
     */
    private static class SearchZipCodeInternationalSubscriber extends DefaultSubscriber<SearchHpInternationalResponse> {

        private ICapAdresseView mCapAdresseView;

        public SearchZipCodeInternationalSubscriber(ICapAdresseView capAdresseView) {
            // Bound to the view passed to suggestPostalCode in its international branch.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchHpInternationalResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // The filter matches SearchCityInternationalSubscriber's: return value 0 or 4, read
            // through getReturnValue.
            if (response != null && (response.getReturnValue() == 0 || response.getReturnValue() == 4)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setSearchHPInternationalResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans la complétion des code postales
     */
    private static class SearchZipCodeSubscriber extends DefaultSubscriber<SearchHPResponse> {

        private ICapAdresseView mCapAdresseView;

        public SearchZipCodeSubscriber(ICapAdresseView capAdresseView) {
            // Bound to the view passed to suggestPostalCode in its domestic branch.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchHPResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // Only iRet 0 or 3 passes, so an iRet of 7 is dropped here, though the city search
            // would forward it.
            if (response != null && (response.getiRet() == 0 || response.getiRet() == 3)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setSearchHPResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans la complétion des numero de voie
     */
    private static class SearchNumVoieSubscriber extends DefaultSubscriber<SearchNumVoieResponse> {

        private ICapAdresseView mCapAdresseView;

        public SearchNumVoieSubscriber(ICapAdresseView capAdresseView) {
            // Each instance holds only the view it was built with.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchNumVoieResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // Accepts iRet 0 or 3 and forwards the response in the wrapper's numero de voie slot.
            if (response != null && (response.getiRet() == 0 || response.getiRet() == 3)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setSearchNumVoieResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }


    /**
     * Subscriber spécialisé dans la complétion des villes
     */
    private static class SearchL3Subscriber extends DefaultSubscriber<SearchL3Response> {

        private ICapAdresseView mCapAdresseView;

        public SearchL3Subscriber(ICapAdresseView capAdresseView) {
            // Bound to the view passed to suggestL3.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchL3Response response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // iRet 0 or 3 passes. Anything else, or a null response, only turns loading off.
            if (response != null && (response.getiRet() == 0 || response.getiRet() == 3)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                // The response goes into the L3 slot of the wrapper, leaving the other slots to
                // the wrapper's own defaults.
                allCapAdresseResponse.setSearchL3Response(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }


    /**
     * Subscriber spécialisé dans l'appel asynchrone à IsNumExist
     */
    private static class IsNumExistSubscriber extends DefaultSubscriber<IsNumExistResponse> {

        private ICapAdresseView mCapAdresseView;

        public IsNumExistSubscriber(ICapAdresseView capAdresseView) {
            // Holds the view it was built with, like the other subscribers.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(IsNumExistResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // Accepts iRet 0 or 1; no other subscriber in this class uses exactly that pair.
            if (response != null && (response.getiRet() == 0 || response.getiRet() == 1)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setIsNumExistResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans l'appel asynchrone à SearchCiv
     */
    private static class SearchCivSubscriber extends DefaultSubscriber<SearchCivResponse> {

        private ICapAdresseView mCapAdresseView;

        public SearchCivSubscriber(ICapAdresseView capAdresseView) {
            // Holds the view it was built with; loading and results go to that view only.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchCivResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // Forwards the response when iRet is 0 or 3, in the wrapper's civ slot.
            if (response != null && (response.getiRet() == 0 || response.getiRet() == 3)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setSearchCivResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans l'appel asynchrone à SearchMail
     */
    private static class SearchMailSubscriber extends DefaultSubscriber<SearchMailResponse> {

        private ICapAdresseView mCapAdresseView;

        public SearchMailSubscriber(ICapAdresseView capAdresseView) {
            // Bound to the view passed to suggestMailAddress.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(SearchMailResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // Only iRet 0 is accepted. Any other code, 3 included, ends with loading off and no
            // result.
            if (response != null && (response.getiRet() == 0)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setSearchMailResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }

    /**
     * Subscriber spécialisé dans l'appel asynchrone à CheckMailProposition
     */
    private static class CheckMailPropisitionSubscriber extends DefaultSubscriber<CheckMailPropositionsResponse> {

        private ICapAdresseView mCapAdresseView;

        public CheckMailPropisitionSubscriber(ICapAdresseView capAdresseView) {
            // Bound to the view passed to checkMailProposition.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(CheckMailPropositionsResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // iRet 0 or 3 passes and is wrapped through setCheckMailPropositionsResponse.
            if (response != null && (response.getiRet() == 0 || response.getiRet() == 3)) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setCheckMailPropositionsResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }


    /**
     * Subscriber spécialisé dans l'appel asynchrone à CheckMail
     */
    private static class CheckMailSubscriber extends DefaultSubscriber<CheckMailResponse> {

        private ICapAdresseView mCapAdresseView;

        public CheckMailSubscriber(ICapAdresseView capAdresseView) {
            // Bound to the view passed to checkMail.
            mCapAdresseView = capAdresseView;
        }

        @Override
        public void onStart() {
            super.onStart();
            mCapAdresseView.showLoading(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mCapAdresseView.showLoading(false);
        }

        @Override
        public void onNext(CheckMailResponse response) {
            super.onNext(response);
            mCapAdresseView.showLoading(false);
            // Only null is filtered out, so a response is forwarded whatever return code it
            // carries. The view must read that code itself.
            if (response != null) {
                AllCapAdresseResponse allCapAdresseResponse = new AllCapAdresseResponse();
                allCapAdresseResponse.setCheckMailResponse(response);
                mCapAdresseView.getResults(allCapAdresseResponse);
            }
        }
    }
}
