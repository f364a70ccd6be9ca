/*
 * Init options type that only forwards a Context to InitOptions.
 */
package us.zoom.apm.apis

import android.content.Context
import us.zoom.android.initializaition.InitOptions

class ApmBootstrap(context: Context) : InitOptions(context)
