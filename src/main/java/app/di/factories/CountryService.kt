/*
 * Fetches a country code by requesting the country path from the CDN endpoint and reading the
 * countryCode string from the JSON reply through a stateless mapper.
 */
package app.di.factories

import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject

open class CountryService(val requestQueue: RequestQueue2) {

    companion object {
        const val countryPath = "country/"
    }

    fun fetchCountryCodes(): Observable<String> {
        return requestQueue.request(0, ServiceEndpoint.CDNService, 2, countryPath)
            .map(CountryCodeMapper)
    }
}

private object CountryCodeMapper : Function<JSONObject, String> {
    override fun apply(response: JSONObject): String {
        // getString throws JSONException when the key is absent, and Rx's map delivers that as an
        // onError to the subscriber.
        return response.getString("countryCode")
    }

}
