package us.zoom.feature.shareout.data

import android.content.res.Configuration

/**
 * Represents screen-related actions in SharePresenter
 */
sealed class ScreenShareExecution {
    /**
     * ConfigChange logs without its Configuration, as only the simple class name is printed.
     */
    override fun toString(): String = "[ScreenShareExcution]: ${this.javaClass.simpleName}"

    object Default : ScreenShareExecution()

    /** Handle configuration change with [android.content.res.Configuration] state */
    class ConfigChange(val config: Configuration) : ScreenShareExecution()
}
