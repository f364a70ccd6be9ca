/*
 * Supplies an animation option that sets no resources, leaving the navigation defaults.
 */
package app.navigation.transitions

import androidx.navigation.AnimBuilder

object NoAnimation : AnimationOption() {

    override val animation: (AnimBuilder) -> Unit =
        { applyNoAnimation(it) }

    private fun applyNoAnimation(builder: AnimBuilder) {
    }
}
