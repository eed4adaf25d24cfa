/*
 * Declares one GET on the site path, emitting the parsed site entity through an RxJava Observable.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWSiteEntity;

import retrofit2.http.GET;

import rx.Observable;

public interface DWSiteAPI {
    String API_PATH = "shop/v17_8/site";

    @GET(API_PATH)
    Observable<DWSiteEntity> getSite();
}
