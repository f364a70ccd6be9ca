/*
 * Describes a set of backend hosts by wrapping a base Environment, copying its three hosts and
 * sandbox flag into the superclass, and adding remoteClmHost. The companion holds four prebuilt
 * instances, PROD, QA, STAGING and SANDBOX, each pairing its hosts with its own remoteClmHost.
 */
package com.velmeria.myveeva.shared.utilities.environment

import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable

/**
 * The wrapped environment stays reachable as a property, while the superclass fields hold its
 * values as read once at construction.
 */
class EngageEnvironment(val environment: Environment, val remoteClmHost: String) :
    Environment(environment.connectHost, environment.engageApiHost, environment.engageBaseHost, environment.isSandbox), KGsonSerializable {

    companion object {
        /**
         * PROD passes only three arguments, so its sandbox flag comes from Environment's
         * three-argument constructor rather than an explicit value.
         */
        val PROD = EngageEnvironment(
            Environment(
                "app.portal.example",
                "https://hcp-app-us.crm.example",
                "https://web.portal.example"
            ),
            "https://webplayer-us.crm.example"
        )

        val QA = EngageEnvironment(
            Environment(
                "qa.portal-dev.example",
                "https://hcp-dvp-app-us.crm-qa.example",
                "https://web-dvp.portal.example",
                false
            ),
            "https://dvp-webplayer-us.crm-qa.example"
        )

        val STAGING = EngageEnvironment(
            Environment(
                "staging.portal-dev.example",
                "https://hcp-rel-app-us.crm-qa.example",
                "https://web-rel.portal.example",
                false
            ),
            "https://rel-webplayer-us.crm-qa.example"
        )

        /**
         * SANDBOX is the only preset that passes true for the sandbox flag.
         */
        val SANDBOX = EngageEnvironment(
            Environment(
                "app-sbx.portal.example",
                "https://hcp-sbx-app-us.crm.example",
                "https://web-sbx.portal.example",
                true
            ),
            "https://sbx-webplayer-us.crm.example"
        )
    }
}
