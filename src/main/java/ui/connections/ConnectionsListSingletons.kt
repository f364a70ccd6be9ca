/*
 * Holds two fixed composable lambdas for the connections list: one renders nothing, the other
 * renders Connections from preview data.
 */
package ui.connections

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Person
import origin.ExperienceType

// Shared composable lambdas used by the connections list.
object ConnectionsListSingletons {
    /**
     * Renders nothing, for slots that need some composable.
     */
    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Passes a literal user id string rather than a real id.
     */
    val connectionsListContent: @Composable () -> Unit = {
        Connections(
            "currentUserId",
            previewConnections(),
            Person.createHcp(),
            ExperienceType.Engage
        )
    }
}
