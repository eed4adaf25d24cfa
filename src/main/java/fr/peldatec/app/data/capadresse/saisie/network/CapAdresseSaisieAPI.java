/*
 * Declares the Retrofit endpoints of the address-entry service as RxJava 1 Observables. Every
 * operation POSTs to the same root path, so the service can tell the operations apart only by the
 * body each request entity serializes to. No path, query or header differs between them, and each
 * method pairs one request entity type with one response entity type.
 */
package fr.peldatec.app.data.capadresse.saisie.network;

import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPCdxRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPCdxResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPInternationalResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHpInternationalRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3RequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3ResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Api service for cap adresse saisie
 */

public interface CapAdresseSaisieAPI {

    /**
     * Posts the request entity as the body. With Retrofit's RxJava adapter the HTTP call runs when
     * the returned Observable is subscribed, not when this method is called.
     */
    @POST("/")
    Observable<SearchHPResponseEntity> searchPostalCode(@Body SearchHPRequestEntity entity);

    /**
     * Cedex variant of the postal code search, with its own request and response entities.
     */
    @POST("/")
    Observable<SearchHPCdxResponseEntity> searchPostalCodeCedex(@Body SearchHPCdxRequestEntity entity);

    /**
     * International postal code search, taking a request entity type separate from the domestic
     * one.
     */
    @POST("/")
    Observable<SearchHPInternationalResponseEntity> searchPostalCodeInt(@Body SearchHpInternationalRequestEntity entity);

    /**
     * Street lookup keyed by the voie request entity.
     */
    @POST("/")
    Observable<SearchVoieResponseEntity> searchVoie(@Body SearchVoieRequestEntity entity);

    /**
     * Street search with its own request and response entities, distinct from searchVoie.
     */
    @POST("/")
    Observable<SearchStreetResponseEntity> searchStreet(@Body SearchStreetRequestEntity entity);

    /**
     * Looks up street numbers for a street.
     */
    @POST("/")
    Observable<SearchNumVoieResponseEntity> searchNumVoie(@Body SearchNumVoieRequestEntity entity);

    /**
     * Asks whether a street number exists.
     */
    @POST("/")
    Observable<IsNumExistResponseEntity> isNumExist(@Body IsNumExistRequestEntity entity);

    /**
     * Posts the L3 search request and returns its response entity.
     */
    @POST("/")
    Observable<SearchL3ResponseEntity> searchL3(@Body SearchL3RequestEntity entity);

    /**
     * Fetches a message through the same root path as every other operation.
     */
    @POST("/")
    Observable<GetMessageResponseEntity> getMessage(@Body GetMessageRequestEntity entity);

}
