/*
 * ComposePanel for TextInput whose show and dismiss do nothing. PanelDispatcher starts with it.
 */
package us.zoom.zmsg.fragment.composebox

class TextInputPanelState : ComposePanel() {

    override fun show() {
        //NO OP
    }

    override fun dismiss() {
        //NO OP
    }

    override val viewPanel: ViewPanel
        get() = ViewPanel.TextInput
}
