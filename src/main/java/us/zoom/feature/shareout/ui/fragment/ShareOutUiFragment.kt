package us.zoom.feature.shareout.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.state.CapturingFrameState
import us.zoom.feature.shareout.state.ShareOutFeedDataState
import us.zoom.feature.shareout.ui.view.BaseShareOutView
import us.zoom.feature.shareout.ui.view.ZappShareOutView
import us.zoom.feature.shareout.ui.viewmodel.ShareOutUiListenerAndHostViewModel
import us.zoom.feature.shareout.ui.viewmodel.ShareOutUiListenerAndHostViewModel.Companion.getViewModel
import us.zoom.feature.shareout.ui.viewmodel.ShareOutUiViewModel
import us.zoom.videomeetings.databinding.ShareOutUiBinding

/**
 * Shows the content being shared out (camera, PDF file or web view), captures its frames into a
 * cached bitmap for the share component, and tells the renderers (annotation) about each step.
 */
class ShareOutUiFragment : Fragment() {

    private var binding: ShareOutUiBinding? = null
    private var contentView: BaseShareOutView? = null
    private var shareOutViewModel: ShareOutUiViewModel? = null
    private var renderer: ShareOutUiListenerAndHostViewModel? = null
    private var currentInfo: ShareOutContentInfo? = null

    /** The canvas drawing into the cached frame, null before the first capture. */
    val canvas: Canvas?
        get() = shareOutViewModel?.cachedCanvas

    val cachedBitmap: Bitmap?
        get() = shareOutViewModel?.cachedBitmap

    fun getShareOutViewModel(): ShareOutUiViewModel? = shareOutViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = ShareOutUiBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareOutViewModel = ViewModelProvider(this)[ShareOutUiViewModel::class.java]
        renderer = activity?.getViewModel()
        binding?.let { b ->
            renderer?.attachTo(b.shareOutUiContainer, view.context)
            b.flashLightButton.setOnClickListener {
                // showAlert toggles the flash light (clickFlashLightButton), isShareOutStarted reads it
                val commandUseCase = ShareOutManager.diContainer.commandUseCase
                commandUseCase.showAlert()
                it.isSelected = commandUseCase.isShareOutStarted()
            }
            b.flashLightButton.visibility = View.GONE
        }
        initObserver()
    }

    private fun initObserver() {
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch(block = ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(this, state, this))
        lifecycleScope.launch(block = ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure2(this, state, this))
        lifecycleScope.launch(block = ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3(this, state, this))
        lifecycleScope.launch(block = ShareOutUiFragmentInitObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure4(this, state, this))
    }

    /** Replaces the shown content view with one for [info]; null, Idle and Stop leave it empty. */
    fun updateShareOutContentInfo(info: ShareOutContentInfo?) {
        LogHelper.info(TAG, "[updateShareOutContentInfo] info:$info")
        val container = binding?.shareOutUiContainer ?: return
        val context = container.context
        val newView: BaseShareOutView? = when (info) {
            is ShareOutContentInfo.WebViewSource -> ZappShareOutView(
                { renderer?.isSharing() ?: false },
                { recaptureFrame() },
                context
            ).apply {
                setView(info.container, info.webView)
            }
            // camera and PDF content views are not part of this build yet
            else -> null
        }
        removeContentView()
        currentInfo = info
        if (info == null || newView == null) {
            return
        }
        container.addView(newView as View)
        contentView = newView
        renderer?.bindInfo(info, newView)
        if (info !is ShareOutContentInfo.CameraSource) {
            binding?.flashLightButton?.visibility = View.GONE
        }
    }

    private fun removeContentView() {
        val old = contentView ?: return
        contentView = null
        old.stop()
        old.releaseResource()
        binding?.shareOutUiContainer?.removeView(old as View)
        renderer?.release()
    }

    fun updateShareOutFeedDataState(state: ShareOutFeedDataState) {
        LogHelper.info(TAG, "[updateShareOutFeedDataState] state:$state")
        val vm = shareOutViewModel ?: return
        when (state) {
            is ShareOutFeedDataState.StartFeedData -> {
                // camera frames are fed by the engine itself; the other contents are drawn here
                vm.setCaptureSupported(state.info !is ShareOutContentInfo.CameraSource)
                // a web page changes by itself, a PDF only when its page changes (recaptureFrame)
                vm.setAutoCapture(state.info is ShareOutContentInfo.WebViewSource)
                contentView?.start()
                vm.startCapture()
                renderer?.updateState(CapturingFrameState.Running)
            }
            is ShareOutFeedDataState.StopFeedData -> {
                vm.resetCaptureStatus()
                contentView?.stop()
                renderer?.updateState(CapturingFrameState.Stopped)
            }
        }
    }

    /** Each capture event draws the content view into the cached bitmap and feeds it out. */
    fun onEnabledChanged() {
        val vm = shareOutViewModel ?: return
        val view = contentView ?: return
        val width = view.getShareContentWidth()
        val height = view.getShareContentHeight()
        if (width <= 0 || height <= 0) {
            LogHelper.warn(TAG, "[onEnabledChanged] no content size")
            return
        }
        vm.checkCachedBitmapSize(width, height)
        val created = vm.createCachedBitmapAndCanvas(width, height) { bitmap, canvas ->
            renderer?.drawBitmap(bitmap, canvas)
        }
        if (!created) {
            return
        }
        val bitmap = vm.cachedBitmap ?: return
        val canvas = vm.cachedCanvas ?: return
        view.drawContent(canvas)
        renderer?.drawCanvas(canvas)
        vm.onFrameCaptured(bitmap)
    }

    fun onVisibilityChanged() {
        val isVisible = ShareOutManager.state.visibleFlow.value
        LogHelper.info(TAG, "[onVisibilityChanged] isVisible:$isVisible")
        binding?.root?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun recaptureFrame() {
        shareOutViewModel?.recaptureFrame()
    }

    fun onToolbarVisibilityChanged(isVisible: Boolean, toolbarHeight: Int, isInHalfOpenMode: Boolean) {
        contentView?.updateToolbar(isVisible, toolbarHeight, isInHalfOpenMode)
        refreshFlashLightButtonVisibility(isVisible, toolbarHeight)
    }

    /** The flash light button shows for a camera share only, above the toolbar when it shows. */
    fun refreshFlashLightButtonVisibility(isToolbarVisible: Boolean, toolbarHeight: Int) {
        val button = binding?.flashLightButton ?: return
        val isCamera = currentInfo is ShareOutContentInfo.CameraSource
        LogHelper.info(TAG, "[refreshFlashLightButtonVisibility] isCamera:$isCamera, isToolbarVisible:$isToolbarVisible")
        if (!isCamera) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.isSelected = ShareOutManager.diContainer.commandUseCase.isShareOutStarted()
        (button.layoutParams as? MarginLayoutParams)?.let {
            it.bottomMargin = if (isToolbarVisible) toolbarHeight else 0
            button.layoutParams = it
        }
        button.post { renderer?.setHeight(button.height) }
    }

    override fun onDestroyView() {
        removeContentView()
        shareOutViewModel?.resetCaptureStatus()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "ShareOutUiFragment"
    }
}
