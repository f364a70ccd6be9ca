/*
 * Shows a full-screen dialog whose visibility comes from a caller-owned MutableState. The dialog
 * is composed only while that state is true, and each close path goes through one dismiss lambda
 * that runs onReturnClick and then sets the state to false. Inside, a Scaffold puts a top bar
 * above a Box that holds the caller's content. The top bar has a close icon, a centred title and
 * an optional action control. The action control exists only when onActionButtonClick is given;
 * when enabled, a click runs that callback and then the same dismiss path.
 */
package app.chat.search

import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.Image
import app.datetime.conditionalElse
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

/**
 * A dismissable full-screen dialog with a title and a return icon button displayed at the top.
 */
@Composable
fun FullScreenDialog(
	dialogOpen: MutableState<Boolean>,
	windowInsets: WindowInsets,
	title: String,
	actionButtonEnabled: Boolean = false,
	actionButtonTitle: String? = null,
	onActionButtonClick: (() -> Unit)? = null,
	onReturnClick: () -> Unit = {},
	content: (@Composable () -> Unit)? = null,
) {

	//	runs the return callback, then closes the dialog
	val dismiss: () -> Unit = {
		onReturnClick()
		dialogOpen.value = false
	}

	// Nothing is composed while the state is false, so a false value set by dismiss or by the
	// caller removes the dialog on the next recomposition.
	if (dialogOpen.value) {
		// Back press dismisses through the same lambda, but taps outside are ignored. Turning off
		// the platform default width lets the dialog span the window.
		Dialog(
			onDismissRequest = dismiss,

			properties = DialogProperties(
				dismissOnBackPress = true,
				dismissOnClickOutside = false,
				usePlatformDefaultWidth = false,
				decorFitsSystemWindows = true
			)
		) {
			fullScreenDialogContent(
				windowInsets, dismiss, title,
				onActionButtonClick, actionButtonEnabled, actionButtonTitle,
				content)
		}

	}
}

/**
 * Renders the open dialog in light and dark mode with zero insets, empty content and no action
 * callback, so only the close icon and the title appear.
 */
@Preview("Light", showBackground = true)
@Preview("Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun FullScreenDialogPreview() {
	val dialogOpen = remember { mutableStateOf(true) }

	FullScreenDialog(
		dialogOpen = dialogOpen,
		windowInsets = WindowInsets(0, 0, 0, 0),
		title = "Testing",
		content = { }
	)
}

//region internals
@Composable
private fun fullScreenDialogContent(
	windowInsets: WindowInsets,
	onReturnClick: () -> Unit,
	title: String,
	onActionButtonClick: (() -> Unit)?,
	actionButtonEnabled: Boolean,
	actionButtonTitle: String?,
	content: (@Composable () -> Unit)?
) {
	// conditionalElse receives the SDK check, a block that pads by the top inset for
	// VANILLA_ICE_CREAM and later, and a zero-padding block.
	Scaffold(modifier = Modifier.conditionalElse(
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM,
		{
			topInsetsPadding(windowInsets)
		},
		{
			paddingHorizontalVertical()
		}),
		topBar = {
			topBar(
				onReturnClick, title,
				onActionButtonClick,
				actionButtonEnabled, actionButtonTitle
			)

		}, content = { scaffoldPadding -> dialogContentBox(content, scaffoldPadding) })

}

/**
 * Adds zero padding on both axes, so on older API levels the Scaffold keeps its full size.
 */
@Composable
private fun Modifier.paddingHorizontalVertical(): Modifier = this.padding(horizontal = 0.dp, vertical = 0.dp)

//	the top inset is applied as bottom padding
@Composable
private fun Modifier.topInsetsPadding(windowInsets: WindowInsets): Modifier =
	this.padding(bottom = windowInsets.asPaddingValues().calculateTopPadding())

@Composable
private fun topBar(onReturnClick: () -> Unit, title: String, onActionButtonClick: (() -> Unit)?, actionButtonEnabled: Boolean,
                   actionButtonTitle: String?) {
	ActionBar(
		color = colorResource(R.color.background),
	) {
		actionBarRow(onReturnClick, title, onActionButtonClick, actionButtonEnabled, actionButtonTitle)
	}
}

@Composable
private fun RowScope.actionBarRow(
	onReturnClick: () -> Unit,
	title: String,
	onActionButtonClick: (() -> Unit)?,
	actionButtonEnabled: Boolean,
	actionButtonTitle: String?
) {
	Image(
		painter = painterResource(R.drawable.closeIcon),
		contentDescription = ResourceProvider.getStringResource(R.string.closeDescription),
		modifier = Modifier
			.size(16.dp)
			.clickable(onClick = onReturnClick),
		colorFilter = ColorFilter.tint(colorResource(R.color.tintColor))
	)

	// The weight of 1 gives the title all the width left beside the icon and the action control,
	// so the text is centred within that leftover space.
	Text(
		text = title,
		modifier = Modifier
			.weight(1f),
		color = colorResource(R.color.tintColor),
		fontSize = 17.sp,
		textAlign = TextAlign.Center,
		style = MessagesTextStyles.semiBold()
	)

	// Without an action callback the row ends after the title, whatever actionButtonEnabled or
	// actionButtonTitle hold.
	if (onActionButtonClick == null) return

	//	clickable when enabled, dimmed otherwise
	val modifier = run {
		// When enabled, a click runs onActionButtonClick, then onReturnClick, and dismiss then
		// sets the state to false. When disabled, the control gets no click handler and is drawn
		// at 40 percent opacity.
		Modifier
			.conditionalElse(
				actionButtonEnabled,
				{ clickableInvokeBoth(onActionButtonClick, onReturnClick, this) },
				{ dimAlpha() },
			)
	}

	// A null or empty title falls back to a 28 dp icon that carries the same modifier, so enabling
	// and dimming behave alike for both forms.
	if (!actionButtonTitle.isNullOrEmpty()) {
		Text(actionButtonTitle,
			fontSize = 17.sp,
			style = MessagesTextStyles.semiBold(),
			color = colorResource(R.color.textColor),
			modifier = modifier

		)
	} else {
		Image(
			painter = painterResource(R.drawable.backIcon),
			contentDescription =
				ResourceProvider.getStringResource(R.string.sendMessage),
			modifier = modifier
				.size(28.dp),
			colorFilter = ColorFilter.tint(colorResource(R.color.textColor))
		)
	}

}

@Composable
private fun clickableInvokeBoth(
	onActionButtonClick: () -> Unit,
	onReturnClick: () -> Unit,
	modifier: Modifier
): Modifier =
	with(modifier) {
		// The combined lambda is kept across recompositions and rebuilt only when either callback
		// instance changes.
		val action: () -> Unit = remember(onActionButtonClick, onReturnClick) {
			{ invokeBoth(onActionButtonClick, onReturnClick) }
		}

		clickable(onClick = action)
	}

/**
 * Runs the two callbacks in order; if first throws, second does not run.
 */
private fun invokeBoth(first: () -> Unit, second: () -> Unit) {
	first()
	second()
}

@Composable
private fun dialogContentBox(
	content: (@Composable () -> Unit)?,
	scaffoldPadding: PaddingValues,
) {
	// Fills the dialog and applies the padding the Scaffold computed for its top bar, so the
	// content starts below the bar. A null content leaves only the background.
	Box(Modifier
		.fillMaxSize()
		.padding(scaffoldPadding)
		.background(colorResource(R.color.background)),
		Alignment.TopStart) {

		content?.invoke()
	}

}

@Composable
private fun Modifier.dimAlpha(): Modifier {
	return this.alpha(.40f)
}
//endregion
