/*
 * Confirmation dialog shown before starting a group meeting. It reads the member count and group
 * name from its arguments and builds an HTML message and a title. The user can confirm only after
 * ticking the enable-group-meeting option. Clicks on the option row, OK and Cancel all route
 * through onClick, and OK calls the registered ConfirmClickListener before dismissing.
 */
package us.zoom.zmsg.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.DialogGroupMeetingConfirmBinding

@StabilityInferred(parameters = 0)
class GroupMeetingConfirmDialog : BaseDialogFragment(), View.OnClickListener {
    companion object {
        private const val TAG = "GroupMeetingConfirmDialog"

        /**
         * Stores the count and name in the fragment arguments, which onCreateDialog reads back; a
         * null name is later treated as an empty string.
         */
        @JvmStatic
        fun createInstance(groupMemberCount: Int, groupName: String?): GroupMeetingConfirmDialog {
            return GroupMeetingConfirmDialog().apply {
                arguments = bundleOf(
                    ARG_MEMBER_COUNT to groupMemberCount,
                    ARG_GROUP_NAME to groupName,
                )
            }
        }

        private const val ARG_MEMBER_COUNT = "group_member_count"
        private const val ARG_GROUP_NAME = "group_name"
    }

    /**
     * 确认按钮事件
     */
    interface ConfirmClickListener {
        fun onClick()
    }

    /**
     * Held only in this field, not in the arguments, so it must be set with setListener on the
     * instance that is shown.
     */
    private var listener: ConfirmClickListener? = null
    private lateinit var binding: DialogGroupMeetingConfirmBinding

    fun setListener(listener: ConfirmClickListener): GroupMeetingConfirmDialog {
        this.listener = listener
        return this
    }

    fun show(fragmentMgr: FragmentManager?) {
        // shouldShow is checked first; a null fragmentMgr still returns before showNow is reached.
        if (shouldShow(fragmentMgr, TAG, null)) {
            showNow(fragmentMgr ?: return, TAG)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.optionEnableMeetingPanel -> {
                // Tapping the row flips the checkbox, and OK follows its new state, so confirming
                // needs the box ticked.
                binding.chkEnableGroupMeeting.isChecked = !binding.chkEnableGroupMeeting.isChecked
                binding.btnOk.isEnabled = binding.chkEnableGroupMeeting.isChecked
            }

            binding.btnOk -> {
                listener?.onClick();
                dismiss()
            }

            binding.btnCancel -> {
                dismiss()
            }


        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Outside a ZMActivity, an empty dialog is returned and binding is never set.
        if (context !is ZMActivity) {
            return createEmptyDialog()
        }
        val groupMemberCount = arguments?.getInt(ARG_MEMBER_COUNT, 0) ?: 0
        // The name is HTML-escaped because it is inserted into a string that Html.fromHtml later
        // parses.
        val groupName = TextUtils.htmlEncode(arguments?.getString(ARG_GROUP_NAME) ?: "")

        val inflater = LayoutInflater.from(context)
        binding = DialogGroupMeetingConfirmBinding.inflate(inflater, null, false)

        // A count of 0 uses a separate string. Otherwise, for example 5, the plural form for 5 is
        // chosen, and both 5 and the name fill its placeholders.
        binding.txtMessage.text = if (groupMemberCount == 0) {
            Html.fromHtml(getString(R.string.zm_msg_confirm_invite_group_meeting_zero_782525, groupName))
        } else {
            Html.fromHtml(resources.getQuantityString(R.plurals.zm_msg_confirm_invite_group_meeting_782525, groupMemberCount, groupMemberCount, groupName))
        }

        binding.optionEnableMeetingPanel.setOnClickListener(this)
        binding.btnOk.apply {
            // Starts disabled until the option row is tapped.
            isEnabled = false
            contentDescription = getString(R.string.zm_accessibility_button_99142, getString(R.string.zm_msg_confirm_group_call_meet_419712));
            setOnClickListener(this@GroupMeetingConfirmDialog)
        }
        binding.btnCancel.apply {
            contentDescription = getString(R.string.zm_accessibility_button_99142, getString(R.string.zm_btn_cancel));
            setOnClickListener(this@GroupMeetingConfirmDialog)
        }

        val title = if (groupMemberCount == 0) {
            getString(R.string.zm_mm_title_call_group_now_zero_782525)
        } else {
            resources.getQuantityString(R.plurals.zm_mm_title_call_group_now_782525, groupMemberCount, groupMemberCount)
        }
        val builder = ZMAlertDialog.Builder(requireContext())
            .setMessage(title)
            .setInteractable(true)
            .setView(binding.root)
        return builder.create()
    }
}
