/*
 * Factory that creates a plain TextView for the given Context, for use where a view must be built
 * from a context.
 */
package com.belrozo.videobox.billing

import android.content.Context
import android.widget.TextView

internal object SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x11 : Function1<Context, TextView> {
    override fun invoke(context: Context): TextView {
        return TextView(context)
    }
}
