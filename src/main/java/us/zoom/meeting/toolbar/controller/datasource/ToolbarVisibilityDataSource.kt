/*
 * Every check reads state at the moment it is asked, with nothing cached: the bound activity, the
 * meeting service found through ServiceLocator, and the main view model that service returns for
 * that activity. syncWithActivity sets which activity later checks read. Checks that go through
 * the service or the view model answer false when either one is missing.
 */
package us.zoom.meeting.toolbar.controller.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.PolicyUtils
import us.zoom.component.businessline.meeting.utils.EmojiUtils
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.module.api.meeting.IZmMeetingServiceForOld
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

/**
 * Answers the toolbar controller's visibility questions from the meeting activity it follows and
 * the meeting's main view model, at the time each question is asked.
 */
class ToolbarVisibilityDataSource(fragmentActivity: FragmentActivity? = null) :
    BaseLifecycleDataSource<FragmentActivity>(fragmentActivity) {

    private fun getMeetingService(): IZmMeetingService? {
        return ServiceLocator.getService(IZmMeetingService::class.java)
    }

    private fun getConfViewModel(): ConfViewModel? {
        // The safe cast means a main view model of any other type counts as missing, so the checks
        // built on it answer false.
        return getMeetingService()?.getMainConfViewModel(getDataSourceActivity()) as? ConfViewModel
    }

    fun syncWithActivity(fragmentActivity: FragmentActivity) {
        // Rebinds the owner, so every later check reads the state of this activity instead of the
        // previous one.
        bindOwner(fragmentActivity)
    }

    fun isToolbarVisible(): Boolean {
        return MeetingCommonUtils.isToolbarShowing(getDataSourceActivity())
    }

    fun isToolbarPinned(): Boolean {
        return PolicyUtils.isMeetingToolbarAlwaysShown()
    }

    fun isBottomBarVisible(): Boolean {
        return getConfViewModel()?.isHalfOpen ?: false
    }

    fun isTopBarVisible(): Boolean {
        return getConfViewModel()?.isTopToolbarVisible ?: false
    }

    fun isFloatingVisible(): Boolean {
        // Picture-in-picture mode stands for the floating state; with no bound activity the answer
        // is false.
        return getDataSourceActivity()?.isInPictureInPictureMode ?: false
    }

    fun isSharingToolbarVisible(): Boolean {
        return ServiceLocator.getService(IZmMeetingServiceForOld::class.java)
            ?.isToolbarShowingForShareView(getDataSourceActivity()) ?: false
    }

    fun isReactionBarVisible(): Boolean {
        // Both conditions must hold: a showing toolbar with reactions disabled gives false.
        return isToolbarVisible() && EmojiUtils.isReactionBarEnabled()
    }

    fun isControlBarVisible(): Boolean {
        return getConfViewModel()?.isToolbarVisible ?: false
    }

    fun isDelayHideAllowed(): Boolean {
        // Allowed only while the meeting service reports the multitask view showing; false when no
        // service is found.
        return getMeetingService()?.isMultitaskShowing ?: false
    }

    fun isDelayHideBlocked(): Boolean {
        // Mirrors isToolbarPinned, so the two answers always agree.
        return isToolbarPinned()
    }

    fun isToolbarHeld(): Boolean {
        // Held exactly while TalkBack is reported enabled for the bound activity.
        return AccessibilityUtils.isTalkBackEnabled(getDataSourceActivity())
    }
}
