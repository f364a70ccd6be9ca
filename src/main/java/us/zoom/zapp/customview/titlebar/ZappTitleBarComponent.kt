/*
 * Builds the title bar in a page's container on the first applyStyle call and keeps it in step
 * with the title bar view model of the given instance. The first call inflates the bar and its
 * unit views, binds the start, center and end components with the initial style, and starts
 * collecting the view model's style flow. Each call then pushes its style into the view model,
 * whose flow delivers it to render while the view lifecycle is at least STARTED. All units report
 * clicks through the view model's action listener. applyStyle needs the fragment's view to exist,
 * because reading viewLifecycleOwner without a view throws.
 */
package us.zoom.zapp.customview.titlebar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.videomeetings.databinding.ZappTitleBarBinding
import us.zoom.videomeetings.databinding.ZmZappTitleBarContainerBinding
import us.zoom.zapp.customview.titlebar.components.centerunit.ZappCenterInfoComponent
import us.zoom.zapp.customview.titlebar.components.endunit.MoreActionComponent
import us.zoom.zapp.customview.titlebar.components.startunit.NavigationComponent
import us.zoom.zapp.customview.titlebar.style.TitleBarStyle
import us.zoom.zapp.customview.titlebar.viewmodel.ZappTitleBarViewModel
import us.zoom.zapp.data.ZappAppInst

/**
 * Puts the title bar into a page's container and keeps its three units in step with the title bar
 * view model's style; clicks go back to the view model as actions.
 */
internal class ZappTitleBarComponent(
    private val fragment: Fragment,
    zappAppInst: ZappAppInst
) {
    /**
     * The view model is fetched by instance, so the style is held in that instance's store rather
     * than in this component.
     */
    private val viewModel = ZappTitleBarViewModel.getInstance(zappAppInst)
    /**
     * All three units get the same listener, so their clicks arrive in one action flow.
     */
    private val startUnit = NavigationComponent(viewModel.actionListener)
    private val centerUnit = ZappCenterInfoComponent(viewModel.actionListener)
    private val endUnit = MoreActionComponent(viewModel.actionListener)
    /**
     * Stays null until the first applyStyle, which is why bottom reads 0 before then.
     */
    private var titleBarView: View? = null
    private var units: ZmZappTitleBarContainerBinding? = null

    /** Bottom edge of the title bar in its parent; 0 before the bar is laid out. */
    val bottom: Int
        get() = titleBarView?.bottom ?: 0

    fun applyStyle(container: ViewGroup, style: TitleBarStyle) {
        // units doubles as the inflated-once flag: only the first call inflates and starts
        // observing, and a later call with another container does not move the bar.
        if (units == null) {
            val inflater = LayoutInflater.from(container.context)
            val titleBar = ZappTitleBarBinding.inflate(inflater, container)
            titleBarView = titleBar.container
            val unitViews = ZmZappTitleBarContainerBinding.inflate(inflater, titleBar.container)
            units = unitViews
            // The units are bound with the initial style before collection starts, so they have
            // content before the first render.
            startUnit.bind(unitViews.startUnit, style.startUnitStyleState)
            centerUnit.bind(unitViews.centerUnit, style.centerUnitStyleState)
            endUnit.bind(unitViews.endUnit, style.endUnitStyleState)
            // Runs only inside the first-call branch; each extra call would add another collector.
            observeStyle()
        }
        // Even on the first call the style reaches the screen through the view model, and
        // StateFlow then hands the current value to render.
        viewModel.applyStyle(style)
    }

    private fun observeStyle() {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; because StateFlow gives the
            // latest value to a new collector, the bar is redrawn with the current style.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.styleFlow.collect { render(it) }
            }
        }
    }

    private fun render(style: TitleBarStyle) {
        // A style that arrives before the views exist is skipped.
        val unitViews = units ?: return
        val visibility = style.unitsVisibilityState
        // A hidden unit becomes GONE rather than INVISIBLE, so it gives up its space in the row.
        unitViews.startUnit.visibility = if (visibility.startUnitVisibility) View.VISIBLE else View.GONE
        unitViews.centerUnit.visibility = if (visibility.centerUnitVisibility) View.VISIBLE else View.GONE
        unitViews.endUnit.visibility = if (visibility.endUnitVisibility) View.VISIBLE else View.GONE
        startUnit.update(style.startUnitStyleState)
        centerUnit.update(style.centerUnitStyleState)
        endUnit.update(style.endUnitStyleState)
    }
}
