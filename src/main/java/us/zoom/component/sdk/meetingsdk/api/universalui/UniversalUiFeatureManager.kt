package us.zoom.component.sdk.meetingsdk.api.universalui

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Feature types and actions are plain Int codes; several queries take the list of feature codes to
 * evaluate.
 */
interface UniversalUiFeatureManager{
    /**
     * @param info 会议信息
     */
    fun getFeatureStatus(info: ConfInstInfo, features: List<Int>): Int

    fun setFeatureEnabled(type: Int, myself: Boolean)

    fun isFeatureEnabled(type: Int): Boolean

    /**
     * @param info 会议信息
     */
    fun isFeatureSupported(info: ConfInstInfo): Boolean

    /**
     * option is a Long, and deleteAssets asks that related assets be removed when the option is
     * applied.
     */
    fun applyAicOption(info: ConfInstInfo, option: Long, deleteAssets: Boolean, switchAicAction: Int): Boolean

    /**
     * @param info 会议信息
     */
    fun getFeatureLevel(info: ConfInstInfo, features: MutableList<Int>): Int

    fun dispatchAction(action: Int)

    fun setFeatureVisible(type: Int, myself: Boolean)

    /**
     * @param info 会议信息
     */
    fun isFeatureActive(info: ConfInstInfo): Boolean

    /**
     * @param info 会议信息
     */
    fun canUseFeatures(info: ConfInstInfo): Boolean

    /**
     * @param info 会议信息
     */
    fun updateFeatures(info: ConfInstInfo, features: List<Int>)

    fun isTypeAllowed(type: Int): Boolean

    /**
     * @param info 会议信息
     */
    fun isFeatureLocked(info: ConfInstInfo): Boolean

    /**
     * @param info 会议信息
     */
    fun getFeatureCount(info: ConfInstInfo, features: MutableList<Int>): Int

    /**
     * @param info 会议信息
     */
    fun getFeatureMode(info: ConfInstInfo): Int

    /**
     * @param info 会议信息
     * @param features 特征列表
     */
    fun getFeatureScore(info: ConfInstInfo, features: List<Int>): Int

    /**
     * @param info 会议信息
     */
    fun isFeatureReady(info: ConfInstInfo): Boolean

    /**
     * @param info 会议信息
     */
    fun isFeatureRestricted(info: ConfInstInfo): Boolean
}
