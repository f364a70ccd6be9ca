package us.zoom.captions

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import us.zoom.captions.ui.CaptionsLanguageDialog
import us.zoom.module.api.meeting.IAdvisoryMessageCenterHost
import us.zoom.uicommon.activity.ZMActivity

/**
 * What the meeting screen does when live text translation starts or stops.
 */
class ZmCaptionTranslationHandler {

    /**
     * Captions someone else turned on are announced once with the captions-on tip; captions this
     * user started are not.
     */
    fun onTextTranslationStarted(activity: ZMActivity) {
        val storage = ConfMultiInstStorageManagerForJava.getSharedStorage()
        if (storage.isCloseCaptionStartedByMySelf || storage.isCCTurnOnTipsShowed) {
            return
        }
        val shown = ServiceLocator.getService(IAdvisoryMessageCenterHost::class.java)?.tryShowCCTurnOnTips(activity) ?: false
        if (shown) {
            storage.isCCTurnOnTipsShowed = true
        }
    }

    /** A speaking-language prompt still open for the stopped captions is closed. */
    fun onTextTranslationStopped(activity: ZMActivity) {
        CaptionsLanguageDialog.dismiss(activity.supportFragmentManager)
    }
}
