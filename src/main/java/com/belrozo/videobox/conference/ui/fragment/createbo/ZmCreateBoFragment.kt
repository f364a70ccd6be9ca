/*
 * Shows a page for creating BO in a dialog within the conference activity, and applies that page's
 * controller state to the dialog. onCreateView builds the Compose page from the DI container's
 * page controller. It then collects the controller's uiState and applies dismiss, hide/show,
 * title-bar visibility and title text only while the fragment is started. onStart sizes the window
 * from the fold state and device type and registers live-data observers, which onStop removes, so
 * each start/stop cycle adds and drops one set. The page is prepared in onCreateView and cleared
 * in onDestroy.
 */
package com.belrozo.videobox.conference.ui.fragment.createbo

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.window.layout.FoldingFeature
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.cci.CciLogFormatter
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmBOFragmentHideEnum
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.R

open class ZmCreateBoFragment : BaseDialogFragment(), View.OnClickListener, ComposePageHost {

    private var buttonBack: AppCompatImageView? = null

    private var txtTitle: ZMCommonTextView? = null

    private var panelTitleBar: View? = null

    /**
     * Set only when the host activity is a ZmConfActivity; otherwise it stays null, and neither
     * the Compose content nor the state collection is set up.
     */
    private var mPage: ZmCreateBOPage? = null

    // 监控页面相关的 livedata
    private val mConfLiveDataRelev = AddOrRemoveConfLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.logDebug(
            this.getLogTag(),
            "onCreate ZmDeviceUtils.isTabletNew()=${ZmDeviceUtils.isTabletNew()}"
        )
        // Only the theme is chosen here; the window size and background are applied later by
        // adjustDialogSize.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog_NoActionBar)
    }

    @SuppressLint("UnsafeCast")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets back presses and touches outside cancel the dialog.
        isCancelable = true
        // Inflated without a parent, so the root's XML layout params are not applied; the size is
        // set on the dialog window instead.
        val view = inflater.inflate(R.layout.zm_create_bo_layer, null)

        buttonBack = view.findViewById(R.id.btnBack)
        txtTitle = view.findViewById(R.id.txtTitle)
        panelTitleBar = view.findViewById(R.id.panelTitleBar)
        // The safe cast yields null if the view is not a ComposeView, and then the page is never
        // rendered.
        val loadingView = view.findViewById<View>(R.id.create_bo_dialog_layer_for_compose) as? ComposeView

        LogHelper.logVerbose(this.getLogTag(), ",onCreateView")
        buttonBack?.setOnClickListener(this)
        (activity as? ZmConfActivity)?.let {

            val controller = MeetingManager.getDiContainer().featureContainer.createBOContainer.pageController

            mPage = ZmCreateBOPage(controller, this@ZmCreateBoFragment, null)
            // prepare runs before MainPage is composed below; onDestroy pairs it with clear.
            mPage?.prepare()

            // The collector is bound to the fragment's lifecycleScope rather than the view's, so
            // it keeps running until the fragment itself is destroyed.
            lifecycleScope.launch {
                MeetingManager.getDiContainer().featureContainer.createBOContainer.pageController.uiState.collect{ item ->
                    LogHelper.logDebug(this@ZmCreateBoFragment.getLogTag(), ",mBoFragmentStatusItem=${item}")
                    // withStarted suspends until the fragment is at least STARTED, so dismiss,
                    // hide and show are never applied while it is stopped, and collection waits
                    // meanwhile.
                    this@ZmCreateBoFragment.withStarted {
                        LogHelper.logDebug(this@ZmCreateBoFragment.getLogTag(), ",withStarted")
                        // Order of precedence: dismissFragment beats hideFragment, and the title
                        // is updated only when hideFragment is DEFAULT. For example,
                        // dismissFragment=false with hideFragment=SHOW calls showDialog and leaves
                        // the title untouched.
                        if (item.dismissFragment) {
                            this@ZmCreateBoFragment.dismiss()
                        } else if (item.hideFragment != ZmBOFragmentHideEnum.DEFAULT) {
                            if (item.hideFragment == ZmBOFragmentHideEnum.HIDE) {
                                this@ZmCreateBoFragment.hideDialog()
                            } else {
                                this@ZmCreateBoFragment.showDialog()
                            }
                        } else {
                            if (panelTitleBar != null) {
                                LogHelper.logDebug(this@ZmCreateBoFragment.getLogTag(), ",mPanelTitleBar")
                                panelTitleBar!!.visibility = if (item.showFragmentTitle) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                            if (txtTitle != null) {
                                if (item.showNotStartedTxt) {
                                    txtTitle!!.setText(R.string.zm_txt_preopen_title_528638)
                                } else {
                                    txtTitle!!.setText(R.string.zm_txt_precreate_title_528638)
                                }
                            }
                        }
                    }
                }
            }

            loadingView?.setContent {
                ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
                    mPage?.MainPage()
                }
            }
        }

        return view
    }

    /**
     * Hides only the window; the fragment stays attached and keeps collecting state.
     */
    private fun hideDialog() {
        dialog?.hide()
    }

    private fun showDialog() {
        dialog?.show()
        // After the window is shown again, the controller's resetFragmentHide is called; the hide
        // path makes no such call.
        MeetingManager.getDiContainer().featureContainer.createBOContainer.pageController.resetFragmentHide()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPage?.clear()
    }

    override fun getAttachedActivity(): FragmentActivity? = activity

    /**
     * The result argument is ignored; any close request from the page simply dismisses the dialog.
     */
    override fun requestClosePage(result: Any?) {
        dismiss()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btnBack) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        LogHelper.logDebug(
            this.getLogTag(), ",onStart ZmDeviceUtils.isTabletNew()=${ZmDeviceUtils.isTabletNew()}"
        )
        val foldingFeature = ZmDeviceUtils.readFoldingFeature(VideoBoxApplication.getNonNullInstance())
        LogHelper.logDebug(this.getLogTag(), ",onStart foldingInfo=${foldingFeature}")
        // Runs on every start; onStop removes these observers, so they do not pile up across
        // restarts.
        initLiveData()
        // Sizing table: folded and HALF_OPENED gives full screen; folded in any other state gives
        // the 80% window; unfolded tablets get the 80% window; every other device gets full
        // screen. The state is matched by its string form.
        if (foldingFeature.isFolded) {
            if (StringUtils.isEqual(foldingFeature.state, FoldingFeature.State.HALF_OPENED.toString())) {
                adjustDialogSize(true)
            } else {
                adjustDialogSize(false)
            }
        } else {
            if (ZmDeviceUtils.isTabletNew()) {
                adjustDialogSize(false)
            } else {
                adjustDialogSize(true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mConfLiveDataRelev.removeObservers()
    }

    private fun initLiveData() {
        LogHelper.logDebug(this.getLogTag(), ",initConfLiveData begin")
        val predefinedLiveDataOperations: HashMap<ZmConfLiveDataType, Observer<*>> = HashMap()
        predefinedLiveDataOperations[ZmConfLiveDataType.ON_REAL_FOLD_DEVICE_STATUS_CHANGE] = Observer<Boolean> {
            it?.let {
                LogHelper.logDebug(this.getLogTag(), "onChanged: ON_REAL_FOLD_DEVICE_STATUS_CHANGE isHalfOpen=$it")
                // Null values are skipped; true means half-open, which gives full screen.
                adjustDialogSize(it)
            }
        }
        // requireActivity throws if the fragment is no longer attached.
        mConfLiveDataRelev.addObservers(activity, requireActivity(), predefinedLiveDataOperations)

        val predefinedSparseLiveDataOperations: SparseArray<Observer<*>> = SparseArray()
        // 235 is the conf UI command sent when the debrief status changes
        predefinedSparseLiveDataOperations.put(235, Observer<Boolean> {
            LogHelper.logDebug(this.getLogTag(), "onChanged: CMD_CONF_DEBRIEF_STATUS_CHANGED value=$it")
            // The value received is only logged; the dialog closes unless the default conference
            // instance is still in a debrief session.
            val isDebriefing: Boolean = ConfInstMgr.getInstance().getDefaultConfInst().isInDebriefSession()
            if (isDebriefing) {
                return@Observer
            }
            dismiss()
        })
        mConfLiveDataRelev.addConfCmdLiveData(activity, requireActivity(), predefinedSparseLiveDataOperations)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogHelper.logDebug(this.getLogTag(), CciLogFormatter.format(",newConfig.orientation=",newConfig.orientation," ZmDeviceUtils.isTabletNew()=",ZmDeviceUtils.isTabletNew()))

        // Only non-foldable tablets are resized here; foldables are resized through the
        // fold-status observer instead.
        if (ZmDeviceUtils.isTabletNew() && !ZmDeviceUtils.isFoldable(VideoBoxApplication.getNonNullInstance())) {
            adjustDialogSize(false)
        }
    }

    private fun adjustDialogSize(isFullScreen: Boolean) {
        if (isFullScreen) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        } else {
            val displayMetrics = requireContext().resources.displayMetrics
            // Example: a 2000x1200 landscape screen gives width 1600 and height 960; 1600 >
            // 960*1.2 = 1152, so the width drops to 960 and the window is 960x960. A 1200x2000
            // portrait screen keeps 960x1600.
            var width: Int = (displayMetrics.widthPixels * 0.8).toInt()
            val height: Int = (displayMetrics.heightPixels * 0.8).toInt()
            LogHelper.logDebug(this.getLogTag(), ",adjustDialogSize width=$width height=$height")
            if (UiUtils.isLandscape(VideoBoxApplication.getNonNullInstance()) && width > height * 1.2) {
                width = height
                LogHelper.logDebug(this.getLogTag(), ",adjustDialogSize width=$width")
            }
            dialog?.window?.setLayout(width, height)
        }
        // Applied in both branches, so the background is the same for full-screen and windowed
        // layouts.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.zm_bottom_sheet_round_rect_bg)
    }

    /**
     * Open so subclasses can change the tag; it is used both for logging and as the
     * FragmentManager tag in showIfNeeded.
     */
    open fun getLogTag(): String {
        return ZmCreateBoFragment::class.java.name
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogHelper.logVerbose(this.getLogTag(), ",onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        // The animation style is set when the dialog is created, before any show or hide from the
        // state collector.
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        return dialog
    }

    /**
     * shouldShow decides from the manager and tag; a null manager returns before showing, and
     * showNow commits at once, so the fragment is attached when this returns. A new
     * ZmCreateBoFragment is shown, not the receiver.
     */
    fun showIfNeeded(fm: FragmentManager?) {
        if (!shouldShow(fm, this.getLogTag(), null)) {
            return
        }
        val fragment = ZmCreateBoFragment()
        fragment.showNow(fm ?: return, this.getLogTag())
    }
}
