/*
 * Shows the session-and-buddy picker from SessionAndBuddyBaseFragment as a plain Dialog with a
 * fade animation style and returns the choice as a fragment result. openSelectSessionAndBuddy
 * turns its flags, optional ids and result data into arguments and shows the picker under
 * "MMSelectSessionAndBuddyFragment". The window is sized once, right after the dialog is created,
 * by adjustDialogSize. That method reads optional size arguments, which can only arrive here
 * through fragmentResultData, since putAll copies its keys. On phones the window takes the full
 * screen width and the visible window height.
 */
package com.belrozo.videobox.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.Window

import androidx.fragment.app.FragmentManager

import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogWindowUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.session.SessionAndBuddyBaseFragment

class SelectSessionAndBuddyFragment : SessionAndBuddyBaseFragment() {

    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before onCreateDialog builds the dialog, for the
        // animation style to apply.
        setStyle(STYLE_NORMAL, R.style.ZMDialogFadeInFadeOutAnimation)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Sizing happens only here. Unlike the other pickers, no layout listener re-sizes the
        // dialog later.
        val dialog = super.onCreateDialog(savedInstanceState)
        adjustDialogSize(dialog = dialog)
        return dialog
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? Dialog)?.apply {
            if (showsDialog) {
                // setContentView is used because this is a plain Dialog, not an AlertDialog.
                setContentView(view)
            }
        }
    }

    override fun setTabletFragmentResult(args: Bundle?) {
        super.setTabletFragmentResult(args)

        // The base class sees every result first, including null. Only a non-null bundle is
        // forwarded to the result target.
        args?: return
        FragmentResultUtils.sendFragmentResult(this, args)
    }

    /**
     * The method returns without change if the dialog, the context or the window is missing. It
     * then compares the wanted size with the window's current attributes.
     */
    override fun adjustDialogSize(dialog: Dialog?) {
        dialog ?: return
        val ctx = context ?: return

        val window: Window = dialog.window ?: return

        val originalWidth = window.attributes.width
        val originalHeight = window.attributes.height
        val w: Int
        val h: Int
        if (ZmDeviceUtils.isTabletUI(ctx)) {
            val arguments = this.arguments
            // An explicit size is used only when both "arg_window_width" and "arg_window_height"
            // are present. One key alone is ignored, and the scale path is taken instead.
            if (arguments != null && arguments.containsKey("arg_window_width") && arguments.containsKey("arg_window_height")) {
                w = arguments.getInt("arg_window_width")
                h = arguments.getInt("arg_window_height")
            } else {
                // The scale defaults to 0.7f when arguments are null or hold no
                // "arg_window_scale". The height is the width times 1.24 and is truncated: a width
                // of 840 px gives (840 * 1.24).toInt() = 1041 px.
                w = UiUtils.smallestWidthToPx(ctx, arguments?.getFloat("arg_window_scale", 0.7f) ?: 0.7f)
                h = (w * DIALOG_HEIGHT_RATIO).toInt()
            }
        } else {
            w = UiUtils.getScreenWidth(ctx)
            h = UiUtils.getVisibleWindowHeight(ctx)
        }
        // resizeWindow is skipped when both dimensions already match, which avoids a needless
        // window update.
        if (originalWidth != w || originalHeight != h) {
            DialogWindowUtils.resizeWindow(window, ctx, w, h)
        }
    }

    companion object {
        private const val DIALOG_HEIGHT_RATIO = 1.24f

        @JvmStatic
        fun openSelectSessionAndBuddy(
            fragmentManager: FragmentManager?,
            targetId: String?,
            fragmentResultData: Bundle?,
            containE2E: Boolean,
            containBlock: Boolean,
            containMyNotes: Boolean,
            contactAndChannel: Boolean,
            uiModeSelectSession: Int,
            contain3rdGroup: Boolean,
            requestCode: Int,
            show_only_non_file_integration_channels: Boolean,
            hasFiles: Boolean,
            fromSessionId: String?,
            fromMessageId: String?,
            fileId: String?
        ) {
            if (!BaseDialogFragment.shouldShow(fragmentManager, "MMSelectSessionAndBuddyFragment", null)) {
                return
            }

            val f = SelectSessionAndBuddyFragment()
            val args = Bundle()
            // The result data is copied flat and also nested under "resultData". The puts that
            // follow overwrite any same-named keys it carries.
            if (fragmentResultData != null) {
                args.putAll(fragmentResultData)
                args.putBundle("resultData", fragmentResultData)
            }
            args.putBoolean("contactAndChannel", contactAndChannel)
            args.putBoolean("containE2E", containE2E)
            args.putBoolean("containBlock", containBlock)
            args.putBoolean("containMyNotes", containMyNotes)
            args.putInt("uiModeSelectSession", uiModeSelectSession)
            args.putBoolean("Contain3rdGroup", contain3rdGroup)
            args.putBoolean("showOnlyNonFileIntegrationChannels", show_only_non_file_integration_channels)
            args.putBoolean("hasFiles", hasFiles)
            // Null or empty ids leave their keys out of the bundle entirely instead of storing
            // empty strings.
            if (!StringUtils.isEmptyOrNull(fromSessionId)) {
                args.putString("fromSessionId", fromSessionId)
            }
            if (!StringUtils.isEmptyOrNull(fromMessageId)) {
                args.putString("fromMessageId", fromMessageId)
            }
            // The request code is stored under both "requestCode" and
            // "fragment_result_request_code".
            args.putInt("requestCode", requestCode)
            if (!StringUtils.isEmptyOrNull(fileId)) {
                // This key is spelled "fileid", all lower case, and readers must use that exact
                // spelling.
                args.putString("fileid", fileId)
            }
            args.putString("fragment_result_target_id", targetId)
            args.putInt("fragment_result_request_code", requestCode)

            f.setArguments(args)
            f.showNow(fragmentManager!!, "MMSelectSessionAndBuddyFragment")
        }
    }
}
