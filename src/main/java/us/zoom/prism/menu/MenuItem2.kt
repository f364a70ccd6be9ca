package us.zoom.prism.menu

import us.zoom.prism.common.IconDescriptor

/**
 * Title, subtitle, icons and state are mutable; call MenuAdapter.refreshItem after changing them
 * on a shown item.
 */
open class MenuItem2(var title: CharSequence) {

    var subtitle: CharSequence? = null

    /**
     * Leading icon. Set to `null` to remove it.
     */
    var leadingIcon: IconDescriptor? = null

    /**
     * Trailing icon. Set to `null` to remove it.
     */
    var trailingIcon: IconDescriptor? = null

    var tag: Any? = null

    /**
     * Holds the enabled, checked and other flags the adapter reads on each bind.
     */
    var actions: MenuItemState = MenuItemState()
}
