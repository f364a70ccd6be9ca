/*
 * Open RecyclerView subclass adding no behavior; the generated overloads let code or XML inflation
 * create it with attrs and a default style.
 */
package us.zoom.prism.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 1)
open class ZMPrismRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
