/*
 * Single-hook callback; ToolbarControllerCommunicator implements it to drop its view model.
 */
package us.zoom.meeting.toolbar.controller.communicator

interface ClearableCallback {
    fun onCleared()
}
