package us.zoom.zapp.customview.titlebar.action

import androidx.annotation.IdRes
import java.util.Objects

/**
 * This data class is mapping between a layout view which sets with a resource id of [viewId], and an
 * [action] which supports the TitleBarComponents to dispatch the click event.
 *
 * @param viewId the resource id of a layout view.
 * @param action the action which should be invoked after user clicking the view with id of [viewId].
 */
data class ViewAction(@IdRes val viewId: Int, val action: TitleBarAction) {
    /**
     * Hashes the same two fields the data class compares, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int = Objects.hash(viewId, action)

    /**
     * Overrides the generated data class toString.
     */
    override fun toString(): String = "viewId:$viewId, action:$action."
}
