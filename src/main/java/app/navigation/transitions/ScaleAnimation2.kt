package app.navigation.transitions

import androidx.navigation.AnimBuilder
import com.velmeria.myveeva.shared.ResourceIds.AttrIds

object ScaleAnimation2 : AnimationOption() {

    /**
     * Unlike slide and fade, pop transitions use their own scale resources rather than the forward
     * ones.
     */
    override val animation: (AnimBuilder) -> Unit =
        { applyScaleAnimation(it) }

    private fun applyScaleAnimation(builder: AnimBuilder){
        with(builder) {
            enter = AttrIds.scaleEnter
            exit = AttrIds.scaleExit
            popEnter = AttrIds.scalePopEnter
            popExit = AttrIds.scalePopExit
        }
    }
}
