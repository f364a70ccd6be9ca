/*
 * Shows a contact's details as a tablet dialog that can also sit inside a container fragment.
 * Three companion entry points build the same core arguments. show always displays a standalone
 * dialog, while showFromFragment and showFromMentionGroup hand the fragment to a FragmentHost
 * parent when there is one. The fragment registers on the event bus in onCreate and unregisters in
 * onDestroy, so events can close it for its whole lifetime. Back, dismiss requests and dismiss all
 * end in popFragment on the container or in finishFragment(true).
 */
package com.belrozo.videobox.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.fragment.AddrBookItemDetailsFragment
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentHost
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.event.MessageEvent
import us.zoom.zmsg.model.ZmBuddyMetaInfo

open class AddrBookItemDetailsDialogFragment : AddrBookItemDetailsFragment() {

    /**
     * Every dismiss request ends in finishFragment(true) through the dismiss override below.
     */
    override fun onRequestDismiss() {
        dismiss()
    }

    /**
     * Inside a container, back pops only this fragment from the container. Without a container,
     * the whole fragment is finished.
     */
    override fun onBackRequested() {
        val host = containerFragment
        if (host != null) {
            host.popFragment(true)
            return
        }
        finishFragment(true)
    }

    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here must stay paired with the unregister in onDestroy. Otherwise the event
        // bus keeps delivering events to a destroyed fragment.
        EventBusManager.getInstance().register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {
        // The isAdded check ignores events that arrive while the fragment is detached. Only events
        // whose shouldDismiss() is true close the dialog.
        if (isAdded && messageEvent.shouldDismiss()) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 移除顶部padding
        view.setPadding(
            0,
            0,
            0,
            VideoBoxApplication.getNonNullInstance().resources
                .getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )
        // 使用自定义view直接替换Dialog默认layout
        val dialog = dialog
        // The view becomes the dialog's content only for an AlertDialog shown as a dialog. A
        // layout listener then calls adjustDialogSize after every layout change so the dialog
        // tracks the content size.
        if (dialog is AlertDialog && showsDialog) {
            dialog.setView(view)
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                adjustDialogSize(
                    dialog
                )
            }
        }
    }

    override fun setTabletFragmentResult(args: Bundle?) {
        // A null bundle is ignored; any other bundle is delivered with this fragment as the
        // source.
        if (args == null) return
        FragmentResultUtils.deliverResult(this, args)
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            info: ZmBuddyMetaInfo?,
            isFromOneToOneChat: Boolean,
            needSaveOpenTime: Boolean,
            resultTargetId: String?,
            requestCode: Int
        ) {
            // If shouldShow returns false, nothing is created. The tag string here must match the
            // one given to showNow below.
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    "AddrBookItemDetailsFragment",
                    null
                )
            ) {
                return
            }
            val fragment = AddrBookItemDetailsDialogFragment()
            val args = Bundle()
            args.putBoolean("isFromOneToOneChat", isFromOneToOneChat)
            args.putBoolean("needSaveOpenTime", needSaveOpenTime)
            // isShownAsDialog is always true from these entry points. The contact travels as a
            // Serializable under "contact", next to the result target id and request code.
            args.putBoolean("isShownAsDialog", true)
            args.putSerializable("contact", info)
            args.putString("fragment_result_target_id", resultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            fragment.arguments = args
            fragment.showNow(fragmentManager!!, "AddrBookItemDetailsFragment")
        }

        /**
         * show ui from the fragment
         */
        @JvmStatic
        fun showFromFragment(
            fragment: Fragment?,
            info: ZmBuddyMetaInfo?,
            isFromOneToOneChat: Boolean,
            needSaveOpenTime: Boolean,
            resultTargetId: String?,
            requestCode: Int
        ) {
            // A null caller means nothing to show. parentFragmentManager requires the caller to be
            // attached, and shouldShow is checked against that manager even when a host parent
            // will show the fragment.
            if (fragment == null) return
            val fragmentManager = fragment.parentFragmentManager
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    "AddrBookItemDetailsFragment",
                    null
                )
            ) {
                return
            }
            val detailsFragment = AddrBookItemDetailsDialogFragment()
            val args = Bundle()
            args.putBoolean("isFromOneToOneChat", isFromOneToOneChat)
            args.putBoolean("needSaveOpenTime", needSaveOpenTime)
            args.putBoolean("isShownAsDialog", true)
            args.putSerializable("contact", info)
            args.putString("fragment_result_target_id", resultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            detailsFragment.arguments = args
            val parent = fragment.parentFragment
            // A FragmentHost parent shows the details inside itself. Otherwise the fragment is
            // committed at once as a dialog on the caller's parent manager.
            if (parent is FragmentHost) {
                parent.showFragment(detailsFragment)
            } else {
                detailsFragment.showNow(fragmentManager, "AddrBookItemDetailsFragment")
            }
        }

        /**
         * Works like showFromFragment, but also stores the mention-group flag and session id in
         * the arguments. The placement rule is the same: inside a FragmentHost parent, otherwise a
         * dialog shown at once.
         */
        @JvmStatic
        fun showFromMentionGroup(
            fragment: Fragment?,
            info: ZmBuddyMetaInfo?,
            isFromOneToOneChat: Boolean,
            isFromMentionGroup: Boolean,
            needSaveOpenTime: Boolean,
            resultTargetId: String?,
            requestCode: Int,
            sessionId: String?
        ) {
            if (fragment == null) return
            val fragmentManager = fragment.parentFragmentManager
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    "AddrBookItemDetailsFragment",
                    null
                )
            ) {
                return
            }
            val detailsFragment = AddrBookItemDetailsDialogFragment()
            val args = Bundle()
            args.putBoolean("isFromOneToOneChat", isFromOneToOneChat)
            args.putBoolean("needSaveOpenTime", needSaveOpenTime)
            args.putBoolean("isShownAsDialog", true)
            args.putString("sessionIdFromMentionGroup", sessionId)
            args.putBoolean("isFromMentionGroup", isFromMentionGroup)
            args.putSerializable("contact", info)
            args.putString("fragment_result_target_id", resultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            detailsFragment.arguments = args
            val parent = fragment.parentFragment
            if (parent is FragmentHost) {
                parent.showFragment(detailsFragment)
            } else {
                detailsFragment.showNow(fragmentManager, "AddrBookItemDetailsFragment")
            }
        }
    }
}
