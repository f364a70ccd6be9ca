package com.velmeria.engage.framework.core.utilities.environment

import app.datetime.extractHost
import app.datetime.formatDomainLabel
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable

/**
 * This class represents an environment: its connect host, API host and base host.
 *
 * @param connectHost A host without protocol and trailing slash.
 * @param engageApiHost A url with protocol.
 * @param engageBaseHost A url with protocol.
 *
 */
open class Environment(
    val connectHost: String,
    val engageApiHost: String,
    val engageBaseHost: String,
    val isSandbox: Boolean = false
) : KGsonSerializable {

    /**
     * Each preset is one shared instance, so prod(), sandbox(), qa() and staging() return the same
     * object on every call.
     */
    companion object {

        private val PROD = Environment(
            connectHost = "app.prod.example",
            engageApiHost = "https://api.prod.example",
            engageBaseHost = "https://base.prod.example"
        )

        /**
         * The positional `true` is the fourth parameter, isSandbox.
         */
        private val SANDBOX = Environment(
            connectHost = "app.sandbox.example",
            engageApiHost = "https://api.sandbox.example",
            engageBaseHost = "https://base.sandbox.example",
            true
        )

        private val QA = Environment(
            connectHost = "app.qa.example",
            engageApiHost = "https://api.qa.example",
            engageBaseHost = "https://base.qa.example",
            isSandbox = false
        )

        private val STAGING = Environment(
            connectHost = "app.staging.example",
            engageApiHost = "https://api.staging.example",
            engageBaseHost = "https://base.staging.example",
            isSandbox = false
        )

        fun prod(): Environment {
            return PROD
        }

        fun sandbox(): Environment {
            return SANDBOX
        }

        fun qa(): Environment {
            return QA
        }

        fun staging(): Environment {
            return STAGING
        }

        /**
         * Returns a new [Environment] instance with the same `engageApiHost` and `engageBaseHost`
         * as the provided [environmentBase], but with an updated `connectHost`.
         *
         * - The host portion is sourced from the given [connectHost] using `extractHost()`.
         * - All other configuration values (`engageApiHost`, `engageBaseHost`, `isSandbox`) are copied from the
         *   provided [environmentBase].
         *
         * @param environmentBase The base [Environment] instance to copy configuration from.
         * @param connectHost The new connection host string potentially including protocol.
         * @return A new [Environment] instance with the updated `connectHost`.
         */
                fun withConnectHost(
            environmentBase: Environment, connectHost: String): Environment {
            // The class expects connectHost without protocol or trailing slash. extractHost()
            // reduces input that may include a protocol to the bare host.
            val host = extractHost(connectHost)

            return Environment(
                host,
                environmentBase.engageApiHost,
                environmentBase.engageBaseHost,
                environmentBase.isSandbox
            )
        }

                /**
         * This is a function which can be used to create Environment instance manually
         *
         * NOTE: It is recommended to obtain Environment using other methods contained in this class such as
         * [withConnectHost], [prod], [sandbox]
         *
         */
        fun create(
            connectHost: String,
            engageApiHost: String,
            engageBaseHost: String,
            isSandbox: Boolean
        ): Environment {
            return Environment(
                connectHost = connectHost,
                engageApiHost = engageApiHost,
                engageBaseHost = engageBaseHost,
                isSandbox = isSandbox
            )
        }

        /**
         * The defaults are placeholder strings, not real hosts. Pass real values for any argument
         * a test depends on.
         */
        fun createTestEnvironment(
            connectHost: String = "testConnectHost",
            apiHost: String = "testApiHost",
            baseHost: String = "testBaseHost",
            isSandbox: Boolean = false
        ): Environment {
            return create(
                connectHost = connectHost,
                engageApiHost = apiHost,
                engageBaseHost = baseHost,
                isSandbox = isSandbox
            )
        }
    }

    fun getNormalizedConnectHost() = formatDomainLabel(connectHost)


    /**
     * Equality is by value over all four fields, so an instance from create() equals a preset that
     * has the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Environment) return false

        if (connectHost != other.connectHost) return false
        if (engageApiHost != other.engageApiHost) return false
        if (engageBaseHost != other.engageBaseHost) return false
        return isSandbox == other.isSandbox
    }

    /**
     * Combines the same four fields as equals, so equal environments hash equally. Update both
     * together when adding a field.
     */
    override fun hashCode(): Int {
        var result = connectHost.hashCode()
        result = 31 * result + engageApiHost.hashCode()
        result = 31 * result + engageBaseHost.hashCode()
        result = 31 * result + isSandbox.hashCode()
        return result
    }

    fun isConfigured(): Boolean = connectHost != null && engageApiHost != null && engageBaseHost != null
}
