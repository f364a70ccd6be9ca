/*
 * A placeholder view that only carries segment settings read from XML: the target button id, label
 * text and initial checked state. The values are read once at construction and cannot change
 * afterwards.
 */
package us.zoom.prism.segmentedbuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import us.zoom.videomeetings.R

/**
 * A view to help configure the segmented button
 *
 *  Sample of xml
 *   ```
 *    <us.zoom.prism.segmentedbuttons.ZMPrismSegmentNode
 *    android:id="@+id/view_node_1"
 *    prism:android:checked="true"
 *    prism:prismId="@id/button_1"
 *    prism:android:text="Apple" />
 *   ```
 */
public class ZMPrismSegmentNode @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @IdRes
    public val segmentId: Int
    public val text: CharSequence?
    public val checked: Boolean

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismSegmentNode, 0, 0)
        // Falls back to View.NO_ID when prismId is absent. Text is null and checked is false when
        // they are missing.
        segmentId = ta.getResourceId(R.styleable.ZMPrismSegmentNode_prismId, View.NO_ID)
        text = ta.getString(R.styleable.ZMPrismSegmentNode_android_text)
        checked = ta.getBoolean(R.styleable.ZMPrismSegmentNode_android_checked, false)
        ta.recycle()
    }
}
