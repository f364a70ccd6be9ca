/*
 * Builds the base address of each backend service from a domain and an API version, either as a
 * string or as a Uri.Builder ready for more paths and queries.
 */
package app.chat3

import android.net.Uri
import app.datetime.KeepAnnotation

enum class ServiceEndpoint {
    ApiService,
    OpenApiService,
    CDNService;

    @KeepAnnotation
    fun getURIBuilder(version: Int, domain: String): Uri.Builder =

        Uri.parse(getUrlBase(domain, version)).buildUpon()

    fun getUrlBase(domain: String, version: Int): String = when (this) {
            ApiService -> "https://" + domain.replaceFirst(
                ".",
                "-api."
            ) + "/v" + version + "/api"
            OpenApiService -> "https://" + domain.replaceFirst(
                ".",
                "-api."
            ) + "/v" + version + "/oapi"
            CDNService -> "https://" + "^[^.]*".toRegex().replace(domain, "cdn")
        }
}
