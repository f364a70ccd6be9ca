/*
 * Listens to Coil image load states and sets dialogOpen to true when loading fails. Every other
 * state is ignored.
 */
package app.chat.messages

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class ImageStateListener(
    val dialogOpen: MutableState<Boolean>,
) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(state0: AsyncImagePainter.State) {

        state0.apply {
            if (this is AsyncImagePainter.State.Error) {
                dialogOpen.apply {
                    this.value = true
                }
            }
        }
    }

}
