/*
 * Wraps the chat info screen in a tablet dialog for either a group or a single contact. Both show
 * methods use the same tag, "MMChatInfoFragment". They store the isGroup flag, the group or buddy
 * id, and the fragment-result target id and request code in the arguments. onCreateDialog attaches
 * a key listener so the Back key can close an open sub panel under TalkBack instead of the dialog.
 * Event-bus messages and dismiss both lead to finishFragment. Non-null results go out through
 * FragmentResultUtils.
 */
package us.zoom.zimmsg.chats.tablet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.google.common.eventbus.Subscribe
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.zimmsg.chats.chatinfo.MMChatInfoFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.event.MessageEvent
import us.zoom.zmsg.model.ZmBuddyMetaInfo

open class TabletChatInfoDialog : MMChatInfoFragment() {

    companion object {
        @JvmStatic
        fun showForGroup(
            fragmentManager: FragmentManager?,
            groupId: String?,
            requestCode: Int,
            targetId: String?
        ) {
            // shouldShow gates the display by tag; on false no fragment is created.
            if (BaseDialogFragment.shouldShow(
                    fragmentManager,
                    "MMChatInfoFragment",
                    null
                )
            ) {
                val fragment = TabletChatInfoDialog()
                val args = Bundle()
                args.putBoolean("isGroup", true)
                args.putString("groupId", groupId)
                args.putString("fragment_result_target_id", targetId)
                args.putInt("fragment_result_request_code", requestCode)

                fragment.arguments = args
                fragment.showNow(fragmentManager!!, "MMChatInfoFragment")
            }
        }

        @JvmStatic
        fun showForBuddy(
            fragmentManager: FragmentManager?, info: ZmBuddyMetaInfo?, buddyId: String?,
            requestCode: Int,
            targetId: String?
        ) {
            // Shares the group variant's tag, so shouldShow applies to both kinds of chat info
            // alike.
            if (BaseDialogFragment.shouldShow(
                    fragmentManager,
                    "MMChatInfoFragment",
                    null
                )
            ) {
                val fragment = TabletChatInfoDialog()
                val args = Bundle()
                args.putBoolean("isGroup", false)
                args.putString("buddyId", buddyId)
                // The contact meta info is optional; a null value is stored as is.
                args.putSerializable("contact", info)
                args.putString("fragment_result_target_id", targetId)
                args.putInt("fragment_result_request_code", requestCode)
                fragment.arguments = args
                fragment.showNow(fragmentManager!!, "MMChatInfoFragment")
            }
        }
    }

    /**
     * Every dismissal, including the one from onMessageEvent, goes through finishFragment(true).
     */
    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DialogUtils.createDialogForTablet(requireContext(), 0.7f)
        // The listener sees every key event the dialog receives; onBackKeyPressed decides whether
        // to consume it.
        dialog.setOnKeyListener { di: DialogInterface, keyCode: Int, event: KeyEvent ->
            onBackKeyPressed(
                di,
                keyCode,
                event
            )
        }
        return dialog
    }

    private fun onBackKeyPressed(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of Back is handled, so the press and release together close at most one
        // sub panel.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val view = subPanelView
            // All three conditions must hold: a sub panel exists, it is visible, and TalkBack is
            // on. Otherwise false lets the dialog handle Back in its usual way.
            if (view != null
                && (view.visibility == View.VISIBLE) && AccessibilityUtils.isTalkBackEnabled(
                    requireContext()
                )
            ) {
                closeSubPanel()
                return true
            }
        }
        return false
    }

    @Subscribe
    fun onMessageEvent(evt: MessageEvent) {
        // Events arriving while the fragment is not attached are ignored.
        if (isAdded) {
            if (evt.shouldDismiss()) {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = ZmBaseApplication.getApp()

        if (null != context) {
            view.setPadding(
                0,
                0,
                0,
                context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size)
            )

            val dialog = getDialog()
            // Takes over the view only when hosted in an AlertDialog shown as a dialog. It then
            // re-fits the dialog after each layout pass of the view.
            if (dialog is AlertDialog) {
                if (showsDialog) {
                    dialog.setView(view)
                    view.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
                        adjustDialogSize(
                            dialog
                        )
                    }
                }
            }
        }
    }

    override fun setTabletFragmentResult(resultData: Bundle?) {
        // Null results are ignored. Others are delivered for this fragment, whose arguments hold
        // the target id and request code.
        if (null == resultData) {
            return
        }
        FragmentResultUtils.deliverResult(this, resultData)
    }
}
