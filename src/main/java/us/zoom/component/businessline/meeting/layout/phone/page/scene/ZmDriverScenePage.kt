/*
 * Shows a driver-mode fragment inside a Compose page. The AndroidView places a
 * FragmentContainerView, and a DisposableEffect uses the attached activity's fragment manager to
 * put the fragment into that container, found by its tag. The container view and the fragment are
 * kept in fields, so composing the page again reuses them. onRequestClear removes the fragment and
 * drops both references, so the next MainPage builds new ones.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import us.zoom.component.businessline.meeting.layout.phone.controller.scene.DriverScenePageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.driver.business.fragment.ZmDriverFragment
import us.zoom.libtools.fragmentmanager.runSafeTransaction

internal class ZmDriverScenePage(
        private val controller: DriverScenePageController,
        private val host: ComposePageHost,
        private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmDriverScenePage"
    }

    private val fragmentTag = "ZmDriverFragmentTag"
    /**
     * Generated once for each page instance, so the container made in the factory and the replace
     * transaction below always use the same id.
     */
    private val containerId = View.generateViewId()
    /**
     * Cached so the factory returns the same view when AndroidView is set up again, instead of
     * making a new container.
     */
    private var containerView: View? = null
    /**
     * Kept so that a fragment missing from the tag lookup but not yet cleared is put back as it
     * is, rather than rebuilt.
     */
    private var driverFragment: Fragment? = null

    @Composable
    override fun MainPage() {
        super.MainPage()

        AndroidView(
                factory = {
                    containerView ?: FragmentContainerView(controller.context).apply {
                        id = containerId
                        containerView = this
                    }
                },
                modifier = Modifier.fillMaxSize(),
        )

        // The Unit key makes this run once when MainPage enters composition, with onDispose
        // running when it leaves.
        DisposableEffect(Unit) {
            host.getAttachedActivity()?.let { activity ->
                val fm = activity.supportFragmentManager

                // attach fragment
                val fragment = fm.findFragmentByTag(fragmentTag)
                // There are three cases: if no fragment has the tag, the cached or a new
                // ZmDriverFragment is placed into the container. If one has the tag but is
                // detached, it is attached again. If it is already attached, nothing is done.
                if (fragment == null) {
                    val newFragment = driverFragment ?: run {
                        val zoomDriverFragment = ZmDriverFragment()
                        driverFragment = zoomDriverFragment

                        return@run zoomDriverFragment
                    }
                    activity.runSafeTransaction {
                        setAllowed(true)
                        replace(containerId, newFragment, fragmentTag)
                    }
                } else if (fragment.isDetached) {
                    activity.runSafeTransaction {
                        setAllowed(true)
                        attach(fragment)
                    }
                }
            }

            // On leaving, only a fragment that is still attached is touched, and it is made the
            // primary navigation fragment. It is neither detached nor removed here.
            onDispose {
                host.getAttachedActivity()?.let { activity ->
                    val fm = activity.supportFragmentManager

                    val fragment = fm.findFragmentByTag(fragmentTag)
                    if (fragment != null && !fragment.isDetached) {
                        activity.runSafeTransaction {
                            setAllowed(true)
                            setPrimaryNavigation(fragment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the cached fragment, then drops the references so the next MainPage builds a new
     * container and fragment.
     */
    override fun onRequestClear() {
        super.onRequestClear()
        // Without an attached activity the removal is skipped, but both references are still
        // cleared below.
        host.getAttachedActivity()?.let { activity ->
            driverFragment?.let { f ->
                activity.runSafeTransaction {
                    remove(f)
                }
            }
        }
        driverFragment = null
        containerView = null
    }

}
