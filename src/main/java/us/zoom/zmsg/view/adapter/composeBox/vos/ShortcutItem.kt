package us.zoom.zmsg.view.adapter.composeBox.vos

/**
 * One entry of the compose box's shortcut row: the option it shows and what a click on it does.
 * A disabled entry is shown but does not react to clicks.
 */
class ShortcutItem(
    val shortcutOpt: ShortcutOption?,
    var listener: ShortcutOptClickListener? = null,
) {
    private var enabled = true

    /** An entry whose click runs the given action. */
    constructor(shortcutOpt: ShortcutOption?, action: Runnable) :
        this(shortcutOpt, ShortcutOptClickListener { action.run() })

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    /** Passes a click to the listener; a disabled entry or one without a listener ignores it. */
    fun performClick() {
        if (!enabled) {
            return
        }
        listener?.onShortcutOptClick(shortcutOpt)
    }
}
