/*
 * Turns a Boolean into a display label, reading the true or false string resource at each call.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.myveeva.shared.R
import app.datetime.ResourceProvider

object BooleanToLabelMapper : (Boolean) -> String {
    override fun invoke(value: Boolean): String = if (value) {
        ResourceProvider.getString(R.string.trueLabel)
    } else {
        ResourceProvider.getString(R.string.falseLabel)
    }
}
