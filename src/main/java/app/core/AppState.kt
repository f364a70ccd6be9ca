/*
 * Keeps a process-wide enabled flag, which starts true, and the application Context as shared
 * companion state.
 */
package app.core

import android.content.Context
import app.datetime.KeepAnnotation

@KeepAnnotation
class AppState
{
    companion object
    {
        private var enabled = true

        fun enable()
        {
            enabled = true
        }

        fun disable()
        {
            enabled = false
        }

        fun isEnabled(): Boolean {
            return enabled
        }

        // Reading this before init throws, so hasApplicationContext lets callers check first.
        lateinit var applicationContext: Context

        fun hasApplicationContext() = Companion::applicationContext.isInitialized

        fun init(context: Context)
        {
            applicationContext = context
        }
    }
}
