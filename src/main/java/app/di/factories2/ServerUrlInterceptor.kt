/*
 * Hands the server URL header from each response to a callback, leaving the response unchanged.
 */
package app.di.factories2

import app.datetime.KeepAnnotation
import okhttp3.Interceptor
import okhttp3.Response

@KeepAnnotation
class ServerUrlInterceptor(
    val updateStompUrl: (String) -> Unit,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The header is read only after the server answers.
        val response = chain.proceed(chain.request())
        // Forward the server URL header, when present, to the callback.
        val serverUrl = response.headers["Engage-Server-Url"]
        if (serverUrl != null) updateStompUrl(serverUrl)
        return response
    }
}
