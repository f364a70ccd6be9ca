package us.zoom.share.base.provider

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * All queries default to false or 0 or null, so a feature reads as off, locked and hidden only
 * when a provider overrides the matching method.
 */
interface ShareFeatureProvider {

    fun isShareFeatureLocked(): Boolean = false

    fun isShareFeatureVisible(): Boolean = false

    fun isShareFeatureActive(): Boolean= false

    fun isShareFeatureAllowed(): Boolean = false

    fun isShareFeatureRestricted(): Boolean = false

    fun getShareFeatureLevel(): Int = 0

    fun isShareFeatureEnabledForGuest(): Boolean = false

    fun isShareFeatureHidden(): Boolean = false

    fun isShareFeatureMuted(): Boolean = false

    fun isShareFeatureLimited(): Boolean = false

    fun isPTLogin(): Boolean = false

    fun getProctoringContext(): ConfAppProtos.CmmProctoringModeContext? = null

    fun isShareFeatureReady(): Boolean = false

    fun isShareFeatureSupported(): Boolean = false

    fun isShareFeatureOn(): Boolean = false

    /**
     * Returns 0 when not overridden, which must not be taken as a real start time.
     */
    fun getShareStartTime(confInstanceType: Int, shareSourceID: Long): Long = 0L

    fun isProctoringEnabled(): Boolean = false
    fun getShareTimeout(shareInstanceType: Int): Long = 0
    fun setShareFlags(flags: Int) = Unit

    fun isSdkJavaScriptEnabled(): Boolean = false
    fun isCoHostUser(): Boolean = false
    fun isInMeetingRoom(): Boolean = false
    fun isInWebinar(): Boolean = false
    fun isInNewBo(): Boolean = false
    fun isInMbo(): Boolean = false
    fun isInSubConf(): Boolean = false
    fun isInMainSession(): Boolean = false
    fun isInGreenRoom(): Boolean = false
    fun isGrShareEnabled(): Boolean = false
    fun isInImmersiveShareMode(): Boolean = false
    fun isImmersiveOn(): Boolean = false

    /**
     * The user id the remote control request goes to; 0 when not overridden.
     */
    fun getRemoteControlParam(confInstanceType: Int): Long = 0L
    fun isShareAllowed(): Boolean = false
    fun isShareDisabled(): Boolean = false
    fun isShareRoleAllowed(): Boolean = false
    fun getWebinarAttendeePrivilege(): Int = 0
}
