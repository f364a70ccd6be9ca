package us.zoom.prism.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * Root of the prism alert dialog's layout (zm_prism_alert_dialog): a vertical LinearLayoutCompat.
 */
open class ZMPrismDialogLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr)
