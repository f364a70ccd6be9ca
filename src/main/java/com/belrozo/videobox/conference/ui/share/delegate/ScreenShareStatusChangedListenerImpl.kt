/*
 * Turns share-out lifecycle callbacks into management of a floating screen-share annotation
 * toolbar, a desktop-mode receiver and a share UI sink. onResume reads two hide flags from
 * preferences and builds a toolbar unless both are set, onCreate marks sharing as started and
 * shows it, and onStop destroys it and unregisters the receiver. updateToolbar keeps the toolbar
 * field in step with the annotation helper registration, so ScreenShareAnnotationDelegate always
 * forwards events to the current toolbar. A desktop-mode change rebuilds the toolbar and keeps its
 * annotation state. The sink observed in onStart reports port removal and then stops observing.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.belrozo.annotate.ShareScreenAnnoToolbar
import com.belrozo.annotate.ZmAnnotationSessionHelper
import com.belrozo.videobox.InMeetingSettingsActivity
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession
import com.belrozo.videobox.conference.model.data.AnnotationStartedEvent
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType
import com.belrozo.videobox.helper.AnnotationToolbarHost
import com.belrozo.videobox.helper.ScreenShareAnnotationToolbarHelper
import com.belrozo.videobox.util.DesktopModeReceiver
import com.belrozo.videobox.util.IShareCustomScreenHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.listener.ShareOutListener
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.services.ErrorReporter
import us.zoom.libtools.services.ServiceRegistry
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.share.base.ShareComponent

/**
 * The proxy supplies the activity used by runOnMainScope and the view model that receives the
 * annotation-status live-data update.
 */
internal class ScreenShareStatusChangedListenerImpl(
    private val proxy: ShareHostDelegate
) : ShareOutListener {

    companion object {
        private const val LOG_TAG = "ScreenShareStatusChangedListenerImpl"
    }
    // 是否隐藏annotation
    private var hideAnnotation = false
    // 是否隐藏stop share
    private var hideStopShare = false

    /**
     * Set true in onCreate and false in onStop. A desktop-mode rebuild shows the new toolbar only
     * while this is true.
     */
    private var shareStarted = false

    /**
     * Null while both hide flags are set or after onStop. Change it only through updateToolbar so
     * the helper registration matches it.
     */
    private var toolbar: ShareScreenAnnoToolbar? = null

    private var desktopModeReceiver: DesktopModeReceiver? = null

    /**
     * The lazy value is built once and reused, so every register call hands the helper this same
     * delegate instance.
     */
    private val screenShareAnnotationDelegate: ScreenShareAnnotationDelegate by lazy(LazyThreadSafetyMode.NONE) { ScreenShareAnnotationDelegate() }

    private val shareScreenAnnoToolbarListener: ToolbarListener by lazy(LazyThreadSafetyMode.NONE) { ToolbarListener() }

    private val shareUiSink: ShareUiSink by lazy(LazyThreadSafetyMode.NONE) { ShareUiSink() }

    private val desktopModeListener : DesktopModeListener by lazy(LazyThreadSafetyMode.NONE) { DesktopModeListener() }

    /**
     * Created on the first setHandlerClass call and reused after that, so later posts share one
     * main-looper Handler.
     */
    private var mainHandler: Handler? = null

    override fun onConfigurationChanged(config: Configuration) {
        LogHelper.info(LOG_TAG, "[onLocalChanged]")
        toolbar?.onLocaleChange(config)
    }

    override fun onBackPressed() {
        LogHelper.info(LOG_TAG, "[onScreenRotated]")
        toolbar?.onRotated()
    }

    override fun onPause() {
        LogHelper.info(LOG_TAG, "[onOrientationChanged]")
        toolbar?.updateLayoutparameter()
    }

    override fun onDestroy() {
        LogHelper.info(LOG_TAG, "[onScreenOff]")
        ShareOutManager.diContainer.commandUseCase.clearShareState()
    }

    override fun onResume() {
        LogHelper.info(LOG_TAG, "[onPrepare]")
        // Both preferences default to false. When both are true, the method returns early and the
        // current toolbar field is left as it was.
        hideAnnotation = PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_annotation", false)
        hideStopShare = PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_stopshare", false)
        if (hideAnnotation && hideStopShare) {
            return
        }
        updateToolbar(ShareScreenAnnoToolbar(shareScreenAnnoToolbarListener))
    }

    override fun onCreate() {
        LogHelper.info(LOG_TAG, "[onStarted]")
        shareStarted = true
        // If onResume skipped creating the toolbar, nothing is shown here, but shareStarted still
        // becomes true.
        toolbar?.showToolbar()
    }

    override fun onHdpiChanged(isHdpi: Boolean) {
        // Switches to the main dispatcher through the activity's lifecycleScope. If the proxy has
        // no activity, the HDPI update is dropped.
        runOnMainScope {
            findAnnotationSession()?.let { session ->
                ZmAnnotationSessionHelper.setIsHDPI(session, isHdpi)
            }
        }
    }

    override fun setHandlerClass(handlerClass: String) {
        LogHelper.info(LOG_TAG, "[onCustomShareStart] handler class:$handlerClass")
        try {
            // Needs a no-arg constructor and a class implementing IShareCustomScreenHandler. A
            // missing class, a failed construction or a failed cast all throw and end up in the
            // catch below.
            val handler = Class.forName(handlerClass).newInstance() as IShareCustomScreenHandler
            val mainThreadHandler = mainHandler ?: Handler(Looper.getMainLooper()).also {
                mainHandler = it
            }
            // The handler callback runs later on the main looper, not inside this call.
            mainThreadHandler.post {
                startCustomScreen(handler)
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed. The caller never sees an exception.
            LogHelper.error(LOG_TAG, "[onCustomShareStart] error:$e")
            ServiceRegistry.getInstance().get(ErrorReporter::class.java)?.let {
                Thread.currentThread()
            }
        }
    }

    private fun startCustomScreen(handler: IShareCustomScreenHandler) {
        handler.onStartedShareCustomScreen(ZmBaseApplication.getInstance())
    }

    inner class ScreenShareAnnotationDelegate : AnnotationToolbarHost {
        override fun setToolbarVisible(visible: Boolean) {
            toolbar?.setAnnoToolbarVisible(visible)
        }

        override fun onAnnotateStarted(event: AnnotationStartedEvent) {
            toolbar?.onAnnotateStartedUp(event)
        }

        override fun onAnnoStatusChanged() {
            shareScreenAnnoToolbarListener.onAnnoStatusChanged()
        }

        override fun onAnnotateShutDown() {
            toolbar?.onAnnotateShutDown()
        }
    }

    inner class ToolbarListener : ShareScreenAnnoToolbar.Listener {
        override fun onAnnoStatusChanged() {
            InMeetingSettingsActivity.updateIfExists()
            proxy.getViewModel()?.getSingleLiveDataHolder()?.getSingleMutableLiveData(ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED)?.value = true
        }

        override fun onClickStopShare() {
            ShareOutManager.diContainer.commandUseCase.clearShareState()
        }
    }

    private fun updateToolbar(toolbar: ShareScreenAnnoToolbar?) {
        // Compares with != so passing the same toolbar again does nothing. For example, a second
        // updateToolbar(null) neither unregisters again nor changes the field.
        if (this.toolbar != toolbar) {
            if (toolbar == null) {
                ScreenShareAnnotationToolbarHelper.unregister()
            } else {
                ScreenShareAnnotationToolbarHelper.register(screenShareAnnotationDelegate)
            }
            this.toolbar = toolbar
        }
    }

    private fun runOnMainScope(block: () -> Unit) {
        proxy.getActivity()?.lifecycleScope?.launch {
            withContext(Dispatchers.Main) { block() }
        }
    }

    private fun findAnnotationSession() : AnnotationSession? {
        // The safe cast yields null when the share source data is not an AnnotationSession, and
        // the caller then skips the work.
        return ShareComponent.commonShareUtil.getShareSourceData(ShareComponent.confInstanceType) as? AnnotationSession
    }

    override fun onStart() {
        LogHelper.info(LOG_TAG, "[onStart]")
        // Reuses the receiver from an earlier onStart unless onStop has cleared it.
        val receiver = desktopModeReceiver ?: DesktopModeReceiver().also {
            desktopModeReceiver = it
        }

        receiver.setListener(desktopModeListener)
        receiver.register(ZmBaseApplication.getInstance())

        // Observing starts on each onStart. Only onSharePortRemoved removes the observer, not
        // onStop.
        MeetingSdkManager.getConfContainer().getShareUiSink().observe(shareUiSink)
    }

    override fun onStop() {
        LogHelper.info(LOG_TAG, "[onStop]")

        shareStarted = false
        toolbar?.destroy()
        // Destroys the toolbar before clearing the field, so the helper is unregistered after the
        // toolbar is already torn down.
        updateToolbar(null)

        desktopModeReceiver?.unregister(ZmBaseApplication.getInstance())

        desktopModeReceiver = null
    }

    inner class ShareUiSink : ShareListener {

        override fun onSharePortRemoved(confInstInfo: ConfInstInfo, sharePortId: String) {
            LogHelper.info(LOG_TAG, "[OnStopSendShare]")

            ShareOutManager.diContainer.commandUseCase.onShareOutStopped()
            MeetingSdkManager.getConfContainer().getShareUiSink().unobserve(this)
        }
    }

    inner class DesktopModeListener : DesktopModeReceiver.DesktopModeChangeListener {
        // Rebuilds the toolbar for the new display mode, keeping the annotation bar state
        override fun onDesktopModeChanged(isDesktopModeEnabled: Boolean) {
            // Records whether annotation was running before the old toolbar is destroyed. This is
            // false when there was no toolbar.
            var starting = toolbar?.let { toolbar ->
                toolbar.isAnnotationStart().also {
                    toolbar.destroy()
                }
            } ?: false

            updateToolbar(null)
            // Rebuilds unless both flags are set. For example, hideAnnotation true with
            // hideStopShare false still gets a toolbar, matching what onResume does.
            if (!hideAnnotation || !hideStopShare) {
                updateToolbar(ShareScreenAnnoToolbar(shareScreenAnnoToolbarListener))
            }

            if (shareStarted) {
                toolbar?.let {
                    it.showToolbar()
                    it.setAnnoToolbarVisible(starting)
                }
            }
        }
    }

    /**
     * These setters do not rebuild the toolbar. They take effect at the next desktop-mode change,
     * and onResume overwrites both from preferences.
     */
    fun setHideAnnotation(value : Boolean) {
        hideAnnotation = value
    }

    fun setHideStopShare(value: Boolean) {
        hideStopShare = value
    }

    fun isHideAnnotation(): Boolean = hideAnnotation

    fun isHideStopShare(): Boolean = hideStopShare
}
