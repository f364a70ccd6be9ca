/*
 * Holds preview lambdas for three modals, each given fixed input: a display name, no arguments, or
 * a person from Person.createHcp().
 */
package app.notifications.ui

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Shared composable lambdas used by the welcome modal screens and previews.
 */
internal object WelcomeModalSingletons {

    internal val reverseInvitePreview: @Composable () -> Unit = {
        ReverseInviteModalContent(
            displayName = "Elvis Presley"
        )
    }

    internal val welcomePreview: @Composable () -> Unit = {
        WelcomeModalContent()
    }

    /**
     * The onAction callback is empty, so actions in this preview do nothing.
     */
    internal val newMessagePreview: @Composable () -> Unit = {
        val sampleHcp: Person.HCP = Person.createHcp()
        NewMessageModalContent(
            person = sampleHcp,
            onAction = { }
        )
    }
}
