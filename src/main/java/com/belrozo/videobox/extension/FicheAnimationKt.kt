/*
 * Sets a Fiche's enter and exit animations from a numeric transition code, with four wrappers that
 * each pass a fixed code. Codes 0 to 3 select slide from the right, rise from the bottom, fade,
 * and enlarge; any other code sets no animation.
 */
package com.belrozo.videobox.extension

import us.zoom.bridge.core.Fiche

fun Fiche.applyTransition(animType: Int) {
    when (animType) {
        0 -> { // 从右向左的切换效果
            this
                .withEnterAnim(us.zoom.videomeetings.R.anim.zm_slide_in_right)
                .withExitAnim(us.zoom.videomeetings.R.anim.zm_slide_out_left)
        }

        // Entry from the bottom pairs with a fade-out exit, not a slide-out.
        1 -> { // 底部出现
            this
                .withEnterAnim(us.zoom.videomeetings.R.anim.zm_slide_in_bottom)
                .withExitAnim(us.zoom.videomeetings.R.anim.zm_fade_out)
        }
        2 -> { // 渐隐渐显
            this
                .withEnterAnim(us.zoom.videomeetings.R.anim.zm_fade_in)
                .withExitAnim(us.zoom.videomeetings.R.anim.zm_fade_out)
        }
        3 -> { // 出现动画
            this
                .withEnterAnim(us.zoom.videomeetings.R.anim.zm_enlarge_in)
                .withExitAnim(us.zoom.videomeetings.R.anim.zm_enlarge_out)
        }
    }
}

fun Fiche.applyFade() {
    applyTransition(2)
}

fun Fiche.applyEnlarge() {
    applyTransition(3)
}

fun Fiche.applySlideRight() {
    applyTransition(0)
}

fun Fiche.applySlideBottom() {
    applyTransition(1)
}
