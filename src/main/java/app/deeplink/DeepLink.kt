/*
 * Turns a raw link string into a typed DeepLink variant by classifying its scheme, host and path,
 * then reading variant-specific query parameters. parse is the public entry point: it adds an
 * https scheme when none is present, builds a java.net.URI and hands it to parseUri. parseUri
 * chooses a private parser for each branch. Any exception thrown while parsing yields an
 * UnknownLink with no URI, while an unmatched host yields an UnknownLink that keeps its URI.
 */
package app.deeplink

import app.auth.LoggingService
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import app.datetime.getQueryParams
import java.net.URI

/**
 * Categorizing and parsing deep-links into the app
 */
sealed class DeepLink(open val uri: URI?) {

    /**
     * The URI as a String
     */
    val uriString: String?
        get() = uri?.toString()

    /**
     * Links to meetings
     */
    data class EngageLink(val meetingId: String?, val password: String?, override val uri: URI) : DeepLink(uri) {
        // Null for the custom meetingsapp scheme; for web links it is the URI's host, which can
        // itself be null.
        val host: String?
            get() = if (uri.scheme != "meetingsapp") uri.host else null
    }

    /**
     * Links to CLM content in the app
     */
    data class RemoteCLMLink(val meetingId: String?, override val uri: URI) :
        DeepLink(uri) {
        val schemeAndHost: String?
            get() = if (uri.scheme != "meetingsapp") "${uri.scheme}://${uri.host}" else null
    }

    /**
     * Links with welcome and connection parameters
     */
    data class WelcomeLink(
        val destination: String?,
        val channelId: String?,
        val repId: String?,
        val hcpId: String?,
        val hcpEmail: String?,
        val repEmail: String? = null,
        val crmRepId: String? = null,
        override val uri: URI
    ) : DeepLink(uri) {

        /**
         * Passes the whole link text rather than the parsed fields.
         */
        fun toConnectionAction(): ConnectionAction = ConnectionAction(uriString)
    }

    /**
     * Links that have unknown formats
     */
    class UnknownLink(uri: URI? = null) : DeepLink(uri)

    /**
     * Scheduling links
     */
    data class SchedulingLink(override val uri: URI) : DeepLink(uri)

    companion object {

        /**
         * Exact host names, matched by parseUri's last branch, which treats them as shortened
         * remote CLM links.
         */
        val trustedHosts =
            setOf("shortlink.example", "link-rel.test-env.example", "link-rgr.test-env.example", "link.demo-env.example", "link.test-env.example")

        /**
         * Parses the join code from the query string and returns the appropriate EngageLink
         *
         * @param uri the URI to parse
         * @return either null or an EngageLink
         */
        private fun parseJoinLink(uri: URI): EngageLink? {

            val queryParams = uri.getQueryParams()
            val joinCode = queryParams["j"]
            val password = queryParams["pwd"]

            // A missing or empty j returns null, so the /mobile/link branch can fall back to a
            // WelcomeLink; pwd may be null either way.
            return if (joinCode?.isNotEmpty() == true) {
                EngageLink(joinCode, password, uri)
            } else null
        }

        /**
         * Always returns an EngageLink; when neither j nor meetingID is present, meetingId is
         * null.
         */
        private fun parseMeetingLink(uri: URI): EngageLink {
            val queryParams = uri.getQueryParams()
            val code = queryParams["j"] ?: queryParams["meetingID"] //Parsing "j" code, then "meetingID" code by default.
            val password = queryParams["pwd"]

            return EngageLink(code, password, uri)
        }

        private fun parseRemoteClmLink(uri: URI, isShortenedUrl: Boolean): RemoteCLMLink {

            // Shortened URLs are passed on without a meeting id
            if (isShortenedUrl) return RemoteCLMLink(null, uri)

            val queryParams = uri.getQueryParams()
            // m wins over pin: ?pin=42 gives meeting id 42, but ?m=7&pin=42 gives 7.
            val code = queryParams["m"] ?: queryParams["pin"]

            return RemoteCLMLink(code, uri)
        }

        /**
         * Every field is optional: absent parameters become null, and nav becomes the destination.
         */
        private fun parseWelcomeLink(uri: URI): WelcomeLink {
            val queryParams = uri.getQueryParams()
            val nav = queryParams["nav"]
            val channelId = queryParams["channelId"]
            val repId = queryParams["repId"]
            val hcpId = queryParams["hcpId"]
            val hcpEmail = queryParams["hcpEmail"]
            val repEmail = queryParams["repEmail"]
            val crmRepId = queryParams["crmRepId"]
            return WelcomeLink(nav, channelId, repId, hcpId, hcpEmail, repEmail, crmRepId, uri)
        }

        fun parse(uri: String): DeepLink {

            val safeUri = if (uri.contains("://")) uri else "https://$uri"

            return try {
                URI(safeUri).let { actualUri -> parseUri(actualUri) }
            } catch (exception: Throwable) {
                LoggingService.debug("Unable to parse deep link!", exception)
                DeepLink.UnknownLink(null)
            }
        }

        /**
         * Branch order matters: earlier checks win, so a vendor.example host or the meetingsapp
         * scheme always yields a meeting link, whatever the path.
         */
        private fun parseUri(uri: URI): DeepLink {

            val host = uri.host
            val path = uri.path

            return if (host?.endsWith(".vendor.example") == true) {
                parseMeetingLink(uri)
            } else if (uri.scheme == "meetingsapp") {
                parseMeetingLink(uri)
            } else if (host != null && (host.endsWith(".meetings.example") || host.endsWith(".meetings-dev.example") || isInternalHost(host))) {
                // The host prefix is checked before the path, so meeting.test-env.example/meet is
                // a meeting link, not a remote CLM link.
                if (host.startsWith("meeting")) {
                    parseMeetingLink(uri)
                } else if (path?.startsWith("/meet") == true) {
                    parseRemoteClmLink(uri, false)
                } else if (isInternalHost(host)) {
                    // Reached only for internal hosts whose path does not start with /meet, so no
                    // meeting id is read.
                    parseRemoteClmLink(uri, true)
                } else if (path?.startsWith("/mobile/link") == true) {
                    // Reached only for meetings and meetings-dev hosts.
                    parseJoinLink(uri) ?: parseWelcomeLink(uri)
                } else parseWelcomeLink(uri)
            } else if (trustedHosts.contains(host)) {
                parseRemoteClmLink(uri, true)
            } else {
                // Unrecognized hosts keep their URI, unlike the parse-failure case.
                UnknownLink(uri)
            }
        }

        /**
         * "shortlink.example" is matched exactly, while the other domains match themselves and any
         * of their subdomains.
         */
        private fun isInternalHost(host: String) = host == "test-env.example" || host.endsWith(".test-env.example") ||
            host == "demo-env.example" || host.endsWith(".demo-env.example") ||
            (host == "shortlink.example")
    }
}
