/*
 * Hosts the schedule and edit-meeting screen from ZmBaseScheduleFragment as a dialog, and routes
 * its option screens through MeetingUtils. It passes fragmentResultTargetId together with the
 * child fragment manager, or null for the manager once the fragment is detached. onCreate
 * registers this fragment for results under fragmentResultTargetId, the same id handed to every
 * picker it opens, including SelectContactsFragment with request code 2014. Most option callbacks
 * hide the soft keyboard first through hideKeyboardIfAttached. Saving or closing finishes the host
 * activity with RESULT_OK or RESULT_CANCELED, except when the host is an IMActivity, which stays
 * open.
 */
package com.belrozo.videobox.fragment.tablet.schedule

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem
import com.belrozo.videobox.fragment.schedule.ZmBaseScheduleFragment
import com.belrozo.videobox.fragment.tablet.chats.SelectContactsFragment
import com.belrozo.videobox.fragment.tablet.home.HomeFragmentFinder
import com.belrozo.videobox.ptapp.TemplateItem
import com.belrozo.videobox.ptapp.TrackingFieldInfo
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem
import com.belrozo.videobox.utils.meeting.MeetingUtils
import com.belrozo.videobox.view.ScheduledMeetingItem

import us.zoom.business.model.SelectContactsParamter
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R

import java.util.ArrayList

class ScheduleMeetingFragment : ZmBaseScheduleFragment() {
    override fun showContactSelector(selectParam: SelectContactsParamter?) {
        // The contact selector opens only on tablets. On other devices, or when
        // getFragmentManagerByType(2) returns null, this call does nothing.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            getFragmentManagerByType(2)?.let { fg ->
                val args = Bundle()
                // The picker sends its result to this fragment's target id with the fixed request
                // code 2014, and the selection parameters go under "paramters".
                args.putString("fragment_result_target_id", fragmentResultTargetId)
                args.putInt(
                    "fragment_result_request_code",
                    2014
                )
                args.putSerializable(
                    "paramters",
                    selectParam
                )
                SelectContactsFragment.openWithArguments(fg, args)
            }
        }
    }

    /**
     * The keyboard is hidden before anything else. In dialog mode the home fragment found in the
     * parent manager is told about the changed item, and the dialog is dismissed. Then any host
     * except IMActivity is finished with RESULT_OK and the item under "meetingItem".
     */
    override fun onMeetingScheduled(item: ScheduledMeetingItem?) {
        val activity = getActivity() ?: return

        KeyboardUtils.hideSoftKeyboard(
            activity,
            view,
            0
        )

        if (showsDialog) {
            val fg = HomeFragmentFinder.find(parentFragmentManager)
            fg?.onMeetingItemChanged(item)

            dismiss()
        }

        // An IMActivity host keeps running. Any other host is expected to exist only for
        // scheduling, so it is finished.
        if (activity is IMActivity) {
            // nothing to do for IMActivity
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("meetingItem", item)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    override fun showJbhDialog(bundle: Bundle) {
        hideKeyboardIfAttached()
        MeetingUtils.showJbhDialog(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), bundle
        )
    }

    override fun openTrackingField(info: TrackingFieldInfo) {
        hideKeyboardIfAttached()
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), info
        )
    }

    override fun onDataRegionsChanged(dataRegionsParcelItem: DataRegionsParcelItem, paramString: String?) {
        hideKeyboardIfAttached()
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), dataRegionsParcelItem, paramString
        )
    }

    override fun onApproveRegionsChanged(approveOrBlockRegionsOptionParcelItem: ApproveOrBlockRegionsOptionParcelItem, paramString: String?) {
        hideKeyboardIfAttached()
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), approveOrBlockRegionsOptionParcelItem, paramString
        )
    }

    override fun onAudioOptionChanged(audioOptionParcelItem: AudioOptionParcelItem, paramString: String?) {
        hideKeyboardIfAttached()
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), audioOptionParcelItem, paramString
        )
    }

    override fun onMeetingTypeChanged(disableWaitingRoom: Boolean, waitingRoomType: Int, paramString: String?) {
        // This callback forwards the waiting-room settings without hiding the keyboard first.
        MeetingUtils.showWaitingRoomOption(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), disableWaitingRoom, waitingRoomType, paramString
        )
    }

    override fun openE2EOption(allowAlternativeHostManageWaitingRoom: Boolean, paramString: String?) {
        hideKeyboardIfAttached()
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), allowAlternativeHostManageWaitingRoom, paramString
        )
    }

    override fun openMeetingAuth(paramString1: String?, paramString2: String?, paramArrayList: ArrayList<LoginMeetingAuthItem>?, paramString3: String?, paramBoolean: Boolean) {
        hideKeyboardIfAttached()
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), paramString1, paramString2, paramArrayList, paramString3, paramBoolean
        )
    }

    override fun openJbhTime(paramBundle: Bundle) {
        hideKeyboardIfAttached()
        // The caller's bundle is modified in place: the "support_jbh_time" flag from
        // isNonRecurringNonPmi() is added before forwarding.
        paramBundle.putBoolean("support_jbh_time", isNonRecurringNonPmi())
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), paramBundle
        )
    }

    override fun onTemplateChanged(templateItem: TemplateItem?, paramString: String?) {
        hideKeyboardIfAttached()
        MeetingUtils.showTemplate(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), templateItem, paramString
        )
    }

    /**
     * Both an activity and the added state are required, so a detached fragment never touches the
     * keyboard.
     */
    private fun hideKeyboardIfAttached() {
        val activity = getActivity() ?: return
        if (!isAdded) {
            return
        }
        KeyboardUtils.hideSoftKeyboard(
            activity,
            view,
            0
        )
    }

    /**
     * Returns null once the fragment is detached, because childFragmentManager throws when
     * accessed on a fragment that is not added.
     */
    private fun getChildFragmentManagerIfAdded(): FragmentManager? {
        return if (isAdded) {
            childFragmentManager
        } else null
    }

    override fun closeFragment() {
        // The base class closes first. Then any host except IMActivity is finished with
        // RESULT_CANCELED and no data.
        super.closeFragment()

        val activity = getActivity() ?: return
        if (activity is IMActivity) {
            // nothing to do for IMActivity
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    override fun finishWithMeeting(meetingItem: ScheduledMeetingItem?) {
        // This is the same finish path as onMeetingScheduled, but without the keyboard or dialog
        // handling. The item travels under "meetingItem" with RESULT_OK.
        super.finishWithMeeting(meetingItem)

        val activity = getActivity() ?: return

        if (activity is IMActivity) {
            // nothing to do for IMActivity
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("meetingItem", meetingItem)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    override fun onContactsSelected(paramter: SelectContactsParamter) {
        hideKeyboardIfAttached()
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), paramter
        )
    }

    override fun onHostIdChanged(paramString: String?) {
        hideKeyboardIfAttached()
        MeetingUtils.showHostId(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), paramString
        )
    }

    override fun onCompanionPrivilegesChanged(paramList: List<CompanionPrivilegeItem?>) {
        hideKeyboardIfAttached()
        MeetingUtils.sendResult(
            fragmentResultTargetId, getChildFragmentManagerIfAdded(), paramList
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration uses fragmentResultTargetId, the id that every opened option screen and
        // picker replies to, so it must happen before any of them is shown.
        FragmentResultUtils.registerFragmentResult(this, fragmentResultTargetId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on a context themed with ZMTheme_SubWindow, using a factor of 0.7f.
        val dialog = DialogUtils.createDialog(
            ContextThemeWrapper(requireContext(), R.style.ZMTheme_SubWindow),
            0.7f
        )
        // A tap outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? AlertDialog)?.apply {
            // Unlike the chat pickers, padding is added only in dialog mode, and it uses the large
            // margin size read from the fragment's own context.
            if (showsDialog) {
                view.setPadding(
                    0, 0, 0,
                    requireContext().resources.getDimensionPixelSize(R.dimen.zm_margin_large_size)
                )
                setView(view)
                // Each layout pass re-runs adjustDialogSize so the dialog tracks its content's
                // size.
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: android.view.View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        adjustDialogSize(this@apply)
                    }
                })
            }
        }
    }

    companion object {

        @JvmStatic
        fun openScheduleMeeting(
            fragmentManager: FragmentManager?,
            item: ScheduledMeetingItem?,
            isEditMeeting: Boolean
        ) {
            // The same tag from getFragmentTag is used for both the shouldShow check and showNow.
            if (!BaseDialogFragment.shouldShow(fragmentManager, getFragmentTag(), null)) {
                return
            }

            val f = ScheduleMeetingFragment()
            // "meetingItem" may be null, and "isEditMeeting" tells the base class whether to edit
            // that item.
            val args = Bundle().apply {
                putBoolean("isEditMeeting", isEditMeeting)
                putSerializable("meetingItem", item)
            }
            f.arguments = args
            // The !! throws if fragmentManager is null and shouldShow still allowed the show.
            f.showNow(fragmentManager!!, getFragmentTag())
        }

        @JvmStatic
        fun getFragmentTag(): String {
            return ScheduleMeetingFragment::class.java.name
        }
    }
}
