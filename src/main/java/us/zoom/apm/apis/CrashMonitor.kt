/*
 * Crash init options. The callbacks follow the defaulted logDir, so pass logDir first or pass the
 * callbacks by name.
 */
package us.zoom.apm.apis

import android.content.Context
import java.util.concurrent.ScheduledExecutorService
import us.zoom.android.initializaition.InitOptions

class CrashMonitor(
    context: Context,
    val executorService: ScheduledExecutorService,
    val logDir: String? = null,
    vararg val crashCallbacks: CrashCallback
) : InitOptions(context)
