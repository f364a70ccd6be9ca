/*
 * Stores the auth header from received headers as the API token; headers without it change
 * nothing.
 */
package app.chat3

import app.di.KeyStore2

class ApiTokenInterceptor(private val keyStore: KeyStore2): HeaderListener {
    override fun onHeadersReceived(headers: Map<String, String>) {
        val key = headers["X-MyVelmeria-Auth"] ?: return
        keyStore.putKey("API_AUTH_TOKEN", key)
    }
}
