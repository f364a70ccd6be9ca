/*
 * A ZMTextButton that sends its visibility requests to a FakeStatusViewDispatcher instead of
 * applying them. The delegate reaches the real visibility and animation calls through the Really
 * methods, and each real visibility change refreshes any attached Refreshable.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.DispatchingStatusViewOwner
import us.zoom.libtools.utils.UiUtils
import us.zoom.uicommon.widget.view.ZMTextButton

class ZmMeetingStatusTextButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ZMTextButton(context, attrs, defStyleAttr), DispatchingStatusViewOwner {

    private var dispatcher = FakeStatusViewDispatcher(this)

    override fun getViewDispatcher() = dispatcher

    override fun getActivity(): FragmentActivity? = UiUtils.getFragmentActivity(this)

    override fun getReallyVisibility(): Int {
        // Returns the inherited getVisibility result, which is the flag stored by super rather
        // than the last requested value.
        return visibility
    }

    override fun setReallyVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The refresh follows super so the Refreshable reads the updated flag, and it is skipped
        // while statusView is null.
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
        // Does not call super, so the request takes effect only when the delegate forwards it to
        // setReallyVisibility.
        dispatcher.updateVisibility(visibility)
    }
}
