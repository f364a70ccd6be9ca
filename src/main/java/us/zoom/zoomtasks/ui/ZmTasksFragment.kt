/*
 * Shows Zoom Tasks as a business tab page by handing lifecycle, permission and activity-result
 * callbacks to a TasksLogic presenter built with a ZmTasksUI. Each override that calls super does
 * so before the presenter. onCreateView returns the presenter's view, and lazyLoadData starts the
 * presenter's navigation. A nested routed service registers an interceptor that rewrites the TASKS
 * page path to this fragment's route.
 */
package us.zoom.zoomtasks.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.BridgeRouter
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.business.tab.BusinessTabPage
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.uicommon.fragment.BaseFragment
import us.zoom.zoomtasks.constants.ZoomTasksConstants

@ZmRoute(path = ZoomTasksConstants.FRAGMENT_PATH)
class ZmTasksFragment: BaseFragment(), BusinessTabPage {

    companion object {
        const val TAG = "ZmTasksFragment"
    }

    /**
     * Built when the fragment is constructed, before onCreate. The same fragment is passed to both
     * the presenter and its UI.
     */
    private val presenter: TasksLogic = TasksLogic(this, ZmTasksUI(this))

    override fun dismiss() {
        // Closing the tab page finishes the fragment itself.
        finishFragment(true)
    }

    override fun lazyLoadData() {
        presenter.executeBusinessForNavigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off DialogFragment dialog mode before the presenter's onCreate, so the fragment
        // shows as an ordinary view.
        showsDialog = false
        presenter.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return presenter.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    @ZmRoute(path = ZoomTasksConstants.SERVICE_PATH_REPLACE_PATH)
    class ZoomTasksService : PathReplaceInterceptorRegisterService {
        /**
         * MutableMap.put replaces any interceptor already stored under the TASKS key.
         */
        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            // The interceptor goes into the router's registry, keyed by the TASKS page value.
            pathReplaceInterceptorMap.put(ExportablePageEnum.TASKS.uiVal, object : PathReplaceInterceptor() {
                // Matches only the exact TASKS value, the same string used as the map key.
                override fun watch(path: String): Boolean {
                    return ExportablePageEnum.TASKS.uiVal == path
                }

                // Every watched path maps to FRAGMENT_PATH, so the router opens ZmTasksFragment.
                override fun replace(path: String): String {
                    return ZoomTasksConstants.FRAGMENT_PATH
                }
            })
        }
    }
}
