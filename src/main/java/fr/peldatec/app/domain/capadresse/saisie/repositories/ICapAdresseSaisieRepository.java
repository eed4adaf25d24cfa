/*
 * Declares nine lookups, each taking one request model and returning an rx.Observable that yields
 * the paired response model. Callers build the request, invoke the matching method and subscribe
 * to receive the reply. How and where the work runs is left to the implementation.
 */
package fr.peldatec.app.domain.capadresse.saisie.repositories;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPCdxRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPCdxResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Request;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Response;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieResponse;

import rx.Observable;

public interface ICapAdresseSaisieRepository {
    /**
     * Takes a SearchVoieRequest whose request field reads SearchVOIE when it is built with the
     * full constructor.
     */
    public Observable<SearchVoieResponse> searchVoie(SearchVoieRequest searchVoieRequestModel);
    /**
     * Returns a SearchL3Response, whose reply exposes a list of Hl entries.
     */
    public Observable<SearchL3Response> searchL3(SearchL3Request searchL3RequestModel);
    /**
     * Pairs with SearchNumVoieRequest, whose full constructor sets the operation name SearchNum.
     */
    public Observable<SearchNumVoieResponse> searchNumVoie(SearchNumVoieRequest searchNumVoieRequestModel);
    public Observable<IsNumExistResponse> isNumExist(IsNumExistRequest isNumExistRequestModel);
    public Observable<SearchStreetResponse> searchStreet(SearchStreetRequest searchStreetRequestModel);
    /**
     * Postal code lookups are split three ways, each with its own model pair: SearchHPCdx here,
     * then SearchHP and SearchHpInternational below.
     */
    public Observable<SearchHPCdxResponse> searchPostalCodeCedex(SearchHPCdxRequest searchHPCdxRequestModel);
    public Observable<SearchHPResponse> searchPostalCode(SearchHPRequest searchHPRequestModel);
    public Observable<SearchHpInternationalResponse> searchPostalCodeInt(SearchHpInternationalRequest searchHpInternationalRequestModel);
    public Observable<GetMessageResponse> getMessage(GetMessageRequest getMessageRequestModel);
}
