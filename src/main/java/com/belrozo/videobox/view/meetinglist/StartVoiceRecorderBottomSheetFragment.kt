/*
 * Shows a full-screen, expanded bottom sheet that introduces the voice recorder and lets the user
 * go on into it. The companion show adds the sheet only when BaseDialogFragment.shouldShow allows
 * its tag. Once the view exists, the tip is stored as seen in preferences. Each resume sends one
 * telemetry event. The continue button sends another event, starts the voice recorder through the
 * hosting ZMActivity and dismisses the sheet.
 */
package com.belrozo.videobox.view.meetinglist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrozo.videobox.utils.meeting.AlterHostUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.StartVoiceRecorderBinding

class StartVoiceRecorderBottomSheetFragment : PrismBottomSheetFragment() {

    private lateinit var binding: StartVoiceRecorderBinding

    /**
     * skipCollapsed, the expanded state and a MATCH_PARENT peek height keep the sheet fully open,
     * so dragging it down dismisses it instead of stopping at a collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): ZMPrismBottomSheetDialog {
        val dialog = ZMPrismBottomSheetDialog(requireContext(), R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING)
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setFullScreen(true)
        dialog.setHandleVisibility(View.VISIBLE)
        return dialog
    }

    /**
     * Does nothing unless the fragment's context is a ZMActivity; in that case it passes that
     * activity to AlterHostUtils.startVoiceRecorder.
     */
    @SuppressLint("UnsafeCast")
    private fun finishActivityFromContext() {
        context?.run {
            (this as? ZMActivity)?.run {
                AlterHostUtils.startVoiceRecorder(this)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StartVoiceRecorderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        TelemetryHelper.getInstance().sendClientInteractV2Event(184)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueBtn.setOnClickListener {
            TelemetryHelper.getInstance().sendClientInteractV2Event(164)
            finishActivityFromContext()
            dismiss()
        }
        // The preference is set to true each time the view is created, so simply showing the sheet
        // marks the tip as seen.
        saveNotShowAgainState(true)
    }

    private fun saveNotShowAgainState(checked: Boolean) {
        LogHelper.log(TAG, "saveNotShowAginState() called with: checked = $checked", *arrayOf<Any>())
        PreferenceUtil.saveBooleanValue(
            "START_VOICE_RECORDER_TIPS_CHECKED",
            checked
        )
    }

    companion object {
        private const val TAG = "ZmStartVoiceRecorderBottomSheetFragment"

        @JvmStatic
        fun show(fragmentMgr: FragmentManager) {
            if (BaseDialogFragment.shouldShow(fragmentMgr, TAG, null)) {
                StartVoiceRecorderBottomSheetFragment().showNow(fragmentMgr, TAG)
            }
        }
    }
}
