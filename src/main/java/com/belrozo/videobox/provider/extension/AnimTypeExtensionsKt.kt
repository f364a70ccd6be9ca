/*
 * Maps a numeric anim type onto enter and exit animation resources on a Fiche, and returns that
 * same Fiche for chaining.
 */
package com.belrozo.videobox.provider.extension

import us.zoom.bridge.core.Fiche
import us.zoom.videomeetings.R

// Sets the page's enter and exit animations for the given anim type.
fun Fiche.applyAnimType(animType: Int) = apply {
    // Only 0 to 3 are mapped. Any other value, such as the -1 default used by callers, applies no
    // animation.
    when (animType) {
        0 -> this.withEnterAnim(R.anim.zm_slide_in_right).withExitAnim(R.anim.zm_slide_out_left)
        1 -> this.withEnterAnim(R.anim.zm_slide_in_bottom).withExitAnim(R.anim.zm_fade_out)
        2 -> this.withEnterAnim(R.anim.zm_fade_in).withExitAnim(R.anim.zm_fade_out)
        3 -> this.withEnterAnim(R.anim.zm_enlarge_in).withExitAnim(R.anim.zm_enlarge_out)
    }
    // The flag is set in every case, even when no animation was applied.
    withBoolean("useAnimTypeField", false)
}
