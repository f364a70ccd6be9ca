package app.navigation.transitions

import androidx.navigation.AnimBuilder
import com.velmeria.myveeva.shared.ResourceIds.AttrIds

object FadeAnimation : AnimationOption() {

    /**
     * Pop transitions reuse the forward fade resources, so back navigation fades the same way.
     */
    override val animation: (AnimBuilder) -> Unit =
        { applyFadeAnimation(it) }

    private fun applyFadeAnimation(builder: AnimBuilder) {
        with(builder) {
            enter = AttrIds.fadeEnter
            exit = AttrIds.fadeExit
            popEnter = AttrIds.fadeEnter
            popExit = AttrIds.fadeExit
        }
    }
}
