/*
 * Drives a recording through the view model from a single screen, gated on the microphone
 * permission and on no call or meeting running, with a 60-second countdown on the record button. A
 * click reaches startRecording, which either requests the permission, shows an error dialog or
 * calls toggleRecord. The view model's record status then flows into updateCountdown, which both
 * keeps a once-per-second main-thread tick going and maps negative status codes to UI states.
 * recordStartTime is the state shared between the status observer and that tick. A device status
 * of 1 ends in completeWithResult, which hands a result back to the caller and finishes the
 * screen.
 */
package com.belrozo.videobox.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.viewmodel.SettingPAIRecordViewModel
import us.zoom.common.setting.audio.AudioPermissionUtils
import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.interfaces.BackPressListener
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.SettingPaiRecordBinding

class SettingPAIRecordFragment : BaseDialogFragment(), View.OnClickListener, BackPressListener {
    companion object {
        private const val TAG = "SettingPAIRecordFragment"

        /**
         * Checked in handleRequestPermissionResult, so a permission result carrying any other
         * request code never starts recording and never shows the unable-access dialog.
         */
        private const val REQUEST_RECORD_AUDIO = 12
        /**
         * The only message the handler acts on; both onDestroyView and the non-positive branch of
         * updateCountdown cancel pending ones by this code.
         */
        private const val MSG_COUNTDOWN = 1

        @JvmStatic
        fun show(fragment: Fragment?, requestCode: Int) {
            // A null host makes this a no-op; otherwise the fragment opens inside SimpleActivity
            // with empty arguments, and requestCode is passed through for the caller's result.
            if (fragment == null) return
            SimpleActivity.show(
                fragment,
                SettingPAIRecordFragment::class.java.name,
                Bundle(),
                requestCode,
                false,
                3
            )
        }
    }

    private lateinit var binding: SettingPaiRecordBinding

    private val viewModel by viewModels<SettingPAIRecordViewModel>()

    /**
     * Set only from a positive record status and read back on every tick, so ticks keep counting
     * from the original start time rather than from when each tick fires.
     */
    private var recordStartTime: Long? = null

    /**
     * Bound to the main looper so each tick, and the binding access in showCountdown, runs on the
     * UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what != MSG_COUNTDOWN) return
            updateCountdown(recordStartTime)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingPaiRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.also {
            // keep screen on, show when locked, dismiss keyguard, turn screen on
            it.window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
            // Phones are locked to portrait, while tablets keep whatever orientation the activity
            // already has.
            if (!ZmDeviceUtils.isTabletNew(it)) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.also {
            binding.btnBack.setOnClickListener(this)
            binding.btnClose.setOnClickListener(this)
            binding.btnRecording.setOnClickListener(this)

            observeViewModels()
            initTabletLayout(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any queued tick so a pending countdown cannot reach updateCountdown and the
        // binding after the view is gone.
        handler.removeMessages(MSG_COUNTDOWN)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The result is handled through a posted runnable under a fixed key instead of inline.
        getEventTaskManager()?.postImmediateUnique("SettingPAIRecordFragment.requestMic",
            object : EventRunnable() {
                override fun run(ui: EventInfo) {
                    handleRequestPermissionResult(requestCode, permissions, grantResults)
                }
            })
    }

    private fun handleRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        if (grantResults == null || permissions == null) {
            return
        }
        // The first denied entry ends the loop, so recording starts only when every returned
        // permission was granted.
        permissions.indices.forEach { i ->
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // The unable-access dialog appears only when the system says no rationale should
                // be shown, and only for this screen's request code.
                activity?.also { activity ->
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permissions[i]
                        ) && requestCode == REQUEST_RECORD_AUDIO
                    ) {
                        PermissionUnableAccessDialog.showDialog(
                            activity.supportFragmentManager,
                            permissions[i]
                        )
                    }
                }
                return
            }
        }
        // Going back through startRecording means the permission is checked again and the call
        // check still applies.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            startRecording()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnBack -> finishFragment(true)
            binding.btnClose -> finishFragment(true)
            binding.btnRecording -> startRecording()
        }
    }

    private fun observeViewModels() {
        // Positive values restart the countdown, and the negative codes handled in updateCountdown
        // change the button state.
        viewModel.getRecordStatus().observe(viewLifecycleOwner) {
            updateCountdown(it.getContentIfNotHandled())
        }
        viewModel.getDeviceStatus().observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                -1 -> PrismDialogBuilder(requireContext())
                    .setTitle(R.string.zm_title_pai_fail_804107)
                    .setMessage(R.string.zm_msg_pai_fail_804107)
                    .setPositiveButton(R.string.zm_btn_close) { _, _ -> setIdleState() }
                    .setOnDismissCallback { _ -> setIdleState() }
                    .show()
                // This dialog cannot be cancelled, so the only way out is its button, which
                // returns the result and closes the screen.
                1 -> PrismDialogBuilder(requireContext())
                    .setTitle(R.string.zm_title_pai_success_804107)
                    .setMessage(R.string.zm_msg_pai_success_804107)
                    .setPositiveButton(R.string.zm_btn_close) { _, _ -> completeWithResult() }
                    .setCancelable(false)
                    .show()
            }
        }
        // Registers the view model against the fragment's own lifecycle, not the view lifecycle
        // used by the observers above.
        lifecycle.addObserver(viewModel)
    }

    private fun updateCountdown(recordStatusContent: Long?) {
        when {
            recordStatusContent != null && recordStatusContent > 0 -> {
                recordStartTime = recordStatusContent
                // counts down 60 seconds from the recording start time
                val ms = (System.currentTimeMillis() - recordStatusContent) / 1000
                val remain = 60 - ms
                if (remain <= 0) {
                    // Once 60 or more seconds have passed (for instance 61 gives remain -1) no
                    // further tick is queued, and the return also skips the status mapping below.
                    viewModel.destroy()
                    return
                }
                showCountdown(remain)
                // Each tick reuses the stored start time and schedules the next one. A null or
                // non-positive status cancels any pending tick instead.
                handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
            }
            else -> handler.removeMessages(MSG_COUNTDOWN)
        }

        // Positive start times match no branch here, so they only affect the countdown above;
        // codes -2 and -1 are deliberately left unchanged.
        when (recordStatusContent) {
            -2L, -1L -> Unit
            -3L -> setRecordingUiDisabled()
            -6L, -4L, -5L -> setIdleState()
            -7L -> finishFragment(true)
        }
    }

    private fun closeFragment() {
        finishFragment(true)
    }

    private fun startRecording() {
        // Without the permission the request is started and this click ends; a grant comes back
        // here through handleRequestPermissionResult.
        if (!AudioPermissionUtils.hasRecordAudioPermission(VideoBoxApplication.getNonNullInstance())) {
            zm_requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
            return
        }
        // check call status
        if (viewModel.isCallOrConfRunning()) {
            PrismDialogBuilder(requireContext())
                .setTitle(R.string.zm_title_error)
                .setMessage(R.string.zm_pbx_voicemail_drop_dialog_message_fail_598171)
                .setPositiveButton(R.string.zm_btn_close) { _, _ -> }
                .show()
            return
        }
        // Every click that passes both checks lands here, including clicks while the countdown
        // label is showing.
        viewModel.toggleRecord()
    }

    private fun closeOnCancel() {
        finishFragment(true)
    }

    private fun resetUi() {
        setIdleState()
    }

    private fun completeWithResult() {
        if (ZmDeviceUtils.isTabletNew()) {
            // Bundle's copy constructor gives the result its own copy of the arguments, or an
            // empty bundle when there are none.
            val bundle = (arguments?.let(::Bundle) ?: Bundle())
            setTabletFragmentResult(bundle)
        } else {
            activity?.setResult(Activity.RESULT_OK)
        }
        finishFragment(true)
    }

    override fun setTabletFragmentResult(args: Bundle?) {
        // A null bundle sends nothing.
        args ?: return
        FragmentResultUtils.sendResult(this, args)
    }

    override fun onbackpressed(): Boolean {
        // Returns true exactly while btnBack is disabled, which showCountdown and
        // setRecordingUiDisabled both cause, and false again after setIdleState.
        return !binding.btnBack.isEnabled
    }

    private fun setRecordingUiDisabled() {
        binding.btnRecording.isEnabled = false
        // The text is cleared and the progress bar shown while every button is disabled, so
        // nothing can be clicked until setIdleState runs on a later status.
        binding.btnRecording.text = ""
        binding.btnBack.isEnabled = false
        binding.btnClose.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun setIdleState() {
        binding.btnRecording.isEnabled = true
        binding.btnRecording.text = getString(R.string.zm_msg_start_recording_378194)
        binding.btnRecording.setBackgroundColor(
            resources.getColorStateList(R.color.zm_prism_basic_button_primary_bg_color, null)
        )
        binding.btnBack.isEnabled = true
        binding.btnClose.isEnabled = true
        binding.progressBar.visibility = View.GONE
    }

    private fun initTabletLayout(savedInstanceState: Bundle?) {
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            // Tablets get a white title bar and a close button in place of the back button; both
            // layouts then start from the idle state.
            binding.panelTitleBar.setBackgroundResource(R.color.zm_white)
            binding.txtTitle.setTextColor(resources.getColor(R.color.zm_v2_txt_primary))
            binding.btnClose.visibility = View.VISIBLE
            binding.btnBack.visibility = View.GONE
        }
        setIdleState()
    }

    private fun showCountdown(remain: Long) {
        binding.btnRecording.text =
            getString(R.string.zm_stop_recording_count_804107, remain)
        binding.btnRecording.setBackgroundColor(
            resources.getColorStateList(R.color.zm_prism_basic_button_primary_danger_bg_color, null)
        )
        binding.btnBack.isEnabled = false
        binding.btnClose.isEnabled = false
        binding.progressBar.visibility = View.GONE
    }
}
