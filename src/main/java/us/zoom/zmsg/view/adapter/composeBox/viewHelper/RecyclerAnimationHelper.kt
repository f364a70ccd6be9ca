/*
 * Holds one shared layout animation that slides each RecyclerView child in from half the parent's
 * width to the right back to its place, over 150 ms with deceleration. scrollToTopAndRefresh does
 * nothing when the adapter is missing or empty. Otherwise it may scroll to the top and schedule
 * that animation, then notifies the adapter that its data changed.
 */
package us.zoom.zmsg.view.adapter.composeBox.viewHelper

import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
object RecyclerAnimationHelper {
    private val animationController: LayoutAnimationController
    
    init {
        val set = AnimationSet(true).apply {
            addAnimation(TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
            ).apply {
                duration = 150
                interpolator = DecelerateInterpolator()
                startOffset = 0
            })
            duration = 150
        }
        animationController = LayoutAnimationController(set)
    }

    @JvmStatic
    fun scrollToTopAndRefresh(recyclerView: RecyclerView, scheduleAnimate: Boolean) {
        recyclerView.adapter?.let { adapter ->
            if (adapter.itemCount != 0) {
                if (scheduleAnimate) {
                    // Scroll first so the animated children are the ones at the top.
                    recyclerView.scrollToPosition(0)
                    // The controller is shared by every caller. A delay of 0.1 staggers each
                    // child's start by a tenth of the 150 ms animation, which is 15 ms.
                    recyclerView.layoutAnimation = animationController.apply {
                        delay = 0.1f
                    }
                    recyclerView.scheduleLayoutAnimation()
                }
                // Runs whether or not the animation was scheduled; the relayout it triggers is
                // what plays a scheduled animation.
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
