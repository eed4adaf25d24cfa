/*
 * Declares the Retrofit service for the four remote operations. Each method serialises its request
 * entity as the POST body and returns the parsed reply as an RxJava 1 Observable, and the HTTP
 * call runs only once that Observable is subscribed to.
 */
package fr.peldatec.app.data.capadresse.civ.network;

import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchCivRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchCivResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchMailRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchMailResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CapAdresseCivAPI {

    /**
     * All four operations POST to the same path "/", which Retrofit resolves against the host root
     * of the base URL, so the server can tell them apart only by what the body contains.
     */
    @POST("/")
    Observable<SearchMailResponseEntity> searchMail(@Body SearchMailRequestEntity searchMailRequestEntity);

    @POST("/")
    Observable<SearchCivResponseEntity> searchCivility(@Body SearchCivRequestEntity searchCivRequestEntity);

    @POST("/")
    Observable<CheckMailResponseEntity> checkMail(@Body CheckMailRequestEntity checkMailRequest);

    @POST("/")
    Observable<CheckMailPropositionsResponseEntity> checkMailPropositions(@Body CheckMailPropositionsRequestEntity checkMailRequest);



}
