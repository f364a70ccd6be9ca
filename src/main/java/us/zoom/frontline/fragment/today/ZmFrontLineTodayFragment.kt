/*
 * Provides the Today front-line fragment and finishes the PTT channel flow that TodayFragmentLogic
 * begins by requesting permissions. When the result arrives it is handled 500 ms later on the main
 * looper. Any denied permission ends handling, with a dialog if no rationale can be shown. A full
 * grant under REQUEST_PERMISSION_START_CHANNEL reads the pending request id and channel id from
 * the PTT service, starts the channel through the PBX service and opens it 500 ms after that.
 * Factory, activity launch and path-replace service follow the Shifts pattern with module type 35
 * and the TODAY page value.
 */
package us.zoom.frontline.fragment.today

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.auto.BundleUtils
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.frontline.fragment.FrontLineLogic
import us.zoom.frontline.fragment.ZmFrontLineBaseFragment
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.pbx.IPBXService
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.videomeetings.R

@ZmRoute(path = "/frontline/fragment/flwToday")
class ZmFrontLineTodayFragment : ZmFrontLineBaseFragment() {

    /**
     * Shared by both 500 ms delays below; runnables run on the main thread whichever thread posts
     * them.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private fun handleRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Stops at the first denied entry, so one refusal cancels the channel start even when the
        // other permissions were granted.
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                val activity = this.activity ?: return
                // No rationale can be shown anymore, so tell the user that access is unavailable
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    PermissionUnableAccessDialog.showDialog(activity.supportFragmentManager, permissions[i])
                }
                return
            }
        }

        // Other request codes only get the denial handling above; a full grant does nothing more
        // for them.
        if (requestCode == REQUEST_PERMISSION_START_CHANNEL) {
            val pbxService = ServiceLocator.getService(IPBXService::class.java)
            val zmPttService = ServiceLocator.getService(IZmZappInternalPtService::class.java)

            // Both services come from ServiceLocator lookups that may return null; if either is
            // missing or no id pair is pending, the grant is ignored.
            val pair = zmPttService?.currentJsReqIdAndChannelId
            if (pair != null && pbxService != null) {
                val reqId = pair.first
                val channelId = pair.second
                pbxService.startPttChannel(reqId, channelId)
                // openChannel runs 500 ms after startPttChannel with the ids captured here, so
                // later changes in the PTT service do not change which channel is opened.
                mHandler.postDelayed(
                    {
                        pbxService.openChannel(reqId, channelId)
                    },
                    500,
                )
            }
        }
    }

    override fun initUniteLogic(): FrontLineLogic = TodayFragmentLogic(this, R.string.zm_tab_today_782822)

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // The base class receives the result at once; local handling happens only later from the
        // handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Handling is deferred 500 ms on the main looper. A denial that arrives after the fragment
        // is detached shows no dialog.
        mHandler.postDelayed(
            {
                handleRequestPermissionResult(requestCode, permissions, grantResults)
            },
            500,
        )
    }

    companion object ZmTodayFragmentCompanion {
        /**
         * TodayFragmentLogic passes this code to zm_requestPermissions, which is how a result is
         * matched back to the channel start.
         */
        const val REQUEST_PERMISSION_START_CHANNEL: Int = 77

        @JvmStatic
        fun getInstance(): ZmFrontLineTodayFragment {
            // Same module_type value as showInActivity, so both entry paths give the fragment the
            // same argument.
            val args = BundleUtils.createIntBundle("module_type", 35)
            val f = ZmFrontLineTodayFragment()
            f.arguments = args
            return f
        }

        fun showInActivity(activity: ZMActivity) {
            val bundle = Bundle()
            bundle.putInt("module_type", 35)
            SimpleActivity.show(
                activity,
                ZmFrontLineTodayFragment::class.java.name,
                bundle,
                0,
                1,
                false,
                1,
            )
        }
    }

    @ZmRoute(path = "/frontline/service/pathReplaceForToday")
    class ZmTodayPathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            val replace =
                object : PathReplaceInterceptor() {
                    override fun replace(path: String): String {
                        // Any watched path maps to the Today route; watch limits the interceptor
                        // to the TODAY value.
                        return "/frontline/fragment/flwToday"
                    }

                    override fun watch(path: String): Boolean {
                        return ExportablePageEnum.TODAY.uiVal == path
                    }
                }
            // Keyed by the value watch checks, so a later registration under this key replaces
            // this interceptor.
            pathReplaceInterceptorMap[ExportablePageEnum.TODAY.uiVal] = replace
        }
    }
}
