/*
 * Hosts the share-out screen as a scene fragment and acts as its renderer and status checker,
 * passing drawing, state and toolbar calls on to a ShareOutAnnotationDelegate. The
 * annotationEnabled flag gates that forwarding. bindInfo sets it from the share view's readiness
 * and release clears it, so until the next ready bindInfo, draws, state updates and height changes
 * are dropped, and isPaused and isSharing report false. onCreateView binds this fragment as
 * listener and host on an activity-scoped view model, and onDestroyView unbinds it. registerUIs
 * subscribes to conference and annotation LiveData, while the delegate reaches back into the child
 * ShareOutUiFragment through a ShareOutHost for its canvas, bitmap and frame recapture.
 */
package com.belrozo.videobox.conference.ui.share.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.model.data.AnnotationData
import com.belrozo.videobox.conference.model.data.JsonResponseUtils
import com.belrozo.videobox.conference.ui.view.share.ShareAnnotationHandle
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.ui.AcceptButtonPreviewLambda
import com.belrozo.videobox.utils.MeetingCommonUtils
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.feature.shareout.state.CapturingFrameState
import us.zoom.feature.shareout.ui.fragment.ShareOutRenderer
import us.zoom.feature.shareout.ui.fragment.ShareOutStatusChecker
import us.zoom.feature.shareout.ui.fragment.ShareOutUiFragment
import us.zoom.feature.shareout.ui.view.BaseShareOutView
import us.zoom.feature.shareout.ui.viewmodel.ShareOutUiListenerAndHostViewModel
import us.zoom.switchscene.fragment.BaseInsideSceneFragment
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ShareOutUiFragmentWrapperLayoutBinding

class ShareOutUiFragmentWrapper :
    BaseInsideSceneFragment<MainInsideScene>(),
    ShareOutRenderer,
    ShareOutStatusChecker {

    /**
     * Read straight from the delegate on each access, so it follows whatever bitmap the delegate
     * has cached at that moment.
     */
    val annotationBitmap: Bitmap?
        get() = annotationDelegate.getCachedBitmap()

    private var binding: ShareOutUiFragmentWrapperLayoutBinding? = null
    private var annotationEnabled = false
    private var viewModel: ShareOutUiListenerAndHostViewModel? = null
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from one thread;
     * here that is registerUIs or unRegisterUIs.
     */
    private val addOrRemoveConfSingleLiveDataImpl by lazy(LazyThreadSafetyMode.NONE) {
        AnnotationLiveData()
    }

    companion object {
        private const val TAG = "ShareOutUiFragmentWrapper"

        /** My video turned: the share-out presenter follows the new rotation. */
        @JvmStatic
        fun onMyVideoRotationChanged(rotation: Int?) {
            // Logs the rotation and then tells the command use case that share-out closed; the
            // rotation value goes no further than the log. The cast throws ClassCastException if
            // the container is not a SharePresenterDiContainer.
            LogHelper.log(TAG, "[onMyVideoRotationChanged] rotation:$rotation")
            (ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase.onShareOutClosed()
        }
    }

    /**
     * The SDK's annotation state over the annotation layer: made on first use, null before the
     * layer is attached.
     */
    var annotationHandle: ShareAnnotationHandle? = null
        get() {
            // While layerView is still null, field stays null and the check runs again on the next
            // read. Once a handle is built, it is kept and never rebuilt for a later layer.
            if (field == null) {
                field = annotationDelegate.annotateView.layerView?.let { ShareAnnotationHandle(it) }
            }
            return field
        }
        private set

    private fun findShareOutFragment(): ShareOutUiFragment? {
        // The safe cast yields null both when no child sits in that container and when the child
        // is some other fragment type. Callers treat null as "skip".
        return ((childFragmentManager.findFragmentById(R.id.shareOutUiFragment) as? ShareOutUiFragment))
    }

    /**
     * Each host callback looks up the child fragment at call time rather than caching it. As a
     * result, canvas and bitmap come back null whenever the child is absent, and release then does
     * nothing.
     */
    var annotationDelegate = ShareOutAnnotationDelegate(object : ShareOutHost {
        override fun getHostActivity(): FragmentActivity? {
            return activity
        }

        override fun release() {
            findShareOutFragment()?.recaptureFrame()
        }

        override fun getCanvas(): Canvas? {
            val f = findShareOutFragment()
            return f?.canvas
        }

        override fun getBitmap(): Bitmap? {
            return findShareOutFragment()?.cachedBitmap
        }
    })

    private fun registerAnnotationLiveData() {
        LogHelper.logFormat(TAG, "[registerAnnotationLiveData]")
        // Each entry pairs an annotation event type with its observer. All entries are registered
        // together at the end against this fragment's lifecycle.
        val map = HashMap<ZmAnnotationLiveDataType, Observer<*>>()
        // ANNOTATE LiveData
        map[ZmAnnotationLiveDataType.SHAREVIEW_HANDLE_REQUESTPERMISSIONRESULT] =
            Observer { value: AcceptButtonPreviewLambda? ->
                LogHelper.logFormat(
                    TAG,
                    "[onChanged] SHAREVIEW_HANDLE_REQUESTPERMISSIONRESULT, value:" + value
                )
                // The permission result bypasses forwardToAnnotationDelegate, so it reaches the
                // delegate even while annotation is disabled; only a null value is ignored.
                if (value == null) return@Observer
                annotationDelegate.handleRequestPermissionResult(value)
            }

        // ANNOTATE LiveData
        map[ZmAnnotationLiveDataType.SHAREVIEW_ONWBPAGECHANGED] =
            Observer { value: JsonResponseUtils? ->
                LogHelper.logFormat(
                    TAG,
                    "[onChanged] SHAREVIEW_ONWBPAGECHANGED, value:" + value
                )
                // Page changes are dropped while annotationEnabled is false, and nulls are dropped
                // inside the block.
                forwardToAnnotationDelegate {
                    if (value == null) return@forwardToAnnotationDelegate
                    annotationDelegate.updateWBPageNum(value)
                }
            }

        // ANNOTATE LiveData
        map[ZmAnnotationLiveDataType.SHARE_ANNOTATION_SUPPORT_CHANGED] =
            Observer { value: Boolean? ->
                LogHelper.logFormat(
                    TAG,
                    "[onChanged] SHARE_ANNOTATION_SUPPORT_CHANGED, value:" + value
                )
                forwardToAnnotationDelegate {
                    if (value == null) return@forwardToAnnotationDelegate
                    annotationDelegate.updateAnnotationEnableStatus(value)
                }
            }

        // ANNOTATE LiveData
        map[ZmAnnotationLiveDataType.SHAREVIEW_ANNOTATIONENABLE] =
            Observer { value: Boolean? ->
                LogHelper.logFormat(
                    TAG,
                    "[onChanged] SHAREVIEW_ANNOTATIONENABLE, value:" + value
                )
                // The value and this fragment are wrapped in a ShareOutRenderer block object,
                // which runs only if annotation is enabled.
                forwardToAnnotationDelegate(
                    ShareOutUiFragmentWrapperRegisterAnnotationLiveDataClosure4x1(value, this@ShareOutUiFragmentWrapper)
                )
            }

        // ANNOTATE LiveData
        map[ZmAnnotationLiveDataType.SHAREVIEW_ANNOTATE_STATUS_CHANGED] =
            Observer { data: AnnotationData? ->
                LogHelper.logFormat(
                    TAG,
                    "[onChanged] SHAREVIEW_ANNOTATE_STATUS_CHANGED, value:" + data
                )
                forwardToAnnotationDelegate(
                    ShareOutUiFragmentWrapperRegisterAnnotationLiveDataClosure5x1(data, this@ShareOutUiFragmentWrapper)
                )
            }

        // ANNOTATE LiveData
        map[ZmAnnotationLiveDataType.CLOSE_ANNOTATION_VIEW] =
            Observer { value: Boolean? ->
                LogHelper.logFormat(TAG, "[onChanged] CLOSE_ANNOTATION_VIEW, value:" + value)
                // Only an explicit true closes the view; false and null are both ignored. This
                // call is not gated by annotationEnabled.
                if (value == true) {
                    annotationDelegate.closeAnnotateView()
                }
            }

        addOrRemoveConfSingleLiveDataImpl.addObservers(activity, this, map)
    }

    private fun registerConfStatusLiveData() {
        LogHelper.logFormat(TAG, "[registerConfStatusLiveData]")
        val map = HashMap<ZmConfLiveDataType, Observer<*>>()
        // A rotation change of the local video is treated as closing share-out. The rotation value
        // itself is ignored.
        map[ZmConfLiveDataType.MY_VIDEO_ROTATION_CHANGED] =
            Observer { _: Int? ->
                LogHelper.log(TAG, "[onChanged] MY_VIDEO_ROTATION_CHANGED")
                val c = (ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase
                c.onShareOutClosed()
            }

        // These observers go on the base class's own LiveData holder, not on
        // addOrRemoveConfSingleLiveDataImpl.
        mBaseAddOrRemoveConfLiveDataImpl.addObservers(activity, this, map)
    }

    /**
     * forward methods call to annotationDelegate if enabled
     */
    private fun forwardToAnnotationDelegate(block: ShareOutRenderer.() -> Unit) {
        // The block runs with the delegate as its receiver. Inside it, a bare call such as
        // drawBitmap(bitmap, canvas) resolves to the delegate's method rather than recursing into
        // this class's override.
        if (annotationEnabled) {
            annotationDelegate.block()
        }
    }

    override fun attachTo(
        container: FrameLayout,
        context: Context
    ) {
        // Forwarded whether or not annotation is enabled, so the layer can be attached before
        // bindInfo. Once the delegate has a layer view, annotationHandle can resolve.
        annotationDelegate.attachTo(container, context)
    }

    override fun bindInfo(
        info: ShareOutContentInfo,
        baseShareOutView: BaseShareOutView
    ) {
        // Readiness decides forwarding until the next bindInfo or release. For example, isReady()
        // false clears the delegate, and the following drawCanvas and updateState calls are then
        // dropped.
        annotationEnabled = baseShareOutView.isReady()

        if (annotationEnabled) {
            annotationDelegate.bindInfo(info, baseShareOutView)
        } else {
            annotationDelegate.clear()
        }
    }

    override fun drawBitmap(
        bitmap: Bitmap,
        canvas: Canvas
    ) {
        forwardToAnnotationDelegate {
            drawBitmap(bitmap, canvas)
        }
    }

    override fun drawCanvas(canvas: Canvas?) {
        forwardToAnnotationDelegate {
            drawCanvas(canvas)
        }
    }

    override fun updateState(state: CapturingFrameState) {
        forwardToAnnotationDelegate {
            updateState(state)
        }
    }

    override fun reset() {
        // Does not touch the delegate. It only re-reads the toolbar state and passes it to the
        // child fragment's flash-light button. The log tag names that refresh.
        val isToolbarVisible = MeetingCommonUtils.isToolbarShowing(context)
        val toolbarHeight = MeetingCommonUtils.getToolbarVisibleHeight(context)
        LogHelper.log(
            TAG,
            "[onFlashLightButtonNeedRefresh] isToolbarVisible:" + isToolbarVisible + ", toolbarHeight:" + toolbarHeight
        )
        val fragment = findShareOutFragment()
        if (fragment != null) {
            fragment.refreshFlashLightButtonVisibility(
                isToolbarVisible,
                toolbarHeight
            )
        }
    }

    /**
     * The block names annotationDelegate explicitly; with the receiver it would be the same
     * object.
     */
    override fun setHeight(height: Int) {
        forwardToAnnotationDelegate {
            annotationDelegate.setHeight(height)
        }
    }

    override fun isPaused(): Boolean {
        // Reports false while annotation is disabled, whatever the delegate's own state.
        return if (annotationEnabled) annotationDelegate.isPaused() else false
    }

    override fun isSharing(): Boolean {
        return if (annotationEnabled) annotationDelegate.isSharing() else false
    }

    override fun release() {
        LogHelper.log(TAG, "[disableAnnotation]")
        // annotationEnabled dictates whether forwardToAnnotationDelegate will forward
        annotationEnabled = false
        // Clearing after the flag drop means any later renderer calls are already being filtered.
        annotationDelegate.clear()
    }

    override fun getFragmentTAG(): String {
        // Fixed tag under which this scene fragment is identified.
        return "user_share_presenter_fragment"
    }

    override fun getCurrentInsideScene(): MainInsideScene {
        return MainInsideScene.SharePresentScene
    }

    /**
     * Left empty; observers are added in registerUIs.
     */
    override fun initLiveData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        binding = ShareOutUiFragmentWrapperLayoutBinding.inflate(inflater, null, false)
        val ac = activity
        // The view model is scoped to the activity, so it outlives this view. Registration here is
        // paired with the unregister in onDestroyView. Without an activity, viewModel stays null
        // and nothing is bound.
        viewModel =
            if (ac == null) null
            else ViewModelProvider(ac).get(ShareOutUiListenerAndHostViewModel::class.java)
                ?.apply {
                    registerListener(this@ShareOutUiFragmentWrapper)
                    bindHost(this@ShareOutUiFragmentWrapper)
                }
        return binding?.root
    }

    override fun onDestroyView() {
        // Unbinds from the shared view model first, so it stops calling into this fragment before
        // the delegate's view state is torn down and super runs.
        viewModel?.apply {
            unregisterListener(this@ShareOutUiFragmentWrapper)
            unbindHost()
        }
        annotationDelegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onToolbarVisibilityChanged(isVisible: Boolean) {
        val toolbarHeight = MeetingCommonUtils.getToolbarVisibleHeight(context)
        val ac = activity
        // Defaults to false when the fragment has no activity.
        val isInHalfOpenMode =
            if (ac == null) {
                false
            } else {
                AudioStateHelper.isInHalfOpenMode(ac)
            }

        LogHelper.log(
            TAG, "[onToolbarVisibilityChanged] isVisible:" +
                isVisible + ", toolbarHeight:" + toolbarHeight + ", isInHalfOpenMode:" + isInHalfOpenMode
        )

        val fragment = findShareOutFragment()
        if (fragment != null) {
            // The child fragment gets visibility, visible height and half-open mode. The delegate
            // below gets only visibility, and only when annotation is enabled.
            fragment.onToolbarVisibilityChanged(
                isVisible,
                toolbarHeight,
                isInHalfOpenMode
            )
        }

        forwardToAnnotationDelegate {
            annotationDelegate.onToolbarVisibilityChanged(isVisible)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun registerUIs() {
        // Conference observers are registered before annotation observers.
        registerConfStatusLiveData()
        registerAnnotationLiveData()
    }

    override fun unRegisterUIs() {
        // Removes the observers held by addOrRemoveConfSingleLiveDataImpl. If that holder was
        // never touched, this first access creates it.
        addOrRemoveConfSingleLiveDataImpl.removeObservers()
    }

    override fun getTAG(): String {
        return TAG
    }
}
