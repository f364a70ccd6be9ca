package us.zoom.component.sdk.meetingsdk.api.universalui

/**
 * Single access point that hands out each Universal UI provider and manager.
 */
interface UniversalUiComponents {
    fun getStatusProvider(): UniversalUiProvider
    fun getDisclaimerProvider(): UniversalUiDisclaimerProvider
    fun getUserListProvider(): UniversalUiUserListProvider
    fun getFeatureManager(): UniversalUiFeatureManager
    fun getRaiseHandProvider(): UniversalUiRaiseHandProvider
    fun getMessageManager(): UniversalUiMessageManager
}
