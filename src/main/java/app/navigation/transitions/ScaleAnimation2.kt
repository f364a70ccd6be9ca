/*
 * Supplies a scale navigation animation; unlike fade and slide, back navigation uses its own pop
 * enter and pop exit resources.
 */
package app.navigation.transitions

import androidx.navigation.AnimBuilder
import com.velmeria.myveeva.shared.R

object ScaleAnimation2 : AnimationOption() {

    override val animation: (AnimBuilder) -> Unit =
        { applyScaleAnimation(it) }

    private fun applyScaleAnimation(builder: AnimBuilder){
        with(builder) {
            enter = R.anim.scaleEnter
            exit = R.anim.scaleExit
            popEnter = R.anim.scalePopEnter
            popExit = R.anim.scalePopExit
        }
    }
}
