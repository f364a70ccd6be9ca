/*
 * Returns the same Fragment it was constructed with on every invocation.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import androidx.fragment.app.Fragment

internal class MeetingIdFragmentOwnerLambda(
    private val `$this_activityViewModels`: Fragment
) : () -> Fragment {
  public override operator fun invoke(): Fragment = `$this_activityViewModels`
}
