/*
 * Contract for user and meeting queries: one Long per instance type and five Boolean flags.
 */
package us.zoom.share.base.utils

interface NormalInfoUtil {

    fun getSelfNodeId(confInstanceType: Int): Long

    fun isSdkJavaScriptEnabled(): Boolean

    fun isHostUser(): Boolean

    fun isCoHostUser(): Boolean

    fun isInMeetingRoom(): Boolean

    fun isPTLogin(): Boolean

}
