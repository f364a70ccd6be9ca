/*
 * Records one recent search as an id, a type and a timestamp, marked KGsonSerializable; the
 * factory passes its three arguments straight to the constructor.
 */
package com.velmeria.myveeva.shared.data.model

import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable

/**
 * A recent search entry.
 */
data class RecentSearch(val id: String, val type: String, val timestamp: Long) : KGsonSerializable {
    companion object {
        fun create(id: String, type: String, timestamp: Long) = RecentSearch(
            id = id,
            type = type,
            timestamp = timestamp,
        )
    }
}
