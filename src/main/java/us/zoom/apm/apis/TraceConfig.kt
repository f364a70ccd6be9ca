/*
 * Holds tracing thresholds, limits and a relative report path. @JvmField exposes each one to Java
 * as a mutable public field with no getter or setter.
 */
package us.zoom.apm.apis

import android.content.Context
import kotlin.jvm.JvmField
import us.zoom.android.initializaition.InitOptions

class TraceConfig(
    context: Context,
    @JvmField var slowThreshold: Long = 100,
    @JvmField var idleThreshold: Long = 100,
    @JvmField var recordMaxDuration: Int = 300,
    @JvmField var timeLineDuration: Int = 35 * 1000,
    @JvmField var reportPath: String = "elapse/"
) : InitOptions(context)
