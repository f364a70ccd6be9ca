package us.zoom.zmsg.fragment

/**
 * Told by the compose box when its input panel changes and when a panel has been shown.
 */
interface ChatInputListener {
    fun onInputPanelChanged()

    fun onPanelShown()
}
