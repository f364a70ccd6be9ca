package us.zoom.zapp.customview.titlebar.action

/**
 * The action for a view, such as Back button, indicates the action should be performed when user perform
 * clicking back button.
 */
sealed class TitleBarAction {
    /**
     * Each action is a singleton object, so equality is identity and one instance can be shared by
     * many ViewAction entries.
     */
    internal object BackAction : TitleBarAction()
    internal object CloseAction : TitleBarAction()
    internal object SearchAction : TitleBarAction()
    internal object MenuAction : TitleBarAction()
    internal object HelpAction : TitleBarAction()
    internal object DoneAction : TitleBarAction()
}
