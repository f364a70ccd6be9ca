package us.zoom.zmsg.deeplink

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.UrlLaunchErrorCode

/**
 * Wires a screen to its deep link view model: a failed link launch shows its error, and a launch that
 * opened a chat closes the screen through [dismissCall]. Observers follow [lifecycleOwner].
 */
fun setupDeepLinkViewModelFor(
    context: Context,
    viewModel: DeepLinkViewModel,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    fragment: Fragment,
    userData: Any?,
    zoomMessengerInst: MessengerInstance,
    dismissCall: () -> Unit
) {
    viewModel.getErrorEvent().observe(lifecycleOwner) { code ->
        if (!fragment.isAdded) {
            return@observe
        }
        when (code) {
            UrlLaunchErrorCode.UrlLaunchError_SubCMCNotInChannel,
            UrlLaunchErrorCode.UrlLaunchError_SubCMCNotInDM ->
                ToastUtils.show(R.string.zm_deeplink_error_sub_cmc_not_in_channel_896787)
            else -> ToastUtils.show(R.string.zm_deeplink_error_no_chat_356146)
        }
    }
    viewModel.getSessionOpenedEvent().observe(lifecycleOwner) {
        if (fragment.isAdded) {
            dismissCall.invoke()
        }
    }
    viewModel.attach(lifecycleOwner)
}
