package app.di.factories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.auth.LoggingService
import app.config2.HomeConfig
import app.datetime.KeepAnnotation

/**
 * Handles app-wide navigation between activities.
 *
 * Activity transitions are posted to the main thread.
 */
@KeepAnnotation
class ActivityNavigator2(val mvConfig: HomeConfig) {

    var lastClassName: String? = null

    /* ---------------- Core ---------------- */

    /**
     * Transitions to a target activity when the configured matcher
     * accepts the change from the last class to the destination.
     */
    @Synchronized
    fun transitionTo(
        intent: Intent,
        context: Context,
        newTask: Boolean = true,
        bundle: Bundle? = null
    ): Boolean {
        // Null when the intent has no explicit component; the matcher then sees a null
        // destination.
        val className = intent.component?.className

        // Despite its name, a true result is what allows the transition; a false result drops the
        // request without starting anything.
        val valueNotChanged = mvConfig.searchMatcher(
            lastClassName.orEmpty(),
            className.orEmpty()
        )

        if (valueNotChanged) {
            LoggingService.log("Transitioning activities from $lastClassName to $className")
            // Updated before the posted start runs, so a second call made meanwhile is matched
            // against this destination, not the older one.
            lastClassName = className
            // Posting lets callers on any thread trigger navigation; the activity starts later, so
            // a true return means scheduled, not started.
            Handler(Looper.getMainLooper()).post {
                startWithExtras(intent, context, bundle, newTask)
            }
            return true
        }

        return false
    }

    /* ---------------- Support ---------------- */

    /** Starts activity and optionally clears old task stack */
    private fun startWithExtras(
        intent: Intent,
        context: Context,
        bundle: Bundle?,
        newTask: Boolean,
    ) {
        // The whole bundle travels as one extra under the key "bundle", so receivers must unwrap
        // it from there; a null bundle is stored as a null extra.
        intent.putExtra("bundle", bundle)

        if (newTask) {
            // Clearing the task removes every existing activity, so back navigation cannot return
            // to the previous screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        ContextCompat.startActivity(context, intent, null)
    }

}
