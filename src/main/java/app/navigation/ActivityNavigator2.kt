/*
 * Starts the app's top-level screens from the application context. Each method builds an explicit
 * Intent and passes it to the injected activity service with newTask set to true. Android requires
 * a new task when an activity is started from a context that is not an activity. launchEngage is
 * the only method that branches: it asks the config manager whether signup is supported.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.config.ConfigManager
import app.di.factories.ActivityNavigator2 as ActivityService
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity
import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity
import com.velmeria.myveeva.shared.HomeActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * activityService is a different ActivityNavigator2 type from app.di.factories, imported under an
 * alias so that it does not clash with this class's name.
 */
class ActivityNavigator2 @Inject constructor(
    @param:ApplicationContext val context: Context, private val activityService: ActivityService, val clientConfigRepository: ConfigManager
) {

    fun launchHome() {
        activityService.transitionTo(
            intent = Intent(context, HomeActivity::class.java), context = context, newTask = true
        )
    }

    /**
     * When signup is supported, users go to the landing screen first; otherwise they go straight
     * to the meeting screen, the same target that launchEngageMeeting opens.
     */
    fun launchEngage() {
        // Check if the active configuration supports signups
        val intent = if (clientConfigRepository.isSupportsSignup()) {
            // If signups are supported, navigate to the Engage landing activity
            Intent(context, EngageLandingActivity::class.java)
        } else {
            // Otherwise, navigate to the Engage meeting activity
            Intent(context, EngageMeetingActivity::class.java)
        }

        activityService.transitionTo(
            intent = intent, context = context, newTask = true
        )
    }

    /**Opens registration with [source] set as a boolean extra.*/
    fun launchRegistration(source: String) {
        val intent = Intent(context, RegistrationActivity::class.java)
        // The caller's string becomes the key of the extra, and its value is always true.
        intent.putExtra(source, true)

        activityService.transitionTo(
            intent = intent, context = context, newTask = true
        )
    }

    fun launchEngageMeeting() {
        activityService.transitionTo(
            intent = Intent(context, EngageMeetingActivity::class.java), context = context, newTask = true
        )
    }

}
