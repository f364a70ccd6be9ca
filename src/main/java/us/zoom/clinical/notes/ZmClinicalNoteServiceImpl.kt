/*
 * Routed service that exposes the clinical notes feature to the rest of the app. It creates the
 * module, builds the fragment and its route arguments, and relays push notifications about
 * clinical note files. One ZPNSListener is held at a time, and registering a new one replaces the
 * old. Registering also subscribes this service to the push sink, and incoming events are
 * forwarded only while a listener is set. The fragment and route bundles both mark the PT process
 * and the clinical notes module type and differ only in the main-tab launch flag.
 */
package us.zoom.clinical.notes

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrozo.videobox.conference.helper.ArgumentsBuilder
import com.belrozo.videobox.ServiceLocator
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.template.BridgeMessage
import us.zoom.business.interfaces.IPtZpnsListener
import com.belrozo.videobox.zpns.jni.PTZpnsSink
import us.zoom.clinical.notes.ui.ZmClinicalNotesFragment
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import us.zoom.core.interfaces.ModuleLifecycle
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.IMainService
import us.zoom.module.api.clinicalnotes.IZClinicalNoteService

@ZmRoute(
    group = "clinicalnote",
    name = "IZClinicalNoteService",
    path = "/clinicalnotes/ZClinicalNoteService"
)
class ZmClinicalNoteServiceImpl: IZClinicalNoteService,
    IPtZpnsListener {
    private var mPTZPNSListener: ZPNSListener? = null

    override fun createModule(mainboardType: ZmMainboardType): ModuleLifecycle {
        // The module is always created for the chat app mainboard
        return ClinicalNoteModule(ZmMainboardType.zChatApp)
    }

    override fun getClinicalNotesFragment(): Fragment {
        // Launched as a main tab, unlike the bundle built in getUiRouteBundle, which sets the same
        // flag to false.
        val args = ArgumentsBuilder.buildArguments("PROCESS", "PT", "is_launch_from_main_tab", true)
        // module type of the clinical notes tab
        args.putInt(
            "module_type",
            44
        )
        return ZmClinicalNotesFragment().apply { arguments = args }
    }

    override fun getModuleName(): String {
        return when {
            else -> "MODULES_CLINICAL_NOTES"
        }
    }

    /**
     * The bundle depends on neither url nor inTab, and a new one is built on each call.
     */
    override fun getUiRouteBundle(url: String?, inTab: Boolean): Bundle {
        val args = ArgumentsBuilder.buildArguments("PROCESS", "PT", "is_launch_from_main_tab", false)
        // module type of the clinical notes tab
        args.putInt(
            "module_type",
            44
        )
        return args
    }

    override fun <T : Any?> onMessageReceived(msg: BridgeMessage<T>) {
    }

    /**
     * Called by the push sink once this service is subscribed; with no listener set, the event is
     * only logged.
     */
    override fun onPushNotifyClinicalNoteEvent(note_name: String, file_status: Int) {
        LogHelper.e(TAG, "onPushNotifyClinicalNoteEvent note_name=$note_name file_status=$file_status")
        mPTZPNSListener?.onPushNotifyClinicalNoteEvent(note_name, file_status)
    }

    fun registerZPNSListener(listener: ZPNSListener) {
        LogHelper.e(TAG, "registerZPNSListener")
        this.mPTZPNSListener = listener
        val iMainService = ServiceLocator.getService(
            IMainService::class.java
        )
        // Subscription to the push sink happens only when the main service is found, while the
        // listener field is stored either way.
        iMainService?.let { PTZpnsSink.addIPtZpnsListener(this) }
    }

    fun unregisterZPNSListener() {
        LogHelper.e(TAG, "unregisterZPNSListener")
        // The field is cleared before removal from the sink, so an event arriving in between is
        // logged but not forwarded.
        this.mPTZPNSListener = null
        val iMainService = ServiceLocator.getService(
            IMainService::class.java
        )
        iMainService?.let { PTZpnsSink.removeIPtZpnsListener(this) }
    }

    /**
     * Callback for clinical note file push events, receiving the note name and its file status
     * code.
     */
    interface ZPNSListener : FeatureMarker {
        fun onPushNotifyClinicalNoteEvent(note_name: String, file_status: Int)
    }

    companion object {
        private const val TAG = "ZmClinicalNoteServiceIm"
    }
}
