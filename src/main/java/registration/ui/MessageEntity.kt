/*
 * Holds ready-made composable lambdas for the consent flow in mutable companion fields and exposes
 * them through instance getters that return whatever each field currently holds. The label lambda
 * has a RowScope receiver, so it fits a Row-based content slot. The two consent lambdas call
 * ConsentScreen with fixed sample values and empty callbacks. They differ only in the seventh
 * Boolean argument, which is false in consentUnchecked and true in consentChecked. Because the
 * fields are var and @JvmField, Java callers can also reassign them directly.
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

// Shared composable content for the consent screen: button label and previews.
class MessageEntity() {

    constructor(marker: Int) : this()

    /**
     * Each getter reads its companion field at call time, so a caller that fetches again sees any
     * later reassignment.
     */
    fun getCompleteRegistrationLabel(): @Composable RowScope.() -> Unit {
        return completeRegistrationLabel
    }

    fun getConsentUnchecked(): @Composable () -> Unit {
        return consentUnchecked
    }

    fun getConsentChecked(): @Composable () -> Unit {
        return consentChecked
    }

    companion object {

        @JvmField
        val INSTANCE = MessageEntity(0)

        @JvmField
        var completeRegistrationLabel: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.complete_registration),
                color = colorResource(R.color.white_always),
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold()
            )
        }

        @JvmField
        var consentUnchecked: @Composable () -> Unit = {
            ConsentScreen(
                "Jordan Lee",
                false,
                "jordan.lee@clinic.example",
                "Data Use Consent",
                "terms body",
                "I understand and agree",
                false,
                {},
                {},
                {}
            )
        }

        @JvmField
        var consentChecked: @Composable () -> Unit = {
            ConsentScreen(
                "Jordan Lee",
                false,
                "jordan.lee@clinic.example",
                "Data Use Consent",
                "terms body",
                "I understand and agree",
                true,
                {},
                {},
                {}
            )
        }
    }
}
