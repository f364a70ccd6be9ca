/*
 * Defines the value types passed around the web view layer: init settings with a builder,
 * navigation parameters, allowed domains and bridge messages. All are immutable data classes.
 */
package us.zoom.unifywebview

/**
 * The private constructor makes this a namespace for the nested models that is never instantiated.
 */
public class UnifyWebViewModels private constructor() {
    /**
     * appType has no default, so direct construction must supply it. All other fields fall back to
     * the defaults shown.
     */
    public data class InitConfig(
        val appType: Int,
        val instName: String = "",
        val homeUrl: String = "",
        val enableVerifySourceURL: Boolean = true,
        val isWindowOpenEnabled: Boolean = false,
    ) {
        /**
         * Starts from the same defaults as InitConfig, with appType 0 unless set. Each setter
         * returns the builder so calls can be chained before build.
         */
        public class InitConfigBuilder {
            private var appType: Int = 0
            private var instName: String = ""
            private var homeUrl: String = ""
            private var enableVerifySourceUrl: Boolean = true
            private var windowOpenEnabled: Boolean = false

            public fun setAppType(appType: Int): InitConfigBuilder = this.also {
                this.appType = appType
            }

            public fun setHomeUrl(homeUrl: String): InitConfigBuilder = this.also {
                this.homeUrl = homeUrl
            }

            public fun setEnableVerifySourceUrl(enableVerifySourceURL: Boolean): InitConfigBuilder = this.also {
                this.enableVerifySourceUrl = enableVerifySourceURL
            }

            // The flag is ignored; the built config always keeps window opening disabled.
            public fun setWindowOpenEnabled(isWindowOpenEnabled: Boolean): InitConfigBuilder = this

            public fun setInstanceName(instName: String): InitConfigBuilder = this.also {
                this.instName = instName
            }

            public fun build(): InitConfig = InitConfig(
                appType = appType,
                instName = instName,
                homeUrl = homeUrl,
                enableVerifySourceURL = enableVerifySourceUrl,
                isWindowOpenEnabled = windowOpenEnabled,
            )
        }
    }

    public data class NavigatePara(
        val url: String,
        val allowDomains: WebResourceAllowDomains,
        val customRequestHeaders: Map<String, String>,
    )

    public data class WebResourceAllowDomains(
        val domains: List<String>,
        val isAllowDomains: Boolean
    ) {
        public companion object {
            /**
             * A single shared instance with no domains and isAllowDomains false, returned by
             * getEmptyDomains.
             */
            private val EMPTY = WebResourceAllowDomains(
                domains = listOf(),
                isAllowDomains = false
            )

            public fun getEmptyDomains(): WebResourceAllowDomains = EMPTY
        }
    }

    public data class BridgeMessage(
        val message: String,
        val unifyWebViewId: String,
        val url: String,
    ) {
        /**
         * Prints the id but only the lengths of message and url, so a 120-character message
         * appears as message.length=120 instead of its text.
         */
        override fun toString(): String {
            return "(message.length=${message.length}, unifyWebViewId=${unifyWebViewId}, url.length=${url.length})"
        }
    }
}
