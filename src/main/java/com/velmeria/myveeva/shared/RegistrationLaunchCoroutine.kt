package com.velmeria.myveeva.shared

import android.content.Intent
import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity
import kotlinx.coroutines.CoroutineScope

internal class RegistrationLaunchCoroutine(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {

        /**
         * Ignores the scope and starts RegistrationActivity from the home activity; the final true
         * argument is transitionTo's newTask, so the registration flow starts a task of its own.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.mvConfig
            val registrationStepsIntent = Intent(
                activity,
                RegistrationActivity::class.java
            )
            activity.activityService.transitionTo(
                registrationStepsIntent,
                activity,
                true
            )
        }
    }
