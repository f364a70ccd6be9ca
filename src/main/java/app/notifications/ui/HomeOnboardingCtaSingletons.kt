/*
 * Holds fixed composable lambdas for the home onboarding call-to-action. One is a text label with
 * the medium text style, 14 sp size and a color resource. Four preset calls to HomeOnboardingCta
 * differ only in experience type and the filled and outlined flags. Each is a val on an object, so
 * every caller reuses the same lambda instance.
 */
package app.notifications.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.ui.MVDTextStyles
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * Shared composable lambdas used by the home onboarding CTA screens and previews.
 */
internal object HomeOnboardingCtaSingletons {

    /**
     * Compose Text gives explicit fontSize and color arguments precedence over the values in the
     * passed style.
     */
    internal val ctaLabel: @Composable () -> Unit = {
        Text(
            style = MVDTextStyles.medium(),
            text = ResourceProvider.getString(R.string.onboardingCtaText),
            fontSize = 14.sp,
            color = colorResource(id = R.color.onboardingCtaText)
        )
    }

    /**
     * This is the plain Engage variant, neither filled nor outlined.
     */
    internal val engageCta: @Composable () -> Unit = {
        HomeOnboardingCta(
            experienceType = ExperienceType.Engage,
            filled = false,
            outlined = false
        )
    }

    internal val engageFilledCta: @Composable () -> Unit = {
        HomeOnboardingCta(
            experienceType = ExperienceType.Engage,
            filled = true,
            outlined = false
        )
    }

    /**
     * It has the same unfilled, unoutlined flags as engageCta, but for the EngageConnect
     * experience.
     */
    internal val engageConnectCta: @Composable () -> Unit = {
        HomeOnboardingCta(
            experienceType = ExperienceType.EngageConnect,
            filled = false,
            outlined = false
        )
    }

    /**
     * Both flags are true. Named arguments make their swapped order here irrelevant.
     */
    internal val engageFilledOutlinedCta: @Composable () -> Unit = {
        HomeOnboardingCta(
            experienceType = ExperienceType.Engage,
            outlined = true,
            filled = true
        )
    }
}
