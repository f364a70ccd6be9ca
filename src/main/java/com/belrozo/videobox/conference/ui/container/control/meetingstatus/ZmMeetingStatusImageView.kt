/*
 * An AppCompatImageView whose setVisibility goes to a FakeStatusViewDispatcher instead of the
 * framework. The delegate applies real changes through setReallyVisibility, and the Really
 * animation methods pass straight to the view's own animation calls.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.DispatchingStatusViewOwner
import us.zoom.libtools.utils.UiUtils

class ZmMeetingStatusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), DispatchingStatusViewOwner {

    private var dispatcher = FakeStatusViewDispatcher(this)

    override fun getViewDispatcher() = dispatcher

    override fun getActivity(): FragmentActivity? = UiUtils.getFragmentActivity(this)

    override fun getReallyVisibility(): Int {
        // Reads getVisibility, which is not overridden here, so this returns the flag last set
        // through super.
        return visibility
    }

    override fun setReallyVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Refreshes the attached Refreshable after the real change, and is skipped when none is
        // set.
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
        // Super is not called, so this value is shown only if the delegate passes it on to
        // setReallyVisibility.
        dispatcher.updateVisibility(visibility)
    }
}
