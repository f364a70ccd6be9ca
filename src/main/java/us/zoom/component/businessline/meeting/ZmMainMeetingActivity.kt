/*
 * Hosts the meeting UI in one Compose activity. On create it builds four pages (phone layout,
 * tablet layout, popup, alert), keeps them in a shared list, and pushes fold-mode and
 * window-size-class values to them through observable state. Each onStart reads the meeting state
 * and sets three visibility flags (starting, main content, error) together with the background and
 * status-bar colors, while activity and permission results are passed on to every page. Closing
 * either finishes and tries to show the floating window while the meeting runs, or finishes with a
 * leaving bar and, when asked to, requests meeting termination in onDestroy.
 */
package us.zoom.component.businessline.meeting

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowMetricsCalculator
import audioroute.helper.NewAudioRouteHelper
import com.galsalin.pip.PipManager
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.events.CustomEvent
import us.zoom.component.businessline.meeting.layout.common.data.ClosePageParam
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingAlertPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingPopupPage
import us.zoom.component.businessline.meeting.layout.phone.page.ZmPhoneLayout
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletLayout
import us.zoom.component.businessline.meeting.utils.CameraUtils
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils
import us.zoom.component.businessline.meeting.utils.ZmMeetingPermUtils
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.activity.ZmBLLeavingActivity
import us.zoom.component.clientbase.uicore.activity.ZmBaseActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.sdk.loader.LoaderManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.StatusBarUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.videomeetings.R

open class ZmMainMeetingActivity : ZmBaseActivity(), ComposePageHost {

    @SuppressLint("StaticFieldLeak")
    companion object {
        private const val TAG = "ZmMainMeetingActivity"

        /**
         * Static reference set in onCreate and cleared in onDestroy only while it still points to
         * that activity; setInstance overwrites it with no checks.
         */
        private var instance: ZmMainMeetingActivity? = null

        fun getInstance(): ZmMainMeetingActivity? = instance

        fun setInstance(main: ZmMainMeetingActivity?) {
            instance = main
        }

        /**
         * Assigned once per process; onActivityResult compares against it to recognize the return
         * from the overlay permission screen.
         */
        private val overlayPermissionRequestCode: Int = IdGenerator.nextId()
    }

    /**
     * Set only by closeMyselfAndTermMeeting and read in onDestroy, which requests termination once
     * and then resets it.
     */
    private var isClosingMeeting: Boolean = false

    private var phoneLayout: ZmPhoneLayout? = null
    private var tabletLayout: ZmTabletLayout? = null

    internal var alertPage: ZmMeetingAlertPage? = null
    internal var popupPage: ZmMeetingPopupPage? = null

    /**
     * Filled by createPages in the order phone, tablet, popup, alert. Every fold, size,
     * activity-result and permission callback walks it in that order, so it must be filled before
     * the listeners start or their initial values reach no page.
     */
    internal val pages: MutableList<ZmAbsComposePage> = mutableListOf()

    /**
     * Null until listenToFoldableEvents sets it to Flat during onCreate.
     */
    internal val foldMode: MutableState<ScreenFoldMode?> = mutableStateOf(null)
    internal val windowSizeClass: MutableState<WindowSizeClass?> = mutableStateOf(null)

    /**
     * Each show method sets exactly one of these three flags to true and the other two to false.
     */
    internal val mainContentVisible: MutableState<Boolean> = mutableStateOf(false)
    internal val startingVisible: MutableState<Boolean> = mutableStateOf(false)
    internal val errorVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Does nothing in tablet UI mode. Without overlay permission it requests the permission and
     * returns, and onActivityResult calls it again once the grant is confirmed. With permission it
     * shows the floating window only if it is not already showing, so repeated calls do not show
     * it twice.
     */
    private fun checkShowPip2() {
        LogHelper.debug(TAG, "checkShowPip() called")

        if (MeetingManager.uiMode != ZmMeetingUIMode.TABLET) {
            if (!ZmMeetingPermUtils.hasOverlayPermission()) {
                ZmMeetingPermUtils.requestDrawOverlaysPermission3(
                    overlayPermissionRequestCode, this
                )
                return
            }

            if (!PipManager.getPipState().isShowing()) {
                PipManager.getPipState().show()
            }
        }
    }

    /**
     * Called from finish before super.finish; the safe calls let it run even if some pages were
     * never created.
     */
    private fun clearMainUI() {
        LogHelper.debug(TAG, "clearMainUI called")
        phoneLayout?.clear()
        tabletLayout?.clear()

        popupPage?.clear()
        alertPage?.clear()
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    internal fun computeWindowSizeClass(): WindowSizeClass {
        val wm = WindowMetricsCalculator.getOrCreate()
        val curr = wm.computeCurrentWindowMetrics(this)

        val density = resources.displayMetrics.density
        fun dpFromPx(px: Int): Dp {
            return Dp(px / density)
        }

        val size = DpSize(
            width = dpFromPx(curr.bounds.width()),
            height = dpFromPx(curr.bounds.height()),
        )

        return WindowSizeClass.calculateFromSize(size)
    }

    /**
     * Both layouts are built whatever the UI mode is, and MainContent decides which one is drawn.
     * Each page gets its controller from the DI layout container and this activity as host.
     */
    private fun createPages() {
        LogHelper.debug(TAG, "createPages called")

        ZmPhoneLayout(MeetingManager.getDiContainer().layoutContainer.getPhoneLayoutController(), this, null).also {
            pages.add(it)
            phoneLayout = it
        }

        ZmTabletLayout(
            MeetingManager.getDiContainer().layoutContainer.getTabletLayoutController(), this, null
        ).also {
            pages.add(it)
            tabletLayout = it
        }

        ZmMeetingPopupPage(MeetingManager.getDiContainer().layoutContainer.getPopupPageController(), this, null).also {
            pages.add(it)
            popupPage = it
        }

        ZmMeetingAlertPage(MeetingManager.getDiContainer().layoutContainer.getAlertPageController(), this, null).also {
            pages.add(it)
            alertPage = it
        }
    }

    /**
     * Seeds Flat and sends it to every page before any real fold data arrives. The closure then
     * runs as the repeatOnLifecycle block, which starts each time the lifecycle reaches STARTED
     * and is cancelled when it drops below.
     */
    private fun listenToFoldableEvents() {
        LogHelper.debug(TAG, "listenToFoldableEvents called")
        foldMode.value = ScreenFoldMode.Flat

        for (page in pages) {
            page?.onScreenFoldModeChanged(ScreenFoldMode.Flat)
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ZmMainMeetingActivityListenToFoldableEventsClosure2x1(this@ZmMainMeetingActivity)
            )
        }
    }

    /**
     * Sends the initial size class to every page without comparing. After that, pages hear of a
     * change only when a configuration change yields a different class. Example: rotating a
     * 411x914 dp window to 914x411 moves the width from compact to expanded, so pages are
     * notified.
     */
    private fun listenToScreenSizeEvents() {
        LogHelper.debug(TAG, "listenToScreenSizeEvents called")
        computeWindowSizeClass().also {
            windowSizeClass.value = it
            for (page in pages) {
                page?.onWindowSizeChanged(it)
            }
        }

        // a child of the decor view that reports configuration changes of the window
        object : View(this) {
            override fun onConfigurationChanged(newConfig: Configuration?) {
                super.onConfigurationChanged(newConfig)

                computeWindowSizeClass().also {
                    if (windowSizeClass.value != it) {
                        windowSizeClass.value = it
                        for (page in pages) {
                            page?.onWindowSizeChanged(it)
                        }
                    }
                }
            }
        }.also {
            (window?.decorView as? ViewGroup)?.addView(it)
        }
    }

    /**
     * Transparent background and the head status-bar color, as in the starting state, with only
     * the error flag set.
     */
    private fun showError() {
        LogHelper.debug(TAG, "showError called")
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        StatusBarUtils.setStatusBarColor(
            this,
            false,
            ContextCompat.getColor(this, R.color.zm_v2_head),
            false
        )

        mainContentVisible.value = false
        startingVisible.value = false
        errorVisible.value = true
    }

    /**
     * Compares ordinals, so it depends on the declaration order of IZmMeetingState: states before
     * Ready show starting, Ready shows main content, Failed or Blocked show the error, and any
     * other state leaves the current flags unchanged.
     */
    fun checkShowContent() {
        LogHelper.debug(TAG, "checkShowContent called")

        val state: IZmMeetingState = MeetingManager.getStateProvider().getState()

        when {
            state.ordinal < IZmMeetingState.Ready.ordinal -> {
                showStarting()
            }

            state.ordinal == IZmMeetingState.Ready.ordinal -> {
                showMainContent()
            }

            state.ordinal == IZmMeetingState.Failed.ordinal
                || state.ordinal == IZmMeetingState.Blocked.ordinal -> {
                showError()
            }

            else -> return
        }
    }

    /**
     * The flag is set before finish so that onDestroy can see it; the leaving bar is requested
     * after the activity starts finishing.
     */
    fun closeMyselfAndTermMeeting() {
        LogHelper.debug(TAG, "closeMyselfAndTermMeeting called")
        isClosingMeeting = true

        finish()
        showLeavingBar()
    }

    @Composable
    internal fun MainContent() {
        // Remembered on first composition, so a later change of MeetingManager.uiMode does not
        // switch layouts in this composition.
        val uiMode = remember { MeetingManager.uiMode }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Taps anywhere in the full-size box go to the closure; a UI mode other than
                    // phone or tablet draws nothing inside the box.
                    detectTapGestures(
                        onTap = ZmMainMeetingActivityMainContentClosure1x1(this@ZmMainMeetingActivity)
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            when {
                uiMode == ZmMeetingUIMode.PHONE -> {
                    phoneLayout?.MainPage()
                }

                uiMode == ZmMeetingUIMode.TABLET -> {
                    tabletLayout?.MainPage()
                }
            }
        }
    }

    internal fun onClickBlankArea(x: Float, y: Float) {
        LogHelper.info(TAG, "onClickBlankArea called, x=$x, y=$y")

        // Publishes the tap coordinates as a CoordinatesEvent on the meeting event bus, launched
        // in the meeting main scope.
        MeetingManager.getEventBus().launchMeetingEvent(
            MeetingManager.getMainScope(),
            CustomEvent.CoordinatesEvent(x, y)
        )
    }

    private fun showLeavingBar() {
        LogHelper.debug(TAG, "showLeavingBar called")
        // Asks ZmBLLeavingActivity to perform ACTION_SHOW_LEAVING, with this activity as context.
        ZmBLLeavingActivity.requestDoingAction(this, ZmBLLeavingActivity.ACTION_SHOW_LEAVING)
    }

    /**
     * Black background and black status bar, with only the main-content flag set.
     */
    private fun showMainContent() {
        LogHelper.debug(TAG, "showMainContent called")

        window?.decorView?.setBackgroundColor(Color.BLACK)
        StatusBarUtils.setStatusBarColor(
            this,
            false,
            ContextCompat.getColor(this, R.color.zm_v1_black),
            false
        )

        mainContentVisible.value = true
        startingVisible.value = false
        errorVisible.value = false
    }

    private fun showStarting() {
        LogHelper.debug(TAG, "showStarting called")
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        StatusBarUtils.setStatusBarColor(
            this,
            false,
            ContextCompat.getColor(this, R.color.zm_v2_head),
            false
        )

        mainContentVisible.value = false
        startingVisible.value = true
        errorVisible.value = false
    }

    override fun finish() {
        // The guard turns repeat calls into no-ops, so clearMainUI runs once even when several
        // close paths call finish. The zero transition removes the exit animation.
        if (!isFinishing && !isDestroyed) {
            clearMainUI()
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun getAttachedActivity(): FragmentActivity? {
        return this
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pages see every result first; the overlay request code is then checked here as well.
        for (page in pages) {
            page?.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == overlayPermissionRequestCode) {
            if (PermissionUtils.isOverlayGranted(this)) {
                checkShowPip2()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        LogHelper.debug(TAG, "onBackPressed called")
        // While the meeting is Ready, back only closes the UI and tries to show the floating
        // window. Otherwise it disables video mode and leaves with the leaving bar. super is never
        // called, so default back handling does not run.
        if (MeetingManager.getStateProvider().getState() == IZmMeetingState.Ready) {
            finish()
            checkShowPip2()
            return
        }

        MeetingActionUtils.disableVideoMode()
        finish()
        showLeavingBar()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the camera is refreshed here; size-class changes reach the pages through the view
        // added in listenToScreenSizeEvents.
        CameraUtils.refreshCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.info(TAG, "onCreate called")

        super.onCreate(savedInstanceState)

        // A duplicate only logs a warning; the new activity still replaces the stored instance.
        if (instance != null) {
            LogHelper.warn(TAG, "warning, duplicate ZmMainMeetingActivity instance!")
        }

        instance = this

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // rotate with the device sensor
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        // Pages must exist before both listeners, because the listeners push their initial values
        // to the list straight away.
        createPages()

        listenToFoldableEvents()
        listenToScreenSizeEvents()

        // Both themed closures are invoked inside the same content, first with the Dark flavor and
        // then with FollowSystem.
        setContent {
            ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
                ZmMainMeetingActivityOnCreateClosure1x1(this@ZmMainMeetingActivity).invoke()
            }

            ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
                ZmMainMeetingActivityOnCreateClosure1x2(this@ZmMainMeetingActivity).invoke()
            }
        }

        LogHelper.info(
            TAG,
            "---CS--- atleastU = ${ZmOsUtils.isAtLeastU()}, can use connectionService = ${NewAudioRouteHelper.getInstance().canUseConnectionService2()}"
        )
    }

    override fun onDestroy() {
        LogHelper.debug(TAG, "onDestroy called")
        super.onDestroy()

        if (isClosingMeeting) {
            // Runs only after closeMyselfAndTermMeeting, so the other finish paths never terminate
            // the meeting.
            MeetingManager.getMeetingService().requestTerminateMeeting(true)
            isClosingMeeting = false
        }

        // Cleared only when this activity is still the stored instance. If a second instance was
        // created before this one is destroyed, that newer instance stays registered.
        if (instance === this) {
            instance = null
        }
    }

    override fun onPause() {
        LogHelper.debug(TAG, "onPause called")
        super.onPause()
    }

    /**
     * super is not called; results go only to the pages.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        for (page in pages) {
            page?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        LogHelper.debug(TAG, "onResume called")
        super.onResume()
    }

    override fun onStart() {
        LogHelper.debug(TAG, "onStart called")
        super.onStart()

        // Marks the app active, closes the floating window now that the full UI is visible, and
        // then refreshes the visible content on each start.
        LoaderManager.getApi().notifyAppActive()

        PipManager.getPipState().close()

        checkShowContent()
    }

    override fun onStop() {
        LogHelper.debug(TAG, "onStop called")
        super.onStop()

        // Paired with notifyAppActive in onStart.
        LoaderManager.getApi().notifyAppInactive()
    }

    override fun requestClosePage(param: Any?) {
        (param as? ClosePageParam)?.also {
            when {
                it.termMeeting -> {
                    closeMyselfAndTermMeeting()
                }

                it.closeUI -> {
                    finish()
                    checkShowPip2()
                }
            }
        }
    }

}
