package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.myveeva.shared.R
import app.datetime.ResourceProvider as StringResources

/**
 * Labels come from string resources, so the text follows the app's localization.
 */
object BooleanToLabelMapper : (Boolean) -> String {
    override fun invoke(value: Boolean): String = if (value) {
        StringResources.getString(R.string.trueLabel)
    } else {
        StringResources.getString(R.string.falseLabel)
    }
}
