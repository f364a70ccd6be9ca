/*
 * Pairs an integer type with a configuration string as a Serializable value.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class QuerySyncConfChatOptionParam(
    val type: Int,
    val confData: String
): Serializable
