/*
 * Handles the setting switch by telling the controller the item was toggled; the new enabled value
 * is not passed on.
 */
package us.zoom.feature.videoeffects.ui

class ZmVideoEffectsHomePageSettingDialogClosure2x1x1x1x1x1(
    private val homePage: ZmVideoEffectsHomePage,
    private val item: VideoEffectSetting
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        homePage.controller.onClickSettingSwitch(item)
    }
}
