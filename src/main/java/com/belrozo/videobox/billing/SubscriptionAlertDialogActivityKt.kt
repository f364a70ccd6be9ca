package com.belrozo.videobox.billing

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.activity.ComponentActivity
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Displays a custom alert dialog within a Composable, providing a title,
 * message, and buttons to either confirm or dismiss the alert.
 *
 * @param activity The activity to which the dialog is attached, if any.
 * @param title The title of the dialog, displayed prominently at the top.
 * @param message The detailed message or description displayed within the dialog.
 * @param okButton The label for the positive action button (e.g., "OK", "Confirm").
 * @param cancelButton The optional label for the negative action button (e.g., "Cancel", "Dismiss").
 * Default is an empty string.
 * @param onDismissClicked A callback to be invoked when the dismiss button is clicked.
 * @param onOkClicked A callback to be invoked when the OK button is clicked.
 * @param setShowDialog A function to control the visibility of the dialog.
 */
@Composable
fun showSubscriptionAlertDialog(
    activity: ComponentActivity?,
    title: String,
    message: String,
    okButton: String,
    cancelButton: String? = "",
    onDismissClicked: () -> Unit,
    onOkClicked: () -> Unit,
    setShowDialog: (Boolean) -> Unit
) {
    // A dismiss request (back press or outside touch) keeps the dialog shown
    Dialog(onDismissRequest = remember(setShowDialog) { { setShowDialog(true) } }) {
        // The theme wraps the whole dialog body so the content inside draws with the shared
        // colours and type instead of the platform dialog defaults.
        ZmPtCustomTheme {
            // Both callbacks and the activity are passed through unchanged; closing the dialog and
            // finishing the activity are decided inside the content.
            SubscriptionAlertDialogActivityZmCustomDialogClosure2x1(
                title = title,
                message = message,
                onClick = onOkClicked,
                okButton = okButton,
                onDismissClicked = onDismissClicked,
                setShowDialog = setShowDialog,
                activity = activity,
                cancelButton = cancelButton
            )
        }
    }
}

/** Displays a bottom sheet containing a list of subscription plans.
 *
 * This composable function shows a modal bottom sheet that lets users
 * select between different subscription plans (e.g., monthly and annual).
 * It manages the display state of the bottom sheet and handles user interactions such as
 * selecting a plan, upgrading, or dismissing the sheet.
 *
 * @param viewModel The ViewModel that manages the state for the subscription screen.
 * @param onClickedAnnual Callback invoked when the annual plan is clicked.
 * @param onClickedMonthly Callback invoked when the monthly plan is clicked.
 * @param onUpgrade Callback invoked when the upgrade button is clicked.
 * @param onDismiss Callback invoked when the bottom sheet is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBottomSheet(
    viewModel: SubscriptionViewModel?,
    onClickedAnnual: () -> Unit,
    onClickedMonthly: () -> Unit,
    onUpgrade: () -> Unit,
    onDismiss: () -> Unit
) {

    // The sheet state is remembered across recompositions so drag and expansion progress survive
    // parameter changes.
    val bottomSheetState = rememberModalBottomSheetState()
    // This call sits in the composable body, so it runs on every recomposition of the sheet and
    // not only once when the sheet first opens.
    BillingNoticeTracker.trackRenewalNotice()
    ModalBottomSheet(
        onDismissRequest = remember(onDismiss) { { onDismiss() } },
        sheetState = bottomSheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // Without a view model the sheet still renders, showing a fixed loading state from a flow
        // that never emits again, so no plan can load.
        val state = viewModel?.uiState?.collectAsState() ?:
        MutableStateFlow(SubscriptionUiState(isLoading = true))
            .collectAsState()

        // SelectPlans receives the State itself rather than its value, so reads happen inside it
        // and only that subtree recomposes on updates.
        SelectPlans(
            uiState = state,
            onClickedAnnual = onClickedAnnual,
            onClickedMonthly = onClickedMonthly,
            onUpgrade = onUpgrade
        )
    }
}

/**
 * The previews render the theme with empty content, so they only show the background in night and
 * day modes.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun showDarkPreview() {
    MaterialTheme {
        ZmPtCustomTheme { }
    }
}

@Preview(showBackground = true)
@Composable
fun showLightPreview() {
    MaterialTheme {
        ZmPtCustomTheme { }
    }
}
