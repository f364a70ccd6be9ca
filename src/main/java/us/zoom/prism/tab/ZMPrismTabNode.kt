/*
 * Holds a tab's id and text read from XML attributes; ZMPrismTabLayout turns each one into a Tab
 * with a new item view.
 */
package us.zoom.prism.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred

import kotlin.jvm.JvmOverloads

import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZMPrismTabNode @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @IdRes
    val tabId: Int

    val text: CharSequence?

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ZMPrismTabNode, 0, 0).apply {
            // A node without prismId gets -1 as its tab id.
            tabId = getResourceId(R.styleable.ZMPrismTabNode_prismId, -1)
            text = getString(R.styleable.ZMPrismTabNode_android_text)
            recycle()
        }
    }
}
