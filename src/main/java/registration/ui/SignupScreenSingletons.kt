/*
 * Provides four fixed composable lambdas that each render signUpForm with sample people and the
 * same consent description containing two inline links. Every callback is a no-op, so none of the
 * forms reacts to input. The variants differ in name order and labels, whether an email is passed,
 * the initial terms state, and the subtitle and callout. The Person factories and string resources
 * are called inside each lambda, so the data is built again on every composition instead of once
 * in the object.
 */
package registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person

internal object SignupScreenSingletons {

    /**
     * Fills the form from Person.createHcp() with the last name in the first field, labeled Last,
     * and the first name in the second, labeled First. The email is a fixed non-editable address,
     * and terms start agreed.
     */
    val hcpSignupLambda: @Composable () -> Unit =
        {
            val hcp = Person.createHcp()
            signUpForm(
                firstName = hcp.lastName,
                lastName = hcp.firstName,
                email = "test@gmail.com",
                firstNameLabel = "Last",
                lastNameLabel = "First",
                isEmailEditable = false,
                isAgreedToTerms = true,
                subtitle = null,
                calloutText = null,
                description = "By signing up for Acme Meet, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.",
                onEdit = {},
                onChangedFirstName = {},
                onChangedLastName = {},
                onChangedEmail = {},
                onAgreedToTerms = {},
                onTermsClicked = {},
                onPrivacyClicked = {},
                onLinkClicked = {}
            )
        }

    /**
     * Names and the callout's format argument come from one createRep() call, while the subtitle
     * uses a second call. The two labels therefore match only if createRep() returns the same
     * display label each time. Email is null and terms start unchecked.
     */
    val meetingCalloutLambda: @Composable () -> Unit =
        {
            val salesRep = Person.createRep()

            signUpForm(
                firstName = salesRep.firstName,
                lastName = salesRep.lastName,
                email = null,
                firstNameLabel = "First",
                lastNameLabel = "Last",
                isEmailEditable = false,
                isAgreedToTerms = false,
                // The subtitle comes from a separately created rep
                subtitle = Person.createRep().displayLabel,
                calloutText = stringResource(
                    R.string.post_meeting_callout_user,
                    salesRep.displayLabel
                ),
                description = "By signing up for Acme Meet, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.",
                onEdit = {},
                onChangedFirstName = {},
                onChangedLastName = {},
                onChangedEmail = {},
                onAgreedToTerms = {},
                onTermsClicked = {},
                onPrivacyClicked = {},
                onLinkClicked = {}
            )
        }


    /**
     * Uses the same last-then-first order and labels as the hcp variant, but all data comes from a
     * single rep whose display label becomes the subtitle. The callout is a fixed string resource
     * with no format argument, email is null, and terms start unchecked.
     */
    val schedulingCalloutLambda: @Composable () -> Unit =
        {
            val salesRep = Person.createRep()
            signUpForm(
                firstName = salesRep.lastName,
                lastName = salesRep.firstName,
                email = null,
                firstNameLabel = "Last",
                lastNameLabel = "First",
                isEmailEditable = false,
                isAgreedToTerms = false,
                subtitle = salesRep.displayLabel,
                calloutText = stringResource(R.string.post_scheduling_callout),
                description = "By signing up for Acme Meet, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.",
                onEdit = {},
                onChangedFirstName = {},
                onChangedLastName = {},
                onChangedEmail = {},
                onAgreedToTerms = {},
                onTermsClicked = {},
                onPrivacyClicked = {},
                onLinkClicked = {}
            )
        }

    /**
     * Passes null for first name, last name and email, so nothing is prefilled. Subtitle and
     * callout are also null, while terms still start agreed.
     */
    val blankSignupLambda: @Composable () -> Unit =
        {
            signUpForm(
                firstName = null,
                lastName = null,
                email = null,
                firstNameLabel = "First",
                lastNameLabel = "Last",
                isEmailEditable = false,
                isAgreedToTerms = true,
                subtitle = null,
                calloutText = null,
                description = "By signing up for Acme Meet, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.",
                onEdit = {},
                onChangedFirstName = {},
                onChangedLastName = {},
                onChangedEmail = {},
                onAgreedToTerms = {},
                onTermsClicked = {},
                onPrivacyClicked = {},
                onLinkClicked = {}
            )
        }


}
