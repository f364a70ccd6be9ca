/*
 * Builds a full-screen Compose editor for office hours: a header row with a close icon, a title
 * and a Save action, a divider, then a vertically scrolling body that hosts HoursEditor. The
 * dialog keeps no copy of the days. It passes the list it receives to HoursEditor and forwards
 * each edit through daysUpdated, so the caller must hold the list and supply the updated one on
 * recomposition. Two previews render the dialog content inside PreviewTheme, one in night mode.
 */
package app.officehours

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.datetime.ResourceProvider
import app.display.OfficeHoursDisplayDay
import app.ui.MVDTextStyles

import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme


/**
 * The enabled flag gates only the Save action. Closing and editing the days stay available
 * whatever its value.
 */
@Composable
fun OfficeHoursEditDialog(
	days: List<OfficeHoursDisplayDay>?,
	daysUpdated: (List<OfficeHoursDisplayDay>) -> Unit,
	saveAndClose: () -> Unit,
	close: () -> Unit,
	enabled: Boolean,
	modifier: Modifier = Modifier
) {
	// The scroll state is remembered, so the scroll position survives recompositions triggered by
	// daysUpdated.
	val scrollState = rememberScrollState()
	Column(modifier = modifier.fillMaxSize()) {
		// Header bar: close icon, title and save action
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.statusBarsPadding()
				.height(56.dp)
				.padding(horizontal = 16.dp),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			Image(
				painter = painterResource(R.drawable.ic_close_24px),
				contentDescription = null,
				modifier = Modifier
					.padding(end = 15.dp)
					.size(15.dp)
					.clickable { close() },
				colorFilter = ColorFilter.tint(colorResource(R.color.label_primary))
			)
			Text(
				text = ResourceProvider.getString(R.string.office_rep_hours),
				color = colorResource(R.color.label_primary),
				fontSize = 17.sp,
				style = MVDTextStyles.semiBold()
			)
			// With enabled false, the text turns label_secondary and taps never reach
			// saveAndClose. With enabled true, it shows primary_button and saves.
			Text(
				text = ResourceProvider.getString(R.string.save),
				modifier = Modifier.clickable(enabled = enabled) { saveAndClose() },
				color = colorResource(if (enabled) R.color.primary_button else R.color.label_secondary),
				fontSize = 17.sp,
				style = MVDTextStyles.semiBold()
			)
		}
		Divider(
			color = colorResource(R.color.separator_alpha),
			thickness = 1.dp
		)
		// The Box fills the space left under the header and divider, so only the body scrolls
		// while the header stays fixed.
		Box(
			modifier = Modifier
				.fillMaxSize()
				.verticalScroll(scrollState)
		) {
			// A null list leaves the body empty, while Close and Save still work.
			if (days != null) {
				HoursEditor(
					days = days,
					daysUpdated = daysUpdated
				)
			}
		}
	}
}

/**
 * This preview renders in night mode.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun OfficeHoursEditDialog_Test1() {
	PreviewTheme { OfficeComposables.editorContent() }
}

@Suppress("FunctionName", "PreviewNaming")
@Composable
@Preview(showBackground = true)
fun OfficeHoursEditDialog_Test2() {
	PreviewTheme { OfficeFunctions.editDialog() }
}
