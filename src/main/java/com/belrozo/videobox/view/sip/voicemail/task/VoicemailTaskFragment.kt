/*
 * Shows a screen where the user edits the task text attached to a voicemail transcript and submits
 * it. Callers open it through showInManager or showInActivity, which put the voicemail id and the
 * task proto's bytes into the arguments. onViewCreated unpacks them, fills the transcription and
 * summary views, wires the clicks and then registers two listeners. Done builds a new task proto
 * from the edited text plus the old proto's other fields and passes it to VoicemailTaskManager
 * before closing. If this voicemail is deleted, its language is updated or a watched feature
 * option changes while the screen is open, an error dialog appears, and its OK button closes the
 * screen.
 */
package com.belrozo.videobox.view.sip.voicemail.task

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.sip.server.ISIPCallRepositoryEventSinkListenerUI
import kotlin.math.min
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentHost
import us.zoom.videomeetings.R

class VoicemailTaskFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {

        private const val FRAGMENT_TAG = "PBXVoicemailTaskFragment"

        /* arguments */
        private const val ARG_VOICEMAIL_ID = "arg_voicemail_id"
        /**
         * Holds the task proto as its serialized bytes, which onViewCreated parses back.
         */
        private const val ARG_TASK = "arg_task"

        /**
         * Unlike showInActivity, this does not reject a null or empty id; a null task stores a
         * null byte array, so no task is parsed later.
         */
        @JvmStatic
        fun showInManager(manager: FragmentManager?, voicemailId: String?, task: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
            val bundle = BundleFactory.create(ARG_VOICEMAIL_ID, voicemailId).apply {
                putByteArray(ARG_TASK, task?.toByteArray())
            }
            FragmentHost.showFragment(manager, VoicemailTaskFragment::class.java.name, bundle)
        }

        /**
         * Returns without showing anything when the id is null or empty; otherwise opens the
         * fragment through SimpleActivity with the same arguments.
         */
        @JvmStatic
        fun showInActivity(activity: ZMActivity, voicemailId: String?, task: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
            if (voicemailId.isNullOrEmpty()) {
                return
            }
            val bundle = BundleFactory.create(ARG_VOICEMAIL_ID, voicemailId).apply {
                putByteArray(ARG_TASK, task?.toByteArray())
            }
            SimpleActivity.show(activity, VoicemailTaskFragment::class.java.name, bundle, 0)
        }
    }

    private var transcriptionView: TextView? = null
    private var seeMoreView: TextView? = null
    private var doneButton: Button? = null
    private var cancelButton: Button? = null
    private var summaryEditText: EditText? = null

    private var voicemailId: String? = null
    private var taskProto: PhoneProtos.CmmSIPCallTranscriptTaskProto? = null

    /**
     * Set by the posted width check in onViewCreated; true when the transcription measured as one
     * line is wider than the view's content width.
     */
    private var isTruncated = false

    private var scrollView: ScrollView? = null

    /**
     * Hides the keyboard first, then closes according to the host. On tablets inside a
     * FragmentHost, it pops the back stack of the manager from getFragmentManagerByType(1) when
     * that stack has entries, or else dismisses the host. On tablets without that host, it
     * dismisses itself. On other devices, it finishes the fragment.
     */
    private fun closeFragment() {
        KeyboardUtils.hideSoftKeyboard(activity, view, 0)
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parentFragment = parentFragment
            if (parentFragment is FragmentHost) {
                val fragmentManager = getFragmentManagerByType(1)
                if (fragmentManager != null && fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStackImmediate()
                } else {
                    parentFragment.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * Does nothing while the summary is null or empty. Otherwise it copies thumbs status, task
     * status and auto display from the passed-in task, defaulting to 0, 0 and true when none was
     * given, and stores the edited text as the task.
     */
    private fun submitTask() {
        val summary = summaryEditText?.text
        if (summary.isNullOrEmpty()) {
            return
        }
        val newTaskProto = PhoneProtos.CmmSIPCallTranscriptTaskProto.newBuilder().apply {
            thumbsStatus = taskProto?.thumbsStatus ?: 0
            task = summaryEditText?.text.toString()
            taskStatus = taskProto?.taskStatus ?: 0
            autoDisplay = taskProto?.autoDisplay ?: true
        }.build()
        // The screen closes as soon as this call returns.
        VoicemailTaskManager.submitTranscriptTask(voicemailId, newTaskProto)
        closeFragment()
    }

    /**
     * Lifts the line limit, then re-measures the text at its current width with unbounded height
     * to learn its full height. The scroll view is sized to that height capped at MAX_HEIGHT: a
     * 320 px text gives 320, while a 900 px text gives 500 and scrolls.
     */
    private fun expandTranscription() {
        seeMoreView?.setVisibility(View.GONE)
        transcriptionView?.apply {
            maxLines = Int.MAX_VALUE
            measure(
                View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        scrollView?.layoutParams?.run {
            // Without a transcription view, the Int.MAX_VALUE fallback makes min pick MAX_HEIGHT.
            height = min(transcriptionView?.measuredHeight ?: Int.MAX_VALUE, VoicemailTaskConstants.MAX_HEIGHT)
            // Reassigning the params makes the scroll view request a new layout at the new height.
            scrollView?.layoutParams = this
        }
    }

    /**
     * Builds a custom alert view with the given message and the edit title; its single OK button
     * closes the whole screen. A BadTokenException from show, which arises when the window token
     * is no longer valid, is caught, so no dialog appears.
     */
    fun showErrorDialog(textRes: Int) {
        val view = View.inflate(getActivity(), R.layout.zm_pbx_ai_companion_dialog_view, null)
        val activity = getActivity() ?: return
        view.findViewById<TextView>(R.id.tvContent)?.apply {
            text = activity.getString(textRes)
        }
        view.findViewById<TextView>(R.id.tvTitle)?.apply {
            text = activity.getString(R.string.zm_pbx_voicemail_task_fragment_title_edit_548782)
        }
        val alertDialog = ZMAlertDialog.Builder(activity).apply {
            setCustomViewHidingGap(view)
            setNegativeButton(R.string.zm_btn_ok) { dialog, which ->
                closeFragment()
            }
        }.create()
        try {
            alertDialog.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Called at the end of onViewCreated; onDestroy removes both listeners again through
     * unregisterListeners.
     */
    fun registerListeners() {
        CmmSIPVoiceMailManager.getInstance().addEventSinkListener(repositoryListener)
        IDataServiceListenerUI.instance.addListener(dataServiceListener)
    }

    fun unregisterListeners() {
        CmmSIPVoiceMailManager.getInstance().removeEventSinkListener(repositoryListener)
        IDataServiceListenerUI.instance.removeListener(dataServiceListener)
    }

    /**
     * A voicemail update that carries a new language shows the edit error dialog. So does a
     * deletion, but only when bOK is true and the deleted ids include this voicemailId.
     */
    private var repositoryListener: ISIPCallRepositoryEventSinkListenerUI.EventSinkListener = object : ISIPCallRepositoryEventSinkListenerUI.EventSinkListener {

        override fun onVoicemailUpdated(info: PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto?) {
            if (isAdded && info != null && info.hasUpdatedLanguage()) {
                showErrorDialog(R.string.zm_pbx_voicemail_task_dialog_edit_error_548782)
            }
        }
        override fun onVoicemailDeleted(deleteDatas: MutableList<String>?, bOK: Boolean, errorCode: Int) {
            if (bOK && deleteDatas != null && deleteDatas.contains(voicemailId)) {
                showErrorDialog(R.string.zm_pbx_voicemail_task_dialog_edit_error_548782)
            }
        }
    }

    /**
     * Shows the edit error dialog while the fragment is added and the changed bits include feature
     * option 115.
     */
    private val dataServiceListener: IDataServiceListenerUI.DefaultListener = object : IDataServiceListenerUI.DefaultListener() {

        override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            if (isAdded && PBXFeatureOptionUtils.isFeatureOptionChanged(changedBits, 115)) {
                showErrorDialog(R.string.zm_pbx_voicemail_task_dialog_edit_error_548782)
            }
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.tvSeeMore -> expandTranscription()
            R.id.btnCancel -> closeFragment()
            R.id.btnDone -> submitTask()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.zm_fragment_pbx_voicemail_task,
            container, false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        voicemailId = arguments?.getString(ARG_VOICEMAIL_ID)
        // Parsing happens only when bytes are stored; they are null when no task was passed in.
        taskProto = arguments?.getByteArray(ARG_TASK)?.let { PhoneProtos.CmmSIPCallTranscriptTaskProto.parseFrom(it) }

        // The item can be null, for example for an unknown id, and the transcription then shows as
        // empty.
        val voicemailItem = CmmSIPVoiceMailManager.getInstance().getVoicemailItem(voicemailId)

        scrollView = view.findViewById(R.id.scrollTranscription)

        transcriptionView = view.findViewById<TextView>(R.id.tvTranscription)?.apply {
            text = voicemailItem?.getTranscription() ?: ""
            // Measured after layout so that width reflects the laid-out view.
            post {
                // Compares the text's one-line pixel width with the content width. For example,
                // 800 px of text in a 600 px view with 32 px of padding (568 px of room) is marked
                // truncated, which shows see-more.
                val textMaxWidth = width - paddingStart - paddingEnd
                val textWidth = paint.measureText(text.toString())
                isTruncated = textWidth > textMaxWidth
                seeMoreView?.visibility = if (isTruncated) View.VISIBLE else View.GONE
            }
        }

        seeMoreView = view.findViewById<TextView>(R.id.tvSeeMore)?.apply {
            contentDescription = getString(
                R.string.zm_accessibility_button_99142,
                getString(R.string.zm_pbx_voicemail_task_fragment_transcription_more_548782)
            )
            // On first setup the posted check has not run yet, so isTruncated is still false here.
            // The posted block reads seeMoreView, which is assigned here before it runs, and
            // corrects this visibility.
            visibility = if (isTruncated) View.VISIBLE else View.GONE
            setOnClickListener(this@VoicemailTaskFragment)
        }

        cancelButton = view.findViewById<Button>(R.id.btnCancel)?.apply {
            setOnClickListener(this@VoicemailTaskFragment)
        }

        doneButton = view.findViewById<Button>(R.id.btnDone)?.apply {
            setOnClickListener(this@VoicemailTaskFragment)
        }

        summaryEditText = view.findViewById<EditText>(R.id.etSummary)?.apply {
            // Prefills the passed-in task text, or an empty text when no task was given.
            setText(Editable.Factory.getInstance().newEditable(taskProto?.task ?: ""))
            requestFocus()
            // The keyboard opens after 500 ms and only if the fragment is still added by then.
            postDelayed({
                if (isAdded) {
                    KeyboardUtils.showSoftKeyboard(activity, summaryEditText, 0)
                }
            }, 500)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Empty text greys out Done and makes it unclickable; any text restores the blue
                // color and clickability.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isEmpty()) {
                        doneButton?.setTextColor(getResources().getColor(R.color.zm_v2_primary_btn_disabled))
                        doneButton?.setClickable(false)
                    } else {
                        doneButton?.setTextColor(getResources().getColor(R.color.zm_v2_btn_blue_text_color))
                        doneButton?.setClickable(true)
                    }
                }
            })
        }
        // Registered last, after voicemailId is set, since the deletion listener compares against
        // it.
        registerListeners()
    }
}
