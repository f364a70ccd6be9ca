/*
 * Supplies a fade navigation animation that uses the same fade resources for forward and back
 * (pop) transitions.
 */
package app.navigation.transitions

import androidx.navigation.AnimBuilder
import com.velmeria.myveeva.shared.R

object FadeAnimation : AnimationOption() {

    override val animation: (AnimBuilder) -> Unit =
        { applyFadeAnimation(it) }

    private fun applyFadeAnimation(builder: AnimBuilder) {
        with(builder) {
            enter = R.anim.fadeEnter
            exit = R.anim.fadeExit
            popEnter = R.anim.fadeEnter
            popExit = R.anim.fadeExit
        }
    }
}
