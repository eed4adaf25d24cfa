/*
 * Declares a bodyless POST to the sessions path whose reply exposes only status and headers.
 */
package fr.peldatec.app.data.demandware.api;

import retrofit2.Response;
import retrofit2.http.POST;

import rx.Observable;

public interface DWSessionsAPI {
    String API_PATH = "shop/v17_8/sessions";

    @POST(API_PATH)
    Observable<Response<Void>> postSessions();
}
