package app.navigation.transitions

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

sealed class AnimationOption {

    abstract val animation: (AnimBuilder) -> Unit

    /**
     * Function buildNavOptions
     * Builds and returns NavOptions with the animation set.
     */
    fun buildNavOptions(): NavOptions {
        // The block is copied to a local before being passed into the builder lambdas.
        val animationBlock = animation
        return navOptions {
            anim {
                animationBlock(this)
            }
        }
    }

}
