/*
 * Renders circular person avatars in Jetpack Compose. The public entry points personAvatar,
 * hcpCardAvatar and repCardAvatar map their model to initials, a photo URL and a fill color, then
 * pass them to avatarCore. avatarCore picks a background color and wraps avatarContent in
 * boxWithOptionalBorder. avatarContent shows either the initials or the Coil-loaded photo with an
 * optional overlay, and shows neither for a deleted person. Only personAvatar builds an overlay,
 * which is a briefcase icon chosen by its two overlay flags, and the functions at the end are
 * previews rendered inside PreviewTheme.
 */
package app.chat.search

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.Dimension
import com.velmeria.engage.framework.core.data.model.HCPCard
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RepCard
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Paints the briefcase drawable centered at a fifth of the avatar size, for example 12.8dp for a
 * 64dp avatar. The centering alignment comes from the passed boxScope, so a caller inside a Box
 * passes its own scope.
 */
@Composable
private fun BoxScope.drawAvatarImage(size: Dp, boxScope: BoxScope) {
    val image = painterResource(R.drawable.briefcaseIcon)
    Image(
        painter = image,
        contentDescription = null,
        modifier = boxScope.run{ Modifier.size(size * 0.2f).align(Alignment.Center) })
}

/**
 * The photo at [photoUrl], cropped to a circle of [size].
 */
@Composable
private fun avatarImage(photoUrl: String?, size: Dp, modifier: Modifier) {
    // Coil loads the URL asynchronously. ContentScale.Crop scales the photo to cover the whole
    // square before clip trims it to a circle, so non-square photos lose their edges rather than
    // showing empty bars.
    AsyncImage(
        model = photoUrl,
        contentDescription = null,
        modifier = modifier.size(size).clip(CircleShape),
        contentScale = ContentScale.Crop)
}

/**
 * Circular container which draws an optional border around its content
 */
@Composable
fun boxWithOptionalBorder(
    modifier: Modifier = Modifier,
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.Transparent,
    backgroundColor: Color = Color.Transparent,
    content: @Composable BoxScope.() -> Unit) {

    // With a border, the ring is drawn on the outer circle and the inner box is inset by the same
    // width, so the background and content sit inside the ring instead of under it. For example, a
    // 64dp box with an 8dp border leaves a 48dp inner circle.
    if (borderWidth > 0.dp) {
        Box(modifier = modifier
                .border(borderWidth, borderColor, CircleShape)) {
            Box(modifier = Modifier.fillMaxSize()
                    .align(Alignment.Center)
                    .padding(borderWidth)
                    .background(backgroundColor, CircleShape)) {
                content()
            }
        }
    } else {
        // A zero width skips both the ring and the inset, so the content gets the full area of the
        // modifier.
        Box(modifier = modifier.background(backgroundColor, CircleShape)) {
            content()
        }
    }
}

/**
 * Chooses between initials and photo: a null photoUrl shows the initials, and a non-null one shows
 * the photo plus the overlay if one is given. isDeleted suppresses both, so only the background
 * drawn by avatarCore remains. The overlay receives a modifier constrained to all four parent
 * edges with fillToConstraints, so it covers the whole layout area.
 */
@Composable
fun avatarContent(
        isDeleted: Boolean,
        photoUrl: String?,
        overlayContent: (@Composable (modifier: Modifier) -> Unit)?,
        size: Dp,
        isNotified: Boolean,
        borderWidth: Dp,
        isHighlighted: Boolean,
        color: Color,
        initials: String)
{
    ConstraintLayout(
        Modifier.fillMaxSize(),
        content = {
            val (text, icon) = createRefs()
            val isTextVisible = !isDeleted && photoUrl == null
            val isIconVisible = !isDeleted && photoUrl != null
            if (isTextVisible) {
                // White initials pair with the highlighted background that avatarCore selects;
                // otherwise the initials are black on the passed fill color.
                val initialsColor = if (isHighlighted) Color.White else Color.Black
                Text(text = initials,
                    modifier = Modifier
                        .constrainAs(text) {
                            // Linking to all four parent edges with wrapContent keeps both short
                            // and long initials centered, and the 4dp padding keeps them off the
                            // circle edge.
                            linkTo(
                                start = parent.start,
                                end = parent.end,
                                top = parent.top,
                                bottom = parent.bottom)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        }
                        .padding(4.dp),
                    color = initialsColor)
            } else if (isIconVisible) {
                avatarImage(photoUrl, size, Modifier)

                // Optional overlay drawn on top of the photo
                overlayContent?.invoke(Modifier
                    .constrainAs(icon) {
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            top = parent.top,
                            bottom = parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    })
            }
        }
    )
}

@Composable
fun personAvatar(
        modifier: Modifier = Modifier,
        person: Person,
        size: Dp,
        borderWidth: Dp = 0.dp,
        isHighlighted: Boolean = false,
        isNotified: Boolean = false,
        overlayImageForPrivateStats: Boolean = false,
        /// Photos of reps are drawn with a briefcase overlay.
        overlayImageForGroup: Boolean = false) {

    // The branch order matters: a contact rep with both flags set gets the plain briefcase image,
    // not the bordered group badge. A person who is not a Person.Rep, or a call with neither flag
    // set, gets no overlay.
    val overlayContent: (@Composable (Modifier) -> Unit)? = when {
        overlayImageForPrivateStats && person is Person.Rep && person.isContact -> @Composable { avatarModifier ->
            Image(
                painter = painterResource(R.drawable.briefcaseIcon),
                contentDescription = null,
                modifier = avatarModifier)
        }
        // rep: overlay photo with a bordered briefcase
        overlayImageForGroup && person is Person.Rep -> @Composable { avatarModifier ->
            boxWithOptionalBorder(
                    avatarModifier,
                    size * 0.02f,
                    colorResource(R.color.avatarBorder),
                    Color(person.getAccentColor())
            ) {
                // For the group badge, the ring is 2% of the avatar size and the icon is 20%. At
                // 64dp that gives a 1.28dp ring and a 12.8dp briefcase drawn over the rep's accent
                // color.
                drawAvatarImage(size = size, this)
            }
        }
        else -> null
    }

    // Initials come from upperCaseLastName, and the deleted state and accent color are forwarded
    // so that avatarCore can pick the background.
    avatarCore(
        modifier = modifier,
        size = size,
        borderWidth = borderWidth,
        initials = person.upperCaseLastName,
        isDeleted = person.deleted,
        photoUrl = person.photoUrl,
        color = Color(person.getAccentColor()),
        isHighlighted = isHighlighted,
        isNotified = isNotified,
        overlayContent = overlayContent)
}

@Composable
fun hcpCardAvatar(
        modifier: Modifier = Modifier,
        hcpCard: HCPCard,
        size: Dp,
        borderWidth: Dp = 0.dp,
        isHighlighted: Boolean = false,
        isNotified: Boolean = false) {
    // Cards are never treated as deleted, and they use the fixed avatarBackground color resource
    // instead of a per-person accent. No overlay is offered.
    avatarCore(
            modifier = modifier,
            size = size,
            borderWidth = borderWidth,
            initials = hcpCard.lastNameUpper,
        isDeleted = false,
        photoUrl = hcpCard.photoUrl,
        color = colorResource(R.color.avatarBackground),
        isHighlighted = isHighlighted,
        isNotified = isNotified,
        overlayContent = null
    )
}

@Composable
fun repCardAvatar(
        modifier: Modifier = Modifier,
        repCard: RepCard,
        size: Dp,
        borderWidth: Dp = 0.dp,
        isHighlighted: Boolean = false,
        isNotified: Boolean = false) {
    // Same path as hcpCardAvatar, except that the fill color comes from the rep card's
    // primaryColorValue.
    avatarCore(
            modifier = modifier,
            size = size,
            borderWidth = borderWidth,
            initials = repCard.lastNameUpper(),
    isDeleted = false,
    photoUrl = repCard.photoUrl,
    color = Color(repCard.primaryColorValue()),
    isHighlighted = isHighlighted,
    isNotified = isNotified,
    overlayContent = null
    )
}

/**
 * Draws an avatar as a circle showing the photo or the initials, with an optional border.
 */
@Composable
fun avatarCore(
        modifier: Modifier = Modifier,
        initials: String,
        isDeleted: Boolean,
        photoUrl: String?,
        size: Dp,
        borderWidth: Dp,
        color: Color,
        isHighlighted: Boolean,
        isNotified: Boolean,
        overlayContent: (@Composable (Modifier) -> Unit)?)
{
    val borderColor = colorResource(R.color.avatarOutline)
    // A deleted avatar, or one with a photo, gets a transparent background so that the photo or an
    // empty circle shows. Otherwise a highlighted avatar uses the deletedOutline color and any
    // other avatar uses the passed color. For example, a non-deleted person with no photo and
    // isHighlighted true gets deletedOutline behind white initials.
    val backgroundColor = when {
        isDeleted || photoUrl != null -> Color.Transparent
        isHighlighted -> colorResource(R.color.deletedOutline)
        else -> color
    }
    // size is applied to the outer box, so any border is drawn inside that size rather than adding
    // to it.
    boxWithOptionalBorder(
            modifier = modifier.size(size),
            borderWidth = borderWidth,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            content = {
                avatarContent(
                        isDeleted = isDeleted,
                        photoUrl = photoUrl,
                        overlayContent = overlayContent,
                        size = size,
                        isNotified = isNotified,
                        borderWidth = borderWidth,
                        isHighlighted = isHighlighted,
                        color = color,
                        initials = initials
                )
            }
    )
}

/**
 * The previews render personAvatar under PreviewTheme, and some set the night uiMode to check
 * dark-theme colors. What each one shows depends on what Person.createRep and Person.createHcp
 * return.
 */
@Preview(name = "Dark, Photo", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAvatarPhoto() {
    PreviewTheme {
        personAvatar(person = Person.createRep(), size = 64.dp)
    }
}

@Preview(name = "Normal Initials", showBackground = true)
@Composable
fun PreviewAvatarNoPhoto() {
    PreviewTheme {
        personAvatar(person = Person.createHcp(notMe = true), size = 64.dp)
    }
}

@Preview(name = "Wide Initials, Orange Star", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAvatarWideInitials() {
    PreviewTheme {
        personAvatar(person = Person.createHcp(notMe = true), size = 64.dp)
    }
}

@Preview(name = "Briefcase Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAvatarBriefcase() {
    PreviewTheme {
        personAvatar(person = Person.createRep(), size = 64.dp, overlayImageForGroup = true)
    }
}

@Preview(name = "Briefcase Light", showBackground = true)
@Composable
fun PreviewAvatarBriefcaseLight() {
    PreviewTheme {
        personAvatar(person = Person.createRep(), size = 64.dp, overlayImageForGroup = true)
    }
}

@Preview(name = "Extra Initials Padding", showBackground = true)
@Composable
fun PreviewAvatarExtraPadding() {
    // A 160dp avatar with a 12dp border leaves a 136dp inner circle for the background and
    // initials.
    PreviewTheme {
        personAvatar(person = Person.createHcp(notMe = true),
                size = 160.dp,
                borderWidth = 12.dp)
    }
}

@Preview(name = "Deleted User", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAvatarDeletedUser() {
    PreviewTheme {
        personAvatar(person = Person.createHcp(notMe = true, deleted = true), size = 64.dp)
    }
}

@Preview(name = "Bordered Image", showBackground = true)
@Composable
fun PreviewAvatarBorder() {
    PreviewTheme {
        personAvatar(person = Person.createRep(), size = 64.dp, borderWidth = 8.dp)
    }
}

@Preview(name = "Dark, Narrow Initials, Large, Gold", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAvatarLargeNarrow() {
    PreviewTheme {
        // If the created HCP has no photo, isHighlighted selects the deletedOutline background and
        // white initials.
        personAvatar(person = Person.createHcp(notMe = true), size = 200.dp, borderWidth = 8.dp, isHighlighted = true)
    }
}

@Preview(name = "Small, Red", showBackground = true)
@Composable
fun PreviewAvatarSmall() {
    PreviewTheme {
        // RepCard previews go through repCardAvatar, so their fill color comes from
        // primaryColorValue.
        repCardAvatar(
                repCard = RepCard.create(),
                size = 32.dp)
    }
}

@Preview(name = "Smaller, Inverted, Red", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewAvatarSmallerInv() {
    PreviewTheme {
        // At 24dp, the 4dp padding around the initials takes 8dp of the width.
        repCardAvatar(
                repCard = RepCard.create(),
                size = 24.dp,
                isHighlighted = true)
    }
}
