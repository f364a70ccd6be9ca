@file:OptIn(ExperimentalMaterial3Api::class)

package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.LocalZMPrismColors

/**
 * This radius is shared by the modal sheet and the standard sheet when it is not full screen, so
 * changing it changes both shapes.
 */
private val ROUND_CORNER_RADIUS = 16.dp

/**
 * Bottom sheet provides supplementary content that is either related to or can be navigated to from the underlying content.
 *
 * The content can be anchored to the bottom of the screen (standard bottom sheet),
 * or displayed as a modal bottom sheet to interact with the main content
 * you must handle dismiss callback [onDismissRequest] to update the visibility of the sheet.
 *
 * Use [variations] to supply theme variations, the default is [ZMBottomSheetVariations.Default]
 *
 * To configure its state use [rememberZMModalBottomSheetState] into the [sheetState]
 *
 * @param modifier the [Modifier] to be applied to the modal sheet.
 * @param customContainerColor the custom primary color and surface color, by default use to [variations.containerColor]
 * @param dragHandle optional visual marker to swipe the sheet, by default use to [BottomSheetDefaults.DragHandle]
 * @param sheetState the state of the bottom sheet.
 * @param onDismissRequest Executes when the user tries to dismiss the Modal Bottom Sheet by
 * clicking outside the sheet bounds or swiping the sheet down
 * @param content The content to be displayed inside of the sheet
 */
@Composable
fun ZMModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberZMModalBottomSheetState(),
    customContainerColor: Color? = null,
    variations: ZMBottomSheetVariations = ZMBottomSheetVariations.Default,
    dragHandle: @Composable (() -> Unit)? = {
        ZMBottomSheetDragHandle(variations = variations)
    },
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // contentColor is Color.Unspecified, so the sheet does not set a content color for its
    // children, and custom colors fall back to the values from variations.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = ROUND_CORNER_RADIUS,
            topEnd = ROUND_CORNER_RADIUS
        ),
        containerColor = customContainerColor ?: variations.containerColor,
        contentColor = Color.Unspecified,
        dragHandle = dragHandle,
        content = content
    )
}

/**
 * Standard bottom sheets co-exist with the screen's main UI region and allow for simultaneously viewing and interacting with both regions.
 * They are commonly used to keep a feature or secondary content visible on screen when content in the main UI region is frequently scrolled or panned.
 *
 * Use [variations] to supply theme variations, the default is [ZMBottomSheetVariations.Default]
 *
 * To configure its state use [rememberZMStandardBottomSheetState]
 *
 * @param modifier the [Modifier] to be applied to the bottom sheet.
 * @param customSheetContainerColor the custom color of the bottom sheet, by default use to [variations.sheetContainerColor]
 * @param customContainerColor the custom color below the sheet content, by default use to [variations.containerColor]
 * @param scaffoldState the state of the bottom sheet.
 * @param sheetContent The content to be displayed inside of the sheet
 * @param content The content to be displayed below the sheet - [BottomSheetScaffold] content slot
 * @param fullScreenTitle The title text to be displayed on the Top Bar
 * @param fullScreenCloseIconAcc The talkback text to be displayed on the Top Bar close button
 * @param fullScreenActions The composable actions to be displayed on the End of the TopBar
 * @param sheetPeekHeight the height of the bottom sheet when it's "collapsed"
 */
@Composable
fun ZMStandardBottomSheet(
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberZMStandardBottomSheetState(),
    sheetContent: @Composable (ColumnScope.() -> Unit),
    variations: ZMBottomSheetVariations = ZMBottomSheetVariations.Default,
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    customSheetContainerColor: Color? = null,
    customContainerColor: Color? = null,
    fullScreenTitle: String = "",
    fullScreenCloseIconAcc: String,
    fullScreenActions: @Composable (RowScope.() -> Unit) = { },
    content: @Composable ((PaddingValues) -> Unit)
) {
    // This scope is bound to this composition and is passed to the close callback, so any sheet
    // animation it starts is cancelled when ZMStandardBottomSheet leaves composition.
    val coroutine = rememberCoroutineScope()
    // Used to show/hide TopAppBar
    val showTopBar = remember { mutableStateOf(false) }
    // Observe the bottomSheetState to update showTopBar
    LaunchedEffect(scaffoldState) {
        // Each time the scaffold's sheet state changes, the collector rewrites showTopBar. Keying
        // the effect on scaffoldState restarts the observation whenever a different state object
        // is passed in.
        snapshotFlow(ZMPrismBottomSheetZMStandardBottomSheetClosure1x1x1(scaffoldState))
            .collect(ZMPrismBottomSheetZMStandardBottomSheetClosure1x1x2(showTopBar))
    }
    // While the top bar is shown the sheet is treated as full screen, so its top corners are
    // squared to meet the screen edge; otherwise the top corners keep the shared 16.dp radius.
    val shape = if (showTopBar.value) {
        RectangleShape
    } else {
        RoundedCornerShape(topStart = ROUND_CORNER_RADIUS, topEnd = ROUND_CORNER_RADIUS)
    }

    // Swiping is turned off while the top bar is shown, so the sheet can then only leave that
    // state through the close button of the top bar.
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = shape,
        sheetContainerColor = customSheetContainerColor ?: variations.sheetContainerColor,
        sheetContentColor = Color.Unspecified,
        sheetDragHandle = {
            if (showTopBar.value) {
                // The top bar takes the place of the drag handle, so the sheet never shows both a
                // handle and a close button at once.
                ZMBottomSheetTopBar(
                    title = fullScreenTitle,
                    closeIconAcc = fullScreenCloseIconAcc,
                    onCloseClicked = ZMPrismBottomSheetZMStandardBottomSheetClosure2x1(coroutine, scaffoldState, showTopBar),
                    actions = fullScreenActions,
                    variations = variations
                )
            } else {
                ZMBottomSheetDragHandle(variations = variations)
            }
        },
        sheetSwipeEnabled = !showTopBar.value,
        containerColor = customContainerColor ?: variations.containerColor,
        contentColor = Color.Unspecified,
        content = content
    )
}

/**
 * Create and remember the default [SheetState] for [ZMModalBottomSheet]
 */
@Composable
fun rememberZMModalBottomSheetState() =
    LocalDensity.current.let { density -> remember {
        // With skipPartiallyExpanded true and skipHiddenState false, the modal sheet moves only
        // between Hidden and Expanded. It starts Hidden, so the modal opens by animating up from
        // off screen.
        SheetState(
            skipPartiallyExpanded = true,
            initialValue = SheetValue.Hidden,
            confirmValueChange = ZMPrismBottomSheetRememberZMModalBottomSheetStateClosure1x1,
            skipHiddenState = false,
            density = density
        )
    } }

/**
 * Create and remember the default [BottomSheetScaffoldState] for [ZMStandardBottomSheet]
 */
@Composable
fun rememberZMStandardBottomSheetState(
    sheetState: SheetState = LocalDensity.current.let { density -> remember {
        // The standard sheet starts at its peek height, and with skipHiddenState true it can never
        // be fully hidden, only partially or fully expanded.
        SheetState(
            skipPartiallyExpanded = false,
            initialValue = SheetValue.PartiallyExpanded,
            confirmValueChange = ZMPrismBottomSheetRememberZMStandardBottomSheetStateClosure1x1,
            skipHiddenState = true,
            density = density
        )
    } },
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) = remember {
    // The scaffold state is remembered with no keys, so passing a new sheetState or
    // snackbarHostState on a later recomposition does not replace the state created first.
    BottomSheetScaffoldState(
        bottomSheetState = sheetState,
        snackbarHostState = snackbarHostState
    )
}

/**
 * Bottom sheet containers have a page scrim behind them to separate the material surface from the content behind the container.
 * @param variations the theme variations that's supplies the relevant theme colors
 */
@Composable
private fun ZMBottomSheetDragHandle(variations: ZMBottomSheetVariations) =
    BottomSheetDefaults.DragHandle(
        width = 32.dp,
        height = 4.dp,
        shape = RoundedCornerShape(
            100.dp
        ),
        color = variations.dragHandleColor
    )

/**
 * A TopAppBar contains a navigation icon, a title, and one or more action items.
 *
 * @param title The title text to be displayed on the Top Bar
 * @param closeIconAcc The talkback text to be displayed on the Top Bar close button
 * @param actions The composable actions to be displayed on the End of the TopBar
 * @param onCloseClicked Executes when the user clicks on the close button (left to the title)
 * @param variations the theme variations that's supplies the relevant theme colors
 */
@Composable
private fun ZMBottomSheetTopBar(
    variations: ZMBottomSheetVariations,
    title: String,
    closeIconAcc: String,
    onCloseClicked: () -> Unit,
    actions: @Composable (RowScope.() -> Unit) = {}
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 20.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onCloseClicked,
                content = ZMPrismBottomSheetZMBottomSheetTopBarClosure2x1(closeIconAcc, 0)
            )
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = variations.containerColor,
            navigationIconContentColor = variations.topBarContentColor,
            titleContentColor = variations.topBarContentColor,
            actionIconContentColor = variations.topBarContentColor
        )
    )
}

@Preview(
    showBackground = true,
    showSystemUi = false,
    locale = "en"
)
@Composable
fun PreviewStandardBottomSheet() {
    ZMPrismTheme(
        flavor = ZMPrismThemeFlavor.FollowSystem
    ) {
        DynamicButtonExample()
    }
}

@Preview(
    showBackground = true,
    showSystemUi = false,
    locale = "en",
    name = "PreviewZMModalBottomSheet"
)
@Composable
fun PreviewZMModalBottomSheet() {
    // rememberSaveable keeps the open flag across configuration changes, so the preview sheet
    // stays open after a rotation.
    val openBottomSheet = rememberSaveable(init = ZMPrismBottomSheetPreviewZMModalBottomSheetOpenBottomSheetClosure2)
    ZMPrismTheme(
        flavor = ZMPrismThemeFlavor.FollowSystem
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = LocalZMPrismColors.current.bg_default),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(onClick = ZMPrismBottomSheetPreviewZMModalBottomSheetClosure1x1x1x1(openBottomSheet)) {
                Text(text = "Show Bottom Sheet")
            }
        }
        // The modal sheet is composed only while the flag is true. The dismiss callback has to
        // clear the flag, or the sheet would stay in composition after being dismissed.
        if (openBottomSheet.value) {
            ZMModalBottomSheet(
                onDismissRequest = ZMPrismBottomSheetPreviewZMModalBottomSheetClosure1x2x1(openBottomSheet)
            ) {
                // The fixed 200.dp height gives the preview sheet a definite size, since the
                // content of SheetContent is not measured here.
                Box(modifier = Modifier.height(200.dp)) {
                    SheetContent()
                }
            }
        }
    }
}

/**
 * Preview body for the standard sheet: the sheet shows [SheetContent] at its peek height above a
 * page whose button counts its own clicks, so the page stays interactive behind the sheet.
 */
@Composable
private fun DynamicButtonExample() {
    val clicks = remember { mutableIntStateOf(0) }
    ZMStandardBottomSheet(
        sheetContent = { SheetContent() },
        fullScreenTitle = "Title",
        fullScreenCloseIconAcc = "Close"
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(color = LocalZMPrismColors.current.bg_default),
            contentAlignment = Alignment.Center
        ) {
            Button(onClick = { clicks.intValue++ }) {
                Text(text = "Clicked ${clicks.intValue} times")
            }
        }
    }
}

/**
 * Sample sheet body used by the previews: one line of text in the theme's primary text colour.
 */
@Composable
private fun SheetContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = "Bottom sheet content",
            color = LocalZMPrismColors.current.text_primary,
            fontSize = 16.sp
        )
    }
}
