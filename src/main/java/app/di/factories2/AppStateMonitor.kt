package app.di.factories2

import app.auth.LoggingService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each meeting-server call (method, path, status) through LoggingService; a failed call is
 * logged and rethrown.
 */
class AppStateMonitor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            LoggingService.debug("Meeting server ${request.method} ${request.url.encodedPath}: ${response.code}")
            return response
        } catch (e: Exception) {
            LoggingService.warning("Meeting server ${request.method} ${request.url.encodedPath} failed", e)
            throw e
        }
    }
}
