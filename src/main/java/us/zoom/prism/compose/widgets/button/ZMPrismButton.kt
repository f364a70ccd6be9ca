/*
 * Provides three Compose button components on top of Material3, plus an IDE preview for each. Each
 * component takes its geometry from a size object and its colors from a variation object.
 * ZmBasicButton puts an optional leading icon, a centered text and an optional trailing icon
 * inside a Button, and callers can override its colors, font weight and text color. ZmIconButton
 * wraps one icon in a fixed-size filled icon button. ZmFeatureButton stacks a filled icon button
 * above a text label, in a column whose accessibility semantics are merged. Each preview runs
 * inside ZMPrismTheme so that theme values such as ZMPrismTheme.colors resolve.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.R
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

/**
 * Draws a Material3 Button whose minimum size, shape and content padding come from size, and whose
 * colors come from variation unless customButtonColors is given. size, text and onClick have no
 * defaults. The button lays out its content in a row: leading icon, text, trailing icon. An 8 dp
 * gap between an icon and the text is added only when that icon is present, so a text-only button
 * gets no extra horizontal space.
 */
@Composable
fun ZmBasicButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ZMBasicButtonSize,
    variation: ZMBasicButtonVariations = ZMBasicButtonVariations.Primary,
    text: String,
    onClick: () -> Unit,
    iconStart: @Composable (() -> Unit)? = null,
    iconEnd: @Composable (() -> Unit)? = null,
    // Override the size's default font weight and text color
    customFontWeight: FontWeight? = null,
    customTextColor: Color? = null,
    customButtonColors: ButtonColors? = null
) {
    // defaultMinSize is chained after the caller's modifier and only fills in a minimum when the
    // incoming minimum constraint is zero. Wider text can still grow the button past size.minSize,
    // and a minimum set by an earlier modifier wins.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = size.minSize.width,
            minHeight = size.minSize.height
        ),
        enabled = enabled,
        shape = size.shape,
        colors = customButtonColors ?: variation.colors,
        contentPadding = size.contentPadding
    ) {
        // The let only checks for null. The slot is then invoked and followed by its spacer, so
        // the gap always sits between the leading icon and the text.
        iconStart?.let {
            iconStart()
            Spacer(modifier = Modifier.width(8.dp))
        }

        // With no customTextColor the color is Color.Unspecified, and Text then uses the content
        // color that Button provides from its ButtonColors for the current enabled state.
        // customFontWeight likewise falls back to size.fontWeight only when null.
        Text(
            text = text,
            color = customTextColor ?: Color.Unspecified,
            fontSize = size.fontSize,
            fontWeight = customFontWeight ?: size.fontWeight,
            textAlign = TextAlign.Center,
            lineHeight = size.lineHeight
        )

        // This mirrors the leading side: the spacer comes before the trailing icon, keeping the 8
        // dp gap on the text side.
        iconEnd?.let {
            Spacer(modifier = Modifier.width(8.dp))
            iconEnd()
        }
    }
}

/**
 * This preview is for the IDE only. It shows one Medium button of each variation, with and without
 * icons, and then a row of Small buttons. The last one uses customFontWeight and
 * customTextColor to show the overrides.
 */
@Preview(showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewBasicButton() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The Medium samples cover a leading icon on Primary, a trailing icon on Secondary, no
            // icon on Tertiary and a leading icon on DestructivePrimary. This exercises both
            // spacer branches and the text-only case.
            ZmBasicButton(size = ZMBasicButtonSize.Medium,
                text = stringResource(id = R.string.zm_prism_button_contained_medium),
                variation = ZMBasicButtonVariations.Primary,
                onClick = {},
                iconStart = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = stringResource(id = R.string.zm_prism_button_contained_medium),
                        modifier = Modifier.size(16.dp)
                    )
                })
            ZmBasicButton(size = ZMBasicButtonSize.Medium,
                text = stringResource(id = R.string.zm_prism_button_contained_medium),
                variation = ZMBasicButtonVariations.Secondary,
                onClick = {},
                iconEnd = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = stringResource(id = R.string.zm_prism_button_contained_medium),
                        modifier = Modifier.size(16.dp)
                    )
                })
            ZmBasicButton(size = ZMBasicButtonSize.Medium,
                text = stringResource(id = R.string.zm_prism_button_contained_medium),
                variation = ZMBasicButtonVariations.Tertiary,
                onClick = {})
            ZmBasicButton(size = ZMBasicButtonSize.Medium,
                text = stringResource(id = R.string.zm_btn_normal_btn_delete),
                variation = ZMBasicButtonVariations.DestructivePrimary,
                onClick = {},
                iconStart = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = stringResource(id = R.string.zm_btn_normal_btn_delete),
                        modifier = Modifier.size(16.dp)
                    )
                })

            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp
                )
            ) {
                // Small buttons are placed side by side with 8 dp between them, so their minimum
                // sizes and paddings can be compared in one line.
                ZmBasicButton(size = ZMBasicButtonSize.Small,
                    text = stringResource(id = R.string.zm_prism_button_contained_small),
                    variation = ZMBasicButtonVariations.DestructivePrimary,
                    onClick = {})
                ZmBasicButton(size = ZMBasicButtonSize.Small,
                    text = stringResource(id = R.string.zm_prism_button_contained_small),
                    variation = ZMBasicButtonVariations.Primary,
                    onClick = {})
                ZmBasicButton(size = ZMBasicButtonSize.Small,
                    text = stringResource(id = R.string.zm_prism_button_contained_small),
                    variation = ZMBasicButtonVariations.Secondary,
                    onClick = {})
                // Both text overrides are passed while customButtonColors stays null, so the
                // Tertiary container colors remain and only the label's weight and color change.
                ZmBasicButton(size = ZMBasicButtonSize.Small,
                    text = stringResource(id = R.string.zm_prism_button_contained_small),
                    variation = ZMBasicButtonVariations.Tertiary,
                    onClick = {},
                    customFontWeight = FontWeight.Medium,
                    customTextColor = ZMPrismTheme.colors.Text_warning_8_81llA)
            }
        }
    }
}

/**
 * Shows one icon centered in a FilledIconButton. The outer size and shape come from size, the
 * colors from variation, and the icon is drawn at size.iconSize. contentDescription defaults to an
 * empty string rather than null. Icon adds description semantics whenever the value is non-null,
 * so callers pass null explicitly to mark the icon as decorative.
 */
@Composable
fun ZmIconButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = "",
    size: ZMIconButtonSize,
    variation: ZMIconButtonVariations,
    icon: ImageVector,
    onClick: () -> Unit
) {
    // size(size.size) is appended to the caller's modifier. It sets both width and height, within
    // whatever constraints the caller's earlier modifiers impose.
    FilledIconButton(
        modifier = modifier.size(size.size),
        onClick = onClick,
        enabled = enabled,
        shape = size.shape,
        colors = variation.colors,
    ) {
        // The icon has its own size, separate from the button, so the glyph and the tappable
        // container can differ in dimensions.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(size.iconSize)
        )
    }
}

@Preview(showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewIconButton() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // One row shows two Filled and two Icon variation buttons at Medium size. Only the
            // third passes a description, while the others keep the empty default.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp
                )
            ) {
                ZmIconButton(size = ZMIconButtonSize.Medium,
                    icon = Icons.Default.Add,
                    variation = ZMIconButtonVariations.Filled,
                    onClick = {})
                ZmIconButton(size = ZMIconButtonSize.Medium,
                    icon = Icons.Default.Add,
                    variation = ZMIconButtonVariations.Filled,
                    onClick = {})
                ZmIconButton(size = ZMIconButtonSize.Medium,
                    icon = Icons.Default.Add,
                    variation = ZMIconButtonVariations.Icon,
                    onClick = {},
                    contentDescription = "accent"
                )
                ZmIconButton(size = ZMIconButtonSize.Medium,
                    icon = Icons.Default.Add,
                    variation = ZMIconButtonVariations.Icon,
                    onClick = {})
            }
        }
    }
}

/**
 * Stacks a FilledIconButton above a centered text label. size supplies the button and icon
 * dimensions, the gap and the label typography, while variation supplies the button colors and the
 * label color. Only the icon button receives onClick and enabled: tapping the label does nothing,
 * and the label keeps variation.labelColor when the button is disabled.
 */
@Composable
fun ZmFeatureButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String = "",
    size: ZMFeatureButtonSize,
    variation: ZMFeatureButtonVariations, text: String, icon: ImageVector, onClick: () -> Unit,
) {
    // The caller's modifier applies to the whole column, not to the button, so padding or sizing
    // from the caller wraps both icon and label. mergeDescendants makes accessibility services
    // treat the button and its label as one node that carries contentDescription.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            this.contentDescription = contentDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The button's size comes only from size.size, because the caller's modifier is already
        // consumed by the column.
        FilledIconButton(
            modifier = Modifier.size(size = size.size),
            onClick = onClick,
            enabled = enabled,
            shape = size.shape,
            colors = variation.colors
        ) {
            // The icon uses the same description string as the column and is drawn at
            // size.iconSize inside the button.
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(size = size.iconSize)
            )
        }
        // labelMargin is the only vertical space between button and label, since the column's Top
        // arrangement adds no spacing of its own.
        Spacer(
            modifier = Modifier.height(size.labelMargin)
        )
        // The column is as wide as its widest child, so a long label can make it wider than the
        // button, up to the parent's limit. Past that the text wraps and stays centered.
        Text(
            text = text,
            color = variation.labelColor,
            fontSize = size.fontSize,
            fontWeight = size.fontWeight,
            textAlign = TextAlign.Center,
            lineHeight = size.lineHeight,
        )
    }
}

/**
 * This preview is for the IDE only. It shows three rows, Small, Small and Default, each
 * holding the four feature variations. A longer label is included in each row to show how the text
 * wraps under the icon.
 */
@Preview(showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewFeatureButton() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // The first row has four Small buttons: Primary, Highlight, Danger, and a Highlight
            // with a longer label.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp
                )
            ) {
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Small,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Primary,
                    onClick = {},
                    text = "label"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Small,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Highlight,
                    onClick = {},
                    text = "label",
                    contentDescription = "sucess"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Small,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Danger,
                    onClick = {},
                    text = "label"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Small,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Highlight,
                    onClick = {},
                    text = "label dldllds"
                )
            }

            // The second row repeats the Small set, with descriptions on the first two buttons.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp
                )
            ) {
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Small,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Primary,
                    onClick = {},
                    text = "label",
                    contentDescription = "default"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Small,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Highlight,
                    onClick = {},
                    text = "label",
                    contentDescription = "success"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Small,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Danger,
                    onClick = {},
                    text = "label"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Small,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Highlight,
                    onClick = {},
                    text = "label dldllds"
                )
            }

            // The Default row uses the same variations, labels and descriptions as the second row,
            // so Default and Small dimensions, gaps and typography can be compared directly.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp
                )
            ) {
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Default,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Primary,
                    onClick = {},
                    text = "label",
                    contentDescription = "default"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Default,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Highlight,
                    onClick = {},
                    text = "label",
                    contentDescription = "success"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Default,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Danger,
                    onClick = {},
                    text = "label"
                )
                ZmFeatureButton(
                    size = ZMFeatureButtonSize.Default,
                    icon = Icons.Default.Add,
                    variation = ZMFeatureButtonVariations.Highlight,
                    onClick = {},
                    text = "label dldllds"
                )
            }
        }
    }
}
