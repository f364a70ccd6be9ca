/*
 * Shows the driver layout as a fragment and logs every lifecycle callback together with the
 * instance, so log lines from separate instances can be told apart. Each override logs first and
 * then defers to the base Fragment behaviour. onCreateView inflates the layout without attaching
 * it and leaves attaching to the fragment manager.
 */
package us.zoom.component.features.driver.business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

internal class ZmDriverFragment : Fragment() {

    companion object {
        private const val TAG = "ZmDriverFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.info(TAG, "onCreate called, this=${this}")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogHelper.info(TAG, "onCreateView called, this=${this}")
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and attaching here as well would add it twice.
        return inflater.inflate(R.layout.fragment_driver, container, false)
    }

    /**
     * In the Fragment lifecycle this runs after onDestroyView, so the two log lines appear in the
     * reverse of their order in this file.
     */
    override fun onDestroy() {
        LogHelper.info(TAG, "onDestroy called, this=${this}")
        super.onDestroy()
    }

    override fun onDestroyView() {
        LogHelper.info(TAG, "onDestroyView called, this=${this}")
        super.onDestroyView()
    }

    override fun onPause() {
        LogHelper.info(TAG, "onPause called, this=${this}")
        super.onPause()
    }

    override fun onResume() {
        LogHelper.info(TAG, "onResume called, this=${this}")
        super.onResume()
    }

    override fun onStart() {
        LogHelper.info(TAG, "onStart called, this=${this}")
        super.onStart()
    }

    override fun onStop() {
        LogHelper.info(TAG, "onStop called, this=${this}")
        super.onStop()
    }

    /**
     * Runs right after onCreateView returns the inflated view, and only when that view is
     * non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHelper.info(TAG, "onViewCreated called, this=${this}")
        super.onViewCreated(view, savedInstanceState)
    }

}
