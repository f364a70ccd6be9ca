/*
 * Provides the Shifts front-line fragment, reachable by its route, by a factory that puts module
 * type 36 in its arguments, or by launching it inside SimpleActivity with a bundle holding the
 * same value. The fragment hands its behavior to ShiftsFragmentLogic, built with the Shifts tab
 * string resource. A nested route service registers an interceptor that rewrites the exported
 * SHIFTS page value to this fragment's route, so callers using the exported name land here.
 */
package us.zoom.frontline.fragment.shifts

import android.os.Bundle
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.auto.BundleUtils
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.frontline.fragment.FrontLineLogic
import us.zoom.frontline.fragment.ZmFrontLineBaseFragment
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

@ZmRoute(path = "/frontline/fragment/flwShifts")
class ZmFrontLineShiftsFragment : ZmFrontLineBaseFragment() {

    companion object ZmShiftsFragmentCompanion {
        @JvmStatic
        fun getInstance(): ZmFrontLineShiftsFragment {
            // The value matches what showInActivity puts in its bundle, so both entry paths give
            // the fragment the same module_type argument.
            val args = BundleUtils.createIntBundle("module_type", 36)
            val f = ZmFrontLineShiftsFragment()
            f.arguments = args
            return f
        }

        fun showInActivity(activity: ZMActivity) {
            val bundle = Bundle()
            bundle.putInt("module_type", 36)
            SimpleActivity.show(
                activity,
                ZmFrontLineShiftsFragment::class.java.name,
                bundle,
                0,
                1,
                false,
                1,
            )
        }
    }

    override fun initUniteLogic(): FrontLineLogic = ShiftsFragmentLogic(this, R.string.zm_tab_shifts_782825)

    @ZmRoute(path = "/frontline/service/pathReplaceForShifts")
    class ZmShiftsPathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            val replace =
                object : PathReplaceInterceptor() {
                    override fun replace(path: String): String {
                        // Any path it is asked about maps to the same route; watch limits the
                        // interceptor to the SHIFTS value.
                        return "/frontline/fragment/flwShifts"
                    }

                    override fun watch(path: String): Boolean {
                        return ExportablePageEnum.SHIFTS.uiVal == path
                    }
                }
            // Keyed by the same value watch checks, so a later registration under this key
            // replaces this interceptor in the map.
            pathReplaceInterceptorMap[ExportablePageEnum.SHIFTS.uiVal] = replace
        }
    }
}
