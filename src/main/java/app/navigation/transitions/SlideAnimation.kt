/*
 * Supplies a slide navigation animation that reuses the same enter and exit resources for back
 * (pop) transitions as for forward ones.
 */
package app.navigation.transitions

import androidx.navigation.AnimBuilder
import com.velmeria.myveeva.shared.R

object SlideAnimation : AnimationOption() {

    override val animation: (AnimBuilder) -> Unit =
        { applySlideAnimation(it) }
    private fun applySlideAnimation(builder: AnimBuilder){
        with(builder) {
            enter = R.anim.slideEnter
            exit = R.anim.slideExit
            popEnter = R.anim.slideEnter
            popExit = R.anim.slideExit
        }
    }
}
