/*
 * Keeps a caption state manager but always reports captions as disabled.
 */
package us.zoom.captions.domain

import us.zoom.captions.data.CaptionStateManager

/**
 * 字幕状态管理
 */
class CaptionStateHolder(
    val lttRepo: CaptionStateManager,
) {

    fun isCaptionEnabled(): Boolean = false

}
