package us.zoom.zapp.customview.titlebar.action

/**
 * The interface to listen the click event of some views, and will use the value of {TitleBarAction} to
 * check which action should be performed with the click of some views.
 */
internal interface TitleBarActionListener {
    /**
     * Called with the action mapped to the clicked view; one listener serves every view of a
     * component.
     */
    fun onAction(action: TitleBarAction)
}
