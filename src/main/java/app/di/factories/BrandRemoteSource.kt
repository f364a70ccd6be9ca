/*
 * Fetches the timezone list from OpenApiService at version 2 and turns the JSON reply into a pair
 * of the current timezone id and the parsed list of labeled timezones. The request comes from
 * RequestQueue2, and a stateless singleton mapper reads the reply after the stream is moved to the
 * computation scheduler.
 */
package app.di.factories

import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.datetime.KeepAnnotation
import app.json.DossierParser
import app.json.LabeledTimeZone
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

/* -------------------------------------------------------------------------
 * Public API
 * ------------------------------------------------------------------------- */

/**
 * Remote source for the available timezones and the current timezone.
 */
@KeepAnnotation
class BrandRemoteSource @Inject constructor(
    private val requestQueue: RequestQueue2
) {
    /**
     * Fetches available timezones for scheduling.
     */
    fun fetchTimezones(): Observable<Pair<String, List<LabeledTimeZone>>> {
        // observeOn moves the mapping step onto the computation scheduler, whatever thread the
        // request queue emits on.
        return requestQueue.request(
            method = 0,
            service = ServiceEndpoint.OpenApiService,
            apiVersion = 2,
            path = TIMEZONES_PATH
        )
            .observeOn(Schedulers.computation())
            .map(TimezoneMapper)
    }

    private object TimezoneMapper : Function<JSONObject, Pair<String, List<LabeledTimeZone>>>  {
        /**
         * getString throws a JSONException when currentTz is missing, and the map operator turns
         * that into onError on the returned Observable.
         */
        override fun apply(it: JSONObject): Pair<String, List<LabeledTimeZone>> {
            return Pair(
                it.getString("currentTz"),
                DossierParser.parseTimezones(it)
            )
        }
    }

    /* ---------------- Const ---------------- */

    companion object {
        /*
         * Routes
         */

        const val TIMEZONES_PATH = "timezones"
    }
}
