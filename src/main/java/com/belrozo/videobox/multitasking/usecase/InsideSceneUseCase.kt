/*
 * Resizes views that sit inside a main scene fragment to a given pixel Size, or restores them to
 * MATCH_PARENT. Each public resize method takes the main scene fragment and finds the target view.
 * For most scenes, getInsideSceneFragment2 first picks the main fragment's single child fragment,
 * and the target is that child's root view, its videoView or its presentViewer. The gallery method
 * instead looks in the main fragment's own view. The chosen view then goes to either an exact-size
 * helper or a restore helper. A missing view is reported through ThreadUtils.reportError instead
 * of throwing. In the speaker and immersive methods, a null size means restore.
 */
package com.belrozo.videobox.multitasking.usecase

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.Size
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.confapp.meeting.scene.ZmRenderScrollRecyclerView
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.videomeetings.R

/**
 * [InsideSceneUseCase] is responsible for delegating updates to changes made by nested fragments
 * created within main scenes
 */
@StabilityInferred(parameters = 0)
class InsideSceneUseCase {

    private var layoutAnimator: AnimatorSet? = null

    /**
     * Finds [ZmActiveUserVideoView] from the inside scene fragment of a main scene.
     *
     * @return [ZmActiveUserVideoView] if found. Otherwise, null.
     */
    private fun findVideoView(currentSceneFragment: Fragment?): ZmActiveUserVideoView? {
        // The result is null if the main fragment is not added, if it has no single child
        // fragment, or if that child has no view or no view with the videoView id.
        val insideSceneFragment = getInsideSceneFragment2(currentSceneFragment)
        return insideSceneFragment?.view?.findViewById<ZmActiveUserVideoView>(R.id.videoView)
    }

    /**
     * Unlike the other resize methods, this one looks up the recycler view on the main scene
     * fragment's own view rather than inside a child fragment, so it still works when the main
     * fragment has zero or several children.
     */
    fun resizeGalleryNormalSceneLayout2(currentSceneFragment: Fragment?, size: Size) {
        LogHelper.info(logTag,
            "resizeGalleryNormalSceneLayout() called, currentSceneFragment = " +
                currentSceneFragment?.tag)
        resizeGalleryLayout2(
            currentSceneFragment?.view?.findViewById<ZmRenderScrollRecyclerView>(R.id.recyclerView),
            size)
    }

    fun resizeSharePresentSceneLayout2(currentSceneFragment: Fragment?, size: Size) {
        LogHelper.info(logTag,
            "resizeSharePresentSceneLayout() called, currentSceneFragment = ${currentSceneFragment}, size = ${size}")
        val fragment = getInsideSceneFragment2(currentSceneFragment)
        // The child fragment's root view is resized as a whole; a missing fragment or view ends in
        // an error report rather than an exception.
        resizeMainUILayout2(fragment?.view, size)
    }

    fun resizeShareViewerSceneLayout2(currentSceneFragment: Fragment?, size: Size) {
        LogHelper.info(logTag,
            "resizeShareViewerSceneLayout() called, currentSceneFragment = ${currentSceneFragment}, size = ${size}")
        val fragment = getInsideSceneFragment2(currentSceneFragment)

        // Resize video view, present viewer view
        resizeMainUILayout2(fragment?.view?.findViewById<ZmActiveUserVideoView>(R.id.videoView), size)
        // The two lookups are resized independently, so if the video view is missing it is
        // reported and the present viewer is still resized.
        resizeMainUILayout2(fragment?.view?.findViewById<FrameLayout>(R.id.presentViewer), size)
    }

    /**
     * Resizes layout when ever entering to immersive/leaving from immersive scene.
     */
    fun resizeNormalImmersiveSceneLayout2(currentSceneFragment: Fragment?, size: Size?) {
        LogHelper.info(logTag,
            "resizeNormalImmersiveSceneLayout() called, currentSceneFragment = " +
                currentSceneFragment?.tag)
        val insideSceneFragment = getInsideSceneFragment2(currentSceneFragment)

        // A null size restores the root view to MATCH_PARENT in both dimensions; any other size
        // sets exact pixel values, for example Size(720, 1280) gives width 720 and height 1280.
        when(size) {
            null -> resizeMainUIToInitialLayout2(insideSceneFragment?.view)
            else -> resizeMainUILayout2(insideSceneFragment?.view, size)
        }
    }

    private fun setLayoutParams2(view: View, size: Size) {
        LogHelper.info(logTag,
            "setLayoutParams() called, view = ${view}, size = ${size}")
        // Writing the params back through the setter, rather than only mutating them, makes the
        // view request a new layout so the size takes effect; apply keeps the same params object
        // and subclass.
        view.layoutParams = view.layoutParams?.apply {
            width = size.width
            height = size.height
        }
    }

    private fun setLayoutParamsWithAnimation2(view: View, size: Size) {
        LogHelper.info(logTag,
            "setLayoutParamsWithAnimation() called, view = ${view}, size = ${size}")

        cancelLayoutAnimation3()

        val startWidth = view.width
        val startHeight = view.height

        if (startWidth == size.width && startHeight == size.height) {
            // Do nothing if the layout is not changing
            return
        }

        val animatorWidth = ValueAnimator.ofInt(startWidth, size.width).apply {
            addUpdateListener { animation -> updateViewWidth(view, animation) }
        }

        val animatorHeight = ValueAnimator.ofInt(startHeight, size.height).apply {
            addUpdateListener { animation -> updateViewHeight(view, animation) }
        }

        layoutAnimator = AnimatorSet().apply {
            playTogether(animatorWidth, animatorHeight)
            duration = animationDuration
            interpolator = DecelerateInterpolator()
            start()
        }

    }

    companion object {
        private const val logTag = "ZmInsideSceneUseCase"
        private val animationDuration = 400L

        private fun updateViewWidth(view: View, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Int
            view.layoutParams = view.layoutParams.apply {
                width = animatedValue
            }
            view.requestLayout()
        }

        private fun updateViewHeight(view: View, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Int
            view.layoutParams = view.layoutParams.apply {
                height = animatedValue
            }
            view.requestLayout()
        }
    }

    /**
     * Get inside scene fragment from the main scene fragment. Main scenes
     * can manage one fragment. If there are more than one associated fragment, we return null.
     * @return null if there is no inside meeting scene fragment or if there is more than one
     * fragment. Otherwise, returns the associated single [Fragment].
     */
    private fun getInsideSceneFragment2(mainSceneFragment: Fragment?): Fragment? {
        LogHelper.info(logTag,
            "getInsideSceneFragment() called, mainSceneFragment = ${mainSceneFragment}")
        // The isAdded check turns a detached main fragment into null instead of reaching into its
        // child fragment manager.
        val insideMeetingSceneFragmentList =
            when (mainSceneFragment != null && mainSceneFragment.isAdded) {
                true -> mainSceneFragment.childFragmentManager
                else -> null
            }?.fragments

        // Only exactly one child counts: an empty list gives null, and so do two or more children,
        // so callers see a null view and report it instead of guessing which child to resize.
        return when (insideMeetingSceneFragmentList == null || insideMeetingSceneFragmentList.size != 1) {
            true -> null
            else -> insideMeetingSceneFragmentList[0]
        }
    }

    /**
     * Resize the given view with precalculated width and height stored in [Size] given.
     */
    private fun resizeMainUILayout2(view: View?, size: Size) {
        LogHelper.info(logTag,
            "resizeMainUILayout() called, view = ${view}, size = ${size}")
       // A null view is reported and the method returns without touching any layout; the gallery
       // and restore helpers below follow the same rule.
       when (view) {
           null -> ThreadUtils.reportError("resizeMainUILayout() called, view is null")
           else -> setLayoutParams2(view, size)
       }
    }

    /**
     * Resize given gallery recycler view with precalculated width and height stored in [Size]
     * given.
     */
    private fun resizeGalleryLayout2(recyclerView: ZmRenderScrollRecyclerView?, size: Size) {
        LogHelper.info(logTag,
            "resizeGalleryLayout() called, view = ${recyclerView}, size = ${size}")
        when (recyclerView) {
            null -> ThreadUtils.reportError("resizeGalleryLayout() called, view is null")
            else -> setLayoutParams2(recyclerView, size)
        }
    }

    private fun setLayoutInitialParams2(view: View) {
        LogHelper.info(logTag,
            "setLayoutInitialParams() called, view = ${view}")
        // MATCH_PARENT is the shared ViewGroup constant, so the restore works whatever layout type
        // the parent uses; this is the state a null size returns a view to.
        view.layoutParams = view.layoutParams?.apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Resize the given view key parameters to match parent bounds View to match parent bounds.
     */
    private fun resizeMainUIToInitialLayout2(view: View?) {
        LogHelper.info(logTag,
            "resizeMainUIToInitialLayout() called, view = ${view}")
        when (view) {
            null -> ThreadUtils.reportError("resizeMainUIToInitialLayout() called, view is null")
            else -> setLayoutInitialParams2(view)
        }
    }

    /**
     * Clearing the field after cancelling makes a second call a no-op, and the next animation does
     * not see a stale set.
     */
    fun cancelLayoutAnimation3() {
        LogHelper.e(logTag, "cancelLayoutAnimation() called")
        layoutAnimator?.cancel()
        layoutAnimator = null
    }

    fun resizeSpeakerSceneLayout2(currentSceneFragment: Fragment?, size: Size?) {
        LogHelper.info(logTag,
            "resizeSpeakerSceneLayout() called, currentSceneFragment = ${currentSceneFragment}, size = ${size}")
        val videoView = findVideoView(currentSceneFragment)

        // The same null-means-restore rule as the immersive method, but applied to the child
        // fragment's videoView instead of its root view.
        when (size) {
            null -> resizeMainUIToInitialLayout2(videoView)
            else -> resizeMainUILayout2(videoView, size)
        }

    }
}
