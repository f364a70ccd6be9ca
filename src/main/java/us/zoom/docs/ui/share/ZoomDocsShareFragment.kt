/*
 * Hosts the Zoom Docs share scene as a fragment that passes its lifecycle, activity results and
 * permission results to a ZoomDocsShareLogic, which builds and owns the view. The fragment itself
 * only paints that view white, blocks back presses and back gestures while its view exists, and
 * starts the logic's navigation work once the view is created.
 */
package us.zoom.docs.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import us.zoom.switchscene.fragment.BaseInsideSceneFragment
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZoomDocsShareFragment : BaseInsideSceneFragment<MainInsideScene>() {

    companion object {
        private const val LOG_TAG = "ZoomDocsShareFragment"

        @JvmStatic
        fun newInstance(args: Bundle): ZoomDocsShareFragment {
            return ZoomDocsShareFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Built when the fragment is constructed, with its own ZoomDocsShareUI bound to this fragment,
     * so it exists before any lifecycle callback forwards to it.
     */
    private val shareLogic = ZoomDocsShareLogic(this, ZoomDocsShareUI(this))

    override fun registerUIs() {
        // No UIs to register, they are managed in [shareLogic]
    }

    override fun unRegisterUIs() {
        // No UIs to unregister, they are managed in [shareLogic]
    }

    override fun initLiveData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareLogic.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return shareLogic.onCreateView(inflater, container, savedInstanceState).apply {
            setBackgroundColor(getResources().getColor(R.color.zm_white))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shareLogic.onDestroy()
    }

    /**
     * The logic is torn down before the base class runs its own view teardown. This is the reverse
     * of the order used in the other callbacks, which call super first.
     */
    override fun onDestroyView() {
        shareLogic.onDestroyView()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        shareLogic.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        shareLogic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ZMActivity)?.also {
            it.disableFinishActivityByGesture(true)
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. Because it is created enabled, it consumes every back press until then.
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Does nothing so the activity is not finished.
                    }
                }
            )
        }

        // Runs only after back handling is installed, so the navigation work starts with the
        // activity already protected from being finished.
        shareLogic.executeBusinessForNavigate()
    }

    override fun getCurrentInsideScene(): MainInsideScene {
        return MainInsideScene.ZoomDocsShareScene
    }

    /**
     * A fixed fragment tag, separate from the LOG_TAG returned by getTAG.
     */
    override fun getFragmentTAG(): String {
        return "zoom_docs_fragment"
    }

    override fun getTAG(): String {
        return LOG_TAG
    }
}
