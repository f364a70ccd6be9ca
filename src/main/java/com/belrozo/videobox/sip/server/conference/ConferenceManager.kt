package com.belrozo.videobox.sip.server.conference

/**
 * The engine's call-merge rules: which calls and line calls can be merged into a given one, and whether a merge
 * is allowed.
 */
class ConferenceManager private constructor() {

    companion object {
        private val INSTANCE = ConferenceManager()

        @JvmStatic
        fun getInstance(): ConferenceManager = INSTANCE
    }

    /** Whether the merge is allowed (both sides mergeable; with hold when asked). */
    fun canMerge(bean: ConferenceMergeBean): Boolean =
        canMergeImpl(bean.fromId, bean.fromKind, bean.toId, bean.toKind, bean.isHold)

    /** The calls (this device's and the line calls) that can be merged into the bean's call. */
    fun getCanMergedCallIds(bean: ConferenceMergedBean): List<String> =
        getCanMergedCallIdsImpl(bean.callId, bean.type)?.toList() ?: emptyList()

    /** The calls on this device that can be merged into the bean's call. */
    fun getCanMergedLocalIds(bean: ConferenceMergedBean): List<String> =
        getCanMergedLocalIdsImpl(bean.callId, bean.type)?.toList() ?: emptyList()

    /** The line calls (ids) that can be merged into the bean's call. */
    fun getCanMergedNonLocalIds(bean: ConferenceMergedBean): List<String> =
        getCanMergedNonLocalIdsImpl(bean.callId, bean.type)?.toList() ?: emptyList()

    private external fun canMergeImpl(fromId: String, fromKind: Int, toId: String, toKind: Int, isHold: Boolean): Boolean

    private external fun getCanMergedCallIdsImpl(id: String, kind: Int): Array<String>?

    private external fun getCanMergedLocalIdsImpl(id: String, kind: Int): Array<String>?

    private external fun getCanMergedNonLocalIdsImpl(id: String, kind: Int): Array<String>?
}
