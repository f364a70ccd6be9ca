/*
 * Keys each alert holder so that showAlert and hideAlert can find it.
 */
package us.zoom.zmsg.view.threadsview;

public enum AlertType {
    CONNECT,
    E2EHintType,
    MessageAlert,
    AddMemberFailed,
    TimedChatHint,
    MyNotesAlert,
    CSEAuth,
    CSEHintType
}
