/*
 * Static helpers that create, wire up, attach and detach a DeepLinkViewModel from arguments that
 * may all be null. Each helper returns null or does nothing when any argument it needs is null.
 * The model passed to the later helpers is the one these helpers operate on.
 */
package us.zoom.zmsg.deeplink

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.belrozo.videobox.ptapp.IMProtos

import us.zoom.zmsg.msgapp.MessengerInstance

@StabilityInferred(parameters = 1)
class DeepLinkViewModelHelper {
    companion object {

        /**
         * This goes through ViewModelProvider, so repeated calls with the same owner return the
         * model already stored there. The factory's container and messenger are used only when the
         * model is first created.
         */
        @JvmStatic
        fun createDeepLinkViewModel(
            owner: ViewModelStoreOwner?,
            deepLinkContainer: DeepLinkContainer?,
            zoomMessengerInst: MessengerInstance?
        ): DeepLinkViewModel? {
            return if (owner == null || deepLinkContainer == null || zoomMessengerInst == null) {
                null
            } else {
                val factory = DeepLinkViewModelFactory(deepLinkContainer, zoomMessengerInst)
                ViewModelProvider(owner, factory).get(DeepLinkViewModel::class.java)
            }
        }

        @JvmStatic
        fun setupDeepLinkViewModel(
            context: Context?,
            viewModel: DeepLinkViewModel?,
            lifecycleOwner: LifecycleOwner?,
            fragmentManager: FragmentManager?,
            fragment: Fragment?,
            zoomMessengerInst: MessengerInstance?,
            externalLink: (String, String, IMProtos.PrevewGroupInfo) -> Unit,
            dismiss: () -> Unit
        ) {
            // A null in any argument skips all wiring, including the external-link observer below.
            if (context == null || viewModel == null
                || lifecycleOwner == null || fragmentManager == null
                || fragment == null || zoomMessengerInst == null) {
                return
            }
            // userData is passed as null, and dismiss is wrapped in a lambda for dismissCall.
            setupDeepLinkViewModelFor(
                context = context,
                viewModel = viewModel,
                lifecycleOwner = lifecycleOwner,
                fragmentManager = fragmentManager,
                fragment = fragment,
                userData = null,
                zoomMessengerInst = zoomMessengerInst,
                dismissCall = {
                    dismiss.invoke()
                }
            )

            // Each emitted pair is unpacked into the target id and target name of its first
            // element plus the preview group info in its second.
            viewModel.getExternalLinkEvent().observe(lifecycleOwner) {
                externalLink.invoke(it.first.getTargetId(), it.first.getTargetName(), it.second)
            }
        }

        @JvmStatic
        fun detach(
            viewModel: DeepLinkViewModel?,
            lifecycleOwner: LifecycleOwner?
        ) {
            // lifecycleOwner is only null-checked here; the model's detach does not receive it.
            if (viewModel == null || lifecycleOwner == null) {
                return
            }
            viewModel.detach()
        }

        @JvmStatic
        fun attach(viewModel: DeepLinkViewModel?,
            lifecycleOwner: LifecycleOwner?
        ) {
            if (viewModel == null || lifecycleOwner == null) {
                return
            }
            viewModel.attach(lifecycleOwner)
        }
    }
}
