/*
 * Opens the Remote CLM screen for a pin by building an explicit intent, attaching the pin, and
 * handing it to the activity service with the application context.
 */
package app.clm

import android.content.Context
import android.content.Intent
import app.datetime.KeepAnnotation
import app.di.factories.ActivityNavigator2
import com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Handles navigation to the Remote CLM screen.
 */
@KeepAnnotation
class RemoteClmNavigator @Inject constructor(
    val activityService: ActivityNavigator2,
    @param:ApplicationContext val context: Context,
) {
    /**
     * Navigates to the Remote CLM screen.
     */
    fun navigateToRemoteClm(pin: String) {
        val activity = Intent(context, RemoteCLMActivity::class.java)
        // The pin is attached before the transition so that the launched screen receives it.
        RemoteCLMActivity.putPinExtra(activity, pin)
        activityService.transitionTo(activity, context)
    }
}
