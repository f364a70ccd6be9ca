/*
 * Runs the audio settings screen: a choice among audio profile types 1, 2 and 4 shown as rows with
 * check marks, a ringtone entry, and setup, update and delete actions for type 4. Clicks go to
 * SettingAudioViewModel. Its three LiveData streams (profile result, type-4 row visibility and
 * enabled state) then drive the views through applyAudioProfileSelection and
 * updateAudioIsoVisibility. audioProfileItems is the shared table of type, check mark and row used
 * by selection and by both accessibility delegates, and it is rebuilt when type-4 visibility
 * changes. The type-4 record page reports back through onActivityResult or onFragmentResult, and
 * views are bound in onCreateView, so any method touching mBindingView must run after it.
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.livedata.Event
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.common.RingtoneHolder
import com.belrozo.videobox.common.ZMRingtoneMgr
import com.belrozo.videobox.common.jni.JniStringFormatter
import com.belrozo.videobox.cci.CciLogFormatter
import com.belrozo.videobox.fragment.settings.ringtone.SettingRingtoneConfigFragment
import com.belrozo.videobox.fragment.tablet.settings.ringtone.TabletSettingRingtoneConfigDialogFragment
import com.belrozo.videobox.mainboard.ZmMainBoardMgr
import com.belrozo.videobox.ptapp.SystemInfoHelper
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.ConfIPCHelper
import com.belrozo.videobox.viewmodel.SettingAudioViewModel
import com.belrozo.videobox.ServiceLocator
import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FragmentSettingAudioBinding

@StabilityInferred(parameters = 0)
class SettingAudioFragment : BaseDialogFragment(), View.OnClickListener, FragmentResultListener {

    /**
     * Each entry is (profile type, (check mark view, option row view)). It is null until the first
     * build, and the delegates and applyAudioProfileSelection build it on demand. List order gives
     * the accessibility position, so with type 4 visible the types 1, 2 and 4 sit at positions 0,
     * 1 and 2.
     */
    private var audioProfileItems: List<Pair<Int, Pair<View, View>>>? = null
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var mBindingView: FragmentSettingAudioBinding
    private val viewModel: SettingAudioViewModel by viewModels()

    /**
     * Gives each option row its position inside the audio profile group for accessibility
     * services, together with its checked state.
     */
    private val itemAccessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val info2 = AccessibilityNodeInfoCompat.wrap(info)
            if (audioProfileItems == null) {
                buildAudioProfileItems()
            }
            audioProfileItems?.let { items ->
                var index = -1
                var count = 0
                // Finds the host's position by scanning every item, and the last match wins. If
                // the host is not in the list, the position stays 0. Example: optionOriginalSound
                // is the second entry, so count ends as 1.
                for (item in items) {
                    index++
                    if (host == item.second.second) {
                        count = index
                    }
                }
                
                val isChecked = info2.isChecked
                // The row index is the found position, spanning one row in the single column 0. It
                // is not a heading, and selected mirrors the checked flag already on the node.
                val collectionItemInfo = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    count,
                    1,
                    0,
                    1,
                    false,
                    isChecked
                )
                info2.setCollectionItemInfo(collectionItemInfo)
            }
        }
    }

    /**
     * Marks the category header as a collection so accessibility services can report how many
     * options it holds.
     */
    private val categoryAccessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            LogHelper.e(
                TAG,
                "mAudioProfileCatAccessibilityDelegate.onInitializeAccessibilityNodeInfo," + 
                        if (info.collectionInfo == null) "null" else "not"
            )
            if (audioProfileItems == null) {
                buildAudioProfileItems()
            }
            audioProfileItems?.let { items ->
                val count = items.size
                val info2 = AccessibilityNodeInfoCompat.wrap(info)
                // One row per built item in one column, not hierarchical. With type 4 hidden that
                // gives 2 rows, otherwise 3.
                val collectionInfo = AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    count,
                    1,
                    false,
                    0
                )
                info2.setCollectionInfo(collectionInfo)
            }
        }
    }

    private fun initViews(view: View) {
        val args = arguments
        // The flag is set only when a caller puts show_as_dialog in the arguments. show() in this
        // class passes an empty Bundle, so that path keeps the back button.
        if (args != null && args.getBoolean("show_as_dialog")) {
            mBindingView.btnBack.visibility = View.GONE
            mBindingView.btnClose.visibility = View.VISIBLE
        }
        val nonNullInstance = VideoBoxApplication.getNonNullInstance()
        // Tablet layouts restyle the title bar, back icon and window background, while phones keep
        // the layout defaults.
        if (ZmDeviceUtils.isTabletNew(nonNullInstance)) {
            view.findViewById<View>(R.id.panelTitleBar)
                ?.setBackgroundColor(resources.getColor(R.color.zm_white))
            val title = view.findViewById<TextView>(R.id.txtTitle)
            title?.setTextColor(resources.getColor(R.color.zm_v2_txt_primary))
            mBindingView.btnBack.setImageDrawable(
                resources.getDrawable(R.drawable.zm_ic_back_tablet)
            )
            mBindingView.root.setBackgroundResource(R.drawable.zm_window_bg)
        }
        // A mandatory profile disables all three option rows, not only type 4.
        // updateAudioIsoVisibility later reads optionAudioIso.isEnabled, so this flag must be set
        // before the first LiveData delivery.
        val isAudioIsoAllowed = isAudioIsoAllowed()
        mBindingView.optionAutoNoise.isEnabled = isAudioIsoAllowed
        mBindingView.optionOriginalSound.isEnabled = isAudioIsoAllowed
        mBindingView.optionAudioIso.isEnabled = isAudioIsoAllowed
        // The same delegate serves all three rows; it tells them apart by matching the host
        // against audioProfileItems.
        mBindingView.optionAutoNoise.accessibilityDelegate = itemAccessibilityDelegate
        mBindingView.optionOriginalSound.accessibilityDelegate = itemAccessibilityDelegate
        mBindingView.optionAudioIso.accessibilityDelegate = itemAccessibilityDelegate
        mBindingView.catAudioProfile.accessibilityDelegate = categoryAccessibilityDelegate
    }

    private fun updateAudioIsoVisibility(type: Int?) {
        // The delete and update buttons appear only when every condition holds: type 4 is
        // selected, the row is enabled, the device supports the setting, the user is not logged in
        // and stored voice print data exists. Example: type 4 selected while logged in hides both
        // buttons.
        if (type != null && type == 4 &&
            mBindingView.optionAudioIso.isEnabled &&
            viewModel.isAudioSettingSupported() &&
            !viewModel.isLoggedIn() &&
            AudioSettingHelper.getInstance().isVoicePrintDataExist(true)
        ) {
            mBindingView.btnDeleteAudioIso.visibility = View.VISIBLE
            mBindingView.btnUpdateAudioIso.visibility = View.VISIBLE
            // During a call the update button is shown but disabled, while delete stays usable.
            mBindingView.btnUpdateAudioIso.isEnabled = !viewModel.isInCall()
        } else {
            mBindingView.btnDeleteAudioIso.visibility = View.GONE
            mBindingView.btnUpdateAudioIso.visibility = View.GONE
        }
    }

    /**
     * onlyOpenSetting is true from the update button and false from a tap on the type-4 row.
     */
    private fun showAudioIsoSetup(onlyOpenSetting: Boolean) {
        // Both unavailable cases end with an informational dialog and change no selection.
        if (!viewModel.isAudioSettingSupported()) {
            PrismDialogBuilder(requireContext())
                .setTitle(R.string.zm_title_pai_unavailable_804107)
                .setMessage(R.string.zm_msg_pai_unavailable_device_804107)
                .setPositiveButton(R.string.zm_btn_close) { zmPrismDialog, _ -> }
                .show()
            return
        }
        if (viewModel.isLoggedIn()) {
            PrismDialogBuilder(requireContext())
                .setTitle(R.string.zm_title_pai_unavailable_804107)
                .setMessage(R.string.zm_msg_pai_unavailable_cap_804107)
                .setPositiveButton(R.string.zm_btn_close) { zmPrismDialog, _ -> }
                .show()
            return
        }
        // With data already stored, a row tap only selects type 4, while the update button also
        // opens the record page.
        if (AudioSettingHelper.getInstance().isVoicePrintDataExist(true)) {
            viewModel.selectAudioProfile(4)
            if (onlyOpenSetting) {
                launchAudioIsoRecordPage()
            }
            return
        }
        // No stored data, so the user is asked before creating it. Posting with zero delay defers
        // the dialog until the current click handling on the main thread has finished.
        mBindingView.optionAudioIso.postDelayed(
            object : Runnable {
                override fun run() {
                    PrismDialogBuilder(requireContext())
                        .setTitle(R.string.zm_title_pai_create_804107)
                        .setMessage(R.string.zm_msg_pai_create_804107)
                        .setPositiveButton(
                            R.string.zm_btn_ok,
                            this@SettingAudioFragment::onConfirmCreateAudioIso
                        )
                        .setNegativeButton(
                            R.string.zm_btn_cancel,
                            this@SettingAudioFragment::onCancelCreateAudioIso
                        )
                        .setCancelable(false)
                        .show()
                }
            },
            0L
        )
    }

    /**
     * Stops a ringtone that may still be playing when the screen opens. This is skipped when the
     * main board is missing or not initialized.
     */
    private fun stopRingtone() {
        val mainboard = ZmMainBoardMgr.getMainboard()
        if (mainboard != null && mainboard.isInitialized) {
            if (ZMRingtoneMgr.isPlaying()) {
                val colorMg = RingtoneHolder.getRingtoneMgr()
                colorMg?.stop(true)
            }
        }
    }

    /**
     * Observers tied to viewLifecycleOwner get values only once the view is started, and they are
     * removed together with the view.
     */
    private fun observeViewModel() {
        // Each event carries (profile type, needs focus) and is forwarded unchanged to
        // applyAudioProfileSelection.
        viewModel.getProfileResult().observe(viewLifecycleOwner, Observer<Event<Pair<Int, Boolean>>> {
            val pair = it.getContent()
            val type = pair.first
            val needFocus = pair.second
            LogHelper.e(TAG, "initModel, audioProfileType:$type,profileNeedFocus:$needFocus")
            applyAudioProfileSelection(pair.first, pair.second)
        })
        viewModel.getVisibleLiveData().observe(viewLifecycleOwner, Observer<Event<Boolean>> {
            val visible = it.getContent()
            LogHelper.e(TAG, "initModel, visible:%b", visible)
            val isVisible = if (visible) View.VISIBLE else View.GONE
            mBindingView.layoutAudioIso.visibility = isVisible
            if (!visible) {
                // Hiding the layout also clears the iso check mark. INVISIBLE keeps its space.
                mBindingView.optionAudioIso.isClickable = true
                mBindingView.chkAudioIso.visibility = View.INVISIBLE
            }
            // Rebuilding lets the type-4 row join or leave the list that the delegates and the
            // selection logic use.
            buildAudioProfileItems()
        })
        // true re-derives the row's enabled state from the mandatory flag, and false disables the
        // row outright. Both branches then refresh the update and delete buttons.
        viewModel.getEnabledLiveData().observe(viewLifecycleOwner, Observer<Event<Boolean>> {
            val enabled = it.getContent()
            LogHelper.e(TAG, "initModel, enable:" + enabled)
            if (enabled) {
                refreshIsoOptionEnabled()
            } else {
                onAudioProfileUnavailable()
            }
        })
    }

    private fun updateSignedInVisibility() {
        val signService = ServiceLocator.getService(IZmSignService::class.java) as IZmSignService?
        val loginApp = signService?.getLoginApp()
        val isWebSignedOn = loginApp?.isWebSignedOn
        // The ringtone section is shown only when the user is web signed on and a ringtone manager
        // exists. Otherwise it is GONE.
        if (isWebSignedOn != null && isWebSignedOn) {
            if (RingtoneHolder.getRingtoneMgr() == null) {
                mBindingView.catRingtone.visibility = View.GONE
            } else {
                mBindingView.catRingtone.visibility = View.VISIBLE
            }
        } else {
            mBindingView.catRingtone.visibility = View.GONE
        }
    }

    /**
     * Allowed unless a profile exists and is flagged mandatory; having no profile at all counts as
     * allowed.
     */
    private fun isAudioIsoAllowed(): Boolean {
        val audioProfile = AudioSettingHelper.getInstance().audioProfile
        return audioProfile == null || !audioProfile.isIs_mandatory
    }

    /**
     * Back button handler. On tablets the close request goes as a route result to the fragment
     * manager returned for type 1, and nothing happens if that manager is null. On phones a dialog
     * is dismissed; otherwise the hosting activity finishes.
     */
    private fun closeSettingsPage() {
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fm = getFragmentManagerByType(1)
            if (fm != null) {
                FragmentRouteHelper.sendRouteResult(
                    "route_action",
                    "fragment_route_close",
                    fm,
                    "tablet_settings_fragment_route"
                )
            }
        } else {
            if (showsDialog) {
                dismiss()
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * The confirm button uses the error text color. Because the dialog is not cancelable, it ends
     * through one of the two callbacks.
     */
    private fun showDeleteAudioIsoDialog() {
        LogHelper.e(TAG, "onClickBtnDeleteAudioIso")
        val colorStateList = resources.getColorStateList(R.color.text_text_error, null)
        PrismDialogBuilder(requireContext())
            .setTitle(R.string.zm_btn_delete_audio_iso_804107)
            .setMessage(R.string.zm_msg_pai_delete_804107)
            .setPositiveButton(R.string.zm_btn_delete_audio_iso_804107, colorStateList, this::onConfirmDeleteAudioIso)
            .setNegativeButton(R.string.zm_btn_cancel, this::onCancelDeleteAudioIso)
            .setCancelable(false)
            .show()
    }

    private fun onUpdateAudioIsoClicked() {
        LogHelper.e(TAG, "onClickBtnUpdateAudioIso")
        showAudioIsoSetup(true)
    }

    /**
     * The close button is made visible only in dialog mode, from initViews.
     */
    private fun closeFragment() {
        finishFragment(true)
    }

    private fun onCreateAudioIsoClicked() {
        showAudioIsoSetup(false)
    }

    /**
     * Views are not touched here; the check marks change only when getProfileResult publishes.
     */
    private fun onAutoNoiseSelected() {
        viewModel.selectAudioProfile(1)
    }

    private fun onOriginalSoundSelected() {
        viewModel.selectAudioProfile(2)
    }

    /**
     * Tablets open a dialog on the type-1 fragment manager, while phones open the page from this
     * fragment.
     */
    private fun openRingtoneSettings() {
        val nonNullInstance = VideoBoxApplication.getNonNullInstance()
        if (ZmDeviceUtils.isTabletNew(nonNullInstance)) {
            val fm = getFragmentManagerByType(1)
            TabletSettingRingtoneConfigDialogFragment.show(fm)
        } else {
            SettingRingtoneConfigFragment.show(this)
        }
    }

    /**
     * Both paths use REQUEST_AUDIO_ISO_RECORD. The tablet path goes through the parent fragment
     * with fragmentResultTargetId, registered in onCreate, and returns through onFragmentResult.
     * The phone path returns through onActivityResult.
     */
    private fun launchAudioIsoRecordPage() {
        val nonNullInstance = VideoBoxApplication.getNonNullInstance()
        if (ZmDeviceUtils.isTabletNew(nonNullInstance)) {
            AudioIsoResultRouter.show(parentFragment, fragmentResultTargetId, REQUEST_AUDIO_ISO_RECORD)
        } else {
            SettingPAIRecordFragment.show(this, REQUEST_AUDIO_ISO_RECORD)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Routes a fragment result into the activity-result path with result code -1, which equals
        // Activity.RESULT_OK, so a result carrying the record request code always counts as a
        // save. A missing request code key reads as 0, which matches nothing.
        onActivityResult(result.getInt("fragment_result_request_code"), -1, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AUDIO_ISO_RECORD) {
            // Any other result, including a cancel, republishes the enabled state so the option is
            // refreshed without selecting type 4.
            if (resultCode == Activity.RESULT_OK) {
                LogHelper.e(TAG, "onActivityResult, save success")
                viewModel.selectAudioProfile(4, true)
            } else {
                viewModel.postEnabledState()
            }
        }
    }

    companion object {
        private const val TAG = "SettingAudioFragment"
        /**
         * Request code shared by both record page paths and checked in onActivityResult.
         */
        const val REQUEST_AUDIO_ISO_RECORD = 1025
        private const val AUDIO_PROFILE_SELECTION_MODE_KEY = "audio_profile_selection_mode"

        @JvmStatic
        fun show(parent: Fragment?) {
            // A null parent does nothing. The empty argument Bundle leaves show_as_dialog false,
            // so the page uses the back button.
            parent ?: return
            val args = Bundle()
            SimpleActivity.show(
                parent,
                SettingAudioFragment::class.java.name,
                args,
                0,
                3,
                false,
                0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment under fragmentResultTargetId so the tablet record page can send
        // its result back here. This has to happen before launchAudioIsoRecordPage runs.
        FragmentResultUtils.registerResultTarget(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBindingView = FragmentSettingAudioBinding.inflate(inflater, container, false)
        return mBindingView.root
    }

    override fun onResume() {
        super.onResume()
        // This is rechecked on every resume, so signing in or out elsewhere shows when the user
        // returns.
        updateSignedInVisibility()
        
        // Reapplies the last published selection on return, for example after the record page, so
        // check marks, clickability and buttons match it again.
        viewModel.getProfileResult().value?.getContent()?.let { profileResult ->
            applyAudioProfileSelection(profileResult.first, profileResult.second)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup is skipped when the fragment has no activity.
        if (activity != null) {
            mBindingView.btnBack.setOnClickListener(this)
            mBindingView.btnClose.setOnClickListener(this)
            mBindingView.optionRingtone.setOnClickListener(this)
            mBindingView.optionAutoNoise.setOnClickListener(this)
            mBindingView.optionOriginalSound.setOnClickListener(this)
            mBindingView.optionAudioIso.setOnClickListener(this)
            mBindingView.btnUpdateAudioIso.setOnClickListener(this)
            mBindingView.btnDeleteAudioIso.setOnClickListener(this)
            // The list is built before observers are registered and includes type 4 only if the
            // visibility value is already true. The visibility observer rebuilds it later.
            buildAudioProfileItems()
            observeViewModel()
            // The view model observes the fragment's own lifecycle, not the view's.
            lifecycle.addObserver(viewModel)
            stopRingtone()
            // Runs after observers are registered but before LiveData delivers, since delivery
            // waits for the started state. The enabled flags set here are therefore in place when
            // the first events read them.
            initViews(view)
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the bound views. Each option sends its
        // tracking event after its action.
        when (v) {
            mBindingView.btnBack -> closeSettingsPage()
            mBindingView.btnClose -> closeFragment()
            mBindingView.optionRingtone -> openRingtoneSettings()
            mBindingView.optionAutoNoise -> {
                onAutoNoiseSelected()
                trackingClientInteract(358)
            }
            mBindingView.optionOriginalSound -> {
                onOriginalSoundSelected()
                trackingClientInteract(360)
            }
            mBindingView.optionAudioIso -> {
                onCreateAudioIsoClicked()
                trackingClientInteract(359)
            }
            mBindingView.btnDeleteAudioIso -> {
                showDeleteAudioIsoDialog()
                trackingClientInteract(369)
            }
            mBindingView.btnUpdateAudioIso -> {
                onUpdateAudioIsoClicked()
                trackingClientInteract(368)
            }
        }
    }

    /**
     * All tracking calls share the fixed arguments here and differ only in event and location.
     * Location defaults to 46, and the dialog callbacks pass 110 or 101.
     */
    private fun trackingClientInteract(eventName: Int, location: Int = 46) {
        val commonApp = ZmPTApp.getInstance().commonApp
        val deviceId = SystemInfoHelper.getDeviceId()
        commonApp.trackingClientInteract(25, eventName, "", location, 85, 0L, deviceId, "", 3)
    }

    private fun buildAudioProfileItems() {
        // Types 1 and 2 are always present, and type 4 only while the visibility LiveData holds
        // true. The field is replaced by a new list, not changed in place.
        val items = ArrayList<Pair<Int, Pair<View, View>>>()
        items.add(Pair(1, Pair(mBindingView.chkAutoNoise, mBindingView.optionAutoNoise)))
        items.add(Pair(2, Pair(mBindingView.chkOriginalSound, mBindingView.optionOriginalSound)))
        
        val visibleLiveData = viewModel.getVisibleLiveData().value
        if (visibleLiveData != null && visibleLiveData.getContent()) {
            items.add(Pair(4, Pair(mBindingView.chkAudioIso, mBindingView.optionAudioIso)))
        }
        audioProfileItems = items
    }

    private fun applyAudioProfileSelection(audioProfileType: Int, profileNeedFocus: Boolean) {
        LogHelper.e(TAG, CciLogFormatter.format("reSelectAudioProfileViews, audioProfileType:", audioProfileType, ",profileNeedFocus:", profileNeedFocus))
        
        if (audioProfileItems == null) {
            buildAudioProfileItems()
        }
        
        // A face-to-face meeting or a clinical note in progress locks the choice, as handled in
        // the loop below.
        val hasF2F = ConfIPCHelper.getInstance().hasF2FMeeting()
        val isClinicalNote = ZmPTApp.getInstance().commonApp.isClinicalNoteMeetingInProgress()
        LogHelper.log(TAG, JniStringFormatter.format("reSelectAudioProfileViews: hasF2FMeeting=", hasF2F, " hasClinicalNote=", isClinicalNote))
        
        val items = audioProfileItems
        if (items != null) {
            for (item in items) {
                val currentVisibility = item.second.first.visibility
                val type = item.first
                // Only the check mark of the selected type is shown. The others use INVISIBLE
                // so the rows keep their layout size.
                val newVisibility = if (type == audioProfileType) View.VISIBLE else View.INVISIBLE
                
                // Accessibility work happens only for the newly shown check mark and only while a
                // service is on. When focus is requested, the row takes focus after 1000 ms.
                // Otherwise the check mark's description is announced after 500 ms, and only when
                // its visibility actually changes.
                if (profileNeedFocus || newVisibility != currentVisibility) {
                    if (newVisibility == View.VISIBLE && AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
                        if (profileNeedFocus) {
                            item.second.second.postDelayed({ focusAudioProfileItem(item) }, 1000L)
                        } else {
                            item.second.first.postDelayed({ announceItemDescription(item) }, 500L)
                        }
                    }
                }
                
                item.second.first.visibility = newVisibility
                
                if (!hasF2F && !isClinicalNote) {
                    // The selected row is made not clickable, so tapping it again does nothing,
                    // while the other rows stay clickable.
                    item.second.second.isClickable = item.first != audioProfileType
                    item.second.second.isFocusable = true
                    item.second.second.isEnabled = true
                } else {
                    // The locked state overrides the passed type: the type-1 check mark is shown
                    // and every row is disabled. Example: type 2 passed during a clinical note
                    // shows type 1 as checked.
                    item.second.first.visibility = if (item.first == 1) View.VISIBLE else View.INVISIBLE
                    item.second.second.isEnabled = false
                }
            }
        }
        
        if (mBindingView.layoutAudioIso.visibility == View.VISIBLE) {
            // The type-4 block is reachable by focus only when audio is available. When it is not
            // focusable, an empty description keeps screen readers from reading a title.
            val isFocusable = viewModel.isAudioAvailable()
            mBindingView.layoutAudioIso.isFocusable = isFocusable
            mBindingView.layoutAudioIso.contentDescription = if (mBindingView.layoutAudioIso.isFocusable) {
                getString(R.string.zm_option_title_audio_iso_804107)
            } else {
                ""
            }
        }
        
        // Always ends by syncing the update and delete buttons with the passed type.
        updateAudioIsoVisibility(audioProfileType)
    }

    private fun announceItemDescription(item: Pair<Int, Pair<View, View>>) {
        val checkView = item.second.first
        AccessibilityUtils.announceTextWithMode(
            checkView,
            checkView.contentDescription,
            true
        )
    }

    private fun focusAudioProfileItem(item: Pair<Int, Pair<View, View>>) {
        val optionView = item.second.second
        optionView.requestFocus()
        // Event type 8 matches AccessibilityEvent.TYPE_VIEW_FOCUSED, so services move to the row
        // that just took focus.
        AccessibilityUtils.sendEventIfEnabled(optionView, 8)
    }

    private fun onConfirmDeleteAudioIso(dialog: PrismDialog, which: Int) {
        if (viewModel.deleteAudioIso()) {
            AccessibilityUtils.isAccessibilityServiceEnabled(requireContext())
        }
        // The tracking event is sent whether or not the view model reported a successful delete.
        trackingClientInteract(418, 110)
    }

    private fun onCancelDeleteAudioIso(dialog: PrismDialog, which: Int) {
        trackingClientInteract(20, 110)
    }

    private fun onConfirmCreateAudioIso(dialog: PrismDialog, which: Int) {
        launchAudioIsoRecordPage()
        trackingClientInteract(366, 101)
    }

    private fun onCancelCreateAudioIso(dialog: PrismDialog, which: Int) {
        // Republishing the enabled state refreshes the row and buttons while the previous
        // selection stays in place.
        viewModel.postEnabledState()
        trackingClientInteract(20, 101)
    }

    /**
     * Used when the enabled stream reports false. Because the row is now disabled,
     * updateAudioIsoVisibility hides both buttons whatever type is selected.
     */
    private fun onAudioProfileUnavailable() {
        mBindingView.optionAudioIso.isEnabled = false
        val profileResult = viewModel.getProfileResult().value
        val audioProfileType = profileResult?.getContent()?.first
        updateAudioIsoVisibility(audioProfileType)
    }

    /**
     * Used when the enabled stream reports true. The row's enabled flag comes back from
     * isAudioIsoAllowed, then the buttons are recomputed from the current type; a null type,
     * before any profile result, hides them.
     */
    private fun refreshIsoOptionEnabled() {
        mBindingView.optionAudioIso.isEnabled = isAudioIsoAllowed()
        val profileResult = viewModel.getProfileResult().value
        val audioProfileType = profileResult?.getContent()?.first
        updateAudioIsoVisibility(audioProfileType)
    }
}
