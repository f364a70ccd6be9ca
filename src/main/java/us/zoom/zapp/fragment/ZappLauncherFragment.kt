/*
 * Hosts an app launcher screen as a lazily loaded fragment. Its view and lifecycle work go to a
 * launcher component and a title bar component, both created on first use. onCreate reads the
 * start arguments, and the app instance taken from them decides the title bar style and back
 * handling. So the arguments must be set before the view is built or back is pressed. onCreateView
 * builds the layout, styles the title bar into its container and, with TalkBack on, queues a focus
 * request. A nested service maps the exported apps page path to this fragment's route.
 */
package us.zoom.zapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.SimpleActivity

import kotlin.LazyThreadSafetyMode

import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.BridgeRouter
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.business.tab.BusinessTabPage
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.core.UiThreadHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.fragment.ZMILazyLoadFragment
import us.zoom.zapp.customview.titlebar.ZappTitleBarComponent
import us.zoom.zapp.customview.titlebar.style.TitleBarStyle
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartArguments
import us.zoom.zapp.helper.ZappInstHelper

@StabilityInferred(parameters = 0)
@ZmRoute(path = "/zapp/fragment/zapp")
class ZappLauncherFragment : ZMILazyLoadFragment(), ZappPage, ZappAppInfoProvider, BusinessTabPage {
    companion object {
        private const val TAG = "ZappLauncherFragment"
    }

    /**
     * Assigned only in onCreate when the arguments hold a "ZAPP_START_ARGUMENTS" parcel; any read
     * before that, or when the parcel is absent, throws UninitializedPropertyAccessException.
     */
    private lateinit var zappStartArguments: ZappStartArguments

    private val mainUIComponent by lazy(LazyThreadSafetyMode.NONE) {
        ZappLauncherComponent(this)
    }
    /**
     * Reads zappAppInst when first touched, so it needs zappStartArguments to be assigned by then.
     */
    private val titleBarComponent by lazy (LazyThreadSafetyMode.NONE) {
        ZappTitleBarComponent(this, zappAppInst)
    }

    private fun disableFinishActivityByGesture() {
        (requireActivity() as? ZMActivity)?.disableFinishActivityByGesture(true)
    }

    private fun inflaterTitleBar() {
        // A conference instance gets a hidden bar. Otherwise shouldFinish is true only when the
        // main service exists and either the "Apps" settings launch query returns true or the host
        // is a SimpleActivity.
        val titleBarStyle = if (zappAppInst == ZappAppInst.CONF_INST) {
            TitleBarStyle.createHidden()
        } else {
            val iMainService: IMainService? = ServiceLocator.get(IMainService::class.java)
            val shouldFinish = iMainService != null && (iMainService.queryIsLaunchFromSettingsByKey(
                "Apps"
            ) || activity is SimpleActivity)
            TitleBarStyle.createFromSetting(shouldFinish)
        }
        // A null container leaves the title bar unstyled.
        mainUIComponent.getLayoutContainer()?.let {
            titleBarComponent.applyStyle(
                container = it,
                style = titleBarStyle
            )
        }
    }

    //region public

    override fun fragment(): Fragment = this

    override fun getStartPageInfo(): ZappStartArguments = zappStartArguments

    /**
     * First access here creates the title bar component if the view has not done so yet.
     */
    override fun getTitleBarBottom(): Int = titleBarComponent.bottom

    override fun getZappAppInst(): ZappAppInst = getStartPageInfo().zappAppInst

    //endregion

    //region overriding

    override fun lazyLoadData() {
        mainUIComponent.openStartPage()
    }

    override fun onBackPressed(): Boolean {
        // False for a conference instance leaves back handling to the caller; otherwise the page
        // is closed and the press is consumed.
        return if (ZappInstHelper.isConfInst(zappAppInst)) {
            false
        } else {
            mainUIComponent.closePage()
            true
        }
    }

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.e(TAG, "onCreate")
        val resultTargetId: String = fragmentResultTargetId
        // Registers this fragment under its result target id before the arguments are read.
        FragmentResultUtils.registerFragmentResultTarget(this, resultTargetId)
        arguments?.getParcelable<ZappStartArguments>("ZAPP_START_ARGUMENTS")?.let {
            zappStartArguments = it
        }
        disableFinishActivityByGesture()
    }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogHelper.e(TAG, "onCreateView")
        val view = mainUIComponent.onCreateView(inflater, container, savedInstanceState)
        // Must follow the component's onCreateView, because the title bar is placed into the
        // container that call creates.
        inflaterTitleBar()
        requestTitleFocus()
        return view
    }

	override fun onDestroy() {
        super.onDestroy()
        LogHelper.e(TAG, "onDestroy")
        mainUIComponent.onDestroy()
    }

	override fun onDestroyView() {
        LogHelper.e(TAG, "onDestroyView")
        // The component tears down its views before the base class clears the fragment's view.
        mainUIComponent.onDestroyView()
        super.onDestroyView()

    }

	override fun onPause() {
        super.onPause()
        LogHelper.e(TAG, "onPause")
        mainUIComponent.onPause()
    }

	override fun onResume() {
        super.onResume()
        LogHelper.e(TAG, "onResume")
        mainUIComponent.onResume()
    }

	override fun onStart() {
        super.onStart()
        LogHelper.e(TAG, "onStart")
        mainUIComponent.onStart()
    }

	override fun onStop() {
        super.onStop()
        // Hides the meeting thumbnail only when the meeting service is available.
        ServiceLocator.getService(IZmMeetingService::class.java)?.hideThumbnail()
        mainUIComponent.onStop()
    }

	override fun onTrimMemory(level: Int) {
        mainUIComponent.onTrimLevel(level)
    }

    //endregion

    //endregion

    //region others

    fun requestTitleFocus() {
        if (!AccessibilityUtils.isTalkBackEnabled(context)) {
            return
        }

        // Posted to the main looper so focus is requested after the current pass. If the container
        // is not attached by then, no focus is requested.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            //发送焦点
            mainUIComponent.getLayoutContainer()?.takeIf {
                it.isAttachedToWindow
            }?.run {
                this.requestFocus(View.FOCUS_UP)
            }
        }
    }

    //endregion

    @ZmRoute(path = "/zapp/service/pathReplaceForZapp")
    class ZAppLauncherPathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            val replaceInterceptor = object : PathReplaceInterceptor() {
                // Only the exported apps path is watched. For that path, replace always returns
                // this fragment's route, ignoring its input.
                override fun watch(path: String): Boolean = path == ExportablePageEnum.APPS.uiVal

                override fun replace(path: String): String {
                    return "/zapp/fragment/zapp"
                }
            }
            // Keyed by the same path it watches, so a later registration for that key replaces
            // this one.
            pathReplaceInterceptorMap[ExportablePageEnum.APPS.uiVal] = replaceInterceptor
        }
    }
}
