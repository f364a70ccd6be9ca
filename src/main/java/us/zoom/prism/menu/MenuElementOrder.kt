/*
 * Holds the display order of the four menu elements as a list. Two ready-made orders put either
 * the leading or the trailing icon first, with title and subtitle second and third.
 */
package us.zoom.prism.menu

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Defines the order in which menu elements are displayed.
 */
@StabilityInferred(parameters = 0)
open class MenuElementOrder(
    first: MenuElement,
    second: MenuElement,
    third: MenuElement,
    forth: MenuElement
) {
    /**
     * Keeps the argument order. Nothing checks that the four values differ, so a repeated element
     * appears twice.
     */
    val elements: List<MenuElement> = listOf(first, second, third, forth)

    @StabilityInferred(parameters = 1)
    object LeadingIconFirstOrder : MenuElementOrder(
        MenuElement.LEADING_ICON,
        MenuElement.TITLE,
        MenuElement.SUBTITLE,
        MenuElement.TRAILING_ICON
    )
    
    @StabilityInferred(parameters = 1)
    object TrailingIconFirstOrder : MenuElementOrder(
        MenuElement.TRAILING_ICON,
        MenuElement.TITLE,
        MenuElement.SUBTITLE,
        MenuElement.LEADING_ICON
    )
}
