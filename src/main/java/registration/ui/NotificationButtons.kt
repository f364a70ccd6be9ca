/*
 * Supplies composable lambdas for the sign-up flow with the consent content's pattern: mutable
 * @JvmField companion fields, instance getters that read them, and a shared INSTANCE.
 * continueButtonLabel has a RowScope receiver for Row-based slots. Three callouts pass a string
 * resource to YellowBannerAndBullets. The remaining lambdas call SignUpHeader or
 * SignupBottomSection with fixed arguments and empty callbacks. Reassigning a field changes what
 * its getter returns on every later call.
 */
package registration.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.MVDTextStyles
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person

// Shared composable content for the sign-up screen: button label, callouts and previews.
class NotificationButtons() {

    constructor(marker: Int) : this()

    /**
     * The getter returns the field's current lambda, not one captured when INSTANCE was built.
     */
    fun getContinueButtonLabel(): @Composable RowScope.() -> Unit {
        return continueButtonLabel
    }

    fun getPostMeetingUserCallout(): @Composable () -> Unit {
        return postMeetingUserCallout
    }

    fun getPostMeetingNoUserCallout(): @Composable () -> Unit {
        return postMeetingNoUserCallout
    }

    fun getPostSchedulingCallout(): @Composable () -> Unit {
        return postSchedulingCallout
    }

    fun getSignupButtonDisabled(): @Composable () -> Unit {
        return signupButtonDisabled
    }

    fun getSignupButtonEnabled(): @Composable () -> Unit {
        return signupButtonEnabled
    }

    fun getSecondaryButtonEnabled(): @Composable () -> Unit {
        return secondaryButtonEnabled
    }

    fun getTermsConsentChecked(): @Composable () -> Unit {
        return termsConsentChecked
    }

    fun getTermsConsentPreview(): @Composable () -> Unit {
        return termsConsentPreview
    }

    companion object {

        @JvmField
        val INSTANCE = NotificationButtons(0)

        @JvmField
        var continueButtonLabel: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.registration_continue),
                color = colorResource(R.color.white_always),
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold()
            )
        }

        /**
         * This callout formats its string resource with the display name from
         * Person.Companion.createRep(), and it does that lookup each time the lambda composes. The
         * other two callouts pass their string resource with no format arguments.
         */
        @JvmField
        var postMeetingUserCallout: @Composable () -> Unit = {
            YellowBannerAndBullets(
                stringResource(R.string.post_meeting_callout_user, Person.Companion.createRep().displayName)
            )
        }

        @JvmField
        var postMeetingNoUserCallout: @Composable () -> Unit = {
            YellowBannerAndBullets(stringResource(R.string.post_meeting_callout_nouser))
        }

        @JvmField
        var postSchedulingCallout: @Composable () -> Unit = {
            YellowBannerAndBullets(stringResource(R.string.post_scheduling_callout))
        }

        /**
         * The disabled and enabled variants differ only in SignUpHeader's first Boolean argument.
         * secondaryButtonEnabled passes the same arguments as signupButtonEnabled.
         */
        @JvmField
        var signupButtonDisabled: @Composable () -> Unit = {
            SignUpHeader(false, {})
        }

        @JvmField
        var signupButtonEnabled: @Composable () -> Unit = {
            SignUpHeader(true, {})
        }

        @JvmField
        var secondaryButtonEnabled: @Composable () -> Unit = {
            SignUpHeader(true, {})
        }

        /**
         * The terms text passed to SignupBottomSection holds inline anchor tags with empty href
         * attributes around the terms and privacy phrases. termsConsentPreview passes identical
         * arguments, including both true flags.
         */
        @JvmField
        var termsConsentChecked: @Composable () -> Unit = {
            SignupBottomSection(
                true,
                "By signing up for Sample Connect, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.",
                true,
                {},
                {},
                {},
                {}
            )
        }

        @JvmField
        var termsConsentPreview: @Composable () -> Unit = {
            SignupBottomSection(
                true,
                "By signing up for Sample Connect, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.",
                true,
                {},
                {},
                {},
                {}
            )
        }
    }
}
