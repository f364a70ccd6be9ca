/*
 * Holds ready-made composable lambdas that render notification card controls and message labels
 * with fixed sample data. Each lambda takes no arguments and builds its own data, so it can be
 * handed to a preview or test host as is.
 */
package app.ui.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.model.NotificationCard
import com.velmeria.engage.framework.core.data.model.ChannelMode
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * Both card lambdas build the same card from a chattable rep on the chat channel, with a null
 * payload and the Engage experience type. They differ only in which button composable then renders
 * that card.
 */
object NotificationButtons {
    // Preview content: accept/decline buttons for a chat notification from a rep
    val notificationCardWithActionsPreview: @Composable () -> Unit = {
        val rep = Person.createRepForChat(
            isChattable = true,
            channel = ChannelMode.CHAT
        )
        val card = NotificationCard.from(Notification(person = rep, payload = null), ExperienceType.Engage)
        acceptDeclineButtons(Modifier, card)
    }

    // Preview content: chat ping button for a chat notification from a rep
    val notificationCardPreview: @Composable () -> Unit = {
        val rep = Person.createRepForChat(
            isChattable = true,
            channel = ChannelMode.CHAT
        )
        val card = NotificationCard.from(Notification(person = rep, payload = null), ExperienceType.Engage)
        chatPingButton(Modifier, card)
    }

    /**
     * The RowScope receiver is needed because Modifier.align(Alignment.CenterVertically) exists
     * only inside a Row. The null content description makes accessibility services treat the icon
     * as decorative.
     */
    val buttonIconLambda: @Composable RowScope.() -> Unit = {
        Image(
            painterResource(R.drawable.button_icon),
            null,
            Modifier.align(Alignment.CenterVertically)
        )
    }

    /**
     * This label passes a long message, while optionalMessageLabel below passes a short one.
     * Together they show optionalExpandableMessage with text that is long enough to need expanding
     * and with text that is not.
     */
    val expandableMessageLabel: @Composable () -> Unit = {
        optionalExpandableMessage(
            Modifier, "optional expandable message that is sent with the invite to the hcp. This message is long to trigger the expandable button"
        )
    }

    val optionalMessageLabel: @Composable () -> Unit = {
        optionalExpandableMessage(
            Modifier, "optional message sent with invite"
        )
    }
}
