/*
 * Holds two composable lambdas that render the connections and notifications screens, each passing
 * the literal string "currentUserId", a null argument, a Person from createRep and the
 * EngageConnect experience type.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.notifications.ui.Notifications
import com.velmeria.engage.framework.core.data.model.Person
import origin.ExperienceType
import ui.connections.Connections

object EmptyStateGraphicSingletons {

    /**
     * The lambdas are created once with the object, so every caller shares the same instances.
     */
    val connectionsContent: @Composable () -> Unit = {
        Connections(
            "currentUserId",
            null,
            Person.createRep(),
            ExperienceType.EngageConnect
        )
    }

    val notificationsContent: @Composable () -> Unit = {
        Notifications(
            null,
            Person.createRep(),
            "currentUserId",
            ExperienceType.EngageConnect
        )
    }
}
