package app.di.factories2

import app.inject.EnvironmentManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers held by [EnvironmentManager] (set before a join, e.g. Attendee-Id) to every
 * meeting-server request.
 */
class ChatTransactions(private val environmentManager: EnvironmentManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        environmentManager.headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
