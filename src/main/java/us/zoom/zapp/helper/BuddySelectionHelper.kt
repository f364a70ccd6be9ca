package us.zoom.zapp.helper

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import us.zoom.business.model.SelectContactsParamter
import us.zoom.videomeetings.R
import us.zoom.module.api.contacts.IContactsService
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Picks who an app is sent to: chat contacts outside a meeting (result code 1002, the picked
 * contacts under "selectedItems"), the meeting's attendees inside one (result code 1001, a
 * ConfSelectedBuddyInfo under "EXTRA_SELECTED_BUDDY_INFO").
 */
object BuddySelectionHelper {
    const val REQUEST_CONF_BUDDY = 1001
    const val REQUEST_BUDDY_LIST = 1002
    const val EXTRA_SELECTED_BUDDY_INFO = "EXTRA_SELECTED_BUDDY_INFO"

    /**
     * The meeting has no attendee picker of its own here: the app goes to everyone in the meeting,
     * answered at once to [fragment] as a pick of everyone (it then asks to confirm).
     */
    fun showConfBuddySelector(fragment: Fragment) {
        val info = ConfSelectedBuddyInfo(fragment.context?.getString(R.string.zm_lbl_select_everyone), true)
        val data = Intent().putExtra(EXTRA_SELECTED_BUDDY_INFO, info)
        fragment.onActivityResult(REQUEST_CONF_BUDDY, Activity.RESULT_OK, data)
    }

    /** Opens the contact picker for sending [appName]; its result goes to the fragment with id [resultTargetId]. */
    fun showBuddySelector(fragment: Fragment, appName: String, resultTargetId: String?) {
        val param = SelectContactsParamter().apply {
            title = fragment.context?.getString(R.string.zm_zapp_send_invite_341906)
            btnOkText = fragment.context?.getString(R.string.zm_btn_send)
            instructionMessage = appName
            isAnimBottomTop = true
            includeRobot = false
            includeMe = false
            minSelectCount = 1
        }
        ServiceLocator.getService(IContactsService::class.java)
            ?.showSelectContacts(fragment, param, null, resultTargetId, REQUEST_BUDDY_LIST)
    }

    /** The contacts the picker returned, or null when it returned none. */
    fun getBuddyList(data: Intent): List<ZmBuddyMetaInfo>? =
        (data.getSerializableExtra("selectedItems") as? ArrayList<*>)
            ?.filterIsInstance<ZmBuddyMetaInfo>()
            ?.takeIf { it.isNotEmpty() }
}
