/*
 * Declares what a host app must supply to the shared home screen: build and domain details, keys,
 * activity and service classes, session store, logout navigator and the search-matching function.
 */
package app.config2

import origin.ExperienceType

interface HomeConfig {

    companion object {
        const val countryCode = "china"
    }

    val version: Int
    val buildNumber: Int
    val isProductionDomain: Boolean
    val userAgent: String
    val optionalToken: String?
    val activityClass: Class<*>
    val serviceClass: Class<*>
    val tenantId: String
    val apiKey: String
    val baseUrl: String

    val sessionStore: ExperienceType

    val domain: String

    val appName: String

    val navigator: LogOutListener

    val searchMatcher: (filter: String, filtered: String) -> Boolean
}
