/*
 * Implements the Zoom Tasks service. It creates and remembers a ZmTasksModule and builds the
 * argument bundles that open ZmTasksFragment from a link, from settings or from the main tab.
 * createModule must run first. Until it does, getModule and getZoomTasksFragment return null, the
 * enabled and link checks return false, and the settings bundle carries an empty root URL. Each
 * route sets ARG_ROOT_URL, IS_FROM_LINK, IS_LAUNCH_FROM_MAIN_TAB, PROCESS 0 and module_type 34,
 * and differs only in the first three.
 */
package us.zoom.zoomtasks

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrozo.videobox.conference.helper.ArgumentsBuilder
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.template.BridgeMessage
import us.zoom.core.interfaces.ModuleLifecycle
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.IMainService
import us.zoom.module.api.zoomtasks.IZoomTasksService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zoomtasks.module.ZmTasksModule
import us.zoom.zoomtasks.ui.ZmTasksFragment

@ZmRoute(group = "zoomtasks", path = "/zoomtasks/PTTasksService", name = "IZTasksService")
class ZmPTTasksServiceImpl : IZoomTasksService {

    companion object {
        const val TAG = "ZmPTTasksServiceImpl"
    }

    /**
     * Set only by createModule, and each call replaces the previous module. Every JNI-backed query
     * reads through it.
     */
    private var module: ZmTasksModule? = null

    override fun cleanTaskSettingsRedDot() {
        ServiceLocator.getService(IMainService::class.java)?.cleanTaskTabRedDot()
    }

    override fun createModule(mainboardType: ZmMainboardType): ModuleLifecycle? {
        // also stores the new module before returning it, so later getModule and jniApp lookups
        // see this instance.
        val zmPTTasksModule = ZmTasksModule(mainboardType).also {
            module = it
        }

        return zmPTTasksModule
    }

    override fun directShowZoomTasksFromLink(link: String) {
        val args: Bundle? = Bundle()
        // With no front activity the link is dropped and nothing is shown.
        val front = ZMActivity.getFrontActivity() ?: return
        args?.putString("ARG_ROOT_URL", link)
        args?.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", false)
        args?.putBoolean("IS_FROM_LINK", true)
        args?.putInt("PROCESS", 0)
        args?.putInt("module_type", 34)
        // Opens the class named by getZoomTasksFragmentClass inside a SimpleActivity with the link
        // bundle; the numeric arguments are passed on as given.
        SimpleActivity.show(
            front,
            zoomTasksFragmentClass,
            args,
            -1,
            3,
            false,
            1
        )
    }

    override fun getModule(): ModuleLifecycle? {
        return module
    }

    override fun getModuleName(): String {
        return "ZmPTTasksServiceImpl"
    }

    /**
     * Link route: the root URL is the caller's url, which may be null, and IS_FROM_LINK is true,
     * while inTab decides IS_LAUNCH_FROM_MAIN_TAB.
     */
    override fun getUiRouteBundle(url: String?, inTab: Boolean): Bundle {
        val args = ArgumentsBuilder.buildArguments(
            "ARG_ROOT_URL", url,
            "IS_FROM_LINK", true,
        )
        args.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", inTab)
        args.putInt("PROCESS", 0)
        args.putInt("module_type", 34)
        return args
    }

    override fun getUiRouteBundleFromSettings(): Bundle {
        val args = Bundle()

        // Falls back to an empty root URL when no module exists or jniApp returns no home URL.
        args.putString(
            "ARG_ROOT_URL",
            module?.jniApp?.zoomTasksHomeUrl ?: ""
        )
        args.putBoolean("IS_FROM_LINK", false)
        args.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", false)
        args.putInt("PROCESS", 0)
        args.putInt("module_type", 34)

        return args
    }

    override fun getZoomTasksFragment(): Fragment? {
        // Returns null before createModule has run, so no tab fragment exists without a module.
        if (module == null) {
            return null
        }
        val bundle = Bundle()

        bundle.putString(
            "ARG_ROOT_URL",
            module?.jniApp?.zoomTasksHomeUrl ?: ""
        )
        bundle.putBoolean("IS_FROM_LINK", false)
        // Unlike the settings bundle, this one marks the launch as coming from the main tab.
        bundle.putBoolean("IS_LAUNCH_FROM_MAIN_TAB", true)
        bundle.putInt("PROCESS", 0)
        bundle.putInt("module_type", 34)

        return ZmTasksFragment().apply { arguments = bundle }
    }

    override fun getZoomTasksFragmentClass(): String {
        return ZmTasksFragment::class.java.name
    }

    override fun isZoomTaskEnabled(): Boolean {
        // False while no module exists.
        return this.module?.jniApp?.isZoomTasksEnabled() ?: false
    }

    override fun isZoomTaskLink(link: String?): Boolean {
         // A null link is handed to the JNI check; without a module the answer is false.
         return this.module?.jniApp?.isInternalNavigateUrl(link) ?: false
    }

    /**
     * Bridge messages are ignored.
     */
    override fun <T> onMessageReceived(msg: BridgeMessage<T>) {
        return
    }
}
