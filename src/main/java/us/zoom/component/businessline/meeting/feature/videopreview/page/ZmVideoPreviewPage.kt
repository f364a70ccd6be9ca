/*
 * Renders a Compose join-preview page and routes every user action to its controller. MainPage
 * collects three controller flows with lifecycle awareness. It shows a permission-unavailable
 * dialog for the microphone or camera when the matching state flags it. It lays out a title bar,
 * camera view, toggles, a checkbox row and a join button. A LaunchedEffect sends controller events
 * to a handler that holds this page. Permission results are paired by index, and each granted
 * camera or microphone entry triggers the matching controller callback with the request code.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.videopreview.controller.ZmVideoPreviewController
import us.zoom.component.businessline.meeting.layout.common.ui.MeetingCameraView
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils
import us.zoom.component.clientbase.uicore.activity.ZmBaseActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.uinova.compose.ZmPermissionUnableAccessDialog
import us.zoom.videomeetings.R

/**
 * The controller is internal so that handlers in this package, which receive the page, can call
 * into it.
 */
class ZmVideoPreviewPage(
    internal val controller: ZmVideoPreviewController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmVideoPreviewPage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // The value named audioState comes from getPreviewState and drives the microphone dialog,
        // the button visibility and the audio toggle; videoState comes from getControlState.
        val audioState by controller.getPreviewState().collectAsStateWithLifecycle()
        val videoState by controller.getControlState().collectAsStateWithLifecycle()
        val audioEnabled by controller.getAudioEnabled().collectAsStateWithLifecycle()

        // The dialog stays composed while the flag is true; dismissing it sets the preview to
        // hidden through the controller.
        if (audioState.showPermissionUnableAccessDialog) {
            ZmPermissionUnableAccessDialog("android.permission.RECORD_AUDIO") {
                controller.setPreviewVisible(false)
            }
        }

        // Dismissing the camera dialog sets the controls to hidden through the controller.
        if (videoState.showPermissionUnableAccessDialog) {
            ZmPermissionUnableAccessDialog("android.permission.CAMERA") {
                controller.setControlsVisible(false)
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column {
                titleBar {
                    MeetingActionUtils.disableVideoMode()
                }
                // weight(1f) lets this Box take the Column height left over after the title bar,
                // checkbox row and join button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    MeetingCameraView(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        videoState.cameraId,
                        videoState.rotation,
                        8.dp
                    )
                    // Only the second callback does anything: it switches the camera, and the
                    // other two are empty.
                    choseVBContainer(
                        {},
                        { controller.switchCamera() },
                        {}
                    )
                    // Each toggle reports its new checked value to the controller; the displayed
                    // values come back through the collected state flows.
                    AudioVideoContainer(
                        audioState.isShowBtn,
                        audioState.isAudioOn,
                        videoState.isVideoOn,
                        { controller.onAudioCheckedChange(it) },
                        { controller.onVideoCheckChange(it) }
                    )
                }
                // The checkbox shows the collected audioEnabled value, and changes go back through
                // setAudioEnabled.
                JoinWithoutPreviewCheckContainer(audioEnabled) { controller.setAudioEnabled(it) }
                ZmBasicButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    size = ZMBasicButtonSize.Medium,
                    text = stringResource(R.string.zm_btn_join),
                    onClick = { controller.startMeeting() }
                )
            }
        }

        // Collects the controller's page events for the lifetime of this composition.
        LaunchedEffect(true) {
            // The key is the constant true, so the collection starts once and is cancelled when
            // MainPage leaves composition; the page must be named explicitly because plain this
            // here is the coroutine scope.
            controller.getEvents().collect(ZmVideoPreviewPageMainPageClosure4x1(this@ZmVideoPreviewPage))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val length = permissions.size

        // getOrNull treats a missing grant entry as not granted; with permissions [CAMERA,
        // RECORD_AUDIO] and grantResults [PERMISSION_GRANTED], only onCamPermGranted runs.
        for (i in 0 until length) {
            if ("android.permission.CAMERA" == permissions[i] &&
                grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            ) {
                // The two checks are independent, so a permission listed twice and granted both
                // times fires its callback twice.
                controller.onCamPermGranted(requestCode)
            }
            if ("android.permission.RECORD_AUDIO" == permissions[i] &&
                grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            ) {
                controller.onMicPermGranted(requestCode)
            }
        }

    }

    /**
     * Returns null when there is no attached activity or it is not a ZmBaseActivity.
     */
    internal fun getBaseActivity() = (host.getAttachedActivity() as? ZmBaseActivity)

}
