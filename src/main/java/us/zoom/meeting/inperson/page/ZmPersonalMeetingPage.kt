/*
 * Draws the in-person meeting screen from the controller's state flows and sends user actions back
 * to that controller. `MainPage` collects each flow, lays out a top bar, the content list and one
 * bottom bar variant, and then overlays the confirm sheets, alert dialogs and waiting cards. Each
 * overlay is chosen only by its own flag. Lifecycle callbacks from the host (add to screen,
 * activity result, permissions) are forwarded to the controller. Calls that need an activity are
 * skipped while the host has none attached.
 */
package us.zoom.meeting.inperson.page

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.meeting.inperson.data.ToolbarItem
import us.zoom.meeting.inperson.data.ZmTitleBarItem
import us.zoom.meeting.inperson.ui.ContentList
import us.zoom.meeting.inperson.ui.DefaultBottomBar
import us.zoom.meeting.inperson.ui.DeleteF2FMeetingAndAssetsBottomSheet
import us.zoom.meeting.inperson.ui.EndRecordingBottomSheet
import us.zoom.meeting.inperson.ui.RecordingControlBar
import us.zoom.meeting.inperson.ui.ShowMiniBottomBar
import us.zoom.meeting.inperson.ui.TopBar
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.videomeetings.R

/**
 * The in-person meeting screen: a root page (no parent) over the page controller. Screen events
 * of the host activity are handed to the controller. The screen is the top bar, the transcript
 * and the bottom bar the controller holds, with its confirm sheets and waiting cards.
 */
class ZmPersonalMeetingPage(
    val controller: ZmPersonalMeetingPageController,
    private val host: ComposePageHost
) : ZmAbsComposePage(controller, host, null) {

    @Composable
    override fun MainPage() {
        // The base page's content is composed before this screen's content.
        super.MainPage()
        // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, so
        // these values stop updating in the background and refresh on return.
        val showLoading by controller.showLoading.collectAsStateWithLifecycle()
        val title by controller.topCenterStatus.collectAsStateWithLifecycle()
        val statusItems by controller.statusItems.collectAsStateWithLifecycle()
        val statusBarVisible by controller.statusBarVisible.collectAsStateWithLifecycle()
        val items by controller.items.collectAsStateWithLifecycle()
        val bottomBar by controller.bottomBar.collectAsStateWithLifecycle()
        val elapsedTime by controller.elapsedTime.collectAsStateWithLifecycle()
        val levelValues by controller.levelValues.collectAsStateWithLifecycle()
        val isMeetingStarted by controller.isMeetingStarted.collectAsStateWithLifecycle()
        val doneClicked by controller.doneClicked.collectAsStateWithLifecycle()
        val showDeleteDialog by controller.showDeleteDialog.collectAsStateWithLifecycle()
        val showLeaveSheet by controller.showLeaveSheet.collectAsStateWithLifecycle()
        val endOptionEnabled by controller.endOptionEnabled.collectAsStateWithLifecycle()
        val showEndMtgDialog by controller.showEndMtgDialog.collectAsStateWithLifecycle()
        val isEnding by controller.isEnding.collectAsStateWithLifecycle()
        val isDeleting by controller.isDeleting.collectAsStateWithLifecycle()
        // The list state and coroutine scope are remembered across recompositions and handed to
        // `ContentList`, so the scroll position survives state changes.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // Colors follow the system light or dark setting.
        ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
            // The top bar's back action minimizes through `onBack`, and its leave action asks the
            // controller. A null status item hides the status row. The bottom bar is picked by the
            // type of `bottomBar`. A `FloatingItem` draws no bottom bar at all, and dragging the
            // default bar asks the controller for the mini bar.
            Scaffold(
                topBar = {
                    TopBar(
                        titleItem = ZmTitleBarItem(title, { onBack() }, { controller.onLeaveClicked() }),
                        statusItem = if (statusBarVisible) statusItems else null,
                        onAICClick = { onAICClick() }
                    )
                },
                bottomBar = {
                    when (val bar = bottomBar) {
                        is ToolbarItem.DefaultItem -> DefaultBottomBar(
                            item = bar,
                            time = elapsedTime,
                            isRecordingInProgress = bar.isRecordingInProgress,
                            audioData = levelValues,
                            showAnimation = isMeetingStarted,
                            onDrag = { controller.showMiniBar() }
                        )
                        is ToolbarItem.MiniItem -> ShowMiniBottomBar(bar, elapsedTime, levelValues, isMeetingStarted)
                        is ToolbarItem.RecordingItem -> RecordingControlBar(
                            Modifier
                                .background(ZMPrismTheme.colors.fill_default)
                                .padding(vertical = 16.dp),
                            bar.item
                        )
                        is ToolbarItem.FloatingItem -> Unit
                    }
                }
            ) { innerPadding ->
                ContentList(Modifier.padding(innerPadding), items, listState, coroutineScope) {
                    // A tap on the transcript brings the full bottom bar back from the mini or
                    // recording bar.
                    if (bottomBar !is ToolbarItem.DefaultItem) {
                        controller.restoreDefaultBottomBar()
                    }
                }
            }

            // On OK, the done flag is reset before ending starts, so the sheet leaves the
            // composition even though `prepareEndMeeting` runs afterwards. Cancel only resets the
            // flag.
            if (doneClicked) {
                EndRecordingBottomSheet(
                    onOk = {
                        controller.resetDoneClicked()
                        controller.prepareEndMeeting()
                    },
                    onCancel = { controller.resetDoneClicked() }
                )
            }
            // The sheet stays composed until the controller sets `showDeleteDialog` to false. Its
            // OK action does not dismiss it here.
            if (showDeleteDialog) {
                DeleteF2FMeetingAndAssetsBottomSheet(
                    onOk = { controller.deleteF2FMeetingAssets() },
                    onCancel = { controller.dismissDeleteDialog() }
                )
            }
            // The end-meeting button is greyed out while `endOptionEnabled` is false. Confirming
            // goes to `onEndMeetingClicked`, not straight to `prepareEndMeeting`.
            if (showLeaveSheet) {
                ZMAlertDialog(
                    confirmText = stringResource(R.string.zm_btn_end_meeting),
                    dismissText = stringResource(R.string.zm_btn_cancel),
                    confirmBtnEnabled = endOptionEnabled,
                    onConfirmBtnClicked = { controller.onEndMeetingClicked() },
                    onDismissBtnClicked = { controller.dismissLeaveSheet() }
                )
            }
            // Like the done sheet, this dialog is dismissed before `prepareEndMeeting` is called.
            if (showEndMtgDialog) {
                ZMAlertDialog(
                    confirmText = stringResource(R.string.zm_btn_end_meeting),
                    dismissText = stringResource(R.string.zm_btn_cancel),
                    onConfirmBtnClicked = {
                        controller.dismissEndMtgDialog()
                        controller.prepareEndMeeting()
                    },
                    onDismissBtnClicked = { controller.dismissEndMtgDialog() }
                )
            }
            // The three waiting cards depend on separate flags. If more than one flag is true,
            // each card opens as its own dialog window.
            if (showLoading) {
                WaitingDialog(ZmPersonalMeetingPageShowLoadingUIClosure1x1)
            }
            if (isEnding) {
                WaitingDialog(ZmPersonalMeetingPageShowEndProcessingUIClosure1x1)
            }
            if (isDeleting) {
                WaitingDialog(ZmPersonalMeetingPageShowdeleteF2FMeetingAssetsProcessingUIClosure1x1)
            }
        }
    }

    /** Waiting card (spinner and "waiting") in a dialog the user cannot dismiss. */
    @Composable
    private fun WaitingDialog(onDismiss: () -> Unit) {
        // A Compose `Dialog` calls `onDismissRequest` on a back press or an outside tap. Whether
        // the card then closes depends on the closure passed in and on the flag that composes it.
        Dialog(onDismissRequest = onDismiss) {
            // The card has a fixed size of 250 by 60 dp, so a long waiting text is clipped rather
            // than growing the card.
            Box(
                modifier = Modifier
                    .size(width = 250.dp, height = 60.dp)
                    .background(color = ZMPrismTheme.colors.fill_default, shape = MaterialTheme.shapes.medium)
                    .padding(8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(42.dp),
                        color = ZMPrismTheme.colors.border_neutral,
                        trackColor = MaterialTheme.colorScheme.surfaceVariant
                    )
                    Text(
                        text = stringResource(R.string.zm_msg_waiting),
                        color = ZMPrismTheme.colors.text_strong_neutral,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }

    /**
     * The controller is notified only when the host has an attached activity. Otherwise the call
     * is skipped without a retry.
     */
    override fun onAddToScreen() {
        super.onAddToScreen()
        host.getAttachedActivity()?.let { controller.onAddToScreen(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not passed on, so the controller sees only the result code and the
        // data.
        host.getAttachedActivity()?.let { controller.onActivityResult(it, resultCode, data) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This is forwarded even without an attached activity, because the controller's call takes
        // none.
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** Back from the top bar: the meeting goes on in the floating view. */
    fun onBack() {
        host.getAttachedActivity()?.let { controller.onMinimizeClicked(it) }
    }

    /**
     * Nothing happens when the host has no attached activity.
     */
    fun onAICClick() {
        host.getAttachedActivity()?.let { controller.onAICClick(it) }
    }
}
