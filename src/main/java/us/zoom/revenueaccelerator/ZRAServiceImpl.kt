/*
 * Serves as the routed ZRA module service. It supplies the revenue-accelerator fragment for the
 * main tab, decides whether a URL belongs to the ZRA web pages, and opens chat links in a separate
 * activity. Both ways of creating the fragment store an IZRAService.SourceType ordinal under
 * "ZRA_SourceType"; ZoomRevenueAcceleratorLogic reads it in onCreate to choose the layout and the
 * URL source.
 */
package us.zoom.revenueaccelerator

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import java.util.regex.Pattern
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.BridgeHolder
import com.belrozo.videobox.ServiceLocator
import us.zoom.bridge.template.BridgeMessage
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.ModuleLifecycle
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.sign.IZmSignService
import us.zoom.module.api.sign.LoginAppInfo
import us.zoom.module.api.zra.IZRAService
import us.zoom.revenueaccelerator.ui.ZoomRevenueAcceleratorFragment
import us.zoom.uicommon.activity.ZMActivity

@ZmRoute(
    group = "zra",
    name = "IZRAService",
    path = "/zra/ZRAService"
)
@StabilityInferred(parameters = 1)
class ZRAServiceImpl : IZRAService {

    companion object {
        private const val TAG = "ZRAServiceImpl"
        private const val regex =
            "^https://([a-z0-9-]+\\.)*(vendor\\.example|vendor-alt\\.example)/iq/(conversation|dialer|deals|coaching|teams|teams#|share|playlist-detail|client|mobile)"
        /**
         * This has the same structure as regex but accepts only the dev host. isZRAUrlLink uses it
         * only when the login app reports a dev cloud for the URL.
         */
        private const val devregex =
            "^https://([a-z0-9-]+\\.)*(vendor-dev\\.example)/iq/(conversation|dialer|deals|coaching|teams|teams#|share|playlist-detail|client|mobile)"
    }

    override fun createModule(mainboardType: ZmMainboardType): ModuleLifecycle? {
        LogHelper.e(TAG, "createModule => ")
        // Returning null means no ModuleLifecycle is created, whatever the mainboard type.
        return null
    }

    override fun getModuleName(): String =
            "MODULE_ZRA"

    override fun <T : Any?> onMessageReceived(msg: BridgeMessage<T>) {
        LogHelper.e(TAG, "onMessageReceived => ")
    }

    override fun getZRATabFragment(): Fragment {
        val bundle = Bundle()
        // The MainTab source makes the logic keep the non-full-screen layout and leave the
        // navigation and status bars untouched.
        bundle.putInt(
            "ZRA_SourceType",
            IZRAService.SourceType.MainTab.ordinal
        )
        val fragment = ZoomRevenueAcceleratorFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun isZRAUrlLink(url: String): Boolean {
        val isMatched: Boolean
        BridgeHolder.getInstance()
        val zmSignService =
            ServiceLocator.getService(IZmSignService::class.java)
        val loginAppInfo: LoginAppInfo? =
            if (zmSignService == null) null else zmSignService.loginApp
        // The dev pattern is chosen only when the sign service exists, it has login app info, and
        // isZoomDevCloud(url) is true. In every other case the production pattern is used.
        // Matching ignores case in both.
        isMatched = Pattern.compile(
            if (loginAppInfo != null && loginAppInfo.isZoomDevCloud(url)) devregex else regex,
            Pattern.CASE_INSENSITIVE
        ).matcher(url).find()
        if (isMatched)
            LogHelper.e(TAG, "isZRAUrlLink => true")
        else
            LogHelper.e(TAG, "isZRAUrlLink => false")
        return isMatched
    }

    override fun jumpToZRAFragmentWithUrl(url: String) {
        val zMActivity = ZMActivity.getFrontActivity()
        // If there is no front activity, nothing happens and no error is reported.
        if (zMActivity != null) {
            val bundle = Bundle()
            bundle.putInt(
                "ZRA_SourceType",
                IZRAService.SourceType.Chat.ordinal
            )
            // For Chat sources the logic loads this URL. If it contains /iq/ but not /iq/mobile,
            // the logic first rewrites the first /iq/ to /iq/mobile/.
            bundle.putString("ZRA_SourceUrl", url)
            SimpleActivity.show(
                zMActivity,
                ZoomRevenueAcceleratorFragment::class.java.name,
                bundle,
                -1,
                3,
                false,
                1
            )
        }
    }
}
