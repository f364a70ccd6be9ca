package app.chat.search

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RepCard
import com.velmeria.myveeva.shared.R

/**
 * Holds ready-made avatar composables for previews, each fixing one mix of person data and display
 * flags so the variants can be compared side by side. The suppression silences unused-symbol
 * warnings, since nothing in this file calls these lambdas. Every URL uses the reserved ".example"
 * domain, so no real image is ever fetched for those variants. Sizes run from 15.dp to 80.dp, and
 * some lambdas pair a small avatar with a font size such as 2.dp to show the extremes. When adding
 * a variant, set avatarURL explicitly to null where the initials or group path should show.
 */
@Suppress("unused")
object AvatarPreviews {

    /**
     * Lambda of the provided Drawable to be used in previews.
     */
    val imageLambda: @Composable (Modifier) -> Unit = { modifier ->
        Image(
            painter = painterResource(R.drawable.I_PERSON),
            contentDescription = null,
            modifier = modifier
        )
    }

    /**
     * Lambda of an UrlAvatar to be used in previews.
     */
    val urlAvatarLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createRep(
                avatarURL = "https://www.avatar.example/avatar.png"
            ),
            avatarSize = 60.dp,
        )
    }

    /**
     * Lambda of a default avatar to be used in previews.
     */
    val defaultAvatarLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createHcp(
                avatarURL = null
            ),
            avatarSize = 60.dp,
        )
    }

    /**
     * Lambda of an Avatar with Woodrow Wilson's initials to be used in previews.
     */
    val woodrowWilsonLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createRep(
                unverifiedUser = true,
                firstName = "Woodrow",
                lastName = "Wilson",
                avatarURL = null
            ),
            avatarSize = 60.dp,
            showGroupIcon = true,
            isAgent = true,
        )
    }

    /**
     * Lambda of an Avatar with Frank Furter's group to be used in previews.
     */
    val frankFurterGroupLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createRep(
                unverifiedUser = true,
                firstName = "Frank",
                lastName = "Furter",
                group = Group.createDefault(color = "#CCAA00"),
                avatarURL = null
            ),
            avatarSize = 60.dp,
            isGroup = true
        )
    }

    /**
     * Lambda of an Avatar with a group and an avatar URL to be used in previews.
     */
    val groupUrlLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createRep(
                avatarURL = "https://www.avatar.example/avatar.png",
                group = Group.createDefault(color = "#22FF88")
            ),
            avatarSize = 60.dp,
            isGroup = true,
        )
    }

    /**
     * Lambda of an Avatar with Frank Furter's initials to be used in previews.
     */
    val frankFurterPlainLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createRep(
                firstName = "Frank",
                lastName = "Furter",
                avatarURL = null
            ),
            avatarSize = 60.dp,
            showAgentIcon = true
        )
    }

    /**
     * Lambda of a verified Avatar to be used in previews.
     */
    val verifiedLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createHcp(
                verified = true
            ),
            avatarSize = 60.dp,
        )
    }

    /**
     * Lambda of an Avatar with Frank Furter's name and an avatar URL to be used in previews.
     */
    val frankFurterUrlLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createRep(
                firstName = "Frank",
                lastName = "Furter",
                avatarURL = "https://www.avatar.example/avatar.png",
            ),
            avatarSize = 60.dp,
            fontSize = 15.dp
        )
    }

    /**
     * Lambda of an Avatar with Ivan Ivanov's name & initials to be used in previews.
     */
    val ivanIvanovLambda: @Composable () -> Unit = {
        RepCardAvatar(
            repCard = RepCard.create(
                firstName = "Ivan",
                lastName = "Ivanov",
                remoteId = null,
                color = "#FFCA84"
            ),
            avatarSize = 80.dp,
            fontSize = 15.dp
        )
    }

    /**
     * Lambda of an Avatar with Michael Jordan's name & initials to be used in previews.
     */
    val michaelJordanCardLambda: @Composable () -> Unit = {
        RepCardAvatar(
            repCard = RepCard.create(
                firstName = "Michael",
                lastName = "Jordan",
                remoteId = null,
                color = "#FF0000"
            ),
            avatarSize = 30.dp,
            fontSize = 2.dp
        )
    }

    /**
     * Lambda of an Avatar with Michael Jordan's group & initials to be used in previews.
     */
    val michaelJordanGroupLambda: @Composable () -> Unit = {
        Avatar(
            person = Person.createRep(
                firstName = "Michael",
                lastName = "Jordan",
                group = Group.createDefault(color = "#FF0000"),
                avatarURL = null
            ),
            avatarSize = 15.dp,
            showGroupIcon = true
        )
    }
}
