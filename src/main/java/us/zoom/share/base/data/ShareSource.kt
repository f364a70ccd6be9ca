package us.zoom.share.base.data

import java.util.Objects
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.ShareModeHelper

/**
 * Each share source is either the local user's own (MyShareSource) or another participant's
 * (NormalShareSource); the two never compare equal to each other.
 */
sealed class ShareSource {
    abstract val instanceType: Int
    abstract val sharerId: Long
    abstract val shareSourceId: Long

    abstract fun isLocal(): Boolean

    /**
     * Derived from the subclass alone, so state is never InstanceState.None for a ShareSource.
     */
    val state: InstanceState
        get() = if (this is MyShareSource) {
            InstanceState.Mine
        } else {
            InstanceState.Other
        }

    companion object {
        fun create(
            confInstanceType: Int,
            shareSourceId: Long
        ): ShareSource {
            // The type is fixed at creation: if ownership of this id changes later, create a new
            // ShareSource rather than reusing this one.
            return if (ShareComponent.commonShareUtil.isShareSourceSelected(confInstanceType, shareSourceId)) {
                MyShareSource(confInstanceType to shareSourceId)
            } else {
                NormalShareSource(confInstanceType, shareSourceId)
            }
        }
    }

    /**
     * With no sourceInfo, instanceType and shareSourceId are looked up on every access, so the
     * same object can report different values over time.
     */
    class MyShareSource(private val sourceInfo: Pair<Int, Long>? = null) : ShareSource() {
        override val instanceType: Int
            get() = sourceInfo?.first ?: ShareModeHelper.currentShareType()
        override val sharerId: Long
            get() = ShareComponent.normalInfoUtil.getSelfNodeId(instanceType)

        /**
         * A stored pair wins over the live lookup, even if the local share source id has since
         * changed.
         */
        override val shareSourceId: Long
            get() = sourceInfo?.second
                ?: ShareComponent.commonShareUtil.getSendingShareSourceId(instanceType)

        override fun isLocal(): Boolean = true

        /**
         * Equality and hashCode both use only instanceType, so equal MyShareSource objects hash
         * alike as map or set keys.
         */
        override fun equals(other: Any?): Boolean {
            return other is MyShareSource && instanceType == other.instanceType
        }

        override fun hashCode() = Objects.hash(isLocal(), instanceType)
        override fun toString(): String {
            return "[MyShareSource] instance state:${instanceType}"
        }
    }

    class NormalShareSource(
        override val instanceType: Int,
        override val shareSourceId: Long
    ) : ShareSource() {
        /**
         * Looked up on every access, so the sharer can change while the source object stays the
         * same.
         */
        override val sharerId: Long
            get() = ShareComponent.commonShareUtil.getShareSourceId(instanceType, shareSourceId)

        override fun isLocal(): Boolean = false

        /**
         * Both instanceType and shareSourceId must match, which fits the fields used by hashCode.
         */
        override fun equals(other: Any?): Boolean {
            return other is NormalShareSource &&
                instanceType == other.instanceType &&
                shareSourceId == other.shareSourceId
        }

        override fun hashCode() = Objects.hash(isLocal(), instanceType, shareSourceId)

        override fun toString(): String {
            return "[NormalShareSource] instance state:${instanceType}, share source id:${shareSourceId}"
        }
    }
}
