/*
 * Builds a fresh, unconfigured TextView from the given context on every call; the object holds no
 * state.
 */
package com.belrozo.videobox.billing

import android.content.Context
import android.widget.TextView

internal object SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x11 : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context)
    }
}
