/*
 * A FrameLayout that takes public visibility requests away from the framework and hands them to a
 * FakeStatusViewDispatcher. The framework's own visibility and animation calls stay reachable
 * through the Really methods of DispatchingStatusViewOwner, so the delegate can apply them.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.DispatchingStatusViewOwner
import us.zoom.libtools.utils.UiUtils

/**
 * 可见性变化交给 [FakeStatusViewDispatcher] 处理，真实的可见性通过 [setReallyVisibility] 设置
 */
open class ZmMeetingStatusFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DispatchingStatusViewOwner {

    /**
     * Each view gets its own dispatcher, with this view as owner and the default delegate.
     */
    private var dispatcher = FakeStatusViewDispatcher(this)

    override fun getViewDispatcher() = dispatcher

    override fun getActivity(): FragmentActivity? = UiUtils.getFragmentActivity(this)

    override fun getReallyVisibility(): Int {
        return super.getVisibility()
    }

    override fun setReallyVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Runs after the flag changes so the attached Refreshable sees the new value; nothing
        // happens while none is set.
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
        // Super is skipped, so a caller's value reaches the screen only when the delegate calls
        // setReallyVisibility.
        dispatcher.updateVisibility(visibility)
    }
}
