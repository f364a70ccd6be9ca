/*
 * Init options that bundle a logger, toaster and reporter with a Context.
 */
package us.zoom.apm.apis

import android.content.Context
import us.zoom.android.initializaition.InitOptions

class ApmService(
    context: Context,
    val logger: ApmLogger,
    val toaster: ApmToaster,
    val apmReporter: ApmReporter
) : InitOptions(context)
