/*
 * Builds a new OkHttpClient with the builder's default settings on every call.
 */
package app.environment

import app.datetime.KeepAnnotation
import okhttp3.OkHttpClient

@KeepAnnotation
object HttpClientProvider
{
    fun createHttpClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()

        return clientBuilder.build()
    }
}
