/*
 * Pairs an id with a RefType: MEETING, NOTIFICATION or REMOTE_CLM.
 */
package com.velmeria.engage.framework.core.data.model

import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable

data class MeetingRef(
    val id: String,
    val type: RefType
) : KGsonSerializable {

    enum class RefType {
        MEETING,
        NOTIFICATION,
        REMOTE_CLM
    }

}
