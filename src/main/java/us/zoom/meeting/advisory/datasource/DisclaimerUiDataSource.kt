package us.zoom.meeting.advisory.datasource

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.libtools.ZmBaseApplication
import us.zoom.meeting.advisory.data.AdvisoryMessageContentType

/**
 * What the disclaimer dialog shows: whether the merged (simplified) disclaimer is on, its title and
 * text for a content type, and the screenshot notes the engine asks for.
 */
class DisclaimerUiDataSource {

    /** The simplified consent notice of the default conference is on; off without a conference. */
    fun isDisclaimerEnabled(): Boolean =
        MeetingSdkManager.instance.getMeetingContainer().confInst.getConfStatus()
            .isSimplifyConsentNoticeEnabled(1.toConfInstInfo()) ?: false

    internal fun getDisclaimerTitle(contentType: AdvisoryMessageContentType?): String? {
        val resId = contentType?.titleResId ?: return null
        if (resId == 0) return null
        return ZmBaseApplication.getAppContext()?.getString(resId)
    }

    internal fun getDisclaimerContent(contentType: AdvisoryMessageContentType?): String? {
        val type = contentType ?: return null
        val resId = type.detailResId ?: 0
        if (!type.hasDetail || resId == 0) return null
        return ZmBaseApplication.getAppContext()?.getString(resId)
    }

    /** The disclaimer details that screenshots are allowed. */
    fun isScreenshotAllowDetail(): Boolean = isScreenshotAllowDetailImpl()

    /** Screenshots are allowed freely (no notice). */
    fun isScreenshotAllowFree(): Boolean = isScreenshotAllowFreeImpl()

    private external fun isScreenshotAllowDetailImpl(): Boolean
    private external fun isScreenshotAllowFreeImpl(): Boolean
}
