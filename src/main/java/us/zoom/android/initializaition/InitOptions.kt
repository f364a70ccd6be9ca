/*
 * Base options handed to tasks; it is open so subclasses can add their own fields.
 */
package us.zoom.android.initializaition

import android.content.Context

open class InitOptions(val applicationContext: Context)
