/*
 * Connects the share-out feature, as renderer and status checker, to an AnnotateView. attachTo
 * hooks the container's layout events, bindInfo sets the content view, the draw callbacks hand
 * canvases to the annotate view, and updateState moves it through the capture states. The helper
 * classes receive this delegate and read its proxy, annotateView and contentView, so those fields
 * are the shared state. contentView is set only in bindInfo and dropped on Stopped, clear and
 * onDestroyView; the proxy supplies the cached bitmap, the canvas and the host activity.
 */
package com.belrozo.videobox.conference.ui.share.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import com.belrozo.annotate.AnnoUtil
import com.belrozo.annotate.annoDialog.AnnotateDialog
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession
import com.belrozo.videobox.conference.model.data.AnnotationData
import com.belrozo.videobox.conference.model.data.JsonResponseUtils
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.conference.ui.view.share.AnnotateView
import com.belrozo.videobox.conference.viewmodel.model.ui.AcceptButtonPreviewLambda
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.state.CapturingFrameState
import us.zoom.feature.shareout.ui.fragment.ShareOutRenderer
import us.zoom.feature.shareout.ui.fragment.ShareOutStatusChecker
import us.zoom.feature.shareout.ui.view.BaseShareOutView
import us.zoom.libtools.ZmBaseApplication
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.share.base.ShareComponent

class ShareOutAnnotationDelegate(val proxy: ShareOutHost) : ShareOutRenderer, ShareOutStatusChecker  {
    /**
     * Kept so that onDestroyView can remove the layout listener it was given.
     */
    private var container: FrameLayout? = null

    var annotateView: AnnotateView = AnnotateView()
    /**
     * Read on every AnnoShareContentViewImpl call; null means no content is bound.
     */
    internal var contentView: BaseShareOutView? = null

    /**
     * These lazies are unsynchronized, so they must first be touched on one thread; each yields a
     * single instance, which lets onDestroyView remove the exact listener attachTo added.
     */
    private val annoDrawViewListener by lazy(LazyThreadSafetyMode.NONE) {
        AnnoDrawViewListener(this)
    }

    private val layoutChangeListener by lazy(LazyThreadSafetyMode.NONE) {
        LayoutChangeListener(this)
    }

    private val annoShareContentViewImpl by lazy(LazyThreadSafetyMode.NONE) {
        AnnoShareContentViewImpl(this)
    }

    private val shareViewForAnnoImpl by lazy(LazyThreadSafetyMode.NONE) {
        ShareViewForAnnoImpl(this)
    }

    override fun isPaused(): Boolean {
        // Paused is reported exactly when a whiteboard is being shared.
        val result = AnnoUtil.isSharingWhiteboard()
        LogHelper.info(TAG, "[shouldInteruptBlendShareContent] result:$result")
        return result
    }

    override fun isSharing(): Boolean {
        // Sharing status is taken from whether the annotate view wants to block going back.
        val result = annotateView.shouldInterruptGoBack()
        LogHelper.info(TAG, "[shouldInteruptGoBack] result:$result")
        return result
    }

    fun onDestroyView() {
        LogHelper.info(TAG, "[onDestroyView]")
        // Only the persistent listener needs removing; the one-shot listener below removes itself.
        container?.removeOnLayoutChangeListener(layoutChangeListener)
        container = null
        contentView = null
    }

    override fun attachTo(container: FrameLayout, context: Context) {
        LogHelper.info(TAG, "[onContainerInitialized]")
        this.container = container
        annotateView.attach(container, context, annoDrawViewListener)
        container.addOnLayoutChangeListener(layoutChangeListener)

        // A one-shot listener: on the first layout pass after attaching it calls updateLayout,
        // whatever the size, then unregisters itself.
        container.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    annotateView.updateLayout()
                }
            }
        )
    }

    override fun bindInfo(info: ShareOutContentInfo, baseShareOutView: BaseShareOutView) {
        LogHelper.info(TAG, "[onContentInitialized]")
        // The previously bound view's resources are released before the new view replaces it.
        contentView?.releaseResource()
        contentView = baseShareOutView
        // The adapter reads contentView lazily, so it already points at the view just bound.
        annotateView.attachShareContentView(annoShareContentViewImpl)
    }

    override fun drawBitmap(bitmap: Bitmap, canvas: Canvas) {
        LogHelper.info(TAG, "[onNewCachedCreated]")
        // The bitmap argument is unused; the canvas becomes the blend canvas only during a
        // whiteboard share.
        if (AnnoUtil.isSharingWhiteboard()) {
            annotateView.setBlendCanvas(canvas)
        }
    }

    override fun drawCanvas(canvas: Canvas?) {
        LogHelper.info(TAG, "[onDrawingBitmap]")
        // The canvas argument is ignored; the proxy's canvas is used instead.
        annotateView.setCanvas(proxy.getCanvas())
    }

    override fun updateState(state: CapturingFrameState) {
        LogHelper.info(TAG, "[onCapturingFrameStateChanged] state:$state")
        when (state) {
            is CapturingFrameState.Idle -> {
                annotateView.onIdle()
            }

            is CapturingFrameState.Paused -> {
                // Paused installs the bitmap provider for the annotate view and then lays it out
                // again.
                annotateView.setShareViewForAnno(shareViewForAnnoImpl)
                annotateView.updateLayout()
            }

            is CapturingFrameState.Running -> {
                annotateView.onRunning()
            }

            is CapturingFrameState.Stopped -> {
                // Switching to point mode comes before reset; clearing contentView afterwards
                // makes a later clear() skip closeAnnotateView.
                annotateView.switchToPoint()
                annotateView.reset()
                contentView = null
            }
        }
    }

    override fun setHeight(height: Int) {
        LogHelper.info(TAG, "[onFlashLightButtonHeightChanged] height:$height")
        annotateView.setHeight(height)
    }

    fun updateAnnotateStatus(annotateStatus: AnnotationData) {
        LogHelper.info(TAG, "[onAnnotateStatusChanged] annotateStatus:$annotateStatus")
        with(annotateStatus) {
            // When annotation has not shut down and startInfo is null, nothing changes.
            if (isShutDown) {
                annotateView.onAnnotateShutDown()
            } else {
                startInfo?.let {
                    annotateView.onAnnotateStartedUp(it.width, it.height)
                }
            }
        }
    }

    fun handleRequestPermissionResult(info: AcceptButtonPreviewLambda) {
        LogHelper.info(TAG, "[handleRequestPermissionResult] info:$info")
        // Only a non-null, non-blank text is forwarded, and it is passed on together with the
        // request code and grant result.
        info.text?.takeIf { !it.isBlank() }?.let {
            with(info) {
                annotateView.handleRequestPermissionResult(requestCode, it, grantResult)
            }
        }
    }

    fun updateWBPageNum(event: JsonResponseUtils) {
        LogHelper.info(TAG, "[updateWBPageNum] event:$event")
        annotateView.updateWBPageNum(event)
    }

    fun onToolbarVisibilityChanged(isVisible: Boolean) {
        LogHelper.info(TAG, "[onToolbarVisibilityChanged] isVisible:$isVisible")
        annotateView.onToolbarVisibilityChanged(isVisible)
    }

    fun clear() {
        LogHelper.info(TAG, "[clear]")
        // The annotate view is closed only while content is bound; either way the reference is
        // dropped.
        if (contentView != null) {
            closeAnnotateView()
        }
        contentView = null
    }

    fun closeAnnotateView() {
        LogHelper.info(TAG, "[closeAnnotateView]")
        annotateView.close()
    }

    fun updateAnnotationEnableStatus(isEnabled: Boolean) {
        LogHelper.info(TAG, "[updateAnnotationEnableStatus] isEnabled:$isEnabled")
        annotateView.updateEnabled(isEnabled)
    }

    internal fun closeMultitaskBottomSheet() {
        val activity = proxy.getHostActivity()
        // Acts only inside a ZmConfActivity, and only when the meeting service reports the
        // multitask sheet as showing.
        if(activity is ZmConfActivity) {
            val service = ServiceLocator.getService(IZmMeetingService::class.java)
            if (service?.isMultitaskShowing == true) {
                service.closeMultitaskingBottomSheet()
            }
        }
    }

    /**
     * Saves into the media store and shows a result dialog. A missing, finishing or destroyed
     * activity, or no active share, returns without a dialog. Because those returns sit inside
     * try, finally still recycles a non-presenter bitmap; a presenter's bitmap is left alone since
     * the proxy still holds it.
     */
    internal fun savePhotoToDevice(bitmap: Bitmap?, isPresenter: Boolean){
        bitmap ?: return
        try {
            val activity = proxy.getHostActivity()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            if (!ShareComponent.commonShareUtil.isSharing()) {
                LogHelper.info(TAG, "[savePhotoToDeivce] not sending or receiving share")
                return
            }
            // bitmap to image
            val timeMillis = System.currentTimeMillis()
            // The current milliseconds keep each saved image's title and description distinct.
            val title = "title_$timeMillis"
            val description = "description_$timeMillis"
            // With no app context this stays null and is reported as a failed save.
            val imageToSave = ZmBaseApplication.getAppContext()?.let {
                MediaStore.Images.Media.insertImage(
                    it.contentResolver,
                    bitmap,
                    title,
                    description
                )
            }
            // insertImage returns null when the insert fails, which shows the failure dialog.
            showSavedPhotoDialog(imageToSave != null)
        } catch (e: Exception) {
            LogHelper.error(TAG, "[savePhotoToDeivce] e:$e")
            // Any exception while saving also ends in the failure dialog.
            showSavedPhotoDialog(false)
        } finally {
            if (!isPresenter && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    private fun showSavedPhotoDialog(isSuccess: Boolean) {
        LogHelper.info(TAG, "[showSavedPhotoToDeivceDialog] success:$isSuccess")
        // With no host activity, no dialog is shown.
        val activity = proxy.getHostActivity()
        if (activity != null) {
            val fm = activity.supportFragmentManager
            val annotateDialog = AnnotateDialog.getInstance(fm)
            annotateDialog.apply {
                setIsShowErrowDialog(false)
                setIsSaveSuccess(isSuccess)
                // showNow commits at once, so the dialog is added before this returns.
                showNow(fm, AnnotateDialog::class.java.name)
            }
        }
    }

    /**
     * A presenter with a cached proxy bitmap gets that bitmap. Anyone else gets a snapshot from
     * the share source data, and null when that source is not an AnnotationSession. The snapshot
     * path also runs for a presenter when no cached bitmap exists.
     */
    fun getCachedBitmap(): Bitmap? {
        val cachedBitmap = proxy.getBitmap()
        if (cachedBitmap != null) {
            if (AnnoUtil.isPresenter()) {
                LogHelper.info(TAG, "[getCachedBitmap] cachedBitmap exist, is presenter")
                return cachedBitmap;
            }
        }
        val annoSession =
            ShareComponent.commonShareUtil.getShareSourceData(ShareComponent.confInstanceType) as? AnnotationSession
        return if (annoSession != null) {
            LogHelper.info(TAG, "[getCachedBitmap] cachedBitmap not exist")
            annoSession.snapshot
        } else {
            LogHelper.warn(TAG, "[getCachedBitmap] null")
            null
        }
    }

    companion object {
        private const val TAG = "ShareOutAnnotationDelegate"
    }
}
