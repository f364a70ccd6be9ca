package com.belrozo.videobox.conference.ui.container.control

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.belrozo.videobox.MeetingFeatureHelper
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper
import com.belrozo.videobox.confapp.qa.ZmAbsQAUI
import com.belrozo.videobox.confapp.qa.ZoomQAUI
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.PboHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.view.ZmBaseMeetingBottomControlLayout
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.ConfUiModel
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveMsgInfo
import com.belrozo.videobox.sidecar.SideCarController
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.utils.meeting.MeetingUtils3
import com.belrozo.videobox.view.tips.TipsManager
import java.util.HashMap
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.VisibilityUtils
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.ToolbarControllerIntent
import us.zoom.meeting.toolbar.controller.reason.CancelDelayJobReason
import us.zoom.share.base.ShareComponent
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Shared toolbar container for meeting screens. Exactly one bottom panel is used at a time: the
 * new one when ConfigOptionUtils.isNewToolbarEnabled returns true for the activity, else the old
 * one, so every method checks that flag before touching either field.
 */
abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {
    private var mTopToolbar: View? = null
    protected var mBottomControlPanelOld: ZmBaseMeetingBottomControlLayout? = null
    protected var mBottomControlPanelNew: ZmRecycleMobileMeetingBottomControlLayout? = null
    protected var buttonFlow: Flow? = null
    private var mTopToolbarWrap: ViewGroup? = null
    private var mBtnCaption: ImageView? = null
    private var mBtnAudioOption: ImageView? = null
    private var mBtnQA: View? = null
    private var mTextQA: TextView? = null
    private var mBtnLeave: Button? = null
    private var mBreakoutView: View? = null
    private var mSideCarHelper: SideCarController? = null

    @JvmField
    protected var mBottomBarContainer: View? = null
    private var mImgSwitchScene: AppCompatImageView? = null
    private var mTxtSwitchScene: TextView? = null
    private var qaListener: ZmAbsQAUI.IZoomQAUIListener? = null
    private var mEventListener: WindowInsetsHelper.WindowInsetsListener? = null
    private var mTxtParticipants: TextView? = null
    private val mStatusContainer: MeetingTitleContainer
    private val mLeaveContainer: ZmLeaveContainer
    private val mHandler: Handler
    private val mAutoHideRunnable: Runnable

    /**
     * The inset listener is created and attached at most once. Later calls do nothing even if no
     * activity was available on the first attempt.
     */
    private fun initWindowInsetsHelper() {
        if (mEventListener == null) {
            mEventListener = WindowInsetsHelper.WindowInsetsListener(object : WindowInsetsHelper.WindowInsetsListener.InsetsCallback {
                override fun onInsetsChanged(compat: WindowInsetsCompat) {
                    updateLayoutForInsets(
                        getActivity()
                    )
                }
            })
            val activity = getActivity()
            if (activity != null) {
                mEventListener?.attachToActivity(activity)
            }
        }
    }

    /**
     * The value 0 is View.VISIBLE. Both the top toolbar and the active bottom panel must be
     * visible.
     */
    private fun isBottomControlShowing(): Boolean {
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            return mTopToolbar?.visibility == 0 && mBottomControlPanelNew?.visibility == 0
        }
        return mTopToolbar?.visibility == 0 && mBottomControlPanelOld?.visibility == 0
    }

    /**
     * Returns false when there is no default conf context.
     */
    private fun isFirstTimeUse(): Boolean {
        val confContext = ConfInstMgr.getInstance().defaultConfContext
        // Feature bit passed to the first-time-use check
        return if (confContext == null || !confContext.isFirstTimeUse(140737488355328L)) {
            false
        } else true
    }

    /**
     * The multitasking view counts as in progress even when the top toolbar is hidden. A missing
     * toolbar counts as not in progress.
     */
    fun isMeetingInProgress(): Boolean {
        if (MultitaskingManager.getController().isMultitaskingShowing()) {
            return true
        }
        return if (mTopToolbar == null) {
            false
        } else mTopToolbar!!.visibility == View.VISIBLE
    }

    /**
     * This only forwards a leave message when the leave view is already showing, and does nothing
     * otherwise.
     */
    fun showLeaveMenu() {
        if (mLeaveContainer.isLeaveViewShowing()) {
            mLeaveContainer.onLeaveMessage(LeaveMsgInfo())
        }
    }

    fun updateBottomControlLayout() {
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (mBottomControlPanelNew != null) {
                mBottomControlPanelNew!!.refreshLayout()
            }
        } else if (mBottomControlPanelOld != null) {
            mBottomControlPanelOld!!.refreshLayout()
        }
    }

    fun onResume() {
        // Returns quietly until the switch-scene views exist, because onResume is also called from
        // refreshQaState.
        if (mBottomBarContainer == null || mImgSwitchScene == null || mTxtSwitchScene == null) {
            return
        }
        val activity = getActivity()
        if (activity == null) {
            return
        }
        // The switch-scene button is shown only while the meeting view is up and switch scene is
        // supported. Every early exit except a null view model hides it, and a null view model
        // leaves the current visibility unchanged.
        if (isMeetingInProgress() && MeetingUtils2.isSwitchSceneSupported()) {
            val sceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity)
            if (sceneViewModel == null) {
                return
            }
            if (!sceneViewModel.canSwitchSignLanguageScene()) {
                VisibilityUtils.setVisibilityInFlow(buttonFlow, mBottomBarContainer, View.GONE)
                return
            }
            val isShowingMainScene = sceneViewModel.isSceneShowingRequest(PrincipleScene.MainScene)
            val isShowingSLScene = sceneViewModel.isSceneShowingRequest(PrincipleScene.SignLanguageScene)
            val isLastSceneSL = sceneViewModel.isLastSceneShowed(PrincipleScene.SignLanguageScene)
            // Outside focus mode the button appears only if the main or sign-language scene is
            // requested. The icon and label point to the scene not currently shown.
            if (!MeetingFeatureHelper.isFocusMode()) {
                if (!isShowingMainScene && !isShowingSLScene) {
                    VisibilityUtils.setVisibilityInFlow(buttonFlow, mBottomBarContainer, View.GONE)
                    return
                }
                VisibilityUtils.setVisibilityInFlow(buttonFlow, mBottomBarContainer, View.VISIBLE)
                mImgSwitchScene!!.setImageResource(if (isShowingSLScene) R.drawable.zm_large_ic_switch_scence else R.drawable.zm_large_ic_switch_interpretation)
                mTxtSwitchScene!!.setText(if (isShowingSLScene) R.string.zm_switch_to_speaker_view_271773 else R.string.zm_switch_to_interpretation_330759)
            } else if (!MeetingUtils2.canShowSwitchScene()) {
                VisibilityUtils.setVisibilityInFlow(buttonFlow, mBottomBarContainer, View.GONE)
            } else {
                val statusObj = ConfInstMgr.getInstance().defaultConfStatus
                if (statusObj != null) {
                    val videoControlMode = statusObj.attendeeVideoControlMode
                    val layoutMode = statusObj.attendeeVideoLayoutMode
                    // In focus mode, attendee video control mode 0, and mode 2 with layout mode 0,
                    // always allow the switch. Mode 1, and mode 2 with layout mode 1, allow it
                    // only when the last scene was sign language or layout mode 1 is not enabled.
                    // Any other combination leaves the button unchanged.
                    if (videoControlMode == 0) {
                        updateSceneSwitchButton(sceneViewModel, true)
                    } else if (videoControlMode == 1) {
                        updateSceneSwitchButton(sceneViewModel, isLastSceneSL || !MeetingUtils3.isLayoutModeEnabled(1))
                    } else if (videoControlMode == 2) {
                        if (layoutMode == 0) {
                            updateSceneSwitchButton(sceneViewModel, true)
                        } else if (layoutMode == 1) {
                            updateSceneSwitchButton(sceneViewModel, isLastSceneSL || !MeetingUtils3.isLayoutModeEnabled(1))
                        }
                    }
                }
            }
        } else {
            VisibilityUtils.setVisibilityInFlow(buttonFlow, mBottomBarContainer, View.GONE)
        }
    }

    fun refreshQaState() {
        LogHelper.e("ZmBaseMeetingControlContainer", "refreshToolbar ")
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode) {
            return
        }
        val zMActivity = getActivity() ?: return
        val controlUIConfModel = ConfViewModelProvider.getInstance()
            .getViewModel(zMActivity, ConfViewModel::class.java.name) as ConfViewModel?
        if (controlUIConfModel == null) {
            ErrorReporter.report("refreshToolbar controlUIConfModel is null")
            return
        }
        // The flags read from these conf params, such as isLeaveButtonDisabled, apply to all
        // users. The same object is passed to whichever bottom panel is active.
        val toolbarIsDisplayedForAllUsers = controlUIConfModel.getConfParams()
        ToolbarController.sendIntent(toolbarHost, ToolbarControllerIntent.RefreshToolbarIntent)
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (mBottomControlPanelNew == null) {
                ErrorReporter.report("refreshToolbar mBottomControlPanelNew is null")
                return
            }
        } else if (mBottomControlPanelOld == null) {
            ErrorReporter.report("refreshToolbar mBottomControlPanelOld is null")
            return
        }
        val userInfo = ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().myself
        val isFocusMod = MeetingFeatureHelper.isFocusMode()
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (mBottomControlPanelNew != null) {
                mBottomControlPanelNew!!.refreshToolbar(
                    zMActivity,
                    userInfo,
                    isFocusMod,
                    toolbarIsDisplayedForAllUsers
                )
            }
        } else if (mBottomControlPanelOld != null) {
            mBottomControlPanelOld!!.refreshToolbar(
                zMActivity,
                userInfo,
                isFocusMod,
                toolbarIsDisplayedForAllUsers
            )
        }
        refreshExpandIcon(zMActivity)
        // In focus mode the leave button text is left unchanged. Its visibility is still driven by
        // the leave-button-disabled flag below.
        if (!isFocusMod && userInfo != null) {
            val isHost = userInfo.isHost
            if (mBtnLeave != null) {
                if (isHost) {
                    mBtnLeave!!.setText(R.string.zm_btn_end_meeting)
                } else {
                    mBtnLeave!!.setText(R.string.zm_btn_leave_meeting)
                }
            } else {
                ErrorReporter.report("refreshToolbar mBtnLeave is null")
            }
        }
        if (mBtnLeave != null) {
            if (toolbarIsDisplayedForAllUsers.isLeaveButtonDisabled) {
                mBtnLeave!!.visibility = View.GONE
            } else {
                mBtnLeave!!.visibility = View.VISIBLE
            }
        } else {
            ErrorReporter.report("refreshToolbar ")
        }
        mStatusContainer.refresh(true, false)
        if (isFocusMod) {
            if (mBtnQA != null) {
                mBtnQA!!.visibility = View.GONE
            }
            AudioStateHelper.refreshAudioButton(zMActivity, mBtnAudioOption)
        } else if (ZmConfMultiInstHelper.getInstance().isConfConnected) {
            if (ZmConfMultiInstHelper.getInstance().isQABtnNeedShow) {
                if (mBtnQA != null) {
                    mBtnQA!!.visibility = View.VISIBLE
                }
            } else if (mBtnQA != null && mTextQA != null) {
                mBtnQA!!.visibility = View.GONE
                mTextQA!!.visibility = View.GONE
            }
            // The stored preference can hide QA only when not in GR, QA is not required and not in
            // PBO. It overrides the show decision made just above.
            if (!GRMgr.getInstance().isInGR() && !ConfFeatureHelper.isQaRequired() && !PboHelper.isInPbo() && PreferenceUtil.readBooleanValue(
                    "sdk_meeting_hidden_qa",
                    false
                )
            ) {
                mBtnQA!!.visibility = View.GONE
            }
            AudioStateHelper.refreshAudioButton(zMActivity, mBtnAudioOption)
        }
        // This runs after the panel refresh and leave/QA updates, then rebuilds the layout and
        // re-runs onResume, so the switch-scene button is recomputed against the refreshed
        // toolbar.
        onCreateLayout()
        refreshToolbarExtras()
        onResume()
        AudioStateHelper.refreshCaptionButton(mBtnCaption)
        updateBandwidthIcon()
        val confUiModel = ConfViewModelProvider.getInstance()
            .getViewModel(zMActivity, ConfUiModel::class.java.name
            ) as ConfUiModel?
        if (confUiModel != null) {
            // The breakout view is always hidden here before confUiModel.refreshState runs, and
            // that call may show it again.
            if (mBreakoutView != null) {
                VisibilityUtils.setVisibilityInFlow(buttonFlow, mBreakoutView, View.GONE)
            }
            confUiModel.refreshState()
        }
        val statusContainer = getMeetingStatusContainer()
        if (statusContainer == null) {
            ErrorReporter.report("refreshToolbar statusContainer is null")
            return
        }
        statusContainer.refreshViews()
    }

    fun setLeaveCancelVisibility(visibility: Int) {
        val activity = getActivity()
        if (activity == null) {
            ErrorReporter.report("setVisibilityForTopToolbar")
            return
        }
        if (mTopToolbar != null) {
            // While the leave view is showing, the top toolbar is forced visible whatever value
            // was passed in. The title-bar-disabled rule below can hide it, but never while the
            // leave view is open.
            if (mLeaveContainer.isLeaveViewShowing()) {
                mTopToolbar!!.visibility = View.VISIBLE
            } else {
                mTopToolbar!!.visibility = visibility
            }
            val controlUIConfModel = ConfViewModelProvider.getInstance()
                .getViewModel(
                    getActivity(),
                    ConfViewModel::class.java.name
                ) as ConfViewModel?
            if (controlUIConfModel != null) {
                val toolbarIsDisplayedForAllUsers = controlUIConfModel.getConfParams()
                if (toolbarIsDisplayedForAllUsers.isTitleBarDisabled) {
                    if (mLeaveContainer.isLeaveViewShowing()) {
                        mTopToolbar!!.visibility = View.VISIBLE
                    } else {
                        mTopToolbar!!.visibility = View.GONE
                    }
                }
                // The view model receives the final visibility after both the leave-view and
                // title-bar rules are applied. This can differ from the visibility argument.
                controlUIConfModel.setTopToolbarVisible(mTopToolbar!!.visibility == View.VISIBLE)
            } else {
                ErrorReporter.reportNonFatal("setVisibilityForTopToolbar")
            }
            val zmTopToolbar = mTopToolbar
            // The background is replaced only when showing. It is black for a URL share-out that
            // is active, otherwise the standard toolbar drawable.
            if (visibility == View.VISIBLE) {
                val shareSessionMgr = getShareSessionData()
                if (shareSessionMgr is ShareOutContentInfo.UrlSource && ShareComponent.getCommonShareUtil().isShareOutActive()) {
                    zmTopToolbar!!.setBackgroundColor(activity.resources.getColor(R.color.zm_v1_black))
                } else {
                    zmTopToolbar!!.background =
                        (activity.resources.getDrawable(R.drawable.zm_top_toolbar_bg))
                }
            }
        }
        // The button flow follows the raw visibility argument and ignores the leave-view and
        // title-bar overrides applied to the top toolbar.
        if (buttonFlow != null) {
            LogHelper.e(getLogTag(), "[setVisibilityForTopToolbar] visibility=$visibility")
            VisibilityUtils.setFlowVisibility(buttonFlow, visibility, true)
        }
    }

    override fun getLogTag(): String {
        return "ZmBaseMeetingControlContainer"
    }

    /**
     * The pending delayed-hide job is cancelled through the controller before base teardown. After
     * that, the local auto-hide runnable and listeners are removed so no callback runs after
     * destroy.
     */
    override fun onDestroy() {
        ToolbarController.sendIntent(
            toolbarHost,
            ToolbarControllerIntent.CancelDelayHideToolbarJobIntent(
                CancelDelayJobReason.Background
            )
        )
        super.onDestroy()
        mHandler.removeCallbacks(mAutoHideRunnable)
        mStatusContainer.onDestroy()
        if (qaListener != null) {
            ZoomQAUI.getInstance().removeListener(qaListener)
        }
        if (mEventListener != null) {
            mEventListener!!.clear()
        }
    }

    /**
     * The side car controller is created lazily on first use and then reused.
     */
    fun getSideCar(): SideCarController {
        if (mSideCarHelper == null) {
            mSideCarHelper = SideCarController()
        }
        return mSideCarHelper!!
    }

    /**
     * This returns whether a tip is showing in the activity's fragment manager. It reports false
     * without an activity.
     */
    fun isLandscape(): Boolean {
        val activity = getActivity() ?: return false
        val fragmentManager = activity.supportFragmentManager
        return TipsManager.isTipShowing(fragmentManager)
    }

    private fun onToolbarVisibilityChanged(show: Boolean) {
        LogHelper.e(getLogTag(), "onToolbarVisiblilyChanged")
        if (ConfMultiInstStorageManagerForJava.getSharedStorage()
                .isInDeviceTestMode
        ) {
            return
        }
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (mBottomControlPanelNew == null || mTopToolbar == null) {
                ErrorReporter.report("onToolbarVisiblilyChanged")
                return
            }
        } else if (mBottomControlPanelOld == null || mTopToolbar == null) {
            ErrorReporter.report("onToolbarVisiblilyChanged")
            return
        }
        val controlUIConfModel = ConfViewModelProvider.getInstance()
            .getViewModel(
                getActivity(),
                ConfViewModel::class.java.name
            ) as ConfViewModel?
        if (controlUIConfModel != null) {
            val lastToolbarSize = controlUIConfModel.getToolbarInfo()
            // When the toolbar is hidden, both the top and bottom heights are reset to 0 and the
            // saved heights are left as they were. Each visible bar stores its height twice:
            // setBottomHeight/setTopHeight for the current value and
            // saveBottomHeight/saveTopHeight for the retained one.
            if (show) {
                if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
                    if (mBottomControlPanelNew != null) {
                        if (mBottomControlPanelNew!!.visibility != View.VISIBLE) {
                            lastToolbarSize.setBottomHeight(0)
                        } else {
                            var height = mBottomControlPanelNew!!.height
                            if (height == 0) {
                                // A height of 0 means the panel has not been laid out yet.
                                // Measuring with AT_MOST Int.MAX_VALUE in both directions lets it
                                // report its natural height, so the stored toolbar size is not
                                // recorded as zero while the panel is actually visible.
                                mBottomControlPanelNew!!.measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        Int.MAX_VALUE,
                                        View.MeasureSpec.AT_MOST
                                    ),
                                    View.MeasureSpec.makeMeasureSpec(
                                        Int.MAX_VALUE,
                                        View.MeasureSpec.AT_MOST
                                    )
                                )
                                height = mBottomControlPanelNew!!.measuredHeight
                            }
                            lastToolbarSize.setBottomHeight(height)
                            lastToolbarSize.saveBottomHeight(height)
                        }
                    }
                } else {
                    if (mBottomControlPanelOld != null) {
                        if (mBottomControlPanelOld!!.visibility != View.VISIBLE) {
                            lastToolbarSize.setBottomHeight(0)
                        } else {
                            var height = mBottomControlPanelOld!!.height
                            if (height == 0) {
                                mBottomControlPanelOld!!.measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        Int.MAX_VALUE,
                                        View.MeasureSpec.AT_MOST
                                    ),
                                    View.MeasureSpec.makeMeasureSpec(
                                        Int.MAX_VALUE,
                                        View.MeasureSpec.AT_MOST
                                    )
                                )
                                height = mBottomControlPanelOld!!.measuredHeight
                            }
                            lastToolbarSize.setBottomHeight(height)
                            lastToolbarSize.saveBottomHeight(height)
                        }
                    }
                }
                if (mTopToolbar!!.visibility != View.VISIBLE) {
                    lastToolbarSize.setTopHeight(0)
                } else {
                    var height = mTopToolbar!!.height
                    if (height == 0) {
                        mTopToolbar!!.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                Int.MAX_VALUE,
                                View.MeasureSpec.AT_MOST
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                Int.MAX_VALUE,
                                View.MeasureSpec.AT_MOST
                            )
                        )
                        height = mTopToolbar!!.measuredHeight
                    }
                    lastToolbarSize.setTopHeight(height)
                    lastToolbarSize.saveTopHeight(height)
                }
            } else {
                lastToolbarSize.setBottomHeight(0)
                lastToolbarSize.setTopHeight(0)
            }
        }
        // The bottom panel is told about the change even when the view model is null. Only the
        // size bookkeeping and setToolbarVisible depend on the view model.
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (mBottomControlPanelNew != null) {
                mBottomControlPanelNew!!.onToolbarVisibilityChanged()
            }
        } else {
            if (mBottomControlPanelOld != null) {
                mBottomControlPanelOld!!.onToolbarVisibilityChanged()
            }
        }
        LogHelper.e(
            getLogTag(),
            "onToolbarVisiblilyChanged, visible=%b controlUIConfModel=$controlUIConfModel",
            show
        )
        // The null view model is reported only after the panel has been notified, so a missing
        // model never blocks the panel refresh.
        if (controlUIConfModel == null) {
            ErrorReporter.report("onToolbarVisiblilyChanged")
            return
        }
        controlUIConfModel.setToolbarVisible(show)
    }

    /**
     * A null LiveData value is reported and ignored, so neither handler ever receives null.
     */
    private fun initDialogObservers(activity: ZMActivity) {
        val dialogMap: HashMap<ZmConfDialogLiveDataType, Observer<*>> =
            HashMap()
        dialogMap[ZmConfDialogLiveDataType.COPY_INVITE_LINK_AND_SHOW_CUSTOM_TIP] =
            Observer { t: Boolean? ->
                if (t == null) {
                    ErrorReporter.report("COPY_INVITE_LINK_AND_SHOW_CUSTOM_TIP")
                } else {
                    onCopyInviteLinkAndShowCustomTip()
                }
            }
        dialogMap[ZmConfDialogLiveDataType.SHOW_NO_SELF_TELEPHONE_INFO] =
            Observer { show: Boolean? ->
                if (show == null) {
                    ErrorReporter.report("SHOW_NO_SELF_TELEPHONE_INFO")
                } else {
                    onShowNoSelfTelephoneInfo(show)
                }
            }
        dialogObserverHelper.addObservers(activity, activity, dialogMap)
    }
}
