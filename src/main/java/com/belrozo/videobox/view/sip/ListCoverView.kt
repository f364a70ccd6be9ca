package com.belrozo.videobox.view.sip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belrozo.videobox.view.sip.coverview.ExpandPhase

/**
 * The cover that expands over a phone list row; its content talks back to it through [CoverViewController].
 */
open class ListCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** What a cover's content asks of the cover: fit its height, or close after the row's item was deleted. */
    interface CoverViewController {
        fun setDynamicHeight(phase: ExpandPhase)

        fun onItemDeleted()
    }
}
