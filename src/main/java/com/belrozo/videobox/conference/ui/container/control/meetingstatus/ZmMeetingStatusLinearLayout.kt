/*
 * A LinearLayout that routes public setVisibility calls into a FakeStatusViewDispatcher. The
 * Really methods let the dispatcher's delegate change the framework visibility and run, read or
 * clear animations on this view directly.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.DispatchingStatusViewOwner
import us.zoom.libtools.utils.UiUtils

class ZmMeetingStatusLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DispatchingStatusViewOwner {

    private var dispatcher = FakeStatusViewDispatcher(this)

    override fun getViewDispatcher() = dispatcher

    override fun getActivity(): FragmentActivity? = UiUtils.getFragmentActivity(this)

    override fun getReallyVisibility(): Int {
        // The visibility property goes to the inherited getVisibility, so it reports the real
        // framework flag.
        return visibility
    }

    override fun setReallyVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The attached Refreshable is refreshed only after super has stored the new flag; with no
        // Refreshable set, this step does nothing.
        dispatcher.statusView?.refresh()
    }

    override fun startReallyAnimation(animation: Animation?) {
        startAnimation(animation)
    }

    override fun getReallyAnimation(): Animation? {
        return animation
    }

    override fun clearReallyAnimation() {
        clearAnimation()
    }

    override fun setVisibility(visibility: Int) {
        // The framework flag is left unchanged here; only setReallyVisibility, called by the
        // delegate, changes it.
        dispatcher.updateVisibility(visibility)
    }
}
