/*
 * Shows the disclaimer title from the activity view model's disclaimerDialogState in a container
 * holding a single TextView. Each new state sets that text and hides the whole view when the
 * state's message list is empty.
 */
package us.zoom.meeting.advisory.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel

/**
 * Shows the advisory messages of the activity's message center: the disclaimer title of the
 * messages shown now; hidden when there are none.
 */
class AdvisoryMessageDisplayFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = AdvisoryMessageDisplayContainer(inflater.context)
        // Index 0 is the TextView the observer casts and writes to.
        root.addView(TextView(inflater.context))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view model for the activity, nothing is observed and the view keeps its empty
        // text.
        val viewModel = AdvisoryMessageCenterViewModel.get(activity) ?: return
        // Using viewLifecycleOwner ends the observation when the view is destroyed.
        viewModel.disclaimerDialogState.observe(viewLifecycleOwner) { state ->
            ((view as ViewGroup).getChildAt(0) as TextView).text = state.disclaimerTitle
            view.visibility = if (state.msgList.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
