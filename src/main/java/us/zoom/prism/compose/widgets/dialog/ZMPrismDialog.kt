/*
 * Builds three dialog composables on Material 3 parts, a shared list row and three previews.
 * ZMAlertDialog turns its optional strings and content into nullable slot lambdas for AlertDialog,
 * so a missing title, dismiss text or body drops that slot entirely. ZMSingleSelectAlertDialog
 * keeps the selected index in remembered state, renders the items as DialogListItem rows in a
 * LazyColumn and passes that list to ZMAlertDialog as its content. ZMFullScreenDialog draws its
 * own title bar and content box inside a Dialog that ignores the platform width. None of the
 * dialogs close themselves on back press, outside taps or dismiss requests, so callers hide them
 * from their own click callbacks, as the previews do with showDialog.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.divider.ZMDivider
import us.zoom.prism.compose.widgets.radiobutton.ZMRadioButton

/**
 * Alert Dialog with title, button, content text.
 * If used for [PreviewAlertDialog]
 *
 * @param modifier Modifier used for Dialog
 * @param variation Variations Alert Dialog can be used for
 * @param confirmText Confirm button text
 * @param dismissText Dismiss button text
 * @param confirmBtnEnabled Confirm button enabled control
 * @param dismissBtnEnabled Dismiss button enabled control
 * @param onConfirmBtnClicked Confirm button clicked listener
 * @param onDismissBtnClicked Dismiss button clicked listener
 * @param title Title text
 * @param text Content text
 * @param content Content composable
 */
@Composable
fun ZMAlertDialog(
    modifier: Modifier = Modifier,
    variation: ZMAlertDialogVariations = ZMAlertDialogVariations.Default,
    confirmText: String,
    dismissText: String? = null,
    confirmBtnEnabled: Boolean = true,
    dismissBtnEnabled: Boolean = true,
    onConfirmBtnClicked: () -> Unit,
    onDismissBtnClicked: (() -> Unit)? = null,
    title: String? = null,
    text: String? = null,
    content: (@Composable () -> Unit)? = null
) {
    // The variation's colors supply the container, title and text colors passed to AlertDialog
    // below.
    val colors = variation.colors
    // Null when dismissText is null, so AlertDialog gets no dismiss slot and shows only the
    // confirm button; with text but no callback, the button is shown and its click does nothing.
    val dismissBtn: (@Composable () -> Unit)? = dismissText?.let {
        {
            ZmBasicButton(
                text = it,
                enabled = dismissBtnEnabled,
                size = ZMBasicButtonSize.Small,
                variation = ZMBasicButtonVariations.Tertiary,
                onClick = onDismissBtnClicked ?: {},
                customFontWeight = FontWeight.Medium
            )
        }
    }
    // A null title yields a null slot, so AlertDialog renders no title area rather than an empty
    // one.
    val titleContent: (@Composable () -> Unit)? = title?.let {
        {
            Text(
                text = it,
                fontWeight = FontWeight.Normal,
                fontSize = 24.sp,
                lineHeight = 32.sp,
                textAlign = TextAlign.Start
            )
        }
    }
    // The body slot exists when either text or content is given; with both null it is null and
    // AlertDialog omits the body, and with both set the text sits above the content in one
    // full-width Column.
    val textContent: (@Composable () -> Unit)? = if (text != null || content != null) {
        { ->
            Column(modifier = Modifier.fillMaxWidth()) {
                if (text != null) {
                    Text(
                        text = text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Start
                    )
                }
                // Content is drawn after the text, which is how the single-select list ends up
                // beneath the message.
                content?.invoke()
            }
        }
    } else null

    // The empty onDismissRequest together with the disabled back-press and outside-click dismissal
    // keeps the dialog up until the caller removes it from composition; the confirm button is
    // always present and styled like the dismiss button.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            ZmBasicButton(
                text = confirmText,
                enabled = confirmBtnEnabled,
                size = ZMBasicButtonSize.Small,
                variation = ZMBasicButtonVariations.Tertiary,
                onClick = onConfirmBtnClicked,
                customFontWeight = FontWeight.Medium
            )
        },
        modifier = modifier,
        dismissButton = dismissBtn,
        title = titleContent,
        text = textContent,
        shape = RoundedCornerShape(28.dp),
        containerColor = colors.containerColor,
        titleContentColor = colors.titleColor,
        textContentColor = colors.textColor,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

/**
 * Full screen Dialog with title, button, content text.
 * If used for [PreviewFullScreenDialog]
 *
 * @param variation Variations Full screen Dialog can be used for
 * @param onConfirmBtnClicked Confirm button clicked listener
 * @param onDismissIconClicked Dismiss icon clicked listener
 * @param title Title text
 * @param confirmText Confirm button text
 * @param dismissIconDes Dismiss Icon Description for accessibility
 * @param content Content composable
 */
@Composable
fun ZMFullScreenDialog(
    variation: ZMFullScreenDialogVariations = ZMFullScreenDialogVariations.Default,
    confirmText: String = "",
    onConfirmBtnClicked: (() -> Unit)? = null,
    onDismissIconClicked: (() -> Unit)? = null,
    title: String = "",
    dismissIconDes: String = "",
    content: @Composable BoxScope.() -> Unit
) {
    // usePlatformDefaultWidth = false lets the fillMaxSize column cover the whole window instead
    // of the platform's default dialog width; dismissal by back press or outside tap is disabled
    // as in ZMAlertDialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Read inside the dialog content; supplies the background, title bar, close icon and title
        // colors.
        val colors = variation.colors
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.containerColor)
        ) {
            // Title bar with a fixed 56dp height; the weighted title between the optional icon and
            // button takes up the leftover width.
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .background(colors.titleBarColor)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The close icon appears only when a callback is supplied; without it the confirm
                // button, if any, is the only control in the bar.
                if (onDismissIconClicked != null) {
                    // A transparent container leaves only the tinted icon visible, at a 24dp size.
                    FilledIconButton(
                        onClick = onDismissIconClicked,
                        modifier = Modifier.size(24.dp),
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = colors.closeIconColor
                        )
                    ) {
                        Icon(
                            modifier = Modifier.fillMaxHeight(),
                            imageVector = Icons.Outlined.Clear,
                            contentDescription = dismissIconDes
                        )
                    }
                }
                // This spacer stays even when the icon is absent, so the title then starts 10dp in
                // from the bar's padding.
                Spacer(Modifier.width(10.dp))
                // weight(1f) gives the title all remaining width, pushing the confirm button to
                // the end of the bar.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 28.sp,
                    color = colors.titleColor,
                    textAlign = TextAlign.Start
                )
                Spacer(Modifier.width(10.dp))
                // The confirm button is shown only when onConfirmBtnClicked is non-null, whatever
                // confirmText holds.
                if (onConfirmBtnClicked != null) {
                    ZmBasicButton(
                        modifier = Modifier,
                        text = confirmText,
                        size = ZMBasicButtonSize.Medium,
                        variation = ZMBasicButtonVariations.Tertiary,
                        onClick = onConfirmBtnClicked,
                        customFontWeight = FontWeight.Normal
                    )
                }
            }
            // The content box fills the space below the bar with 16dp side padding; the BoxScope
            // receiver lets callers align children within it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                content = content
            )
        }
    }
}

/**
 * Alert Dialog with title, button, content text and a Single Select List.
 * If used for [PreviewSingleSelectAlertDialog]
 *
 * @param modifier Modifier used for Dialog
 * @param variation Variations Alert Dialog can be used for
 * @param confirmText Confirm button text
 * @param dismissText Dismiss button text
 * @param confirmBtnEnabled Confirm button enabled control
 * @param dismissBtnEnabled Dismiss button enabled control
 * @param onConfirmBtnClicked Confirm button clicked listener
 * @param onDismissBtnClicked Dismiss button clicked listener
 * @param title Title text
 * @param text Content text
 * @param items List of list Items
 * @param defaultSelectedIndex The index of selected item by default
 * @param onListItemClicked activity callback when Item is Clicked
 */
@Composable
fun ZMSingleSelectAlertDialog(
    modifier: Modifier = Modifier,
    variation: ZMAlertDialogVariations = ZMAlertDialogVariations.Default,
    confirmText: String,
    dismissText: String? = null,
    confirmBtnEnabled: Boolean = true,
    dismissBtnEnabled: Boolean = true,
    onConfirmBtnClicked: () -> Unit,
    onDismissBtnClicked: (() -> Unit)? = null,
    title: String? = null,
    text: String? = null,
    items: List<String>,
    defaultSelectedIndex: Int,
    onListItemClicked: ((index: Int) -> Unit)? = null
) {
    // remember has no key, so defaultSelectedIndex is read only on first composition and later
    // changes to it are ignored; an index outside the list leaves no row selected. The preview
    // passes 1, so "List Item 2" starts selected.
    var selectedIndex by remember { mutableIntStateOf(defaultSelectedIndex) }
    // An empty list yields null content, so ZMAlertDialog shows only the text, or no body at all
    // if text is also null.
    val listContent: (@Composable () -> Unit)? = if (items.isNotEmpty()) {
        {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Each row compares its index with selectedIndex; a click stores the new index
                // first, which recomposes the rows to move the radio mark, then reports the same
                // index, even if that row was already selected.
                itemsIndexed(items) { index, item ->
                    DialogListItem(
                        selected = index == selectedIndex,
                        text = item,
                        onClick = {
                            selectedIndex = index
                            onListItemClicked?.invoke(index)
                        }
                    )
                }
            }
        }
    } else null
    // All arguments are forwarded unchanged; the list travels through the content slot and so
    // appears below the text.
    ZMAlertDialog(
        modifier = modifier,
        variation = variation,
        confirmText = confirmText,
        dismissText = dismissText,
        confirmBtnEnabled = confirmBtnEnabled,
        dismissBtnEnabled = dismissBtnEnabled,
        onConfirmBtnClicked = onConfirmBtnClicked,
        onDismissBtnClicked = onDismissBtnClicked,
        title = title,
        text = text,
        content = listContent
    )
}

/**
 * A private list Item
 *
 * @param selected Radio Button Selected state.
 * @param showDivider true to show the divider line, false to not show
 * @param text The list item text
 * @param onClick activity callback when Item is Clicked
 */
@Composable
internal fun DialogListItem(
    selected: Boolean = false,
    showDivider: Boolean = false,
    text: String,
    onClick: () -> Unit
) {
    // clickable on the Column makes the whole row, divider included, one tap target, and the radio
    // button gets the same onClick, so both taps behave alike.
    Column(
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        // At least 56dp tall, growing when the weighted text wraps onto more lines.
        Row(
            modifier = Modifier.heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.width(16.dp))
            // The radio button sits at the row's end, 16dp after the text.
            ZMRadioButton(
                selected = selected,
                onClick = onClick
            )
        }
        // The divider is drawn only when requested; ZMSingleSelectAlertDialog never passes
        // showDivider, so its rows have none.
        if (showDivider) {
            ZMDivider(Modifier.fillMaxWidth())
        }
    }
}

/**
 * A Preview for [ZMAlertDialog]
 */
@Preview(showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewAlertDialog() {
    // Starts true so the preview shows the dialog at once; the dialog's buttons set it false and
    // the Show Dialog button sets it true again.
    var showDialog by remember { mutableStateOf(true) }
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZmBasicButton(
            text = "Show Dialog",
            size = ZMBasicButtonSize.Large,
            variation = ZMBasicButtonVariations.Primary,
            onClick = { showDialog = true }
        )
        // The dialog is composed only while showDialog is true, and since it cannot dismiss
        // itself, clearing this flag is the only way it closes.
        if (showDialog)
            ZMAlertDialog(
                confirmText = "Confirm",
                dismissText = "Dismiss",
                onConfirmBtnClicked = { showDialog = false },
                onDismissBtnClicked = { showDialog = false },
                title = "Dialog Title",
                text = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made. "
            )
    }
}

/**
 * A Preview for [ZMFullScreenDialog]
 */
@Preview(showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewFullScreenDialog() {
    // Same show/hide flag as PreviewAlertDialog: true on first render, cleared by the save button
    // or close icon.
    var showDialog by remember { mutableStateOf(true) }
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZmBasicButton(
            text = "Show Dialog",
            size = ZMBasicButtonSize.Large,
            variation = ZMBasicButtonVariations.Primary,
            onClick = { showDialog = true }
        )
        if (showDialog)
            // The content lambda is empty, so only the title bar appears over the container color.
            ZMFullScreenDialog(
                confirmText = "Save",
                onConfirmBtnClicked = { showDialog = false },
                onDismissIconClicked = { showDialog = false },
                title = "Dialog Title",
                dismissIconDes = "close"
            ) {
            }
    }
}

/**
 * A Preview for [ZMSingleSelectAlertDialog]
 */
@Preview(showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewSingleSelectAlertDialog() {
    // The loop runs for i = 1, 2 and 3 and stops when i reaches 4, giving three items from "List
    // Item 1" to "List Item 3".
    val list = arrayListOf<String>().apply {
        var i = 1
        while (i in 1..3) {
            add("List Item $i")
            i++
        }
    }
    var showDialog by remember { mutableStateOf(true) }
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZmBasicButton(
            text = "Show Dialog",
            size = ZMBasicButtonSize.Large,
            variation = ZMBasicButtonVariations.Primary,
            onClick = { showDialog = true }
        )
        // defaultSelectedIndex 1 marks the second item, and the empty onListItemClicked means the
        // selection lives only in the dialog's own remembered state.
        if (showDialog) {
            ZMSingleSelectAlertDialog(
                confirmText = "Confirm",
                dismissText = "Dismiss",
                onConfirmBtnClicked = { showDialog = false },
                onDismissBtnClicked = { showDialog = false },
                title = "Dialog Title",
                text = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made. ",
                items = list,
                defaultSelectedIndex = 1,
                onListItemClicked = { }
            )
        }
    }
}
