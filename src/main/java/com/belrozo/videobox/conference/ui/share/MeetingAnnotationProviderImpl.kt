/*
 * Provides the share component's annotation hooks. It keeps one AnnotationSession per conf
 * instance type, creates it on first request and reuses it afterwards. Lock changes go to the
 * share-session helper, and edit changes go to the switch-scene view model. setShareDisabled and
 * isSharingActive both go through getShareData, so they write and read the same session's
 * attendeeAnnotateDisable flag.
 */
package com.belrozo.videobox.conference.ui.share

import androidx.fragment.app.FragmentActivity
import com.belrozo.annotate.ShareSessionHelper
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession
import com.belrozo.videobox.utils.MeetingCommonUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.share.base.provider.ShareUiProvider
import us.zoom.switchscene.data.ExtralState
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.intent.ShareExtraStateIntent

class MeetingAnnotationProviderImpl : ShareUiProvider {
    companion object {
        private const val TAG = "MeetingAnnotationProviderImpl"
    }

    /**
     * Keyed by conf instance type. Nothing here removes entries, so a session lives as long as
     * this provider.
     */
    private val annotationSessionMap: MutableMap<Int, AnnotationSession> by lazy(LazyThreadSafetyMode.NONE) {
        mutableMapOf<Int, AnnotationSession>()
    }

    override fun getShareData(
        confInstanceType: Int,
    ): AnnotationSession {
        // The first call for type 2 stores a new AnnotationSession(2). Later calls for 2 return
        // that same object, so flags set on it persist between calls.
        return annotationSessionMap.getOrPut(confInstanceType) {
            AnnotationSession(confInstanceType)
        }
    }

    override fun setShareLocked(confInstanceType: Int, isShareLocked: Boolean) {
        ShareSessionHelper.from(MeetingSdkManager.instance)
            .setShareLockEnabled(confInstanceType.toConfInstInfo(), isShareLocked)
    }

    override fun setShareDisabled(confInstanceType: Int, disable: Boolean) {
        getShareData(confInstanceType).attendeeAnnotateDisable = disable
    }

    override fun onActivityEdited(activity: FragmentActivity?, isEdited: Boolean) {
        // A null activity is ignored, and if no switch-scene view model is found, no intent is
        // sent.
        activity?.let {
            SwitchSceneHelper.getSwitchSceneViewModel(it)
                ?.sendUiIntent(
                    ShareExtraStateIntent(
                        ExtralState.ShareExtralStateForEdit,
                        isEdited
                    )
                )
        }
    }

    override val sharingTitle: String?
        get() = MeetingCommonUtils.getRecordPath()

    /**
     * Reads the flag that setShareDisabled writes. For a type never seen before, this call first
     * creates the session, whose flag holds the session's initial value.
     */
    override fun isSharingActive(confInstanceType: Int): Boolean {
        return getShareData(confInstanceType).attendeeAnnotateDisable
    }
}
